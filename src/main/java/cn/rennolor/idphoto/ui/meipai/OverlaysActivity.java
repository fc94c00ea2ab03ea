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
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityOverlaysBinding;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;

/**
 * Overlays o1 to o30: the chosen overlay image stretched over the edited bitmap, with the seek
 * bar's opacity.
 */
public class OverlaysActivity extends AppCompatActivity {

    private static final int[] OVERLAYS = {R.drawable.o1, R.drawable.o2, R.drawable.o3, R.drawable.o4,
            R.drawable.o5, R.drawable.o6, R.drawable.o7, R.drawable.o8, R.drawable.o9, R.drawable.o10,
            R.drawable.o11, R.drawable.o12, R.drawable.o13, R.drawable.o14, R.drawable.o15,
            R.drawable.o16, R.drawable.o17, R.drawable.o18, R.drawable.o19, R.drawable.o20,
            R.drawable.o21, R.drawable.o22, R.drawable.o23, R.drawable.o24, R.drawable.o25,
            R.drawable.o26, R.drawable.o27, R.drawable.o28, R.drawable.o29, R.drawable.o30};

    private ActivityOverlaysBinding binding;
    private Bitmap original;
    private Bitmap result;
    private int overlay = -1;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverlaysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        original = ActivityIfNeedLogin.bitmapToSave;
        result = original;
        binding.image.setImageBitmap(original);

        Button[] buttons = {binding.o1, binding.o2, binding.o3, binding.o4, binding.o5, binding.o6,
                binding.o7, binding.o8, binding.o9, binding.o10, binding.o11, binding.o12, binding.o13,
                binding.o14, binding.o15, binding.o16, binding.o17, binding.o18, binding.o19,
                binding.o20, binding.o21, binding.o22, binding.o23, binding.o24, binding.o25,
                binding.o26, binding.o27, binding.o28, binding.o29, binding.o30};
        for (int i = 0; i < buttons.length; i++) {
            int index = i;
            buttons[i].setOnClickListener(v -> {
                overlay = index;
                blend();
            });
        }
        binding.seek.setProgress(50);
        binding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (overlay >= 0) {
                    blend();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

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

    private void blend() {
        Bitmap art = BitmapFactory.decodeResource(getResources(), OVERLAYS[overlay]);
        result = original.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(binding.seek.getProgress() * 255 / binding.seek.getMax());
        new Canvas(result).drawBitmap(art, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        binding.image.setImageBitmap(result);
    }
}
