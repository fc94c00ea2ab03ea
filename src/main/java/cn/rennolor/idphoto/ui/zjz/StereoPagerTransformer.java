/*
 * Gives ViewPager2 pages a cube-like turn about the vertical axis. A page leaving to the left
 * pivots on its right edge and turns to a negative angle. A page coming from the right pivots on
 * its left edge and turns to a positive angle. Pages more than one width away are held at 90°.
 */
package cn.rennolor.idphoto.ui.zjz;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class StereoPagerTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_ROTATE_Y = 90f;

    /**
     * Maps a 0–1 offset to degrees. Below 0.7 the offset scales by 0.343: 0.5 gives 0.1715, which
     * is 15.4°. From 0.7 the offset is raised to the fourth power: 0.7 gives 0.2401, which is
     * 21.6°, and 1 gives 90°. Both branches meet at 0.2401, so the turn is slow at first and steep
     * near the end.
     */
    private static final TimeInterpolator sInterpolator = new TimeInterpolator() {
        @Override
        public float getInterpolation(float input) {
            if (input < 0.7) {
                input *= (float) Math.pow(0.7, 3);
            } else {
                input = (float) Math.pow(input, 4);
            }
            return input * MAX_ROTATE_Y;
        }
    };

    private final float pageWidth;

    public StereoPagerTransformer(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotY(page.getHeight() / 2);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setPivotX(0);
            page.setRotationY(MAX_ROTATE_Y);
        } else if (position <= 0) { // [-1,0]
            // Uses the width given to the constructor, not the page's own width, as the right-edge
            // pivot.
            page.setPivotX(pageWidth);

            // At position -0.5 the angle is -15.4°, the mirror of +15.4° at 0.5.
            page.setRotationY(-sInterpolator.getInterpolation(-position));//旋转角度差值器运算，入参为正数
        } else if (position <= 1) { // (0,1]
            page.setPivotX(0);
            page.setRotationY(sInterpolator.getInterpolation(position));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setRotationY(MAX_ROTATE_Y);
        }
    }
}
