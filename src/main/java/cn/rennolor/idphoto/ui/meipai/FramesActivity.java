package cn.rennolor.idphoto.ui.meipai;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityFramesBinding;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;

/**
 * Frames f1 to f30: the chosen frame image drawn over the edited bitmap, stretched to its edges.
 */
public class FramesActivity extends AppCompatActivity {

    private static final int[] FRAMES = {R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4,
            R.drawable.f5, R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10,
            R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15,
            R.drawable.f16, R.drawable.f17, R.drawable.f18, R.drawable.f19, R.drawable.f20,
            R.drawable.f21, R.drawable.f22, R.drawable.f23, R.drawable.f24, R.drawable.f25,
            R.drawable.f26, R.drawable.f27, R.drawable.f28, R.drawable.f29, R.drawable.f30};

    private ActivityFramesBinding binding;
    private Bitmap original;
    private Bitmap result;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFramesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        original = ActivityIfNeedLogin.bitmapToSave;
        result = original;
        binding.image.setImageBitmap(original);

        Button[] buttons = {binding.f1, binding.f2, binding.f3, binding.f4, binding.f5, binding.f6,
                binding.f7, binding.f8, binding.f9, binding.f10, binding.f11, binding.f12, binding.f13,
                binding.f14, binding.f15, binding.f16, binding.f17, binding.f18, binding.f19,
                binding.f20, binding.f21, binding.f22, binding.f23, binding.f24, binding.f25,
                binding.f26, binding.f27, binding.f28, binding.f29, binding.f30};
        for (int i = 0; i < buttons.length; i++) {
            int frame = FRAMES[i];
            buttons[i].setOnClickListener(v -> {
                Bitmap art = BitmapFactory.decodeResource(getResources(), frame);
                result = original.copy(Bitmap.Config.ARGB_8888, true);
                new Canvas(result).drawBitmap(art, null, new Rect(0, 0, result.getWidth(), result.getHeight()),
                        new Paint(Paint.FILTER_BITMAP_FLAG));
                binding.image.setImageBitmap(result);
            });
        }

        binding.btnBck.setOnClickListener(v -> finish());
        binding.done.setOnClickListener(v -> {
            ActivityIfNeedLogin.bitmapToSave = result;
            finish();
        });
        binding.compare.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.image.setImageBitmap(original);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.image.setImageBitmap(result);
                    break;
            }
            return true;
        });
    }
}
