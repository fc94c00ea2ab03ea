/*
 * Splash screen: full screen, a heading font loaded from assets and a 2-second flip of the icon,
 * while the permission check runs. Permission results arrive in a static callback that holds the
 * activity through a weak reference. When all permissions are granted, it waits TIME_PAUSE, starts
 * loading filter assets on a new thread, opens MainActivity and finishes. On denial it shows a
 * toast and finishes after the same delay.
 */
package cn.rennolor.idphoto.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.glfilter.resource.FilterHelper;
import cn.rennolor.scyh_account.permission.RequestPermissions;

import java.lang.ref.WeakReference;

public class SplashActivity extends CommonActivity {
    /**
     * Delay in ms used both before moving on to MainActivity and before closing after a denial.
     */
    private static final int TIME_PAUSE = 1987;//延迟进入时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TextView headingText = findViewById(R.id.heading_text);
        headingText.setTypeface(Typeface.createFromAsset(getAssets(), "font36.ttf"));
        checkPermissions();
        //启动动画效果
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(findViewById(R.id.icon), "rotationY", 0, 180);
        objectAnimator.setDuration(2000);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    private void checkPermissions() {
        // The special setup runs only when the permissions already pass the check; permissionsInit
        // then runs in every case and reports through MyPermissionCallback.
        if (RequestPermissions.getInstance().check(this, RequestPermissions.permissions)) {
            RequestPermissions.getInstance().permissionSpecialInit(getInstance());
        }
        RequestPermissions.getInstance().permissionsInit(getInstance(), new MyPermissionCallback(this));
    }

    /**
     * Static with a WeakReference so the pending callback does not keep the activity alive; each
     * method does nothing if the activity has already been collected.
     */
    static class MyPermissionCallback implements RequestPermissions.OnPermissionCallback {
        private WeakReference<SplashActivity> weakReference;

        public MyPermissionCallback(SplashActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void denied() {
            SplashActivity activity = weakReference.get();
            if (activity != null) {
                Toast.makeText(activity, "未获得需要的权限，即将退出应用", Toast.LENGTH_LONG).show();
                activity.handler.postDelayed(activity::finish, TIME_PAUSE);
            }
        }

        @Override
        public void allGranted() {
            SplashActivity activity = weakReference.get();
            if (activity != null) {
                activity.handler.postDelayed(() -> {
                    activity.initResources();
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                    activity.finish();
                }, TIME_PAUSE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initResources() {
        // Runs without being awaited: MainActivity is started right after this returns, so filter
        // assets may still be loading when it opens.
        new Thread(() -> {
            FilterHelper.initAssetsFilter(this);
        }).start();
    }

    @Override
    public Activity getInstance() {
        return this;
    }
}
