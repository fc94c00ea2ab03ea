/*
 * FrameLayout subclass that forwards the three standard constructors and overrides nothing, so
 * children are laid out and drawn exactly as in FrameLayout.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Frame of a collage cell. */
public class RoundCornerFrameLayout extends FrameLayout {
    public RoundCornerFrameLayout(Context context) {
        super(context);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
