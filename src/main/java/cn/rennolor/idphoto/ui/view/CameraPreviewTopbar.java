package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Top bar of the camera preview. */
public class CameraPreviewTopbar extends ConstraintLayout {
    public CameraPreviewTopbar(Context context) {
        super(context);
    }

    public CameraPreviewTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreviewTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
