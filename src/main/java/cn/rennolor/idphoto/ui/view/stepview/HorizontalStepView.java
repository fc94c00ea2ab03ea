package cn.rennolor.idphoto.ui.view.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Step indicator of the ID photo steps. */
public class HorizontalStepView extends LinearLayout {
    public HorizontalStepView(Context context) {
        super(context);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
