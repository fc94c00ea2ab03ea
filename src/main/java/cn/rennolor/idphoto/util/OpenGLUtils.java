/*
 * Static OpenGL ES 2.0 helpers, which must run on a thread with a current GL context. loadShader
 * compiles and createProgram links; both log failures, free what they made and return 0. The
 * texture helpers generate, bind, set linear filtering and edge clamping, and then unbind, leaving
 * no texture bound. createFrameBuffer pairs each FBO with a colour texture. FloatBuffers are
 * direct and in native byte order, which GL vertex data needs.
 */
package cn.rennolor.idphoto.util;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenGL ES 2.0 辅助方法：缓冲、着色器程序、纹理和FBO
 */
public final class OpenGLUtils {
    private static final String TAG = "OpenGLUtils";

    /** 未初始化的纹理/句柄 */
    public static final int GL_NOT_INIT = -1;
    /**
     * Same -1 marker as GL_NOT_INIT, used where the handle is a texture id.
     */
    public static final int GL_NOT_TEXTURE = -1;

    private OpenGLUtils() {
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Uses 4 bytes per float, so 8 coordinates take 32 bytes; a direct buffer lets GL read it
        // without a copy.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * 4);
        // Native order is needed, or GL would read the floats with their bytes swapped.
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        // Rewinds after put, so reads start at the first coordinate.
        fb.position(0);
        return fb;
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed shader is deleted and 0 is returned, a value GL never uses as a shader name, so
        // callers test for 0.
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * 由顶点和片元着色器创建程序，失败时返回0
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // The vertex shader is freed as well, so a half-built pair leaks nothing.
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // 链接后着色器不再需要单独保留
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        // Deleting the shaders before this check is fine, since GL keeps them until the program
        // that holds them is deleted.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        return program;
    }

    /**
     * 创建相机预览用的OES外部纹理
     */
    public static int createOESTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // Binding makes the parameter calls apply to this texture; it is unbound again afterwards.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        setTextureParameters(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        return textures[0];
    }

    /**
     * 由Bitmap创建2D纹理
     */
    public static int createTexture(Bitmap bitmap) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        setTextureParameters(GLES20.GL_TEXTURE_2D);
        // Uploads the bitmap's pixels, size and format to level 0 only, which fits the min filter
        // that uses no mipmaps.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textures[0];
    }

    /**
     * 创建FBO及其颜色纹理，尺寸为width x height
     */
    public static void createFrameBuffer(int[] frameBuffers, int[] frameBufferTextures, int width, int height) {
        // Both arrays should be the same length, because the loop walks the texture array and
        // indexes frameBuffers with the same i.
        GLES20.glGenFramebuffers(frameBuffers.length, frameBuffers, 0);
        GLES20.glGenTextures(frameBufferTextures.length, frameBufferTextures, 0);
        for (int i = 0; i < frameBufferTextures.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[i]);
            // Passing null data allocates width x height RGBA storage without filling it.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            setTextureParameters(GLES20.GL_TEXTURE_2D);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
            // Attaches the texture as the colour target, so drawing into this FBO renders into the
            // texture.
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameBufferTextures[i], 0);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Restores the default framebuffer and texture, so later drawing goes to the screen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public static void deleteTexture(int texture) {
        // GL silently ignores 0 and any name that is not a texture.
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }

    private static void setTextureParameters(int target) {
        // Linear filtering without mipmaps, plus edge clamping, is also what non-power-of-two
        // textures need in ES 2.0.
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
