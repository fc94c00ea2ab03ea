/*
 * Replaces the photo's background with one of three images. A background button stores its index,
 * shows a wait dialog and runs HMS ML Kit image segmentation on the source bitmap. On success, the
 * extracted foreground is layered over the chosen background inside the preview ImageView. That
 * view's drawing cache is then captured as processedImage, and the next button passes it to step
 * 2. The wait dialog is dismissed on every result: by changeBackground on success, and by
 * displayFailure on a null result or a failure.
 */
package cn.rennolor.idphoto.ui.zjz;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.CustomWaitDialog;
import cn.rennolor.idphoto.util.BitmapUtils;
import cn.rennolor.idphoto.util.Constant;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

public class StepTowFragment extends Fragment implements View.OnClickListener{

    private View mContentView; //界面View

    /**
     * Set in onAttach by casting the host, so the host must be an ImageEditActivity; cleared in
     * onDetach.
     */
    private ImageEditActivity mActivity; //EditActivity

    private CustomWaitDialog customWaitDialog; //等待框

    /**
     * Null until one background has been applied successfully.
     */
    private Bitmap processedImage;

    private Bitmap originBitmap; //传入图片

    private Bitmap foreground;

    boolean isLandScape; //是否是横屏

    private ImageView preview; //预览图

    /**
     * Index into Constant.IMAGES. It is a field because segmentation is asynchronous and
     * changeBackground reads the index later, in the success callback.
     */
    private int backgroundIndex;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (ImageEditActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mContentView = inflater.inflate(R.layout.fragment_step_tow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view stored by onCreateView is wired here.
        initView(mContentView);
    }

    private void initView(View view) {
        isLandScape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        customWaitDialog = new CustomWaitDialog(getActivity());
        customWaitDialog.setCancelable(false);

        preview = view.findViewById(R.id.previewPane);
        if (originBitmap != null) {
            preview.setImageBitmap(originBitmap);
        }

        // The bg_white, bg_blue and bg_red buttons pass 0, 1 and 2, the only indexes
        // changeBackground ever reads from Constant.IMAGES.
        view.findViewById(R.id.bg_white).setOnClickListener(v-> makeIdBackground(0));
        view.findViewById(R.id.bg_blue).setOnClickListener(v-> makeIdBackground(1));
        view.findViewById(R.id.bg_red).setOnClickListener(v-> makeIdBackground(2));
        view.findViewById(R.id.next).setOnClickListener(v->{
            // Moving on is blocked until a background has been composed; the toast asks the user
            // to pick a background colour.
            if (processedImage == null) {
                Toast.makeText(mActivity, "请选择一种底色", Toast.LENGTH_SHORT).show();
            } else {
                // Hands the composed snapshot to step index 2.
                mActivity.goToStep(2, processedImage);
            }
        });

        view.findViewById(R.id.prev).setOnClickListener(v->{
            ImageEditActivity activity = (ImageEditActivity) getActivity();
            if(activity!=null){
                activity.goToStep(0,null);
            }
        });
    }

    private void makeIdBackground(int backgroundIndex) {
        this.backgroundIndex = backgroundIndex;
        // The dialog is not cancelable, so it stays up until the segmentation callback dismisses
        // it.
        customWaitDialog.message("处理中...");
        customWaitDialog.appear();
        createImageTransactor();
    }

    private void createImageTransactor(){
        // A new analyzer with fixed settings is built on every background tap; analyzer type 0 is
        // passed as it stands.
        MLImageSegmentationSetting setting =
                new MLImageSegmentationSetting.Factory()
                        .setAnalyzerType(0)
                        .setExact(true)
                        .create();
        MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        // Segments the untouched source each time, so switching colours never works on an already
        // composed image.
        MLFrame frame = new MLFrame.Creator().setBitmap(originBitmap).create();
        Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
        // A null segmentation result is handled like a failure, so the dialog still closes.
        task.addOnSuccessListener(mlImageSegmentation -> {
            if (mlImageSegmentation != null) {
                foreground = mlImageSegmentation.getForeground();
                // The foreground is shown at once; changeBackground then adds the background
                // behind it.
                preview.setImageBitmap(foreground);
                changeBackground();
            } else {
                displayFailure();
            }
        }).addOnFailureListener(e -> displayFailure());
    }

    private void displayFailure() {
        customWaitDialog.vanish();
        Toast.makeText(getContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    private void changeBackground() {
        int backGroundId = Constant.IMAGES[backgroundIndex];
        // The background image is decoded at the source bitmap's width and height.
        Bitmap background = BitmapUtils.loadFromResource(mActivity, backGroundId,
                originBitmap.getWidth(), originBitmap.getHeight());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), background);
        // The cache is switched on before the layers are set, so the capture below shows the
        // background and foreground as drawn. The capture has the preview view's size, not the
        // source bitmap's size.
        preview.setDrawingCacheEnabled(true);
        preview.setBackground(drawable);
        preview.setImageBitmap(foreground);
        processedImage = Bitmap.createBitmap(preview.getDrawingCache());
        // The cache is turned off again once the snapshot has been taken.
        preview.setDrawingCacheEnabled(false);
        customWaitDialog.vanish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Drops the root view once the view hierarchy is torn down.
        mContentView = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onClick(View v) {

    }

    public void setBitmap(Bitmap origin){
        this.originBitmap = origin;
        // Shows the new source at once if the view already exists; otherwise initView shows it.
        if (originBitmap != null && preview!=null) {
            preview.setImageBitmap(originBitmap);
        }
    }
}
