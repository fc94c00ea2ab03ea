/*
 * Home screen: it binds the layout to a HomeViewModel, fills the banner, and wires each entry to
 * its screen (camera, photo editing, watermark, bank card recognition, user center and backups).
 * Each onResume counts the logged-in account's files that are not yet uploaded and shows the count
 * as a badge on the backups entry; onPause drops that subscription. onActivityResult sends every
 * result first to the account library's user-center and login callbacks. It then reads any
 * image-picker result and opens the editor or the watermark screen, depending on the request code.
 * onCreate also stores the screen size in static fields and in Dimensions.
 */
package cn.rennolor.idphoto.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.rennolor.idphoto.AppConfig;
import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.bean.DataBean;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.databinding.ActivityMainBinding;
import cn.rennolor.idphoto.ui.adapter.ImageAdapter;
import cn.rennolor.idphoto.ui.dataList.DataListActivity;
import cn.rennolor.idphoto.ui.meipai.ActivityPhotoEditor;
import cn.rennolor.idphoto.ui.meipai.CameraActivity;
import cn.rennolor.idphoto.ui.meipai.HomeViewModel;
import cn.rennolor.idphoto.util.BitmapUtils;
import cn.rennolor.idphoto.util.Dimensions;
import cn.rennolor.idphoto.util.StatusBarUtil;
import cn.rennolor.scyh_account.ScyhAccountLib;

import com.youth.banner.transformer.AlphaPageTransformer;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the badge-count subscription from getNotUploadData; it is emptied in onPause and
     * filled again on the next onResume, so the database Flowable only updates the badge while the
     * screen is visible.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private ActivityMainBinding mViewDataBinding;
    private QBadgeView qBadgeView;
    /**
     * Picker request codes passed to requestPhotos and compared in onActivityResult; the two must
     * differ so a picked photo reaches the right screen.
     */
    private static final int REQUEST_CODE_CHOOSE_EDIT = 888;
    private static final int REQUEST_CODE_CHOOSE_WATER_MARK = 8;

    private static final int TIME_EXIT = 2000; // 双击退出时间间隔
    /**
     * Time in ms of the last unconfirmed back press; it starts at 0, so the first press always
     * shows the toast, because 0 + 2000 is far below the current time.
     */
    private long mBackPressed; // 双击退出
    /**
     * Written only by initHeightWidth during onCreate and left at 0 until then.
     */
    public static int screenHeight, screenWidth;//屏幕像素

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mViewDataBinding.setModel(homeViewModel);
        // enter immersive mode
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // 轮播图
        ImageAdapter imageAdapter = new ImageAdapter(DataBean.getTestData());
        mViewDataBinding.banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)
                .addPageTransformer(new AlphaPageTransformer());

        // camera
        mViewDataBinding.camera.setOnClickListener(view -> {
            startActivity(new Intent(this, CameraActivity.class));
        });

        // photo neat, select photo
        mViewDataBinding.imageEdit.setOnClickListener(view -> {
            requestPhotos(this, REQUEST_CODE_CHOOSE_EDIT);
        });

        // photo water mark, select photo
        mViewDataBinding.imageWaterMark.setOnClickListener(view -> {
            requestPhotos(this, REQUEST_CODE_CHOOSE_WATER_MARK);
        });

        // bank card recognition
        mViewDataBinding.imgBank.setOnClickListener(view -> {
            startActivity(new Intent(this, BankCardRecognitionActivity.class));
        });

        // login or user center
        mViewDataBinding.me.setOnClickListener(view -> {
            ScyhAccountLib.getInstance().userCenter(this, AppConfig.RequestCodeForActivityResult.REQUEST_CODE_USER_CENTER.getValue());
        });

        // backups
        mViewDataBinding.backups.setOnClickListener(v -> {
            // Backups need an account: when logged out, this starts login with
            // REQUEST_CODE_LOGIN_BACKUP, and the login success callback in onActivityResult then
            // opens DataListActivity.
            if (ScyhAccountLib.getInstance().isLogin()) {
                startActivity(new Intent(this, DataListActivity.class));
            } else {
                ScyhAccountLib.getInstance().login(this, AppConfig.RequestCodeForActivityResult.REQUEST_CODE_LOGIN_BACKUP.getValue());
            }
        });

        // get the height and width of the screen
        initHeightWidth();

        // Created without a target; it is attached to rlBackups only when the first count arrives
        // in getNotUploadData.
        qBadgeView = new QBadgeView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume so the badge follows login or logout that happened while this
        // screen was in the background.
        getNotUploadData();
    }

    /**
     * Subscribes on the io scheduler and updates the badge on the main thread; each new count
     * emitted by the Flowable rebinds the badge and sets its number, and errors are only logged.
     */
    private void getNotUploadData() {
        if (ScyhAccountLib.getInstance().isLogin()) {
            // 查询数据库中未上传的文件数量，显示在备份入口的角标上
            Flowable<Integer> notUploadedCount = IdPhotoDatabase.getInstance(getApplicationContext()).fileEntityDao()
                    .countFilesNotUploaded(ScyhAccountLib.getInstance().getLoginAccountId());
            mDisposable.add(notUploadedCount.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> qBadgeView.bindTarget(mViewDataBinding.rlBackups)
                            .setBadgeGravity(Gravity.END | Gravity.TOP)
                            .setGravityOffset(0, 4, true)
                            .setBadgeNumber(value), throwable -> Log.e("MainActivity", "Unable to get fileEntities", throwable)));
        } else {
            // When logged out there is no account to count for, so the badge number is reset to 0.
            qBadgeView.setBadgeNumber(0);
        }
    }

    /**
     * Static so any Activity can open the picker; one image only, camera capture allowed through
     * the app's file provider, portrait orientation, with results delivered to that Activity under
     * requestCode.
     */
    public static void requestPhotos(Activity activity, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, AppConfig.getFileProviderName(activity.getApplicationContext())))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)// 缩略图的比例
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Light)
                .imageEngine(new GlideEngine())// 使用的ImageEngine
                .forResult(requestCode);
    }

    /**
     * Example: a width of 1080 px gives S_1P 1080, S_2P 540, S_3P 360, S_4P 270 and S_5P 216;
     * integer division drops any remainder.
     */
    private void initHeightWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        //设置工具类
        Dimensions.MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
        Dimensions.WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
        Dimensions.S_1P = screenWidth;
        Dimensions.S_2P = screenWidth / 2;
        Dimensions.S_3P = screenWidth / 3;
        Dimensions.S_4P = screenWidth / 4;
        Dimensions.S_5P = screenWidth / 5;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() disposes the current subscriptions but leaves the container usable, which
        // onResume relies on when it adds a new subscription.
        mDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用户中心回调
        ScyhAccountLib.getInstance().onUserCenterCallback(new ScyhAccountLib.IUserCenterCallback() {
            @Override
            public void onLogout() {
                Toast.makeText(MainActivity.this, "您已经安全退出登录", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnregister() {
                // 当退出账号后要关闭的Activity在这里关闭
                finish();
            }
        }, AppConfig.RequestCodeForActivityResult.REQUEST_CODE_USER_CENTER.getValue(), requestCode, resultCode, data);
        // 登录回调
        ScyhAccountLib.getInstance().onLoginCallback(new ScyhAccountLib.ILoginCallback() {
            @Override
            public void success() {
                startActivity(new Intent(MainActivity.this, DataListActivity.class));
            }

            @Override
            public void failed() {
                Toast.makeText(MainActivity.this, "登录失败了", Toast.LENGTH_SHORT).show();
            }
        }, AppConfig.RequestCodeForActivityResult.REQUEST_CODE_LOGIN_BACKUP.getValue(), requestCode, resultCode, data);

        // Any result that carries data is parsed as a picker result; the request and result codes
        // are checked only after the first path has been decoded, and a failed decode ends the
        // method.
        if (data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (null != paths && paths.size() > 0) {
                String path = paths.get(0);
                Bitmap bitmap = BitmapUtils.getBitmapFromFile(path);
                if (null == bitmap) {
                    return;
                }
                if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_EDIT) {
                    // A mutable copy is handed to the editor through its static bitmap field
                    // rather than the Intent.
                    bitmap = bitmap.copy(bitmap.getConfig(), true);
                    ActivityPhotoEditor.bitmap = bitmap;
                    Intent photoIntent = new Intent(this, ActivityPhotoEditor.class);
                    photoIntent.putExtra("isSave", true);
                    photoIntent.setAction(Intent.ACTION_MAIN);
                    startActivityForResult(photoIntent, 733);
                } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_WATER_MARK) {
                    // The watermark screen receives only the file path and decodes the image
                    // itself.
                    Intent photoIntent = new Intent(this, PhotoAddWaterActivity.class);
                    photoIntent.putExtra("path", path);
                    startActivity(photoIntent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t = 10000 ms stores 10000; a second press at 11500 exits because
        // 12000 > 11500, while one at 12500 shows the toast again and stores 12500.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }
    }
}
