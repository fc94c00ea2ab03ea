/*
 * Shows the live camera and drives capture. The TextureView's surface callbacks, the fragment's
 * resume and pause, and the buttons all forward to a CameraRenderThread, which owns GL and the
 * camera. CameraParam carries the ID-photo mode, the front or back choice and the beauty values
 * between them. The record button starts a countdown; the capture then comes back on the main
 * thread and goes to CameraActivity's ID photo or editor path, depending on the mode. The filter
 * and beauty panels share one bottom container.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.rennolor.idphoto.databinding.FragmentCameraPreviewBinding;
import cn.rennolor.idphoto.databinding.ViewPreviewBeautyBinding;
import cn.rennolor.idphoto.databinding.ViewPreviewFilterBinding;
import cn.rennolor.idphoto.ui.meipai.camera.CameraParam;
import cn.rennolor.idphoto.ui.view.CameraPreviewTopbar;
import cn.rennolor.idphoto.ui.view.glfilter.resource.FilterHelper;

/**
 * 相机预览：TextureView上的画面由渲染线程绘制，底部可打开滤镜和美颜面板，拍照后进入编辑或证件照
 */
public class CameraPreviewFragment extends Fragment implements TextureView.SurfaceTextureListener {

    private FragmentCameraPreviewBinding mBinding;
    private ViewPreviewFilterBinding mFilterBinding;
    private ViewPreviewBeautyBinding mBeautyBinding;
    private CameraRenderThread mRenderThread;
    private final CameraParam mCameraParam = CameraParam.getInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCameraPreviewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The thread is started before any call on it, since its handler needs the thread's
        // looper. onResume runs after this and posts resumeCamera before the surface exists. That
        // call finds no camera texture and does nothing, so the first open comes from
        // surfaceCreated.
        mRenderThread = new CameraRenderThread(requireContext());
        mRenderThread.start();

        TextureView textureView = new TextureView(requireContext());
        textureView.setSurfaceTextureListener(this);
        mBinding.layoutCameraPreview.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 这几个入口在本应用中没有对应的界面
        mBinding.freecollage.setVisibility(View.GONE);
        mBinding.photoToVideo.setVisibility(View.GONE);
        mBinding.gallery.setVisibility(View.GONE);

        mBinding.btnFiler.setOnClickListener(v -> showFilterPanel());
        mBinding.cameraPreviewTopbar.setOnCameraTopbarListener(new CameraPreviewTopbar.OnCameraTopbarListener() {
            @Override
            public void onSwitchCamera() {
                mRenderThread.switchCamera();
            }

            @Override
            public void onShowBeauty() {
                showBeautyPanel();
            }
        });
        mBinding.btnRecord.setOnClickListener(v -> {
            // Stays disabled until the capture returns, so a second tap cannot start another
            // countdown.
            mBinding.btnRecord.setEnabled(false);
            mBinding.countDownView.start(this::takePicture);
        });
        mBinding.idPhoto.setOnClickListener(v -> setIdPhotoMode(!mCameraParam.idPhotoMode));
        mBinding.album.setOnClickListener(v -> ((CameraActivity) requireActivity()).requestPhoto());
        // Restores the button's selected state and the head guide from the mode held in
        // CameraParam.
        setIdPhotoMode(mCameraParam.idPhotoMode);
    }

    private void takePicture() {
        mRenderThread.takePicture(bitmap -> {
            // The view may have been destroyed while the capture was pending; mBinding is null
            // from onDestroyView on.
            if (mBinding == null) {
                return;
            }
            mBinding.btnRecord.setEnabled(true);
            CameraActivity activity = (CameraActivity) requireActivity();
            if (mCameraParam.idPhotoMode) {
                activity.openIdPhoto(bitmap);
            } else {
                activity.openEditor(bitmap);
            }
        });
    }

    /** 证件照模式：显示头部位置的参考框 */
    private void setIdPhotoMode(boolean idPhotoMode) {
        mCameraParam.idPhotoMode = idPhotoMode;
        mBinding.idPhoto.setSelected(idPhotoMode);
        mBinding.headLimit.setVisibility(idPhotoMode ? View.VISIBLE : View.GONE);
    }

    private void showFilterPanel() {
        if (mFilterBinding == null) {
            // Panels are inflated once without attaching and then reused. The filter list hands a
            // picked filter to the render thread.
            mFilterBinding = ViewPreviewFilterBinding.inflate(getLayoutInflater(), mBinding.fragmentBottomContainer, false);
            mFilterBinding.previewFilterList.setLayoutManager(
                    new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            mFilterBinding.previewFilterList.setAdapter(
                    new PreviewFilterAdapter(FilterHelper.getFilterList(), mRenderThread::changeDynamicFilter));
        }
        togglePanel(mFilterBinding.getRoot());
    }

    private void showBeautyPanel() {
        if (mBeautyBinding == null) {
            mBeautyBinding = ViewPreviewBeautyBinding.inflate(getLayoutInflater(), mBinding.fragmentBottomContainer, false);
            PreviewBeautyAdapter adapter = new PreviewBeautyAdapter(mCameraParam.beauty);
            mBeautyBinding.previewBeautyList.setLayoutManager(new LinearLayoutManager(requireContext()));
            mBeautyBinding.previewBeautyList.setAdapter(adapter);
            mBeautyBinding.btnBeautyReset.setOnClickListener(v -> {
                // Resets the shared beauty values, then refreshes every row so the list shows
                // them.
                mCameraParam.beauty.reset();
                adapter.notifyDataSetChanged();
            });
        }
        togglePanel(mBeautyBinding.getRoot());
    }

    /** 底部同时只显示一个面板，再点一次收起 */
    private void togglePanel(View panel) {
        // A panel has a parent only while it sits in the container. Example: with filters shown,
        // tapping beauty removes the filters and adds beauty. Tapping beauty again removes it and
        // adds nothing.
        boolean showing = panel.getParent() != null;
        mBinding.fragmentBottomContainer.removeAllViews();
        if (!showing) {
            mBinding.fragmentBottomContainer.addView(panel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mRenderThread.resumeCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mRenderThread.pauseCamera();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release is posted before quitSafely, which still runs messages already queued. So the
        // camera, the GL objects and the view's surface are freed before the looper ends.
        mRenderThread.surfaceDestroyed();
        mRenderThread.quitSafely();
        mBinding = null;
        // Cleared so that a new view inflates fresh panels instead of reusing ones tied to the old
        // container.
        mFilterBinding = null;
        mBeautyBinding = null;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        mRenderThread.surfaceCreated(surface);
        // Both tasks are posted in order, so the size reaches the render manager after EGL and the
        // camera are set up.
        mRenderThread.surfaceChanged(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        mRenderThread.surfaceChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // 渲染线程释放完EGL surface后再释放它
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
