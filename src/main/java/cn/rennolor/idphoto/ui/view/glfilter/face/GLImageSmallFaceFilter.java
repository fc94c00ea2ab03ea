/*
 * Face-slimming warp: inside the ellipse fitted to the face rectangle, pixels in the lower half
 * sample from farther out along x, which pulls the jaw toward the vertical centre line. setFace
 * stores the rectangle in texture units, and onDrawFrameBegin turns it into a centre, half-axes
 * and a fixed strength before each draw.
 */
package cn.rennolor.idphoto.ui.view.glfilter.face;

import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES20;

import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;

/**
 * 瘦脸滤镜：脸的下半部分横向向中线收拢，脸框边缘处不变
 */
public class GLImageSmallFaceFilter extends GLImageFilter {

    /**
     * q is the position in ellipse units, so dd < 1 is inside. Weight falls to 0 at the edge and,
     * through smoothstep, goes from 0 at q.y = -0.3 to 1 at q.y = 0.3. At q = (0.5, 0), dd = 0.25
     * and w = 0.75 x 0.5 = 0.375, so x is scaled by 1 + 0.15 x 0.375, about 1.056.
     */
    private static final String FRAGMENT_SHADER_SMALL_FACE = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform vec2 faceCenter;\n"
            + "uniform vec2 faceRadius;\n"
            + "uniform float intensity;\n"
            + "void main() {\n"
            + "    vec2 coord = textureCoordinate;\n"
            + "    vec2 q = (coord - faceCenter) / faceRadius;\n"
            + "    float dd = dot(q, q);\n"
            + "    if (dd < 1.0) {\n"
            // 纹理的y与图片一样向下增大，q.y > 0 为脸的下半部分
            + "        float w = (1.0 - dd) * smoothstep(-0.3, 0.3, q.y);\n"
            + "        coord.x = faceCenter.x + (coord.x - faceCenter.x) * (1.0 + intensity * w);\n"
            + "    }\n"
            + "    gl_FragColor = texture2D(inputTexture, coord);\n"
            + "}\n";

    /**
     * Largest outward scale of the sampling x, reached at the middle of the lower face, is 1.15.
     */
    private static final float INTENSITY = 0.15f;

    private final int mFaceCenterHandle;
    private final int mFaceRadiusHandle;
    private final int mIntensityHandle;

    /** 脸框，纹理坐标(0~1) */
    private final RectF mFace = new RectF();

    public GLImageSmallFaceFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER_SMALL_FACE);
        mFaceCenterHandle = GLES20.glGetUniformLocation(mProgramHandle, "faceCenter");
        mFaceRadiusHandle = GLES20.glGetUniformLocation(mProgramHandle, "faceRadius");
        mIntensityHandle = GLES20.glGetUniformLocation(mProgramHandle, "intensity");
    }

    public void setFace(RectF face) {
        mFace.set(face);
    }

    @Override
    protected void onDrawFrameBegin() {
        GLES20.glUniform2f(mFaceCenterHandle, mFace.centerX(), mFace.centerY());
        // The floor of 1e-4 keeps the shader from dividing by zero when the rectangle is empty.
        GLES20.glUniform2f(mFaceRadiusHandle, Math.max(mFace.width() / 2, 1e-4f), Math.max(mFace.height() / 2, 1e-4f));
        GLES20.glUniform1f(mIntensityHandle, INTENSITY);
    }
}
