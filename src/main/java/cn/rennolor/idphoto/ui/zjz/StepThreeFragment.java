/*
 * Lets the user pick a photo size and shows the photo cropped to that size. The source bitmap
 * arrives through setBitmap, which may be called before or after the view is built, and both paths
 * crop to 295×413. The view is inflated in onCreateView and wired in onActivityCreated. Each size
 * tapped in the SpecsAdapter list re-crops the source into the static resultBitmap. The preview
 * button opens ShowFinishedIDActivity only once that bitmap exists.
 */
package cn.rennolor.idphoto.ui.zjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.CustomWaitDialog;
import cn.rennolor.idphoto.ui.zjz.adapter.SpecsAdapter;
import cn.rennolor.idphoto.ui.zjz.adapter.SpecsBean;
import cn.rennolor.idphoto.util.BitmapUtils;

import java.util.Objects;

public class StepThreeFragment extends Fragment implements View.OnClickListener{

    private View mContentView; //界面View

    private Bitmap originBitmap;

    private ImageView idOne; //一寸证件照

    /**
     * Static, so it outlives this fragment instance and can be reached without one; it stays null
     * until a source bitmap has been cropped.
     */
    public static Bitmap resultBitmap;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so onActivityCreated can hand the inflated tree to initView; cleared again in
        // onDestroyView.
        return mContentView = inflater.inflate(R.layout.fragment_step_three, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.preview).setOnClickListener(v->{
            // Tapping preview before any crop has happened does nothing.
            if(resultBitmap!=null){
                Intent intent = new Intent();
                intent.setClass(Objects.requireNonNull(getContext()), ShowFinishedIDActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wiring runs here rather than in onViewCreated, using the view stored by onCreateView.
        initView(mContentView);
    }

    private void initView(View view) {
        CustomWaitDialog customWaitDialog = new CustomWaitDialog(getActivity());
        customWaitDialog.setCancelable(false);
        RecyclerView recyclerView = view.findViewById(R.id.specs);
        SpecsAdapter specsAdapter = new SpecsAdapter();
        // Every row tap re-crops the photo at that row's width and height.
        specsAdapter.setOnItemClick(this::changeIDImage);
        recyclerView.setAdapter(specsAdapter);

        idOne = view.findViewById(R.id.id_one);
        // 295×413 matches the adapter's row 0, which is highlighted by default, so the picture and
        // the selection agree before any tap.
        if (originBitmap != null) {
            resultBitmap = BitmapUtils.centerCropBitmap(originBitmap, 295, 413, false);
            idOne.setImageBitmap(resultBitmap);
        }

        view.findViewById(R.id.prev).setOnClickListener(v->{
            ImageEditActivity activity = (ImageEditActivity) getActivity();
            if(activity!=null){
                // Steps back to step index 1 and passes no bitmap.
                activity.goToStep(1,null);
            }
        });
    }

    private void changeIDImage(SpecsBean specsBean) {
        // idOne is null until initView has run.
        if(idOne!=null){
            // Always crops from originBitmap rather than the previous result, so picking 413×579
            // and then 295×413 gives the same picture as picking 295×413 first.
            resultBitmap = BitmapUtils.centerCropBitmap(originBitmap,specsBean.getWidth(), specsBean.getHeight(),false);
            idOne.setImageBitmap(resultBitmap);
        }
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
        mContentView = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Covers a bitmap that arrives after the view exists; if it arrives earlier, initView does the
     * same crop later.
     */
    public void setBitmap(Bitmap origin){
        this.originBitmap = origin;
        if (originBitmap != null && idOne!=null) {
            resultBitmap = BitmapUtils.centerCropBitmap(originBitmap, 295, 413, false);
            idOne.setImageBitmap(resultBitmap);
        }
    }
}
