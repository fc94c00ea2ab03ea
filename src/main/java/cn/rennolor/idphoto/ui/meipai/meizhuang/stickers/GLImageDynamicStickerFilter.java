/*
 * Sticker pass built on the asset-texture filter. The image at unzipPath/image is bound as
 * stickerTexture, and each draw uploads the sticker's rectangle. The shader then mixes the sticker
 * over the input only inside that rectangle, weighted by the sticker's alpha.
 */
package cn.rennolor.idphoto.ui.meipai.meizhuang.stickers;

import android.content.Context;
import android.opengl.GLES20;

import cn.rennolor.idphoto.ui.view.glfilter.GLImageAssetTextureFilter;
import cn.rennolor.idphoto.ui.view.glfilter.stickers.bean.DynamicSticker;

/**
 * 贴纸滤镜：按透明度把贴纸图片叠加在画面中 DynamicSticker 给出的位置
 */
public class GLImageDynamicStickerFilter extends GLImageAssetTextureFilter {

    /**
     * st maps the rectangle to 0..1, and y is flipped when sampling the sticker. For example, with
     * rect (0.25, 0.5, 0.5, 0.25), a pixel at (0.5, 0.625) gives st (0.5, 0.5), the sticker's
     * center.
     */
    private static final String FRAGMENT_SHADER_STICKER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform sampler2D stickerTexture;\n"
            // x, y（左下角，纹理坐标），宽，高
            + "uniform vec4 stickerRect;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputTexture, textureCoordinate);\n"
            + "    vec2 st = (textureCoordinate - stickerRect.xy) / stickerRect.zw;\n"
            + "    if (st.x >= 0.0 && st.x <= 1.0 && st.y >= 0.0 && st.y <= 1.0) {\n"
            + "        vec4 sticker = texture2D(stickerTexture, vec2(st.x, 1.0 - st.y));\n"
            + "        color.rgb = mix(color.rgb, sticker.rgb, sticker.a);\n"
            + "    }\n"
            + "    gl_FragColor = color;\n"
            + "}\n";

    private final DynamicSticker mSticker;
    private int mStickerRectHandle;

    public GLImageDynamicStickerFilter(Context context, DynamicSticker sticker) {
        super(context, FRAGMENT_SHADER_STICKER, "stickerTexture", sticker.unzipPath + "/" + sticker.image);
        mSticker = sticker;
        // This lookup comes after super because the base constructor builds the program.
        mStickerRectHandle = GLES20.glGetUniformLocation(mProgramHandle, "stickerRect");
    }

    @Override
    protected void onDrawFrameBegin() {
        // super binds the sticker texture on unit 1 before the rectangle is set. With top 0.1 and
        // height 0.2, the uploaded y is 1 - 0.1 - 0.2 = 0.7, the sticker's bottom edge.
        super.onDrawFrameBegin();
        // 纹理坐标的原点在左下，贴纸位置的原点在左上
        GLES20.glUniform4f(mStickerRectHandle, mSticker.left, 1.0f - mSticker.top - mSticker.height,
                mSticker.width, mSticker.height);
    }
}
