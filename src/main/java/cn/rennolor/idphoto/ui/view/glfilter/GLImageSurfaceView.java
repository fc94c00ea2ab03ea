package cn.rennolor.idphoto.ui.view.glfilter;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** Surface of the filter edit screen. */
public class GLImageSurfaceView extends GLSurfaceView {
    public GLImageSurfaceView(Context context) {
        super(context);
    }

    public GLImageSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
