package cn.rennolor.idphoto.ui.view.glfilter.color.bean;

/**
 * 颜色滤镜：一张查找表（LUT）图片及其强度，由 FilterHelper 从 assets 读出
 */
public class DynamicColor {
    /** 显示名称 */
    public String name;
    /** 查找表图片所在的 assets 目录 */
    public String unzipPath;
    /** 查找表图片文件名：16级，4x4格，64x64像素 */
    public String lut;
    /** 滤镜强度 0.0 ~ 1.0 */
    public float strength = 1.0f;
}
