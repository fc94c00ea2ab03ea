package cn.rennolor.idphoto.ui.view.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Line and circles of the step indicator. */
public class HorizontalStepsViewIndicator extends View {
    public HorizontalStepsViewIndicator(Context context) {
        super(context);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
