/*
 * Colour filter that maps each pixel through a 64 x 64 lookup image of sixteen 16 x 16 cells,
 * chosen by blue and indexed by red and green, then blends the result with the original by the
 * entry's strength. The lookup image path joins the entry's directory and file name, for example
 * filters/ plus the lut name set by FilterHelper.
 */
package cn.rennolor.idphoto.ui.view.glfilter.color;

import android.content.Context;
import android.opengl.GLES20;

import cn.rennolor.idphoto.ui.view.glfilter.GLImageAssetTextureFilter;
import cn.rennolor.idphoto.ui.view.glfilter.color.bean.DynamicColor;

/**
 * 颜色滤镜：用 DynamicColor 的查找表替换每个像素的颜色，按强度与原色混合
 */
public class GLImageDynamicColorFilter extends GLImageAssetTextureFilter {

    /**
     * Worked example: blue 0.5 gives 7.5, so cell 7 (row 1, column 3) and cell 8 (row 2, column 0)
     * are both read and mixed half and half. The 0.5 offset lands on pixel centres, so red 1.0 in
     * column 3 gives (48 + 0.5 + 15) / 64, the centre of the last pixel.
     */
    private static final String FRAGMENT_SHADER_LUT = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform sampler2D lutTexture;\n"
            + "uniform float strength;\n"
            // 查找表：16级，蓝色分量选4x4格中的一格，红绿分量定位格内像素
            + "vec2 lutCoord(float blueIndex, vec3 color) {\n"
            + "    float row = floor(blueIndex / 4.0);\n"
            + "    float col = blueIndex - row * 4.0;\n"
            + "    return vec2((col * 16.0 + 0.5 + color.r * 15.0) / 64.0,\n"
            + "                (row * 16.0 + 0.5 + color.g * 15.0) / 64.0);\n"
            + "}\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputTexture, textureCoordinate);\n"
            + "    float blue = color.b * 15.0;\n"
            + "    vec4 c1 = texture2D(lutTexture, lutCoord(floor(blue), color.rgb));\n"
            + "    vec4 c2 = texture2D(lutTexture, lutCoord(ceil(blue), color.rgb));\n"
            + "    vec3 mapped = mix(c1.rgb, c2.rgb, fract(blue));\n"
            + "    gl_FragColor = vec4(mix(color.rgb, mapped, strength), color.a);\n"
            + "}\n";

    private final DynamicColor mDynamicColor;
    private int mStrengthHandle;

    public GLImageDynamicColorFilter(Context context, DynamicColor dynamicColor) {
        super(context, FRAGMENT_SHADER_LUT, "lutTexture", dynamicColor.unzipPath + "/" + dynamicColor.lut);
        mDynamicColor = dynamicColor;
        mStrengthHandle = GLES20.glGetUniformLocation(mProgramHandle, "strength");
    }

    @Override
    protected void onDrawFrameBegin() {
        // The base class's setup runs first, then this filter's strength uniform is set.
        super.onDrawFrameBegin();
        // Strength is read from the shared entry on every draw, so a change to it shows on the
        // next frame.
        GLES20.glUniform1f(mStrengthHandle, mDynamicColor.strength);
    }
}
