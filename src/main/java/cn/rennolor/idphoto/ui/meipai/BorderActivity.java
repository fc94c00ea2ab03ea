package cn.rennolor.idphoto.ui.meipai;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.databinding.ActivityBorderBinding;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;

/**
 * A border inside the edges of the edited bitmap: the seek bar sets its width (at most a quarter
 * of the shorter side), the colour button its colour.
 */
public class BorderActivity extends AppCompatActivity {

    private static final String[] COLOR_NAMES = {"白色", "黑色", "红色", "绿色", "蓝色", "黄色"};
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    private ActivityBorderBinding binding;
    private Bitmap original;
    private Bitmap result;
    private int color = Color.WHITE;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBorderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        original = ActivityIfNeedLogin.bitmapToSave;
        result = original;
        binding.image.setImageBitmap(original);

        binding.colorButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(COLOR_NAMES, (dialog, which) -> {
                    color = COLORS[which];
                    binding.colorButton.setColorFilter(color);
                    drawBorder();
                })
                .show());
        binding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                drawBorder();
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

    private void drawBorder() {
        int w = original.getWidth();
        int h = original.getHeight();
        int b = binding.seek.getProgress() * Math.min(w, h) / (4 * binding.seek.getMax());
        result = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0, 0, w, b, paint);
        canvas.drawRect(0, h - b, w, h, paint);
        canvas.drawRect(0, 0, b, h, paint);
        canvas.drawRect(w - b, 0, w, h, paint);
        binding.image.setImageBitmap(result);
    }
}
