/*
 * Rotation and flip tool. Each of four buttons builds a Matrix from an angle and per-axis scales,
 * then shows a new bitmap made from result through that matrix.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;

import cn.rennolor.idphoto.databinding.ActivityOrientationBinding;

/**
 * Rotates and flips the edited bitmap. Done puts the result back in bitmapToSave; back leaves it.
 */
public class OrientationActivity extends EditorToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrientationBinding binding = ActivityOrientationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This tool passes no compare view.
        setUpTool(binding.image, binding.btnBck, binding.done, null);
        binding.leftrotate.setOnClickListener(v -> transform(-90, 1, 1));
        binding.rightrotate.setOnClickListener(v -> transform(90, 1, 1));
        binding.horizontalflip.setOnClickListener(v -> transform(0, -1, 1));
        binding.verticalflip.setOnClickListener(v -> transform(0, 1, -1));
    }

    /**
     * Rotation is applied first, then scaling. A scale of -1 on one axis mirrors along it, so (0,
     * -1, 1) flips left to right.
     */
    private void transform(float degrees, float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(scaleX, scaleY);
        // createBitmap with a matrix sizes the new bitmap to the transformed bounds, so a 400x300
        // image rotated 90 degrees becomes 300x400. The true argument turns on filtering.
        show(Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true));
    }
}
