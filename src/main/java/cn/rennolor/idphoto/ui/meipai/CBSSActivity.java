/*
 * Adjusts brightness, contrast, saturation and sharpness of the edited bitmap live on the GPU
 * view. The four filters are fields chained once into a filter group. Each seek bar changes its
 * own filter's value and asks the view to redraw. The base class handles back, done and compare.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import cn.rennolor.idphoto.databinding.ActivityCbssBinding;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Brightness, contrast, saturation and sharpness of the edited bitmap. Each seek bar runs from
 * -100 to 100 around the untouched middle, and its text shows that value.
 */
public class CBSSActivity extends EditorToolActivity {

    private ActivityCbssBinding binding;
    private final GPUImageBrightnessFilter brightness = new GPUImageBrightnessFilter();
    private final GPUImageContrastFilter contrast = new GPUImageContrastFilter();
    private final GPUImageSaturationFilter saturation = new GPUImageSaturationFilter();
    private final GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCbssBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpTool(binding.gpuimage, binding.image1, binding.btnBck, binding.done, binding.compare);
        // The group holds these same filter objects, so later setter calls reach the rendered
        // image without setting a new filter.
        binding.gpuimage.setFilter(new GPUImageFilterGroup(Arrays.<GPUImageFilter>asList(brightness, contrast, saturation, sharpen)));

        bindSeek(binding.brseek, binding.brtext, value -> brightness.setBrightness(value / 100f));
        // Contrast and saturation use 1 as neutral: value 50 gives 1.5, -100 gives 0 and 100 gives
        // 2.
        bindSeek(binding.coseek, binding.cotext, value -> contrast.setContrast(1 + value / 100f));
        bindSeek(binding.saseek, binding.satext, value -> saturation.setSaturation(1 + value / 100f));
        // Sharpness spans -4 to 4; value 25 gives 1.
        bindSeek(binding.shseek, binding.shtext, value -> sharpen.setSharpness(value / 25f));
    }

    private void bindSeek(SeekBar seek, TextView text, IntAction adjuster) {
        // Max is set before progress so that 100 is the midpoint of 0..200. The listener is
        // attached afterwards, so no adjuster runs until the bar moves. Progress 150 shows "50"
        // and passes 50 to the adjuster.
        seek.setMax(200);
        seek.setProgress(100);
        text.setText("0");
        onProgress(seek, progress -> {
            text.setText(String.valueOf(progress - 100));
            adjuster.run(progress - 100);
            binding.gpuimage.requestRender();
        });
    }
}
