package cn.rennolor.idphoto.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.scyh_account.permission.RequestPermissions;

/**
 * Base of the app's screens: a main-thread handler, and permission results handed to
 * RequestPermissions, which calls back the listener of the request.
 */
public abstract class CommonActivity extends AppCompatActivity {
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public abstract Activity getInstance();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RequestPermissions.getInstance().applyResultDispose(requestCode, grantResults, getInstance());
    }
}
