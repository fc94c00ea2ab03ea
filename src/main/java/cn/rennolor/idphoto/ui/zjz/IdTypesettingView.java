package cn.rennolor.idphoto.ui.zjz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Print sheet of the finished ID photo. */
public class IdTypesettingView extends View {
    public IdTypesettingView(Context context) {
        super(context);
    }

    public IdTypesettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdTypesettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
