/*
 * Hosts the three-step ID photo editor in a ViewPager2 whose pages are three fragment instances
 * held for the activity's whole life. onCreate decodes the camera image from the "path" extra and
 * gives it to the first step. Each step later calls goToStep with its output, which passes the
 * bitmap on and switches the page. The page-change callback keeps the step indicator on the page
 * being shown. Steps call showNoFace to toggle the no-face notice.
 */
package cn.rennolor.idphoto.ui.zjz;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityImageEditBinding;
import cn.rennolor.idphoto.util.BitmapUtils;

import java.util.Arrays;

/**
 * 证件照制作：美颜、换底色、选尺寸三步。相机拍下的照片以文件路径 "path" 传入
 */
public class ImageEditActivity extends AppCompatActivity {

    private ActivityImageEditBinding binding;

    /**
     * Created once here rather than in createFragment, so onCreate and goToStep can reach each
     * step directly, even before its view exists.
     */
    private final StepOneFragment stepOne = new StepOneFragment();
    private final StepTowFragment stepTow = new StepTowFragment();
    private final StepThreeFragment stepThree = new StepThreeFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.stepView.setStepViewTexts(Arrays.asList(getString(R.string.id_photo_step_beauty),
                getString(R.string.id_photo_step_background), getString(R.string.id_photo_step_size)));
        // 只能用每一步的按钮切换
        binding.viewPager2.setUserInputEnabled(false);
        binding.viewPager2.setPageTransformer(new StereoPagerTransformer(getResources().getDisplayMetrics().widthPixels));
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0, 1 and 2 map to the three steps; getItemCount keeps positions within
                // that range.
                return position == 0 ? stepOne : position == 1 ? stepTow : stepThree;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors the page index, 0 to 2, onto the step indicator, whether the page
                // changed through goToStep or otherwise.
                binding.stepView.setCurrentStep(position);
            }
        });

        // The fragment's view does not exist yet, so setBitmap only stores the bitmap. If the file
        // cannot be decoded this stores null, and onViewCreated then skips showing it.
        stepOne.setBitmap(BitmapUtils.getBitmapFromFile(getIntent().getStringExtra("path")));
    }

    /**
     * 转到第step步，bitmap交给那一步；bitmap为null时那一步保留原有的图片
     */
    public void goToStep(int step, Bitmap bitmap) {
        // A null bitmap only switches the page, so that step keeps whatever it was given before.
        if (bitmap != null) {
            if (step == 0) {
                stepOne.setBitmap(bitmap);
            } else if (step == 1) {
                stepTow.setBitmap(bitmap);
            } else {
                stepThree.setBitmap(bitmap);
            }
        }
        binding.viewPager2.setCurrentItem(step);
    }

    void showNoFace(boolean show) {
        // GONE rather than INVISIBLE, so the hidden notice takes no space in the layout.
        binding.noFace.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
