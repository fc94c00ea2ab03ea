/*
 * Plain holder for a sticker image in assets and its placement as fractions of the frame, with the
 * origin at the top left.
 */
package cn.rennolor.idphoto.ui.view.glfilter.stickers.bean;

/**
 * 贴纸：assets 中的一张图片，以及它在画面中的位置（以画面宽高为1的比例，原点在左上）
 */
public class DynamicSticker {
    /** 贴纸所在的 assets 目录 */
    public String unzipPath;
    /** 图片文件名 */
    public String image;
    public float left;
    public float top;
    public float width;
    public float height;
}
