package cn.rennolor.idphoto.gpuimage;

import android.content.Context;
import android.util.AttributeSet;

/** The app's name for the served GPUImage view. */
public class GPUImageView extends jp.co.cyberagent.android.gpuimage.GPUImageView {
    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
