/*
 * LinearLayout subclass that forwards its three standard constructors. Orientation and child
 * arrangement come from LinearLayout and the XML attributes.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Tab row of the collage editor. */
public class TabHost extends LinearLayout {
    public TabHost(Context context) {
        super(context);
    }

    public TabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
