/*
 * RelativeLayout subclass that only forwards the three standard view constructors, so it can be
 * used from code or XML. It adds no behavior of its own.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Holds the home screen banner. */
public class ArcLayout extends RelativeLayout {
    public ArcLayout(Context context) {
        super(context);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
