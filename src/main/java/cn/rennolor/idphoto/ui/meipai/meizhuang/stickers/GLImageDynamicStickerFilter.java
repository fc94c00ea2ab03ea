package cn.rennolor.idphoto.ui.meipai.meizhuang.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.util.Log;

import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;
import cn.rennolor.idphoto.ui.view.glfilter.stickers.bean.DynamicSticker;
import cn.rennolor.idphoto.util.OpenGLUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 贴纸滤镜：按透明度把贴纸图片叠加在画面中 DynamicSticker 给出的位置
 */
public class GLImageDynamicStickerFilter extends GLImageFilter {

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
    private int mStickerTextureHandle;
    private int mStickerRectHandle;
    private int mStickerTexture = OpenGLUtils.GL_NOT_TEXTURE;

    public GLImageDynamicStickerFilter(Context context, DynamicSticker sticker) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER_STICKER);
        mSticker = sticker;
        mStickerTextureHandle = GLES20.glGetUniformLocation(mProgramHandle, "stickerTexture");
        mStickerRectHandle = GLES20.glGetUniformLocation(mProgramHandle, "stickerRect");
        try (InputStream in = context.getAssets().open(sticker.unzipPath + "/" + sticker.image)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            mStickerTexture = OpenGLUtils.createTexture(bitmap);
            bitmap.recycle();
        } catch (IOException e) {
            Log.e("GLImageDynamicSticker", "Unable to load sticker " + sticker.image, e);
        }
    }

    @Override
    protected void onDrawFrameBegin() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mStickerTexture);
        GLES20.glUniform1i(mStickerTextureHandle, 1);
        // 纹理坐标的原点在左下，贴纸位置的原点在左上
        GLES20.glUniform4f(mStickerRectHandle, mSticker.left, 1.0f - mSticker.top - mSticker.height,
                mSticker.width, mSticker.height);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void release() {
        super.release();
        if (mStickerTexture != OpenGLUtils.GL_NOT_TEXTURE) {
            OpenGLUtils.deleteTexture(mStickerTexture);
            mStickerTexture = OpenGLUtils.GL_NOT_TEXTURE;
        }
    }
}
