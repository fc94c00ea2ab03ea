/*
 * Shows one saved photo or mp4 video full screen, with buttons to show the file's date, delete it,
 * share it and close the screen. The file comes from the static selected_file_path or from a
 * FileEntity in the intent; a type or path containing "mp4" selects the video player, and
 * otherwise Glide loads the image. The canReturn extra decides whether close and back return to
 * the caller or open MainActivity. Deleting removes the file and, when there is an entity, its
 * database row and remote object, then finishes with RESULT_OK.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.idphoto.ui.MainActivity;
import cn.rennolor.idphoto.util.SingleOSSClient;
import cn.rennolor.idphoto.util.StatusBarUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

public class ShowImage extends AppCompatActivity {

    /**
     * This is static and set outside this activity. Info, delete, share and image loading always
     * use it, even when a fileEntity came in the intent; when it is null (as after a restart of the
     * process), the fileEntity's local path takes its place.
     */
    public static String selected_file_path;

    private ImageView show_image;

    /**
     * Set by initImage or initVideoPlayer; the share button and the back key read it.
     */
    boolean isVideo = false;
    private StandardGSYVideoPlayer videoPlayer;

    private OrientationUtils orientationUtils;


    //true - 返回相册， false - 返回主页
    private boolean canReturn;
    /**
     * Null when the intent carried no entity; delete then removes only the local file and returns
     * a null entity in the result.
     */
    private FileEntity fileEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        Intent intent = getIntent();
        canReturn = intent.getBooleanExtra("canReturn", false);
        fileEntity = intent.getParcelableExtra("fileEntity");
        if (selected_file_path == null && fileEntity != null) {
            selected_file_path = fileEntity.getLocalUrl();
        }

        /* 透明状态栏 */
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarDarkTheme(this, true);


        ImageView info, delete, share, close;
        info = findViewById(R.id.info);
        delete = findViewById(R.id.delete);
        share = findViewById(R.id.share);
        close = findViewById(R.id.close);

        info.setOnClickListener(v -> {
            // File.lastModified gives 0 for a missing file, so the toast then shows the epoch
            // date. The date string is split on spaces and shown as an array.
            File file = new File(selected_file_path);
            Date modified = new Date(file.lastModified());
            String[] parts = modified.toString().split(" ");
            Log.e("selected", " : " + modified);
            Toast.makeText(this, Arrays.toString(parts), Toast.LENGTH_SHORT).show();
        });
        delete.setOnClickListener(v -> {
            // The dialog title is the last path segment, which is the file name; the file is
            // deleted only from the positive button.
            String[] pathParts = selected_file_path.split("/");
            new AlertDialog.Builder(this)
                    .setTitle(pathParts[pathParts.length - 1])
                    .setMessage("确定删除?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("是的", (dialog, which) -> delete())
                    .setNegativeButton("没想好", (dialog, which) -> {
                    }).show();


        });
        share.setOnClickListener(v -> {
            Share2.Builder builder;
            Uri fileUri;
            // The MIME type follows isVideo, so the share target gets the same kind of file the
            // viewer is showing.
            if (isVideo) {
                fileUri = FileUtil.getFileUri(this, "video/*", new File(selected_file_path));
                builder = new Share2.Builder(this)
                        .setContentType("video/*")
                        .setShareFileUri(fileUri)
                        .setTitle("Share Video");
            } else {
                fileUri = FileUtil.getFileUri(this, "image/*", new File(selected_file_path));
                builder = new Share2.Builder(this)
                        .setContentType("image/*")
                        .setShareFileUri(fileUri)
                        .setTitle("Share Image");
            }
            builder.build().shareBySystem();
        });

        close.setOnClickListener(v -> {
            // Without canReturn, MainActivity is started but this activity is not finished, so it
            // stays on the back stack.
            if (canReturn) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        });

        show_image = findViewById(R.id.show_image);
        videoPlayer = findViewById(R.id.video_player);
        if (fileEntity != null) {
            // The entity's file type picks the view, but a video plays from the entity's local
            // path, while an image loads from selected_file_path.
            if (fileEntity.getFileType().contains("mp4")) {
                initVideoPlayer(fileEntity.getLocalUrl());
            } else {
                initImage();
            }
        } else if (selected_file_path != null) {
            if (selected_file_path.contains("mp4")) {
                initVideoPlayer(selected_file_path);
            } else {
                initImage();
            }
        }

    }


    private void initImage() {
        isVideo = false;
        show_image.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);
        try {
            // Memory and disk caches are skipped, so a file rewritten at the same path is read
            // again rather than served from cache.
            Glide.with(this)
                    .load(selected_file_path)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(show_image);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                Log.e("Error", e.getMessage());
            }
            e.printStackTrace();
        }
    }


    private void initVideoPlayer(String url) {
        isVideo = true;
        videoPlayer.setVisibility(View.VISIBLE);
        show_image.setVisibility(View.GONE);
        videoPlayer.setUp(url, true, null);
//增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide's frame option is in microseconds, so the cover is the frame one second into the
        // video, centre-cropped.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions()
                .frame(1000000)
                .centerCrop())
                .load(url)
                .into(imageView);
        videoPlayer.setThumbImageView(imageView);


        // OrientationUtils is created only for videos; onBackPressed uses it only when isVideo is
        // set, and onDestroy checks it for null.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
        });
//是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.startPlayLogic();

    }


    private void delete() {
        File file = new File(selected_file_path);
        // The database and remote deletes run only after the local file is gone; the database call
        // runs on the io scheduler, and its result is not observed.
        if (file.delete()) {
            if (fileEntity != null) {
                IdPhotoDatabase.getInstance(getApplicationContext()).fileEntityDao()
                        .deleteFile(fileEntity)
                        .subscribeOn(Schedulers.io())
                        .subscribe();
                SingleOSSClient.getInstance().deleteObj(fileEntity, null);
            }
            Uri fileUri = Uri.fromFile(file);
            // The media scanner broadcast lets the system media store drop the deleted file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
            Intent data = new Intent();
            data.putExtra("fileEntity", fileEntity);
            // The caller receives RESULT_OK along with the entity, which is null when none came in
            // the intent.
            setResult(RESULT_OK, data);
            finish();
        } else {
            Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoPlayer is looked up in onCreate for both images and videos, so these lifecycle
        // calls run even when only an image is shown.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the GSY manager; the orientation listener exists only if a
        // video was opened.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    //不然横向无法退出
    @Override
    public void onBackPressed() {
        if (isVideo) {
            //先返回正常状态
            if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                videoPlayer.getFullscreenButton().performClick();
                return;
            }
            //释放所有
            videoPlayer.setVideoAllCallBack(null);
        }
        // Same choice as the close button: return to the caller, or start MainActivity.
        if (canReturn) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
