/*
 * State is the photo srcBitmap, the watermark text and textStyle, an index into both TEXT_COLORS
 * and TEXT_TYPEFACES. The text button opens a dialog, and the text it returns is drawn by
 * showTextWater into the textSticker image and restyled from the font grid. The sticker grid adds
 * ImageViews to stickerRel. Each overlay moves through its own DragListener. Save flattens the
 * visible children of stickerRel onto a copy of the photo at full size, puts the copy in
 * bitmapToSave and calls saveAction.
 */
package cn.rennolor.idphoto.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityPhotoAddWaterBinding;
import cn.rennolor.idphoto.databinding.RecyclerAdapterBinding;
import cn.rennolor.idphoto.databinding.TextRecyclerItemBinding;
import cn.rennolor.idphoto.util.BitmapUtils;

/**
 * Puts a text watermark and stickers over the photo at the "path" extra; save draws them onto the
 * photo at its own size and saves the result as the photo editor does.
 */
public class PhotoAddWaterActivity extends ActivityIfNeedLogin {

    /**
     * One grid cell per sticker; the grid also has this many columns.
     */
    private static final int[] STICKERS = {R.drawable.water_sticker_square,
            R.drawable.water_sticker_circle, R.drawable.water_sticker_triangle};
    // Text styles: colour and typeface of each, the typeface null for the app's font
    private static final int[] TEXT_COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW};
    /**
     * Style i is TEXT_COLORS[i] with TEXT_TYPEFACES[i], and FontAdapter shows TEXT_COLORS.length
     * styles, so this array has to be at least that long.
     */
    private static final Typeface[] TEXT_TYPEFACES = {Typeface.DEFAULT, Typeface.DEFAULT_BOLD, null, Typeface.SERIF};

    private ActivityPhotoAddWaterBinding binding;
    private Bitmap srcBitmap;
    private Typeface appFont;
    /**
     * Null until the dialog is first confirmed; setText(null) starts the dialog empty.
     */
    private String waterText;
    /**
     * Style 0 at first: white in the default typeface.
     */
    private int textStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoAddWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        srcBitmap = BitmapUtils.getBitmapFromFile(getIntent().getStringExtra("path"));
        // The rest of onCreate and drawWaterMarks need the photo, so the screen closes at once
        // when none can be decoded.
        if (srcBitmap == null) {
            Toast.makeText(this, R.string.water_not_image, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.srcImage.setImageBitmap(srcBitmap);
        // Loaded once; typefaceOf falls back to it for the style with a null typeface.
        appFont = Typeface.createFromAsset(getAssets(), "font36.ttf");

        // The column count equals the item count, so each grid is a single row.
        binding.fontRecycler.setLayoutManager(new GridLayoutManager(this, TEXT_COLORS.length));
        binding.fontRecycler.setAdapter(new FontAdapter());
        binding.stickRecycler.setLayoutManager(new GridLayoutManager(this, STICKERS.length));
        binding.stickRecycler.setAdapter(new StickerAdapter());
        // The text image drags like the stickers; its own listener keeps its own last position.
        binding.textSticker.setOnTouchListener(new DragListener());

        binding.textWater.setOnClickListener(v -> showTextDialog());
        binding.imgWater.setOnClickListener(v -> {
            binding.fontRecycler.setVisibility(View.GONE);
            binding.stickRecycler.setVisibility(View.VISIBLE);
        });
        binding.save.setOnClickListener(v -> {
            // A new flattened bitmap on each press. isSaveImageRecycle is true, so this copy is
            // recycled after saving, while srcBitmap stays for the next press.
            bitmapToSave = drawWaterMarks();
            saveAction();
        });
    }

    @Override
    protected boolean isSaveImageRecycle() {
        return true;
    }

    private void showTextDialog() {
        EditText editText = new EditText(this);
        editText.setText(waterText);
        new AlertDialog.Builder(this)
                .setTitle(R.string.water_input_text)
                .setView(editText)
                .setPositiveButton(R.string.water_ok, (dialog, which) -> {
                    // Confirming switches the panel to the style grid and redraws; cancel keeps
                    // the old text.
                    waterText = editText.getText().toString();
                    binding.stickRecycler.setVisibility(View.GONE);
                    binding.fontRecycler.setVisibility(View.VISIBLE);
                    showTextWater();
                })
                .setNegativeButton(R.string.water_cancel, null)
                .show();
    }

    /**
     * Maps a style index to its typeface, for example 2 gives appFont because its entry is null.
     */
    private Typeface typefaceOf(int style) {
        return TEXT_TYPEFACES[style] == null ? appFont : TEXT_TYPEFACES[style];
    }

    /**
     * Draws the watermark text in the chosen style into the image of textSticker.
     */
    private void showTextWater() {
        // Empty text hides the text image instead of drawing an empty bitmap.
        if (waterText == null || waterText.isEmpty()) {
            binding.textSticker.setVisibility(View.GONE);
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 24sp in pixels: at density 3 with font scale 1 this is 72.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        paint.setColor(TEXT_COLORS[textStyle]);
        paint.setTypeface(typefaceOf(textStyle));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(waterText));
        // ascent is negative, so descent minus ascent is the full line height.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        // createBitmap rejects a width or height of 0, so each side is at least 1.
        Bitmap textBitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        // A baseline at -ascent puts the top of the tallest glyph at y 0 and the descenders at the
        // bottom edge.
        new Canvas(textBitmap).drawText(waterText, 0, -metrics.ascent, paint);
        binding.textSticker.setImageBitmap(textBitmap);
        binding.textSticker.setVisibility(View.VISIBLE);
    }

    private void addSticker(int resId) {
        ImageView sticker = new ImageView(this);
        sticker.setImageResource(resId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each new sticker starts centred in stickerRel; dragging moves it only by translation.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        sticker.setOnTouchListener(new DragListener());
        binding.stickerRel.addView(sticker, params);
    }

    /**
     * The photo at its own size with the visible views of stickerRel drawn over it where they
     * appear on screen.
     */
    private Bitmap drawWaterMarks() {
        // The result has the photo's own size, so saving doesn't depend on how large the photo is
        // shown.
        Bitmap result = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(srcBitmap, 0, 0, null);
        // stickerRel's coordinates to the photo's: through srcImage's place and its image matrix
        Matrix toScreen = new Matrix(binding.srcImage.getImageMatrix());
        toScreen.postTranslate(binding.srcImage.getLeft() + binding.srcImage.getPaddingLeft() - binding.stickerRel.getLeft(),
                binding.srcImage.getTop() + binding.srcImage.getPaddingTop() - binding.stickerRel.getTop());
        // The inverse maps stickerRel to photo pixels. If a 2000 px wide photo is shown 500 px
        // wide, the scale is 0.25, so the inverse scales by 4 and a 100 px sticker covers 400
        // photo pixels.
        Matrix toPhoto = new Matrix();
        toScreen.invert(toPhoto);
        canvas.concat(toPhoto);
        for (int i = 0; i < binding.stickerRel.getChildCount(); i++) {
            View child = binding.stickerRel.getChildAt(i);
            // A gone or invisible child leaves no mark on the saved image.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            canvas.save();
            // getX and getY include the drag translation, so each child lands where it shows, and
            // draw paints it with its top-left at the new origin.
            canvas.translate(child.getX(), child.getY());
            child.draw(canvas);
            // Undoes the translation before the next child.
            canvas.restore();
        }
        return result;
    }

    /**
     * Moves the touched view with the finger.
     */
    private static class DragListener implements View.OnTouchListener {
        /**
         * Raw positions of the last event. The DOWN that starts each gesture sets them, so the
         * first MOVE adds only how far the finger has moved since touching.
         */
        private float lastX;
        private float lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Raw screen coordinates don't shift as the view moves; view-relative ones would,
                // and each step would then count the view's own move.
                v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
            // Returning true keeps the gesture, so the MOVE events go on coming to this view.
            return true;
        }
    }

    private class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final TextRecyclerItemBinding item;

            Holder(TextRecyclerItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(TextRecyclerItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.itemText.setText(R.string.water_style_sample);
            // Each cell previews its style with the same colour and typeface that showTextWater
            // will use.
            holder.item.itemText.setTextColor(TEXT_COLORS[position]);
            holder.item.itemText.setTypeface(typefaceOf(position));
            holder.item.getRoot().setBackgroundColor(Color.GRAY);
            holder.item.getRoot().setOnClickListener(v -> {
                // The position is read when the click happens, so a reused holder picks the style
                // it shows now.
                textStyle = holder.getAdapterPosition();
                showTextWater();
            });
        }

        @Override
        public int getItemCount() {
            // This count sets how many styles exist; TEXT_TYPEFACES is read at the same positions.
            return TEXT_COLORS.length;
        }
    }

    private class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final RecyclerAdapterBinding item;

            Holder(RecyclerAdapterBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RecyclerAdapterBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.itemImage.setImageResource(STICKERS[position]);
            // Like the style grid, the click reads the holder's current position, and each click
            // adds one more sticker.
            holder.item.getRoot().setOnClickListener(v -> addSticker(STICKERS[holder.getAdapterPosition()]));
        }

        @Override
        public int getItemCount() {
            return STICKERS.length;
        }
    }
}
