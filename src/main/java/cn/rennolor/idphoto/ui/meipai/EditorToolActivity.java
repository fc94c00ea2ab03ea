package cn.rennolor.idphoto.ui.meipai;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.gpuimage.GPUImageView;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;

/**
 * A tool screen of the photo editor. It edits ActivityIfNeedLogin.bitmapToSave as it found it
 * (original): back leaves it, done puts the edit back, holding compare shows the original.
 */
public abstract class EditorToolActivity extends AppCompatActivity {

    protected interface IntAction {
        void run(int value);
    }

    private interface Held {
        void set(boolean held);
    }

    protected Bitmap original;
    /** A bitmap tool's edit, shown in its image; what done puts back. */
    protected Bitmap result;
    private ImageView image;

    /** A tool that draws its edit into a bitmap shown in image. Without a compare view, pass null. */
    protected void setUpTool(ImageView image, View back, View done, View compare) {
        original = ActivityIfNeedLogin.bitmapToSave;
        this.image = image;
        show(original);
        back.setOnClickListener(v -> finish());
        done.setOnClickListener(v -> finishWith(result));
        if (compare != null) {
            whileHeld(compare, held -> image.setImageBitmap(held ? original : result));
        }
    }

    /**
     * A tool that filters the bitmap on gpuimage. Done takes the filtered bitmap; cover, with the
     * original, lies over the filtered view while compare is held.
     */
    protected void setUpTool(GPUImageView gpuimage, ImageView cover, View back, View done, View compare) {
        original = ActivityIfNeedLogin.bitmapToSave;
        gpuimage.setImage(original);
        cover.setImageBitmap(original);
        cover.setVisibility(View.INVISIBLE);
        back.setOnClickListener(v -> finish());
        done.setOnClickListener(v -> finishWith(gpuimage.getGPUImage().getBitmapWithFilterApplied(original)));
        whileHeld(compare, held -> cover.setVisibility(held ? View.VISIBLE : View.INVISIBLE));
    }

    /** Shows a bitmap tool's edit and keeps it for done. */
    protected void show(Bitmap edited) {
        result = edited;
        image.setImageBitmap(edited);
    }

    /** A copy of the original with the drawable stretched over it, at alpha 0 to 255. */
    protected Bitmap withArt(int drawable, int alpha) {
        Bitmap art = BitmapFactory.decodeResource(getResources(), drawable);
        Bitmap edited = original.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        new Canvas(edited).drawBitmap(art, null, new Rect(0, 0, edited.getWidth(), edited.getHeight()), paint);
        return edited;
    }

    /** A click on buttons[i] runs pick with i. */
    protected static void onPick(View[] buttons, IntAction pick) {
        for (int i = 0; i < buttons.length; i++) {
            int index = i;
            buttons[i].setOnClickListener(v -> pick.run(index));
        }
    }

    protected static void onProgress(SeekBar seek, IntAction change) {
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                change.run(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void finishWith(Bitmap edited) {
        ActivityIfNeedLogin.bitmapToSave = edited;
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    private static void whileHeld(View compare, Held held) {
        compare.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    held.set(true);
                    break;
                case MotionEvent.ACTION_UP:
                    held.set(false);
                    break;
            }
            return true;
        });
    }
}
