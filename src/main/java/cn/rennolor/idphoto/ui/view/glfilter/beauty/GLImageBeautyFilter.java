/*
 * Fragment filter that averages a 5 x 5 neighbourhood with weights that fall off with colour
 * difference, blends that average into the pixel by the smoothing strength, then brightens through
 * a log curve set by the whitening strength. onBeauty stores both strengths, and onDrawFrameBegin
 * uploads them with the one-pixel step before each draw.
 */
package cn.rennolor.idphoto.ui.view.glfilter.beauty;

import android.content.Context;
import android.opengl.GLES20;

import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;
import cn.rennolor.idphoto.ui.view.glfilter.beauty.bean.BeautyParam;
import cn.rennolor.idphoto.ui.view.glfilter.beauty.bean.IBeautify;

/**
 * 美颜滤镜：保边平滑（磨皮）后按对数曲线提亮（美白）
 */
public class GLImageBeautyFilter extends GLImageFilter implements IBeautify {

    /**
     * Samples are taken two pixels apart, so the window reaches four pixels each way. A sample
     * whose RGB distance from the centre is 0.25 or more gets weight 0. The centre pixel counts
     * twice, once through the starting sum and once at i = j = 0. The curve keeps 0 at 0 and 1 at
     * 1. With whitening 0.5, beta is 2.5, and a value of 0.5 becomes log(1.75) / log(2.5), about
     * 0.61. The max with 0.01 keeps beta above 1, so log(beta) is never zero.
     */
    private static final String FRAGMENT_SHADER_BEAUTY = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform vec2 singleStepOffset;\n"
            + "uniform float smoothIntensity;\n"
            + "uniform float whitenIntensity;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputTexture, textureCoordinate);\n"
            + "    vec3 sum = color.rgb;\n"
            + "    float total = 1.0;\n"
            + "    for (int i = -2; i <= 2; i++) {\n"
            + "        for (int j = -2; j <= 2; j++) {\n"
            + "            vec2 offset = vec2(float(i), float(j)) * singleStepOffset * 2.0;\n"
            + "            vec3 c = texture2D(inputTexture, textureCoordinate + offset).rgb;\n"
            // 与中心颜色相差越大权重越小，边缘得以保留
            + "            float w = 1.0 - min(distance(c, color.rgb) * 4.0, 1.0);\n"
            + "            sum += c * w;\n"
            + "            total += w;\n"
            + "        }\n"
            + "    }\n"
            + "    vec3 smoothColor = mix(color.rgb, sum / total, smoothIntensity);\n"
            + "    float beta = 1.0 + max(whitenIntensity, 0.01) * 3.0;\n"
            + "    vec3 white = log(smoothColor * (beta - 1.0) + 1.0) / log(beta);\n"
            + "    gl_FragColor = vec4(white, color.a);\n"
            + "}\n";

    private int mStepOffsetHandle;
    private int mSmoothHandle;
    private int mWhitenHandle;

    private float mSmoothIntensity = BeautyParam.DEFAULT_BEAUTY_INTENSITY;
    private float mWhitenIntensity = BeautyParam.DEFAULT_COMPLEXION_INTENSITY;

    public GLImageBeautyFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER_BEAUTY);
        mStepOffsetHandle = GLES20.glGetUniformLocation(mProgramHandle, "singleStepOffset");
        mSmoothHandle = GLES20.glGetUniformLocation(mProgramHandle, "smoothIntensity");
        mWhitenHandle = GLES20.glGetUniformLocation(mProgramHandle, "whitenIntensity");
    }

    @Override
    protected void onDrawFrameBegin() {
        // Offsets in texture units that equal one pixel, so the shader's steps stay a fixed number
        // of pixels whatever the image size.
        GLES20.glUniform2f(mStepOffsetHandle, 1.0f / mImageWidth, 1.0f / mImageHeight);
        GLES20.glUniform1f(mSmoothHandle, mSmoothIntensity);
        GLES20.glUniform1f(mWhitenHandle, mWhitenIntensity);
    }

    @Override
    public void onBeauty(BeautyParam beauty) {
        // Only copies the values, so later edits to the same BeautyParam take effect only when
        // onBeauty is called again.
        mSmoothIntensity = beauty.beautyIntensity;
        mWhitenIntensity = beauty.complexionIntensity;
    }
}
