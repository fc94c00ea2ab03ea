package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Count-down label of the camera preview. */
public class RecordCountDownView extends TextView {
    public RecordCountDownView(Context context) {
        super(context);
    }

    public RecordCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
