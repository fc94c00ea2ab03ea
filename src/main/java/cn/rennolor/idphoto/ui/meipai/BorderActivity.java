/*
 * A tool screen built on EditorToolActivity: setUpTool wires the image, back, done and compare
 * views, and both a colour pick and a seek-bar change call drawBorder. drawBorder starts again
 * from a copy of original each time and passes the copy to show, so borders from earlier redraws
 * never pile up.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import cn.rennolor.idphoto.databinding.ActivityBorderBinding;

/**
 * A border inside the edges of the edited bitmap: the seek bar sets its width (at most a quarter
 * of the shorter side), the colour button its colour.
 */
public class BorderActivity extends EditorToolActivity {

    /**
     * Index i of COLOR_NAMES is the dialog label for COLORS[i], so the two arrays keep the same
     * length and order.
     */
    private static final String[] COLOR_NAMES = {"白色", "黑色", "红色", "绿色", "蓝色", "黄色"};
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    private ActivityBorderBinding binding;
    /**
     * Starts as white, which matches the first entry; the button has no tint until a pick.
     */
    private int color = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBorderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpTool(binding.image, binding.btnBck, binding.done, binding.compare);

        binding.colorButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(COLOR_NAMES, (dialog, which) -> {
                    color = COLORS[which];
                    binding.colorButton.setColorFilter(color);
                    drawBorder();
                })
                .show());
        onProgress(binding.seek, progress -> drawBorder());
    }

    private void drawBorder() {
        int w = original.getWidth();
        int h = original.getHeight();
        // Multiplying before dividing keeps the integer maths exact enough. For example, a
        // 1200x800 image with progress 50 of max 100 gives 50*800/400 = 100 px, and full progress
        // gives 200, a quarter of 800.
        int border = binding.seek.getProgress() * Math.min(w, h) / (4 * binding.seek.getMax());
        // Copied as a mutable bitmap, because a Canvas needs one, and so that original stays as it
        // is for the next redraw.
        Bitmap edited = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(edited);
        Paint paint = new Paint();
        paint.setColor(color);
        // Top, bottom, left and right bands, overlapping at the corners; a border of 0 draws
        // nothing.
        canvas.drawRect(0, 0, w, border, paint);
        canvas.drawRect(0, h - border, w, h, paint);
        canvas.drawRect(0, 0, border, h, paint);
        canvas.drawRect(w - border, 0, w, h, paint);
        show(edited);
    }
}
