/*
 * Abstract base for the library's screens. On create it sets an immersive status bar and registers
 * the activity with LibAppManager, which the subclasses use to finish themselves. Permission
 * results and activity results are handed to RequestPermissions.applyResultDispose with the
 * subclass instance. After the floating-window permission screen returns, a second check runs 500
 * ms later. It also provides toast helpers.
 */
package cn.rennolor.scyh_account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.scyh_account.permission.RequestPermissions;
import cn.rennolor.scyh_account.statusbar.StatusBarUtil;
import cn.rennolor.scyh_account.utils.LibAppManager;
import cn.rennolor.scyh_account.utils.LibUtils;

public abstract class LibBaseActivity extends AppCompatActivity {
    /**
     * Subclasses return themselves; the value serves as the Context for toasts and permission
     * handling.
     */
    public abstract Activity getInstance();
    /**
     * Any message re-runs the floating-window permission handling with no grant results;
     * FloatingRecheckThread posts the message.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RequestPermissions.getInstance().applyResultDispose(RequestPermissions.PERMISSION_LAUNCH_FLOATING_CODE, null, getInstance());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Registration is what lets LibAppManager.finishActivity close these screens later.
        LibAppManager.getAppManager().addActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RequestPermissions.getInstance().applyResultDispose(requestCode, grantResults,getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed to RequestPermissions, including subclass codes unrelated
        // to permissions.
        RequestPermissions.getInstance().applyResultDispose(requestCode, null, getInstance());
        if(requestCode==RequestPermissions.PERMISSION_LAUNCH_FLOATING_CODE)
        {
            // Besides the immediate check above, the same permission is handled again after the
            // thread's delay.
            new FloatingRecheckThread().start();
        }
    }
    class FloatingRecheckThread extends Thread{
       @Override
       public void run() {
           try {
               // An interrupted sleep is only logged; the message is still sent, just earlier.
               Thread.sleep(500);
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
           handler.sendEmptyMessage(0);
       }
    }

    public void viewTs(String message)
    {
        LibUtils.toast(getInstance(),message);
    }
    /**
     * Alias of viewTs; subclasses call either one to show a toast.
     */
    public void ts(String message)
    {
        viewTs(message);
    }
}
