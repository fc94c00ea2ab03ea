/*
 * Shows the finished photo from the static StepThreeFragment.resultBitmap, repeated on a sheet.
 * The save button hands that sheet to the parent class's saveAction through the bitmapToSave
 * field.
 */
package cn.rennolor.idphoto.ui.zjz;

import android.os.Bundle;

import cn.rennolor.idphoto.databinding.ActivityFinishdeIdBinding;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;

/**
 * 6寸相纸排版：排满StepThreeFragment.resultBitmap，可保存（需登录，与图片编辑的保存相同）
 */
public class ShowFinishedIDActivity extends ActivityIfNeedLogin {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFinishdeIdBinding binding = ActivityFinishdeIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.idView.setIdBitmap(StepThreeFragment.resultBitmap);
        binding.save.setOnClickListener(v -> {
            // The sheet is fetched at click time and stored in bitmapToSave just before saveAction
            // is called.
            bitmapToSave = binding.idView.getSheet();
            saveAction();
        });
    }

    @Override
    protected boolean isSaveImageRecycle() {
        // 排版仍在显示
        return false;
    }
}
