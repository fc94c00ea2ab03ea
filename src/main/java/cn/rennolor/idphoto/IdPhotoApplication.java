package cn.rennolor.idphoto;

import android.app.Application;

import cn.rennolor.scyh_account.ScyhAccountLib;

public class IdPhotoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ScyhAccountLib.initLib(this, getString(R.string.app_id));
    }
}
