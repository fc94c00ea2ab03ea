/*
 * GLSurfaceView subclass with GLSurfaceView's two constructors passed through. No renderer is set
 * here.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** Image cell of the collage layouts. */
public class GLFilterImageView extends GLSurfaceView {
    public GLFilterImageView(Context context) {
        super(context);
    }

    public GLFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
