/*
 * Eye-enlarging warp: for each output pixel it moves the sampling point toward each eye in turn,
 * with more pull near the centre and none at the radius. setEyes stores positions in texture units
 * and a radius in pixels, and onDrawFrameBegin uploads them with the image size and a fixed
 * strength before each draw.
 */
package cn.rennolor.idphoto.ui.view.glfilter.face;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;

/**
 * 大眼滤镜：以两只眼睛为中心，半径内的画面向外放大，越靠近中心放大越多，到半径处不变
 */
public class GLImageBigEyeFilter extends GLImageFilter {

    /**
     * Distances are scaled to pixels by imageSize, so the circle stays round on non-square images.
     * With radius 30, a point 15 pixels from the eye gets k = 1 - 0.3 x 0.75 = 0.775 and samples
     * at 77.5% of its distance, which magnifies the area. At the centre k is 0.7, and at the
     * radius k is 1. The right eye is applied to the already-moved coordinate.
     */
    private static final String FRAGMENT_SHADER_BIG_EYE = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform vec2 imageSize;\n"
            + "uniform vec2 leftEye;\n"
            + "uniform vec2 rightEye;\n"
            + "uniform float radius;\n"
            + "uniform float intensity;\n"
            + "vec2 enlarge(vec2 coord, vec2 eye) {\n"
            + "    float dist = length((coord - eye) * imageSize);\n"
            + "    if (dist >= radius) {\n"
            + "        return coord;\n"
            + "    }\n"
            + "    float k = 1.0 - intensity * (1.0 - dist * dist / (radius * radius));\n"
            + "    return eye + (coord - eye) * k;\n"
            + "}\n"
            + "void main() {\n"
            + "    vec2 coord = enlarge(textureCoordinate, leftEye);\n"
            + "    coord = enlarge(coord, rightEye);\n"
            + "    gl_FragColor = texture2D(inputTexture, coord);\n"
            + "}\n";

    /**
     * Sampling scale at the eye centre is 1 - 0.3 = 0.7.
     */
    private static final float INTENSITY = 0.3f;

    private final int mImageSizeHandle;
    private final int mLeftEyeHandle;
    private final int mRightEyeHandle;
    private final int mRadiusHandle;
    private final int mIntensityHandle;

    /** 眼睛位置为纹理坐标(0~1)，半径为像素 */
    private final PointF mLeftEye = new PointF();
    private final PointF mRightEye = new PointF();
    private float mRadius;

    public GLImageBigEyeFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER_BIG_EYE);
        mImageSizeHandle = GLES20.glGetUniformLocation(mProgramHandle, "imageSize");
        mLeftEyeHandle = GLES20.glGetUniformLocation(mProgramHandle, "leftEye");
        mRightEyeHandle = GLES20.glGetUniformLocation(mProgramHandle, "rightEye");
        mRadiusHandle = GLES20.glGetUniformLocation(mProgramHandle, "radius");
        mIntensityHandle = GLES20.glGetUniformLocation(mProgramHandle, "intensity");
    }

    public void setEyes(PointF leftEye, PointF rightEye, float radius) {
        // Copied into owned points, so callers may reuse their objects.
        mLeftEye.set(leftEye);
        mRightEye.set(rightEye);
        mRadius = radius;
    }

    @Override
    protected void onDrawFrameBegin() {
        // The image size must be in pixels to match the pixel radius.
        GLES20.glUniform2f(mImageSizeHandle, mImageWidth, mImageHeight);
        GLES20.glUniform2f(mLeftEyeHandle, mLeftEye.x, mLeftEye.y);
        GLES20.glUniform2f(mRightEyeHandle, mRightEye.x, mRightEye.y);
        GLES20.glUniform1f(mRadiusHandle, mRadius);
        GLES20.glUniform1f(mIntensityHandle, INTENSITY);
    }
}
