package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Capture button of the camera preview. */
public class RecordButton extends View {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
