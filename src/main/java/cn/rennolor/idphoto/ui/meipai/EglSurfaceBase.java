/*
 * Holds one EGL surface and hands creation, binding, presenting and release to the EglCore it was
 * built with. The handle starts as EGL_NO_SURFACE, and createWindowSurface has to run before
 * makeCurrent or swapBuffers target a real surface.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * 一个 EGLSurface 及其所属的 EglCore
 */
public class EglSurfaceBase {
    protected EglCore mEglCore;

    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        mEglCore = eglCore;
    }

    public void createWindowSurface(Object surface) {
        // Creating a second surface without releasing the first throws, so one wrapper never holds
        // two surfaces.
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        mEGLSurface = mEglCore.createWindowSurface(surface);
    }

    public void releaseEglSurface() {
        mEglCore.releaseSurface(mEGLSurface);
        // Resetting the handle lets createWindowSurface be called again after a release.
        mEGLSurface = EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEGLSurface);
    }
}
