/*
 * Shared quad constants for the filters: a full clip-space square and the texture coordinates
 * covering the whole texture, with two coordinates per vertex in the same triangle-strip order.
 */
package cn.rennolor.idphoto.ui.view.glfilter;

/**
 * 顶点坐标与纹理坐标，按 TRIANGLE_STRIP 顺序：左下、右下、左上、右上
 */
public final class TextureRotationUtils {

    /** 每个顶点的坐标数 */
    public static final int CoordsPerVertex = 2;

    public static final float[] CubeVertices = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TextureVertices = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private TextureRotationUtils() {
    }
}
