/*
 * Subclasses put their result in bitmapToSave and call saveAction. The login detour comes back
 * through onActivityResult, so a subclass that overrides it has to call super for the save to go
 * on. The save writes a JPEG into the app's external pictures folder, then inserts a FileEntity
 * row on an io thread and shows a toast on the main thread.
 */
package cn.rennolor.idphoto.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.scyh_account.ScyhAccountLib;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * A screen whose image is saved only for a logged-in account: saveAction logs in first when
 * needed, then writes bitmapToSave to the pictures folder with a backup row not yet uploaded.
 */
public abstract class ActivityIfNeedLogin extends AppCompatActivity {

    /**
     * Differs from the account codes in AppConfig and from the picker codes, so results don't get
     * mixed up.
     */
    private static final int REQUEST_CODE_LOGIN_SAVE = 101;

    /**
     * The image being edited. Static, so the tool screens read it and put their result back.
     */
    public static Bitmap bitmapToSave;

    /**
     * Whether bitmapToSave is recycled once it is saved.
     */
    protected abstract boolean isSaveImageRecycle();

    protected void saveAction() {
        if (ScyhAccountLib.getInstance().isLogin()) {
            save();
        } else {
            // The save carries on in onActivityResult once the login screen returns.
            ScyhAccountLib.getInstance().login(this, REQUEST_CODE_LOGIN_SAVE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the account library along with the code the login used; its
        // callback saves on success and shows a toast on failure.
        ScyhAccountLib.getInstance().onLoginCallback(new ScyhAccountLib.ILoginCallback() {
            @Override
            public void success() {
                save();
            }

            @Override
            public void failed() {
                Toast.makeText(ActivityIfNeedLogin.this, "登录失败了", Toast.LENGTH_SHORT).show();
            }
        }, REQUEST_CODE_LOGIN_SAVE, requestCode, resultCode, data);
    }

    private void save() {
        Date now = new Date();
        // One Date gives the file name, createTime and the last field, so the file and its row
        // agree.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), now.getTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("ActivityIfNeedLogin", "Unable to save the image", e);
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            // Returning here skips the recycle and the insert, so no row is added for a file that
            // failed to write.
            return;
        }
        // Recycled only once compress has written it; srcBitmap-style sources held by the subclass
        // are not touched.
        if (isSaveImageRecycle()) {
            bitmapToSave.recycle();
        }
        // Fixed-width text with the largest unit first sorts in the same order as time, which
        // getFilesByPage's ORDER BY createTime depends on.
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now);
        FileEntity entity = new FileEntity(UUID.randomUUID().toString(), ScyhAccountLib.getInstance().getLoginAccountId(),
                file.getName(), "jpg", null, file.getAbsolutePath(), createTime, 0, now.getTime());
        // The insert runs on an io thread, and both the toast and the error log run on the main
        // thread.
        IdPhotoDatabase.getInstance(getApplicationContext()).fileEntityDao().insertFile(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show(),
                        throwable -> Log.e("ActivityIfNeedLogin", "Unable to add the file", throwable));
    }
}
