/*
 * Base of the GL filters. The constructor compiles a program from two shaders and looks up the
 * position, texture-coordinate and inputTexture locations. drawFrame renders a texture to the
 * current surface at display size. drawFrameBuffer renders into the filter's own frame buffer at
 * frame size and returns that buffer's texture, so results can be fed from one filter into the
 * next. Subclasses change the texture target through getTextureType and set extra uniforms in
 * onDrawFrameBegin, which runs after the input is bound and before the draw call. drawFrameBuffer
 * does work only after initFrameBuffer, and release frees the program and buffers.
 */
package cn.rennolor.idphoto.ui.view.glfilter;

import android.content.Context;
import android.opengl.GLES20;

import cn.rennolor.idphoto.util.OpenGLUtils;

import java.nio.FloatBuffer;

/**
 * 滤镜基类：由顶点和片元着色器组成的程序，可直接绘制到当前surface，也可绘制到自己的FBO
 */
public class GLImageFilter {

    /**
     * Passes texture coordinates through unchanged. Subclasses that need a transform supply their
     * own vertex shader.
     */
    protected static final String VERTEX_SHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    textureCoordinate = aTextureCoord.xy;\n"
            + "}\n";

    /**
     * Samples the 2D input at each fragment, so a filter built with both defaults copies its
     * input.
     */
    protected static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}\n";

    protected Context mContext;

    /**
     * False when program creation returned 0. In that case both draw methods and initFrameBuffer
     * do nothing.
     */
    protected boolean mIsInitialized;
    /**
     * When false, drawFrame returns false and drawFrameBuffer passes its input through, so a chain
     * can skip this stage.
     */
    protected boolean mFilterEnable = true;

    protected int mCoordsPerVertex = TextureRotationUtils.CoordsPerVertex;
    /**
     * Vertex count is derived from the shared vertex array. For example, eight floats at two per
     * vertex give four vertices, one triangle strip covering the quad.
     */
    protected int mVertexCount = TextureRotationUtils.CubeVertices.length / mCoordsPerVertex;

    protected int mProgramHandle;
    protected int mPositionHandle;
    protected int mTextureCoordinateHandle;
    protected int mInputTextureHandle;

    /** 输入图像尺寸 */
    protected int mImageWidth;
    protected int mImageHeight;
    /** 显示尺寸 */
    protected int mDisplayWidth;
    /**
     * Used as the viewport in drawFrame. It is zero until onDisplaySizeChanged runs, in which case
     * the quad is drawn into an empty viewport.
     */
    protected int mDisplayHeight;

    /** FBO尺寸 */
    protected int mFrameWidth = -1;
    /**
     * -1 marks that no frame buffer exists. destroyFrameBuffer resets to it so the next
     * initFrameBuffer builds a new one.
     */
    protected int mFrameHeight = -1;
    /**
     * One-element arrays holding the frame buffer and its color texture. Null means none is
     * allocated, which drawFrameBuffer treats as pass-through.
     */
    protected int[] mFrameBuffers;
    protected int[] mFrameBufferTextures;

    public GLImageFilter(Context context) {
        this(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public GLImageFilter(Context context, String vertexShader, String fragmentShader) {
        mContext = context;
        // This runs inside the constructor, so its GL calls need an EGL context current on this
        // thread. Subclasses look up their own uniforms only after super returns.
        initProgramHandle(vertexShader, fragmentShader);
    }

    /**
     * 创建程序并取得属性和uniform句柄，子类在此之后取自己的句柄
     */
    protected void initProgramHandle(String vertexShader, String fragmentShader) {
        mProgramHandle = OpenGLUtils.createProgram(vertexShader, fragmentShader);
        mPositionHandle = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        mTextureCoordinateHandle = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        mInputTextureHandle = GLES20.glGetUniformLocation(mProgramHandle, "inputTexture");
        // A program handle of 0 means creation failed, and the filter then stays inert.
        mIsInitialized = mProgramHandle != 0;
    }

    public void onInputSizeChanged(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
    }

    public void onDisplaySizeChanged(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
    }

    /**
     * 绘制到当前绑定的surface（屏幕）
     */
    public boolean drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Returns false instead of drawing so the caller can tell that nothing reached the
        // surface.
        if (!mIsInitialized || textureId == OpenGLUtils.GL_NOT_TEXTURE || !mFilterEnable) {
            return false;
        }
        GLES20.glViewport(0, 0, mDisplayWidth, mDisplayHeight);
        // The surface is cleared to opaque black first, so anything the quad leaves uncovered
        // shows black instead of the last frame.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(mProgramHandle);
        onDrawTexture(textureId, vertexBuffer, textureBuffer);
        return true;
    }

    /**
     * 绘制到FBO，返回FBO的纹理；没有FBO或未启用时原样返回输入纹理
     */
    public int drawFrameBuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Any of these conditions returns the input unchanged, so a chain keeps working with this
        // stage skipped. For example, before initFrameBuffer the filter just forwards textureId.
        if (textureId == OpenGLUtils.GL_NOT_TEXTURE || mFrameBuffers == null
                || !mIsInitialized || !mFilterEnable) {
            return textureId;
        }
        // The viewport uses the frame buffer's size, not the display size, so output resolution
        // follows initFrameBuffer. No clear is done here, so drawn pixels overwrite the previous
        // result.
        GLES20.glViewport(0, 0, mFrameWidth, mFrameHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glUseProgram(mProgramHandle);
        onDrawTexture(textureId, vertexBuffer, textureBuffer);
        // Rebinding 0 restores the default framebuffer so that a later drawFrame targets the
        // window surface again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mFrameBufferTextures[0];
    }

    protected void onDrawTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Buffers are rewound because glVertexAttribPointer reads from the current position. A
        // buffer left elsewhere would be read from the wrong offset.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(mPositionHandle, mCoordsPerVertex, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        textureBuffer.position(0);
        // Texture coordinates always use two components, whatever mCoordsPerVertex is.
        GLES20.glVertexAttribPointer(mTextureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureType(), textureId);
        // The input always goes on unit 0. Subclasses with extra samplers bind them on other
        // units.
        GLES20.glUniform1i(mInputTextureHandle, 0);
        // Runs with the program in use and the input bound, so uniforms set here apply to this
        // draw.
        onDrawFrameBegin();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);

        // Attributes are disabled and the input unbound afterwards. The unbind acts on whichever
        // unit is active, so onDrawFrameBegin must leave unit 0 active.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateHandle);
        GLES20.glBindTexture(getTextureType(), 0);
    }

    /**
     * 绘制前设置子类的uniform
     */
    protected void onDrawFrameBegin() {
    }

    /**
     * The same target is used to bind and to unbind the input. The external-texture subclass
     * overrides it.
     */
    protected int getTextureType() {
        return GLES20.GL_TEXTURE_2D;
    }

    /**
     * 创建宽高为width x height的FBO，尺寸未变时保留原有的
     */
    public void initFrameBuffer(int width, int height) {
        // Without a program there is nothing to render into a buffer, so no buffer is created.
        if (!mIsInitialized) {
            return;
        }
        // A size change drops the old buffer first, while an equal size keeps it. Calling 720x1280
        // twice reuses one buffer, and switching to 1080x1920 rebuilds it.
        if (mFrameBuffers != null && (mFrameWidth != width || mFrameHeight != height)) {
            destroyFrameBuffer();
        }
        if (mFrameBuffers == null) {
            mFrameWidth = width;
            mFrameHeight = height;
            mFrameBuffers = new int[1];
            mFrameBufferTextures = new int[1];
            // createFrameBuffer fills both one-element arrays with the new names.
            OpenGLUtils.createFrameBuffer(mFrameBuffers, mFrameBufferTextures, width, height);
        }
    }

    public void destroyFrameBuffer() {
        // Each array is checked separately, so calling this twice or with nothing allocated does
        // nothing extra.
        if (mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(1, mFrameBufferTextures, 0);
            mFrameBufferTextures = null;
        }
        if (mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            mFrameBuffers = null;
        }
        mFrameWidth = -1;
        mFrameHeight = -1;
    }

    public void setFilterEnable(boolean enable) {
        // Takes effect on the next draw call. The program and buffers are kept.
        mFilterEnable = enable;
    }

    public void release() {
        // The program is deleted only if it was created, and the handle is then set to
        // GL_NOT_INIT.
        if (mIsInitialized) {
            GLES20.glDeleteProgram(mProgramHandle);
            mProgramHandle = OpenGLUtils.GL_NOT_INIT;
        }
        destroyFrameBuffer();
        // Cleared last, so after release both draw methods return early.
        mIsInitialized = false;
    }
}
