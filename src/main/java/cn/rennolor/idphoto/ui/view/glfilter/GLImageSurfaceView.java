/*
 * Shows one bitmap through a GL chain of smoothing and whitening, eye enlarging and face slimming,
 * letterboxed in the view, and can read the processed result back as a bitmap. Setters may run on
 * any thread and only write volatile fields. The GL thread reads those fields in onDrawFrame, and
 * the default continuous render mode makes changes appear on the next frame. onSurfaceCreated
 * builds the filters and buffers, onSurfaceChanged and uploadBitmap both call fitDisplay to size
 * the on-screen quad, and drawFilters chains three framebuffer passes whose last texture the
 * display filter draws to the screen or, for a capture, into its own framebuffer.
 */
package cn.rennolor.idphoto.ui.view.glfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import cn.rennolor.idphoto.ui.view.glfilter.beauty.GLImageBeautyFilter;
import cn.rennolor.idphoto.ui.view.glfilter.beauty.bean.BeautyParam;
import cn.rennolor.idphoto.ui.view.glfilter.face.GLImageBigEyeFilter;
import cn.rennolor.idphoto.ui.view.glfilter.face.GLImageSmallFaceFilter;
import cn.rennolor.idphoto.util.OpenGLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 图片的GL预览：图片依次经过美颜、大眼、瘦脸滤镜，按比例居中显示；每帧读取美颜参数和开关
 */
public class GLImageSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    public interface OnCaptureListener {
        /** 在主线程回调 */
        void onCaptured(Bitmap bitmap);
    }

    /** 显示时纹理上下翻转：纹理第0行是图片的顶行 */
    private static final float[] DISPLAY_TEXTURE_VERTICES = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    /**
     * Carries capture results from the GL thread back to the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private volatile Bitmap mBitmap;
    /**
     * Set by setBitmap and onSurfaceCreated and cleared by onDrawFrame, so the upload happens on
     * the GL thread where a context is current.
     */
    private volatile boolean mBitmapChanged;
    /**
     * Replaced as a whole by setBeautyParam; drawFilters passes its current values to the beauty
     * filter every frame.
     */
    private volatile BeautyParam mBeautyParam = new BeautyParam();
    private volatile boolean mBigEye;
    private volatile boolean mSmallFace;
    /** 脸框和眼睛，图片像素坐标；没有时为null */
    private volatile RectF mFace;
    private volatile PointF mLeftEye;
    private volatile PointF mRightEye;
    /** GL已画出过图片 */
    private volatile boolean mDrawn;

    /**
     * Created in onSurfaceCreated because their constructors query uniform locations, which needs
     * a current GL context.
     */
    private GLImageBeautyFilter mBeautyFilter;
    private GLImageBigEyeFilter mBigEyeFilter;
    private GLImageSmallFaceFilter mSmallFaceFilter;
    private GLImageFilter mDisplayFilter;
    /**
     * Full-screen quad for the framebuffer passes, so each pass covers the whole image-sized
     * framebuffer.
     */
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;
    /**
     * Letterboxed quad for the screen pass; fitDisplay replaces it whenever the view or bitmap
     * size changes.
     */
    private FloatBuffer mDisplayVertexBuffer;
    private FloatBuffer mDisplayTextureBuffer;
    /**
     * GL_NOT_TEXTURE means nothing is uploaded yet, and onDrawFrame then only clears to black.
     */
    private int mInputTexture = OpenGLUtils.GL_NOT_TEXTURE;
    /**
     * Zero until onSurfaceChanged runs; fitDisplay waits for non-zero sizes.
     */
    private int mViewWidth;
    private int mViewHeight;

    public GLImageSurfaceView(Context context) {
        this(context, null);
    }

    public GLImageSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
    }

    /**
     * Only records the bitmap; the texture is replaced on the next frame.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mBitmapChanged = true;
    }

    /** 美颜参数，面板改动后下一帧生效 */
    public void setBeautyParam(BeautyParam beautyParam) {
        mBeautyParam = beautyParam;
    }

    public void setBigEye(boolean bigEye) {
        mBigEye = bigEye;
    }

    public void setSmallFace(boolean smallFace) {
        mSmallFace = smallFace;
    }

    /** 检测到的脸框和眼睛（图片像素坐标），face为null表示没有脸 */
    public void setFace(RectF face, PointF leftEye, PointF rightEye) {
        mLeftEye = leftEye;
        mRightEye = rightEye;
        mFace = face;
    }

    /**
     * 取处理后的图片。GL从没画出过画面时（没有可用的GL）没有可读的结果，交出原图
     */
    public void getCaptureFrame(OnCaptureListener listener) {
        // Without a drawn frame there is no framebuffer content to read, so the callback runs at
        // once on the caller's thread.
        if (!mDrawn) {
            listener.onCaptured(mBitmap);
            return;
        }
        // Rendering and glReadPixels must run on the GL thread, where the filters and their
        // framebuffers live.
        queueEvent(() -> {
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            // 显示滤镜画到自己的FBO，FBO的第0行即图片的顶行
            mDisplayFilter.drawFrameBuffer(drawFilters(), mVertexBuffer, mTextureBuffer);
            // Four bytes per pixel for RGBA, for example 600 x 800 gives 1,920,000 bytes.
            ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mDisplayFilter.mFrameBuffers[0]);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // glReadPixels writes RGBA bytes, which match the byte layout ARGB_8888 uses in
            // memory, so no channel swap is needed.
            result.copyPixelsFromBuffer(buffer);
            mMainHandler.post(() -> listener.onCaptured(result));
        });
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mBeautyFilter = new GLImageBeautyFilter(getContext());
        mBigEyeFilter = new GLImageBigEyeFilter(getContext());
        mSmallFaceFilter = new GLImageSmallFaceFilter(getContext());
        mDisplayFilter = new GLImageFilter(getContext());
        mVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVertices);
        mTextureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices);
        mDisplayVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVertices);
        mDisplayTextureBuffer = OpenGLUtils.createFloatBuffer(DISPLAY_TEXTURE_VERTICES);
        // 新的GL上下文里要重新上传图片
        mInputTexture = OpenGLUtils.GL_NOT_TEXTURE;
        mBitmapChanged = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        mDisplayFilter.onDisplaySizeChanged(width, height);
        // Either size can arrive first; fitDisplay returns early until both are known.
        fitDisplay();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The flag is cleared before uploading, so a setBitmap call that lands during the upload
        // is seen on the next frame.
        if (mBitmapChanged && mBitmap != null) {
            mBitmapChanged = false;
            uploadBitmap(mBitmap);
        }
        if (mInputTexture == OpenGLUtils.GL_NOT_TEXTURE) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            return;
        }
        mDisplayFilter.drawFrame(drawFilters(), mDisplayVertexBuffer, mDisplayTextureBuffer);
        // Lets getCaptureFrame know that the filters and framebuffers are ready to read from.
        mDrawn = true;
    }

    private void uploadBitmap(Bitmap bitmap) {
        // Frees the previous bitmap's texture before a new one is created in the same context.
        if (mInputTexture != OpenGLUtils.GL_NOT_TEXTURE) {
            OpenGLUtils.deleteTexture(mInputTexture);
        }
        mInputTexture = OpenGLUtils.createTexture(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each pass works at the bitmap's own resolution, so framebuffers are resized along with
        // the input size.
        for (GLImageFilter filter : new GLImageFilter[]{mBeautyFilter, mBigEyeFilter, mSmallFaceFilter, mDisplayFilter}) {
            filter.onInputSizeChanged(width, height);
            filter.initFrameBuffer(width, height);
        }
        fitDisplay();
    }

    /** 按图片比例居中显示 */
    private void fitDisplay() {
        Bitmap bitmap = mBitmap;
        if (bitmap == null || mViewWidth == 0 || mViewHeight == 0) {
            return;
        }
        // Example: a 1080 x 1920 view and a 600 x 800 bitmap give scale min(1.8, 2.4) = 1.8, so x
        // = 1.0 and y = 0.75; the quad fills the width and 75% of the height, with black bars
        // above and below.
        float scale = Math.min(mViewWidth / (float) bitmap.getWidth(), mViewHeight / (float) bitmap.getHeight());
        float x = bitmap.getWidth() * scale / mViewWidth;
        float y = bitmap.getHeight() * scale / mViewHeight;
        mDisplayVertexBuffer = OpenGLUtils.createFloatBuffer(new float[]{-x, -y, x, -y, -x, y, x, y});
    }

    /** 美颜、大眼、瘦脸依次画到各自的FBO，返回最后的纹理 */
    private int drawFilters() {
        // Each volatile field is read once into a local, so the null checks and the uses in one
        // frame see the same value.
        Bitmap bitmap = mBitmap;
        RectF face = mFace;
        PointF leftEye = mLeftEye;
        PointF rightEye = mRightEye;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        mBeautyFilter.onBeauty(mBeautyParam);
        // Each warp is switched on only when its toggle is set and the landmarks it needs are
        // present.
        mBigEyeFilter.setFilterEnable(mBigEye && face != null && leftEye != null && rightEye != null);
        mSmallFaceFilter.setFilterEnable(mSmallFace && face != null);
        if (face != null) {
            // Pixel coordinates are divided by the bitmap size into 0 to 1 texture coordinates; a
            // face from x 100 to 500 in a 1000-wide image becomes 0.1 to 0.5.
            mSmallFaceFilter.setFace(new RectF(face.left / width, face.top / height, face.right / width, face.bottom / height));
            if (leftEye != null && rightEye != null) {
                // The radius stays in pixels because the shader measures distance in pixels: a
                // 400-pixel-wide face gives a 60-pixel radius.
                mBigEyeFilter.setEyes(new PointF(leftEye.x / width, leftEye.y / height),
                        new PointF(rightEye.x / width, rightEye.y / height), face.width() * 0.15f);
            }
        }
        // Order matters: smoothing runs on the original, then each warp samples the previous
        // pass's output.
        int texture = mBeautyFilter.drawFrameBuffer(mInputTexture, mVertexBuffer, mTextureBuffer);
        texture = mBigEyeFilter.drawFrameBuffer(texture, mVertexBuffer, mTextureBuffer);
        return mSmallFaceFilter.drawFrameBuffer(texture, mVertexBuffer, mTextureBuffer);
    }
}
