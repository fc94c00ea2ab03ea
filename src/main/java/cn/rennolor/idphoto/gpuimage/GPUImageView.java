package cn.rennolor.idphoto.gpuimage;

import android.content.Context;
import android.util.AttributeSet;

/** GPUImage's view under the app's package, as the editor layouts name it. */
public class GPUImageView extends jp.co.cyberagent.android.gpuimage.GPUImageView {
    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
