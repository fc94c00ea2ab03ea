/*
 * Input stage for the camera image. It draws an external OES texture through the base filter's
 * drawing path and samples it with samplerExternalOES. Each texture coordinate is first multiplied
 * by a 4x4 transform matrix, so the output is an ordinary frame that later filters can read.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;

/**
 * 输入滤镜：把相机的OES外部纹理按SurfaceTexture的变换矩阵转成普通2D纹理
 */
public class GLImageOESInputFilter extends GLImageFilter {

    /**
     * Unlike the base vertex shader, this one runs texture coordinates through transformMatrix.
     * aTextureCoord is a vec4 so that the mat4 can multiply it.
     */
    private static final String VERTEX_SHADER_OES = ""
            + "uniform mat4 transformMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    textureCoordinate = (transformMatrix * aTextureCoord).xy;\n"
            + "}\n";

    /**
     * The extension directive has to come first, since samplerExternalOES is needed to read a
     * GL_TEXTURE_EXTERNAL_OES texture.
     */
    private static final String FRAGMENT_SHADER_OES = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}\n";

    private int mTransformMatrixHandle;
    private float[] mTransformMatrix;

    public GLImageOESInputFilter(Context context) {
        super(context, VERTEX_SHADER_OES, FRAGMENT_SHADER_OES);
        // This lookup comes after super because the base constructor is what sets mProgramHandle.
        mTransformMatrixHandle = GLES20.glGetUniformLocation(mProgramHandle, "transformMatrix");
    }

    @Override
    protected int getTextureType() {
        // onDrawTexture binds and unbinds the input with this target instead of GL_TEXTURE_2D.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    protected void onDrawFrameBegin() {
        // Until a matrix is set, no upload happens and the uniform keeps whatever value the
        // program already holds.
        if (mTransformMatrix != null) {
            GLES20.glUniformMatrix4fv(mTransformMatrixHandle, 1, false, mTransformMatrix, 0);
        }
    }

    /**
     * 设置SurfaceTexture.getTransformMatrix得到的矩阵
     */
    public void setTextureTransformMatrix(float[] transformMatrix) {
        // The array is kept by reference, so later writes into it by the caller reach the next
        // draw.
        mTransformMatrix = transformMatrix;
    }
}
