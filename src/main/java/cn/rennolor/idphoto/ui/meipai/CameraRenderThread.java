/*
 * Serializes all GL and camera work on one looper thread: every public method posts a task, so
 * tasks run in call order. surfaceCreated builds EGL on the view's SurfaceTexture, plus an OES
 * texture with a camera SurfaceTexture on it, then opens the camera. From then on, each frame
 * updates that texture and draws through RenderManager to the display. Pause, resume and switch
 * release or open the camera, and takePicture reads back a drawn frame. surfaceDestroyed tears
 * everything down in the reverse order of creation.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import cn.rennolor.idphoto.ui.meipai.camera.CameraParam;
import cn.rennolor.idphoto.ui.view.glfilter.color.bean.DynamicColor;
import cn.rennolor.idphoto.util.OpenGLUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 渲染线程：持有EglCore和预览surface上的WindowSurface，相机帧进入OES纹理后交给RenderManager绘制。
 * 相机也在这个线程打开，它的回调都回到这里。
 */
public class CameraRenderThread extends HandlerThread implements SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "CameraRenderThread";

    public interface OnCaptureListener {
        /** 在主线程回调，bitmap为预览显示的画面 */
        void onCaptured(Bitmap bitmap);
    }

    private final Context mContext;
    private final CameraParam mCameraParam = CameraParam.getInstance();
    private final RenderManager mRenderManager = new RenderManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Handler mHandler;

    private EglCore mEglCore;
    /** 预览view的SurfaceTexture，由这里释放 */
    private SurfaceTexture mSurface;
    private WindowSurface mDisplaySurface;
    private int mInputTexture = OpenGLUtils.GL_NOT_TEXTURE;
    private SurfaceTexture mCameraTexture;
    private final float[] mTransformMatrix = new float[16];

    private Camera mCamera;
    private int mViewWidth;
    private int mViewHeight;

    public CameraRenderThread(Context context) {
        super(TAG);
        mContext = context.getApplicationContext();
    }

    /**
     * Created lazily and synchronized because callers are on the main thread. getLooper waits
     * until the started thread has its looper, so start must come first.
     */
    private synchronized Handler handler() {
        if (mHandler == null) {
            mHandler = new Handler(getLooper());
        }
        return mHandler;
    }

    /** 预览的surface可用 */
    public void surfaceCreated(SurfaceTexture surface) {
        handler().post(() -> {
            mSurface = surface;
            mEglCore = new EglCore();
            mDisplaySurface = new WindowSurface(mEglCore, surface);
            // The context must be current before the texture is created and before RenderManager
            // sets up its GL objects.
            mDisplaySurface.makeCurrent();
            mInputTexture = OpenGLUtils.createOESTexture();
            mCameraTexture = new SurfaceTexture(mInputTexture);
            mCameraTexture.setOnFrameAvailableListener(this);
            mRenderManager.init(mContext);
            // Needs mCameraTexture, so it comes last.
            openCamera();
        });
    }

    public void surfaceChanged(int width, int height) {
        handler().post(() -> {
            mViewWidth = width;
            mViewHeight = height;
            mRenderManager.setDisplaySize(width, height);
        });
    }

    public void surfaceDestroyed() {
        handler().post(() -> {
            // The camera stops first so no frame arrives in a released texture. RenderManager
            // releases while the EGL context still exists. The view's SurfaceTexture goes last,
            // after the EGL surface built on it.
            releaseCamera();
            mRenderManager.release();
            if (mCameraTexture != null) {
                mCameraTexture.release();
                mCameraTexture = null;
            }
            if (mInputTexture != OpenGLUtils.GL_NOT_TEXTURE) {
                OpenGLUtils.deleteTexture(mInputTexture);
                mInputTexture = OpenGLUtils.GL_NOT_TEXTURE;
            }
            if (mDisplaySurface != null) {
                mDisplaySurface.release();
                mDisplaySurface = null;
            }
            if (mEglCore != null) {
                mEglCore.release();
                mEglCore = null;
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
        });
    }

    /** 界面不在前台时交出相机 */
    public void pauseCamera() {
        handler().post(this::releaseCamera);
    }

    public void resumeCamera() {
        handler().post(() -> {
            // Reopens only when the surface is set up and the camera was released; before
            // surfaceCreated this does nothing.
            if (mCameraTexture != null && mCamera == null) {
                openCamera();
            }
        });
    }

    /** 前后摄像头切换 */
    public void switchCamera() {
        handler().post(() -> {
            releaseCamera();
            // The flipped value stays in CameraParam, so later opens use the new side.
            mCameraParam.backCamera = !mCameraParam.backCamera;
            openCamera();
        });
    }

    /** 切换颜色滤镜，null为无滤镜；滤镜要在GL线程创建 */
    public void changeDynamicFilter(DynamicColor color) {
        handler().post(() -> mRenderManager.changeDynamicFilter(color));
    }

    /** 绘制当前帧并读出预览显示的画面 */
    public void takePicture(OnCaptureListener listener) {
        handler().post(() -> {
            if (mDisplaySurface == null) {
                return;
            }
            mDisplaySurface.makeCurrent();
            // Draws the latest texture into the back buffer without swapping. The screen does not
            // change, and the read sees what the preview shows.
            mRenderManager.drawFrame(mInputTexture, mTransformMatrix);
            // Four bytes per RGBA pixel; a 1080 by 1920 view needs 8,294,400 bytes.
            ByteBuffer buffer = ByteBuffer.allocateDirect(mViewWidth * mViewHeight * 4)
                    .order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, mViewWidth, mViewHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            Bitmap frame = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
            // ARGB_8888 keeps its bytes in R, G, B, A order in memory, which matches GL_RGBA.
            frame.copyPixelsFromBuffer(buffer);
            // GL的行从下往上存放
            Matrix flip = new Matrix();
            flip.preScale(1.0f, -1.0f);
            Bitmap bitmap = Bitmap.createBitmap(frame, 0, 0, mViewWidth, mViewHeight, flip, false);
            // The unflipped frame is no longer needed once the flipped copy exists.
            frame.recycle();
            mMainHandler.post(() -> listener.onCaptured(bitmap));
        });
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frames that arrive before setup or after surfaceDestroyed are dropped.
        if (mCameraTexture == null || mDisplaySurface == null) {
            return;
        }
        mDisplaySurface.makeCurrent();
        // updateTexImage latches the newest frame. It must come before getTransformMatrix, whose
        // matrix belongs to that frame.
        mCameraTexture.updateTexImage();
        mCameraTexture.getTransformMatrix(mTransformMatrix);
        mRenderManager.drawFrame(mInputTexture, mTransformMatrix);
        mDisplaySurface.swapBuffers();
    }

    private void openCamera() {
        int facing = mCameraParam.backCamera ? Camera.CameraInfo.CAMERA_FACING_BACK
                : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If no camera faces the wanted way, id 0 is used. info is read again afterwards because,
        // after a loop with no match, it holds the last camera's data.
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        Camera.getCameraInfo(cameraId, info);
        mCamera = Camera.open(cameraId);
        // 竖屏显示：前置摄像头的画面还要镜像
        int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - info.orientation) % 360 : info.orientation;
        // Example: a front camera at 270 gives 90, and a back camera at 90 stays 90.
        mCamera.setDisplayOrientation(orientation);
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        // 相机输出横向画面，转正后的宽高才是纹理的宽高
        if (info.orientation == 90 || info.orientation == 270) {
            // Example: a 1920 by 1080 preview at 90 degrees gives a 1080 by 1920 texture.
            mRenderManager.setTextureSize(size.height, size.width);
        } else {
            mRenderManager.setTextureSize(size.width, size.height);
        }
        try {
            mCamera.setPreviewTexture(mCameraTexture);
        } catch (IOException e) {
            Log.e(TAG, "Unable to set the preview texture", e);
        }
        mCamera.startPreview();
    }

    private void releaseCamera() {
        // Does nothing when no camera is open, so pause, switch and teardown can all call it.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
