/*
 * Runs each camera frame through an ordered chain of GL filters kept in a SparseArray keyed by
 * slot number, then draws the result to the view. init must come first: it builds the quad buffers
 * and the fixed slots 0 (OES input), 1 (beauty) and 8 (display), and it stores the context that
 * the swapped-in colour and sticker filters need later. setTextureSize and setDisplaySize supply
 * the two sizes; once both are non-zero, the display coordinates are recomputed for the scale type
 * and every filter is resized. drawFrame then passes the texture id from slot to slot in ascending
 * order, and release frees the buffers and filters.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.content.Context;
import android.util.SparseArray;

import cn.rennolor.idphoto.ui.meipai.camera.CameraParam;
import cn.rennolor.idphoto.ui.meipai.meizhuang.stickers.GLImageDynamicStickerFilter;
import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;
import cn.rennolor.idphoto.ui.view.glfilter.TextureRotationUtils;
import cn.rennolor.idphoto.ui.view.glfilter.beauty.GLImageBeautyFilter;
import cn.rennolor.idphoto.ui.view.glfilter.beauty.bean.IBeautify;
import cn.rennolor.idphoto.ui.view.glfilter.color.GLImageDynamicColorFilter;
import cn.rennolor.idphoto.ui.view.glfilter.color.bean.DynamicColor;
import cn.rennolor.idphoto.ui.view.glfilter.stickers.bean.DynamicSticker;
import cn.rennolor.idphoto.util.OpenGLUtils;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * 功能 : 维护滤镜管理，创建Frame/RenderBuffer，控制drawFrame的调用顺序
 */
public final class RenderManager {
    /**
     * Slot numbers 0 to 9 set the drawing order, and a missing or null slot is skipped. Slots
     * below 8 render into their own framebuffers, while slot 8 draws to the screen.
     */
    private SparseArray<GLImageFilter> mFilterArrays = new SparseArray<>();

    private FloatBuffer mDisplayVertexBuffer;
    private FloatBuffer mDisplayTextureBuffer;

    /**
     * This is a shared singleton that is read on every frame for showCompare, the beauty settings
     * and the depth-blur and vignette flags.
     */
    private CameraParam mCameraParam = CameraParam.getInstance();
    private Context mContext;
    /** 预览尺寸 */
    private int mTextureWidth;
    private int mTextureHeight;
    /** 显示尺寸 */
    private int mViewWidth;
    private int mViewHeight;

    /**
     * Full-quad coordinates used by every offscreen filter pass; unlike the display buffers, these
     * are never adjusted for the scale type.
     */
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;

    /**
     * Only CENTER_CROP and CENTER_INSIDE change the display coordinates; FIT_XY keeps the full
     * quad, so the image is stretched to the view.
     */
    private ScaleType mScaleType = ScaleType.CENTER_CROP;

    public void init(Context context) {
        initBuffers();
        initFilters(context);
        // The context is stored after the filters are built; the change methods need it to create
        // new filters, so they depend on init having run and on release not having cleared it.
        mContext = context;
    }

    public void release() {
        releaseBuffers();
        releaseFilters();
        mContext = null;
    }

    private void releaseFilters() {
        // Walks the same slot range 0 to 9 that drawFrame and onFilterChanged use; each non-null
        // filter frees its GL resources before the array is emptied.
        for (int i = 0; i < 10; i++) {
            if (mFilterArrays.get(i) != null) {
                mFilterArrays.get(i).release();
            }
        }
        mFilterArrays.clear();
    }

    private void releaseBuffers(){
        if (mVertexBuffer != null) {
            ((Buffer) mVertexBuffer).clear();
            mVertexBuffer = null;
        }
        if (mTextureBuffer != null) {
            ((Buffer) mTextureBuffer).clear();
            mTextureBuffer = null;
        }

        if (mDisplayVertexBuffer != null) {
            ((Buffer) mDisplayVertexBuffer).clear();
            mDisplayVertexBuffer = null;
        }

        if (mDisplayTextureBuffer != null) {
            ((Buffer) mDisplayTextureBuffer).clear();
            mDisplayTextureBuffer = null;
        }
    }

    private void initBuffers(){
        // Releasing first lets init be called again without keeping the old buffers.
        releaseBuffers();
        // 显示--设置坐标顶点Buffer
        mDisplayVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVertices);
        // 显示--设置纹理坐标顶点Buffer
        mDisplayTextureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices);

        // 滤镜--设置坐标顶点Buffer
        mVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVertices);
        // 滤镜--设置纹理坐标顶点Buffer
        mTextureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices);
    }

    private void initFilters(Context context){
        // Slots are cleared before refilling, so a second init does not keep filters from the
        // earlier run. Slot 4 is stored as null, so drawFrame skips it until changeDynamicFilter
        // fills it.
        releaseFilters();
        // 输入图片fbo,纹理转换
        mFilterArrays.put(0, new GLImageOESInputFilter(context));
        // 美颜滤镜
        mFilterArrays.put(1, new GLImageBeautyFilter(context));
        // 核心动态色彩滤镜
        mFilterArrays.put(4, null);
        // 显示
        mFilterArrays.put(8, new GLImageFilter(context));
    }

    /**
     * Replaces the colour filter in slot 4: the old filter is released first, and null data only
     * clears the slot. The new filter is sized from the stored texture and view sizes; if those
     * are still zero, it keeps zero sizes until setTextureSize or setDisplaySize triggers
     * onFilterChanged.
     */
    public synchronized void changeDynamicFilter(DynamicColor data) {
        if (mFilterArrays.get(4) != null) {
            mFilterArrays.get(4).release();
            mFilterArrays.put(4, null);
        }
        if (data == null) {
            return;
        }
        GLImageDynamicColorFilter dynamicColorFilter = new GLImageDynamicColorFilter(mContext, data);
        dynamicColorFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
        dynamicColorFilter.initFrameBuffer(mTextureWidth, mTextureHeight);
        dynamicColorFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
        mFilterArrays.put(4, dynamicColorFilter);
    }


    /**
     * Uses the same replace steps as changeDynamicFilter, but for slot 5, which it shares with the
     * sticker overload: setting one kind releases whichever filter was there before.
     */
    public synchronized void changeDynamicResource(DynamicColor dynamicResource) {
        if (mFilterArrays.get(5) != null) {
            mFilterArrays.get(5).release();
            mFilterArrays.put(5, null);
        }
        if (dynamicResource == null) {
            return;
        }
        GLImageDynamicColorFilter dynamicColorFilter = new GLImageDynamicColorFilter(mContext, dynamicResource);
        dynamicColorFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
        dynamicColorFilter.initFrameBuffer(mTextureWidth, mTextureHeight);
        dynamicColorFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
        mFilterArrays.put(5, dynamicColorFilter);
    }

    /**
     * 切换动态贴纸
     */
    public synchronized void changeDynamicResource(DynamicSticker dynamicResource) {
        // Any filter already in slot 5, whether colour or sticker, is released before the new
        // sticker filter is built.
        if (mFilterArrays.get(5) != null) {
            mFilterArrays.get(5).release();
            mFilterArrays.put(5, null);
        }
        if (dynamicResource == null) {
            return;
        }
        GLImageDynamicStickerFilter stickerFilter = new GLImageDynamicStickerFilter(mContext, dynamicResource);//动态贴纸
        stickerFilter.onInputSizeChanged(mTextureWidth, mTextureHeight);
        stickerFilter.initFrameBuffer(mTextureWidth, mTextureHeight);
        stickerFilter.onDisplaySizeChanged(mViewWidth, mViewHeight);
        mFilterArrays.put(5, stickerFilter);
    }

    /**
     * 绘制
     *
     * @param textureId       默认的纹理ID
     * @param textureMatrix   用来转换顶点的矩阵
     * @return               需要输出的的纹理ID
     */
    public int drawFrame(int textureId,float[] textureMatrix) {
        // Without the input or display filter there is nothing to show, so the camera texture id
        // is returned unchanged.
        if (mFilterArrays.get(0) == null || mFilterArrays.get(8) == null) {
            return textureId;
        }

        // 输入 OES转2D 需要用到矩阵
        if (mFilterArrays.get(0) instanceof GLImageOESInputFilter) {
            ((GLImageOESInputFilter) mFilterArrays.get(0)).setTextureTransformMatrix(textureMatrix);
        }
        // The OES input pass runs first: it turns the external camera texture into a 2D one using
        // the transform matrix. Each later pass takes the id returned by the previous pass.
        textureId = mFilterArrays.get(0).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);

        // 效果前后对比控制
        if (!mCameraParam.showCompare) {
            // 美颜
            if (mFilterArrays.get(1) != null) {
                // 设置美颜参数
                if (mFilterArrays.get(1) instanceof IBeautify && mCameraParam.beauty != null) {
                    ((IBeautify) mFilterArrays.get(1)).onBeauty(mCameraParam.beauty);
                }
                // The beauty parameters are pushed from CameraParam just before this pass on every
                // frame, so changes appear on the next frame without rebuilding the filter.
                textureId = mFilterArrays.get(1).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
            // 基础滤镜
            if (mFilterArrays.get(2) != null) {
                textureId = mFilterArrays.get(2).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
            // 特效滤镜
            if (mFilterArrays.get(4) != null) {
                textureId = mFilterArrays.get(4).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }

            if (mFilterArrays.get(5) != null) {

                /** 动态资源 */
                textureId = mFilterArrays.get(5).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
            // 景深模糊
            if (mFilterArrays.get(6) != null) {
                // The depth-blur and vignette filters stay in the chain, and their enable flag is
                // refreshed from CameraParam on every frame, so toggling them does not add or
                // remove slots.
                mFilterArrays.get(6).setFilterEnable(mCameraParam.enableDepthBlur);
                textureId = mFilterArrays.get(6).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
            // 晕影
            if (mFilterArrays.get(7) != null) {
                mFilterArrays.get(7).setFilterEnable(mCameraParam.enableVignette);
                textureId = mFilterArrays.get(7).drawFrameBuffer(textureId, mVertexBuffer, mTextureBuffer);
            }
        }

        // 显示
        mFilterArrays.get(8).drawFrame(textureId, mDisplayVertexBuffer, mDisplayTextureBuffer);

        // The returned id is the last offscreen result. When showCompare is true, slots 1 to 7 are
        // skipped, so it is the input pass output, which is also what the display pass draws.
        return textureId;
    }

    public void setTextureSize(int width, int height) {
        this.mTextureWidth = width;
        this.mTextureHeight = height;
        // Coordinates and framebuffers are rebuilt only once both sizes are known; the non-zero
        // check also keeps adjustCoordinateSize from dividing by zero.
        if (mViewWidth != 0 && mViewHeight != 0) {
            adjustCoordinateSize();
            onFilterChanged();
        }
    }

    public int getTextureWidth(){
        return mTextureWidth;
    }

    public int getTextureHeight(){
        return mTextureHeight;
    }

    public void setDisplaySize(int width, int height) {
        this.mViewWidth = width;
        this.mViewHeight = height;
        // Mirrors setTextureSize: nothing is rebuilt until the texture size is known as well.
        if (mTextureWidth != 0 && mTextureHeight != 0) {
            adjustCoordinateSize();
            onFilterChanged();
        }
    }

    private void onFilterChanged() {
        for (int i = 0; i < 10; i++) {
            if (mFilterArrays.get(i) != null) {
                // Each filter gets the texture size, then a framebuffer of that size (except slot
                // 8, which renders to the screen), then the view size.
                mFilterArrays.get(i).onInputSizeChanged(mTextureWidth, mTextureHeight);
                // 显示滤镜不需要FBO
                if (i < 8) {
                    mFilterArrays.get(i).initFrameBuffer(mTextureWidth, mTextureHeight);
                }
                mFilterArrays.get(i).onDisplaySizeChanged(mViewWidth, mViewHeight);
            }
        }
    }

    /**
     * 调整顶点坐标与纹理坐标
     */
    private void adjustCoordinateSize() {

        // 纹理坐标
        float[] textureCords = TextureRotationUtils.TextureVertices;

        // 顶点坐标
        float[] cube = TextureRotationUtils.CubeVertices;

        // 建立一个比较比例
        float ratio1 = (float) mViewWidth / mTextureWidth;
        // Example: a 1000x500 texture in a 500x500 view gives ratio1 0.5 and ratio2 1.0; the
        // larger ratio, 1.0, is the scale at which the image covers the whole view.
        float ratio2 = (float) mViewHeight / mTextureHeight;

        // 以最大的比例为标准来放大
        float ratioMax = Math.max(ratio1, ratio2);

        // 放大后的纹理尺寸
        int imageWidthNew = Math.round(mTextureWidth * ratioMax);
        int imageHeightNew = Math.round(mTextureHeight * ratioMax);

        // 放大后的尺寸与显示尺寸之比
        float ratioWidth = imageWidthNew / (float) mViewWidth;
        // Continuing the example, the scaled image is 1000x500, so ratioWidth is 2.0 and
        // ratioHeight is 1.0: the image is twice as wide as the view.
        float ratioHeight = imageHeightNew / (float) mViewHeight;


        // 顶点坐标
        float[] cubeNew;
        // 纹理坐标
        float[] textureCordNew = null;

        // 设置显示的纹理在画面中间位置 CENTER_INSIDE才走这里
        if (mScaleType == ScaleType.CENTER_INSIDE) {
            // The x components are divided by ratioHeight and the y components by ratioWidth,
            // which shrinks the quad toward the centre.
            cubeNew = new float[]{
                    cube[0] / ratioHeight, cube[1] / ratioWidth,
                    cube[2] / ratioHeight, cube[3] / ratioWidth,
                    cube[4] / ratioHeight, cube[5] / ratioWidth,
                    cube[6] / ratioHeight, cube[7] / ratioWidth,
            };
        } else {
            cubeNew = null;
        }

        if (mScaleType == ScaleType.CENTER_CROP) {
            // 取中间位置的一部分将[0,1]范围缩小放大，实现纹理中一部分放大效果
            float distHorizontal = (1 - 1 / ratioWidth) / 2;
            // With ratioWidth 2.0, distHorizontal is (1 - 0.5) / 2 = 0.25 and distVertical is 0,
            // so the texture is sampled from x 0.25 to 0.75: the middle half, with the sides cut
            // off.
            float distVertical = (1 - 1 / ratioHeight) / 2;
            textureCordNew = new float[]{
                    addDistance(textureCords[0],distHorizontal),addDistance(textureCords[1], distVertical),
                    addDistance(textureCords[2], distHorizontal),addDistance(textureCords[3], distVertical),
                    addDistance(textureCords[4], distHorizontal),addDistance(textureCords[5], distVertical),
                    addDistance(textureCords[6], distHorizontal),addDistance(textureCords[7], distVertical),
            };
        } else {
            textureCordNew = null;
        }

        // A null array means the scale type leaves that set alone, so the default full-quad values
        // are kept; FIT_XY keeps both sets.
        if (cubeNew != null) {
            cube = cubeNew;
        }
        if (textureCordNew != null) {
            textureCords = textureCordNew;
        }

        // 初始化buffer
        if (mDisplayVertexBuffer == null || mDisplayTextureBuffer == null) {
            // The buffers are recreated if they were released, then overwritten in place and
            // rewound to position 0 so the next draw reads from the start.
            initBuffers();
        }

        // 设置顶点坐标Buffer
        ((Buffer) mDisplayVertexBuffer).clear();
        ((Buffer) mDisplayVertexBuffer.put(cube)).position(0);

        // 设置纹理坐标Buffer
        ((Buffer) mDisplayTextureBuffer).clear();
        ((Buffer) mDisplayTextureBuffer.put(textureCords)).position(0);
    }

    private float addDistance(float coordinate, float distance) {
        // A 0.0 coordinate becomes distance and any other value becomes 1 - distance, which pulls
        // both edges inward by the same amount.
        return coordinate == 0.0f ? distance : 1 - distance;
    }

}
