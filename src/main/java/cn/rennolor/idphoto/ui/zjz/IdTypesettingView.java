package cn.rennolor.idphoto.ui.zjz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Print sheet of the finished ID photo: a 6-inch print (6 x 4 inches, 1800 x 1200 px at 300 dpi)
 * holding as many copies of the photo as fit, with a cutting gap around each.
 */
public class IdTypesettingView extends View {
    private static final int SHEET_WIDTH = 1800;
    private static final int SHEET_HEIGHT = 1200;
    private static final int GAP = 30;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mSheet;

    public IdTypesettingView(Context context) {
        super(context);
    }

    public IdTypesettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdTypesettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lays copies of photo out in rows and columns, centred on the sheet. */
    public void setIdBitmap(Bitmap photo) {
        int columns = (SHEET_WIDTH - GAP) / (photo.getWidth() + GAP);
        int rows = (SHEET_HEIGHT - GAP) / (photo.getHeight() + GAP);
        int left = (SHEET_WIDTH - columns * (photo.getWidth() + GAP) + GAP) / 2;
        int top = (SHEET_HEIGHT - rows * (photo.getHeight() + GAP) + GAP) / 2;
        mSheet = Bitmap.createBitmap(SHEET_WIDTH, SHEET_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mSheet);
        canvas.drawColor(Color.WHITE);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                canvas.drawBitmap(photo, left + column * (photo.getWidth() + GAP),
                        top + row * (photo.getHeight() + GAP), mPaint);
            }
        }
        invalidate();
    }

    /** The sheet at print size. */
    public Bitmap getSheet() {
        return mSheet;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * SHEET_HEIGHT / SHEET_WIDTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSheet != null) {
            canvas.drawBitmap(mSheet, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        }
    }
}
