/*
 * HorizontalScrollView subclass that passes the three standard constructors through unchanged.
 * Scrolling of its content is plain HorizontalScrollView behavior.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Row of camera mode tabs. */
public class CameraTabView extends HorizontalScrollView {
    public CameraTabView(Context context) {
        super(context);
    }

    public CameraTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
