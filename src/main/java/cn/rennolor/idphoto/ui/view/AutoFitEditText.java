/*
 * EditText subclass that only forwards the three standard constructors used from code or XML
 * inflation. It adds no sizing or other behavior.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Text entry of the text screen. */
public class AutoFitEditText extends EditText {
    public AutoFitEditText(Context context) {
        super(context);
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
