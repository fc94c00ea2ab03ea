/*
 * Runs the beauty step by showing the photo in a GL image view that applies the shared
 * BeautyParam, with optional big-eye and slim-face effects. Each new photo goes through face
 * detection, which gives the view the first face's box and eye points. The activity calls
 * setBitmap either before or after this view exists, and both paths end in showBitmap. Next
 * captures the processed frame from the GL view and passes it to step two through goToStep. Every
 * async callback checks binding first, because onDestroyView sets it to null.
 */
package cn.rennolor.idphoto.ui.zjz;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.rennolor.idphoto.databinding.FragmentStepOneBinding;
import cn.rennolor.idphoto.databinding.ViewPreviewBeautyBinding;
import cn.rennolor.idphoto.ui.meipai.PreviewBeautyAdapter;
import cn.rennolor.idphoto.ui.view.glfilter.beauty.bean.BeautyParam;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.MLPosition;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceKeyPoint;

/**
 * 第一步：美颜，检测到人脸后可大眼、瘦脸；下一步把处理后的图片交给第二步
 */
public class StepOneFragment extends Fragment {

    private FragmentStepOneBinding binding;

    /**
     * Kept outside the view, so onViewCreated can show it again when ViewPager2 rebuilds this
     * page.
     */
    private Bitmap originBitmap;

    /** 美颜参数，与相机的美颜面板同样设置 */
    private final BeautyParam beautyParam = new BeautyParam();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStepOneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view and the adapter below are given the same BeautyParam instance, so changes made
        // through the list reach the view without copying.
        binding.glImageView.setBeautyParam(beautyParam);

        ViewPreviewBeautyBinding beautyBinding = ViewPreviewBeautyBinding.inflate(getLayoutInflater(), binding.layoutFilterContent, true);
        PreviewBeautyAdapter adapter = new PreviewBeautyAdapter(beautyParam);
        beautyBinding.previewBeautyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        beautyBinding.previewBeautyList.setAdapter(adapter);
        beautyBinding.btnBeautyReset.setOnClickListener(v -> {
            // reset changes the shared parameters in place, so the list is redrawn to show the
            // reset values.
            beautyParam.reset();
            adapter.notifyDataSetChanged();
        });

        binding.isBigEye.setOnClickListener(v -> {
            // The handler toggles the checkable itself and then passes its new state to the GL
            // view.
            binding.isBigEye.toggle();
            binding.glImageView.setBigEye(binding.isBigEye.isChecked());
        });
        binding.isSmallFace.setOnClickListener(v -> {
            binding.isSmallFace.toggle();
            binding.glImageView.setSmallFace(binding.isSmallFace.isChecked());
        });
        binding.next.setOnClickListener(v -> {
            // The spinner stays up until the GL view delivers the captured frame to the callback.
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.glImageView.getCaptureFrame(bitmap -> {
                // The capture may finish after the view is destroyed; a null binding means nothing
                // is touched.
                if (binding == null) {
                    return;
                }
                binding.loadingView.setVisibility(View.GONE);
                ((ImageEditActivity) requireActivity()).goToStep(1, bitmap);
            });
        });
        // Covers setBitmap having run before this view existed, as it does for the first photo
        // from onCreate, and also view recreation.
        if (originBitmap != null) {
            showBitmap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.glImageView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.glImageView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving later can tell the view is gone.
        binding = null;
    }

    public void setBitmap(Bitmap origin) {
        this.originBitmap = origin;
        // Without a view, the bitmap waits in originBitmap for onViewCreated.
        if (binding != null) {
            showBitmap();
        }
    }

    private void showBitmap() {
        binding.glImageView.setBitmap(originBitmap);
        // Old face data is cleared first, so the effects don't act on the previous photo's face
        // while detection runs.
        binding.glImageView.setFace(null, null, null);
        binding.loadingView.setVisibility(View.VISIBLE);
        MLFrame frame = new MLFrame.Creator().setBitmap(originBitmap).create();
        // Detection runs asynchronously; its listeners hide the spinner and set the no-face
        // notice.
        MLAnalyzerFactory.getInstance().getFaceAnalyzer().asyncAnalyseFrame(frame)
                .addOnSuccessListener(faces -> {
                    if (binding == null) {
                        return;
                    }
                    binding.loadingView.setVisibility(View.GONE);
                    ImageEditActivity activity = (ImageEditActivity) requireActivity();
                    // An empty result shows the notice and leaves the face data cleared.
                    if (faces.isEmpty()) {
                        activity.showNoFace(true);
                        return;
                    }
                    activity.showNoFace(false);
                    // Only the first detected face is used, even when there are several.
                    MLFace face = faces.get(0);
                    // Either eye point may be null when that key point is not found, because
                    // toPoint passes null through.
                    binding.glImageView.setFace(new RectF(face.getBorder()),
                            toPoint(face.getFaceKeyPoint(MLFaceKeyPoint.TYPE_LEFT_EYE)),
                            toPoint(face.getFaceKeyPoint(MLFaceKeyPoint.TYPE_RIGHT_EYE)));
                })
                .addOnFailureListener(e -> {
                    if (binding == null) {
                        return;
                    }
                    // A detection failure is shown to the user the same way as finding no face.
                    binding.loadingView.setVisibility(View.GONE);
                    ((ImageEditActivity) requireActivity()).showNoFace(true);
                });
    }

    /**
     * Converts a detector key point to a PointF, returning null for a missing point.
     */
    private static PointF toPoint(MLFaceKeyPoint keyPoint) {
        if (keyPoint == null) {
            return null;
        }
        MLPosition position = keyPoint.getPoint();
        return new PointF(position.getX(), position.getY());
    }
}
