/*
 * Hosts the camera preview fragment and routes a picture onward. A capture or gallery pick opens
 * the photo editor, which reads its bitmap from a static field. An ID-photo capture is saved to a
 * cache file, and its path goes to the ID photo screen. The fragment calls requestPhoto,
 * openEditor and openIdPhoto, and the gallery result returns through onActivityResult.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityCameraBinding;
import cn.rennolor.idphoto.ui.MainActivity;
import cn.rennolor.idphoto.ui.zjz.ImageEditActivity;
import cn.rennolor.idphoto.util.BitmapUtils;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 相机界面：承载预览fragment，把拍到或从相册选的图片交给编辑器，证件照模式交给证件照制作
 */
public class CameraActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_CHOOSE = 889;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCameraBinding binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a second preview.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new CameraPreviewFragment())
                    .commit();
        }
    }

    /** 相册：和首页的图片编辑一样选一张图片 */
    void requestPhoto() {
        MainActivity.requestPhotos(this, REQUEST_CODE_CHOOSE);
    }

    /** 编辑器从静态字段取图，与首页一样 */
    void openEditor(Bitmap bitmap) {
        ActivityPhotoEditor.bitmap = bitmap;
        Intent photoIntent = new Intent(this, ActivityPhotoEditor.class);
        photoIntent.putExtra("isSave", true);
        photoIntent.setAction(Intent.ACTION_MAIN);
        startActivity(photoIntent);
    }

    void openIdPhoto(Bitmap bitmap) {
        // Uses the same file name each time, so each capture overwrites the last. It is written as
        // JPEG at quality 100.
        File file = new File(getCacheDir(), "id_photo_capture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("CameraActivity", "Unable to keep the capture", e);
            // If writing fails, the ID photo screen is not opened.
            return;
        }
        // 证件照制作界面，拍到的照片以文件路径 "path" 传入
        Intent intent = new Intent(this, ImageEditActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && paths.size() > 0) {
                Bitmap bitmap = BitmapUtils.getBitmapFromFile(paths.get(0));
                if (bitmap != null) {
                    // Only the first chosen path is used. A file that fails to decode opens
                    // nothing, and the editor gets a mutable copy.
                    openEditor(bitmap.copy(bitmap.getConfig(), true));
                }
            }
        }
    }
}
