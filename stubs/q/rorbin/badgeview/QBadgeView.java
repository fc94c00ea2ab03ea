// Stand-in for q.rorbin.badgeview.QBadgeView: draws the badge number in a red rounded label at a
// corner of the bound view, on that view's overlay; nothing is drawn while the number is 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends android.graphics.drawable.Drawable {
    private final float density;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;
    private int badgeNumber;

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        offsetX = offsetY = density;
    }

    public QBadgeView bindTarget(View targetView) {
        if (this.targetView != targetView) {
            this.targetView = targetView;
            targetView.getOverlay().add(this);
            setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
            targetView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    setBounds(0, 0, right - left, bottom - top));
        }
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        invalidateSelf();
        return this;
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? density : 1;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        invalidateSelf();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public void draw(Canvas canvas) {
        if (badgeNumber == 0 || targetView == null) {
            return;
        }
        String text = String.valueOf(badgeNumber);
        float padding = 4 * density;
        int height = (int) (textPaint.getTextSize() + 2 * padding);
        int width = Math.max(height, (int) (textPaint.measureText(text) + 2 * padding));
        Rect badge = new Rect();
        Gravity.apply(badgeGravity, width, height, getBounds(), (int) offsetX, (int) offsetY, badge,
                targetView.getLayoutDirection());
        canvas.drawRoundRect(new RectF(badge), height / 2f, height / 2f, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, badge.exactCenterX(), badge.exactCenterY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
