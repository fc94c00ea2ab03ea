/*
 * Single settings object for the camera code and renderer, reached only through getInstance. Flags
 * read every frame are volatile so writes from another thread become visible, while backCamera and
 * idPhotoMode are plain fields.
 */
package cn.rennolor.idphoto.ui.meipai.camera;

import cn.rennolor.idphoto.ui.view.glfilter.beauty.bean.BeautyParam;

/**
 * 相机与渲染共用的参数，渲染线程每帧读取
 */
public final class CameraParam {
    /**
     * Created when the class loads. The private constructor keeps this the only instance.
     */
    private static final CameraParam sInstance = new CameraParam();

    /** 对比：只显示原图，跳过所有效果 */
    public volatile boolean showCompare;
    /** 美颜参数 */
    public final BeautyParam beauty = new BeautyParam();
    /** 景深模糊 */
    public volatile boolean enableDepthBlur;
    /** 暗角 */
    public volatile boolean enableVignette;

    /** 使用后置摄像头，false 为前置 */
    public boolean backCamera = true;
    /** 证件照模式 */
    public boolean idPhotoMode;

    private CameraParam() {
    }

    public static CameraParam getInstance() {
        return sInstance;
    }
}
