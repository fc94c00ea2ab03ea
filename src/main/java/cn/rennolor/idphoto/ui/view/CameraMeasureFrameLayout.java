/*
 * FrameLayout subclass that passes the three standard constructors straight through. Measuring and
 * layout are left entirely to FrameLayout.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the camera preview. */
public class CameraMeasureFrameLayout extends FrameLayout {
    public CameraMeasureFrameLayout(Context context) {
        super(context);
    }

    public CameraMeasureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraMeasureFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
