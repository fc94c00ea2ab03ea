/*
 * Custom view that draws a capture button: a filled disc inside a thin ring. Both are centered and
 * sized from the view's smaller side, white when enabled and gray when disabled.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Capture button of the camera preview. */
public class RecordButton extends View {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One Paint is reused for both shapes, changing style between the calls, so nothing is
     * allocated per draw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 白色圆形按钮加外环，不可用时变灰 */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 200x160 view the radius is 80. The disc has radius 60 and the ring radius 73.6
        // with stroke 8, so the ring's outer edge at 77.6 stays inside the bounds.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPaint.setColor(isEnabled() ? Color.WHITE : Color.GRAY);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius * 0.75f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radius * 0.1f);
        canvas.drawCircle(cx, cy, radius * 0.92f, mPaint);
    }
}
