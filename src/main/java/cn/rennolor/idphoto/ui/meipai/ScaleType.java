package cn.rennolor.idphoto.ui.meipai;

/**
 * 缩放视图的方式
 */
public enum ScaleType {
    //适应显示在图像中居中(但是不剪切或拉伸)，较小的边等于view尺寸，较大的边等于或小于view尺寸。
    CENTER_INSIDE,
    //缩放使图片充满屏幕（可以会被切）
    CENTER_CROP,
    //显示图像，将图像扭曲到给定的视图边界(不保持长宽比)
    FIT_XY
}
