/*
 * Mutable pair of strengths for smoothing and whitening that the beauty filter reads. A new
 * instance and reset both set each strength to 0.5.
 */
package cn.rennolor.idphoto.ui.view.glfilter.beauty.bean;

/**
 * 美颜参数，强度都在 0.0 ~ 1.0 之间
 */
public class BeautyParam {
    public static final float DEFAULT_BEAUTY_INTENSITY = 0.5f;
    public static final float DEFAULT_COMPLEXION_INTENSITY = 0.5f;

    /** 磨皮 */
    public float beautyIntensity;
    /** 美白 */
    public float complexionIntensity;

    public BeautyParam() {
        reset();
    }

    /**
     * 恢复默认值
     */
    public void reset() {
        beautyIntensity = DEFAULT_BEAUTY_INTENSITY;
        complexionIntensity = DEFAULT_COMPLEXION_INTENSITY;
    }
}
