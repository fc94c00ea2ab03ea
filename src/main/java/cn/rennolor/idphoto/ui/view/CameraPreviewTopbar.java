/*
 * Top bar view that inflates its own layout into itself and forwards taps on the switch-camera and
 * beauty buttons to one optional listener. Every constructor calls init, so the child views exist
 * however the view is created.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.rennolor.idphoto.R;

/** Top bar of the camera preview. */
public class CameraPreviewTopbar extends ConstraintLayout {
    public CameraPreviewTopbar(Context context) {
        super(context);
        init();
    }

    public CameraPreviewTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraPreviewTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** 顶部栏的操作 */
    public interface OnCameraTopbarListener {
        void onSwitchCamera();

        void onShowBeauty();
    }

    /**
     * May stay null. Each click checks it first, so taps before a listener is set are ignored.
     */
    private OnCameraTopbarListener mListener;

    private void init() {
        // attachToRoot true adds the inflated children directly under this view, which the
        // findViewById calls right after rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.camera_preview_topbar, this, true);
        findViewById(R.id.btn_switch_camera).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSwitchCamera();
            }
        });
        findViewById(R.id.btn_beauty).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShowBeauty();
            }
        });
    }

    public void setOnCameraTopbarListener(OnCameraTopbarListener listener) {
        mListener = listener;
    }
}
