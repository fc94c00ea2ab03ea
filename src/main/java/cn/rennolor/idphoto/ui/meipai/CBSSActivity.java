package cn.rennolor.idphoto.ui.meipai;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import cn.rennolor.idphoto.databinding.ActivityCbssBinding;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;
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
public class CBSSActivity extends AppCompatActivity {

    private ActivityCbssBinding binding;
    private final GPUImageBrightnessFilter brightness = new GPUImageBrightnessFilter();
    private final GPUImageContrastFilter contrast = new GPUImageContrastFilter();
    private final GPUImageSaturationFilter saturation = new GPUImageSaturationFilter();
    private final GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter();

    private interface Adjuster {
        void adjust(int value);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCbssBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bitmap original = ActivityIfNeedLogin.bitmapToSave;
        binding.gpuimage.setImage(original);
        binding.gpuimage.setFilter(new GPUImageFilterGroup(Arrays.<GPUImageFilter>asList(brightness, contrast, saturation, sharpen)));
        binding.image1.setImageBitmap(original);
        binding.image1.setVisibility(View.INVISIBLE);

        bindSeek(binding.brseek, binding.brtext, value -> brightness.setBrightness(value / 100f));
        bindSeek(binding.coseek, binding.cotext, value -> contrast.setContrast(1 + value / 100f));
        bindSeek(binding.saseek, binding.satext, value -> saturation.setSaturation(1 + value / 100f));
        bindSeek(binding.shseek, binding.shtext, value -> sharpen.setSharpness(value / 25f));

        binding.btnBck.setOnClickListener(v -> finish());
        binding.done.setOnClickListener(v -> {
            ActivityIfNeedLogin.bitmapToSave = binding.gpuimage.getGPUImage().getBitmapWithFilterApplied(original);
            finish();
        });
        // The untouched bitmap lies over the filtered view while compare is held.
        binding.compare.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.image1.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.image1.setVisibility(View.INVISIBLE);
                    break;
            }
            return true;
        });
    }

    private void bindSeek(SeekBar seek, TextView text, Adjuster adjuster) {
        seek.setMax(200);
        seek.setProgress(100);
        text.setText("0");
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                text.setText(String.valueOf(progress - 100));
                adjuster.adjust(progress - 100);
                binding.gpuimage.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
