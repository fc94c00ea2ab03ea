package cn.rennolor.idphoto.ui.meipai;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.databinding.ActivityOrientationBinding;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;

/**
 * Rotates and flips the edited bitmap. Done puts the result back in bitmapToSave; back leaves it.
 */
public class OrientationActivity extends AppCompatActivity {

    private ActivityOrientationBinding binding;
    private Bitmap result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrientationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        result = ActivityIfNeedLogin.bitmapToSave;
        binding.image.setImageBitmap(result);
        binding.leftrotate.setOnClickListener(v -> transform(-90, 1, 1));
        binding.rightrotate.setOnClickListener(v -> transform(90, 1, 1));
        binding.horizontalflip.setOnClickListener(v -> transform(0, -1, 1));
        binding.verticalflip.setOnClickListener(v -> transform(0, 1, -1));
        binding.btnBck.setOnClickListener(v -> finish());
        binding.done.setOnClickListener(v -> {
            ActivityIfNeedLogin.bitmapToSave = result;
            finish();
        });
    }

    private void transform(float degrees, float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(scaleX, scaleY);
        result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
        binding.image.setImageBitmap(result);
    }
}
