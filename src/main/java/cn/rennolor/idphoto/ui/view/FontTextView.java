/*
 * TextView subclass that forwards the three standard constructors and changes nothing else. It
 * sets no typeface or other state itself.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text label of the take-photo screen. */
public class FontTextView extends TextView {
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
