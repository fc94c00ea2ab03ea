/*
 * Wraps an EGL window surface, built on an EglCore from either a Surface or a SurfaceTexture. Only
 * the Surface constructor keeps the surface, so release can free it when releaseSurface is true
 * and recreate can rebuild it; an instance built from a SurfaceTexture throws from recreate.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class WindowSurface extends EglSurfaceBase {
    private Surface mSurface;
    private boolean mReleaseSurface;

    /**
     * 根据Surface，从eglCore中构造一个WindowSurface
     *
     * @param eglCore        Egl环境，需要外面调用初始化
     * @param surface        要绑定的Surface
     * @param releaseSurface true表示release时由我们内部释放surface， false表示由外面负责释放
     */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        this.mSurface = surface;
        this.mReleaseSurface = releaseSurface;
    }

    /**
     * 根据SurfaceTexture构造一个WindowSurface
     */
    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    /**
     * 释放EGL surface和surface
     */
    public void release() {
        releaseEglSurface();
        if (mSurface != null) {
            if (mReleaseSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }

    /**
     * 使用新的EglCore重新创建EGL surface
     */
    public void recreate(EglCore newEglCore) {
        if (mSurface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
        // The core is replaced first, so the surface is created only after mEglCore points at the
        // new core.
        mEglCore = newEglCore;
        createWindowSurface(mSurface);
    }
}
