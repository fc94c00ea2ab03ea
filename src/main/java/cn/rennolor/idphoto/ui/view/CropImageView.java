/*
 * ImageView subclass that only forwards the standard constructors. It draws and scales its image
 * exactly as ImageView does.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Image shown on the crop screen. */
public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
