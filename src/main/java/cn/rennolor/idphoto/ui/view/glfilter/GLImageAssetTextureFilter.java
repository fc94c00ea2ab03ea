/*
 * Filter with a second input. The constructor decodes an asset image into a GL texture, and each
 * draw binds that texture on unit 1 and points the named sampler uniform at it. release frees the
 * base program and frame buffer, then this texture.
 */
package cn.rennolor.idphoto.ui.view.glfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.util.Log;

import cn.rennolor.idphoto.util.OpenGLUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 带第二张纹理的滤镜：纹理取自 assets 中的图片，绘制时绑定在纹理单元1上，交给片元着色器的 sampler
 */
public class GLImageAssetTextureFilter extends GLImageFilter {

    private final int mTextureHandle;
    /**
     * Stays GL_NOT_TEXTURE when loading fails, which release checks before deleting.
     */
    private int mTexture = OpenGLUtils.GL_NOT_TEXTURE;

    public GLImageAssetTextureFilter(Context context, String fragmentShader, String sampler, String assetPath) {
        super(context, VERTEX_SHADER, fragmentShader);
        mTextureHandle = GLES20.glGetUniformLocation(mProgramHandle, sampler);
        // If the asset can't be opened, the error is logged and construction finishes without a
        // texture.
        try (InputStream in = context.getAssets().open(assetPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            mTexture = OpenGLUtils.createTexture(bitmap);
            // The bitmap is recycled as soon as createTexture returns. Draws only use the texture
            // name.
            bitmap.recycle();
        } catch (IOException e) {
            Log.e("GLImageAssetTexture", "Unable to load " + assetPath, e);
        }
    }

    @Override
    protected void onDrawFrameBegin() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
        GLES20.glUniform1i(mTextureHandle, 1);
        // Unit 0 is made active again because the base draw later unbinds the input on the active
        // unit. Without this, that unbind would hit this texture on unit 1.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void release() {
        super.release();
        // Deletes only a texture that was actually created, then marks it gone so a second release
        // does nothing.
        if (mTexture != OpenGLUtils.GL_NOT_TEXTURE) {
            OpenGLUtils.deleteTexture(mTexture);
            mTexture = OpenGLUtils.GL_NOT_TEXTURE;
        }
    }
}
