/*
 * Lets a filter take smoothing and whitening strengths from a BeautyParam.
 */
package cn.rennolor.idphoto.ui.view.glfilter.beauty.bean;

/**
 * 可接收美颜参数的滤镜
 */
public interface IBeautify {

    void onBeauty(BeautyParam beauty);
}
