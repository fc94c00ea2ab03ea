/*
 * Draws one circle per step, centred in equal cells, with a line between each pair of neighbours.
 * Circles up to the current step are filled, later ones are outlined, and lines count as done only
 * before the current step. setSteps stores the count and position and asks for a redraw.
 */
package cn.rennolor.idphoto.ui.view.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Line and circles of the step indicator: one circle per step, filled up to the current step. */
public class HorizontalStepsViewIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStepCount;
    private int mCurrent;

    public HorizontalStepsViewIndicator(Context context) {
        super(context);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setSteps(int stepCount, int current) {
        mStepCount = stepCount;
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed 24 dp height, for example 72 px at density 3, limited by the parent's height
        // spec. The width always takes the full spec size.
        int height = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no steps the cell width would divide by zero.
        if (mStepCount == 0) {
            return;
        }
        float cell = getWidth() / (float) mStepCount;
        float cy = getHeight() / 2f;
        // Example: width 900, 3 steps and height 72 give cell 300, radius min(300, 72) / 4 = 18
        // and stroke 6.
        float radius = Math.min(cell, getHeight()) / 4f;
        mPaint.setStrokeWidth(radius / 3);
        for (int i = 0; i < mStepCount; i++) {
            float cx = cell * (i + 0.5f);
            // Only steps that have a next step get a line, drawn from this circle's edge to the
            // next one's edge.
            if (i + 1 < mStepCount) {
                // The segment after step i counts as done only when i is before the current step,
                // so the line leading into the current circle is blue and the one leaving it is
                // grey.
                mPaint.setColor(i < mCurrent ? HorizontalStepView.COLOR_DONE : HorizontalStepView.COLOR_TODO);
                canvas.drawLine(cx + radius, cy, cx + cell - radius, cy, mPaint);
            }
            mPaint.setColor(i <= mCurrent ? HorizontalStepView.COLOR_DONE : HorizontalStepView.COLOR_TODO);
            // Style is set on every circle because the shared paint keeps the last style used.
            mPaint.setStyle(i <= mCurrent ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
