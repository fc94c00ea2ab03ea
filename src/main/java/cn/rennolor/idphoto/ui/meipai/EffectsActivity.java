/*
 * Applies one of 25 GPUImage effects to the edited bitmap, at a strength taken from the seek bar.
 * A button press picks an index into EFFECTS, and the seek bar's position scales it. Each change
 * builds a new filter and replaces the one on the GPU view. The base class handles back, done and
 * compare, so done keeps whichever filter was set last.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.graphics.PointF;
import android.os.Bundle;
import android.widget.ImageView;

import cn.rennolor.idphoto.databinding.ActivityEffectsBinding;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * Effects e1 to e25 on the edited bitmap, each a GPUImage filter made at the seek bar's strength
 * (0 to 1).
 */
public class EffectsActivity extends EditorToolActivity {

    private interface Effect {
        GPUImageFilter at(float strength);
    }

    /**
     * One shared center in texture coordinates, the middle of the image, used by the distortion,
     * zoom blur and vignette effects.
     */
    private static final PointF CENTER = new PointF(0.5f, 0.5f);

    /**
     * The order matches buttons e1 to e25: button i uses EFFECTS[i]. Each entry maps strength 0..1
     * onto its filter's parameters. For example, hue at 0.5 gives 180 and white balance runs from
     * 5000 to 8000. Posterize levels (int)(20 - s*18) fall from 20 at 0 to 11 at 0.5 and 2 at 1.
     * The Kuwahara radius 1 + (int)(s*9) gives 1, 5 and 10. The vignette start 0.75 - s*0.75 falls
     * from 0.75 to 0.
     */
    private static final Effect[] EFFECTS = {
            s -> new GPUImageSepiaToneFilter(s),
            s -> new GPUImageMonochromeFilter(s, new float[]{0.6f, 0.45f, 0.3f, 1f}),
            s -> new GPUImageHueFilter(s * 360),
            s -> new GPUImageGammaFilter(s * 3),
            s -> new GPUImageExposureFilter(s * 2),
            s -> new GPUImageVibranceFilter(s * 1.2f),
            s -> new GPUImagePosterizeFilter((int) (20 - s * 18)),
            s -> {
                GPUImagePixelationFilter filter = new GPUImagePixelationFilter();
                // Pixel size runs from 1 at strength 0 to 31 at strength 1.
                filter.setPixel(1 + s * 30);
                return filter;
            },
            s -> new GPUImageEmbossFilter(s * 4),
            s -> new GPUImageToonFilter(1 - s, 10),
            s -> new GPUImageCrosshatchFilter(0.01f + s * 0.05f, 0.003f),
            s -> new GPUImageHalftoneFilter(0.001f + s * 0.05f),
            s -> new GPUImageSwirlFilter(0.5f, s * 2, CENTER),
            s -> new GPUImageBulgeDistortionFilter(0.25f, s, CENTER),
            s -> new GPUImageSphereRefractionFilter(CENTER, s * 0.5f, 0.71f),
            s -> new GPUImageGlassSphereFilter(CENTER, s * 0.5f, 0.71f),
            s -> new GPUImageVignetteFilter(CENTER, new float[]{0f, 0f, 0f}, 0.75f - s * 0.75f, 0.75f),
            s -> new GPUImageGaussianBlurFilter(s * 3),
            s -> new GPUImageZoomBlurFilter(CENTER, s * 3),
            s -> new GPUImageKuwaharaFilter(1 + (int) (s * 9)),
            s -> new GPUImageSolarizeFilter(1 - s),
            s -> new GPUImageLuminanceThresholdFilter(s),
            s -> new GPUImageHazeFilter(s * 0.3f, 0f),
            s -> new GPUImageWhiteBalanceFilter(5000 + s * 3000, 0f),
            s -> new GPUImageHighlightShadowFilter(s, 1f),
    };

    private ActivityEffectsBinding binding;
    /**
     * Stays -1 until a button is picked; seek bar moves do nothing before that.
     */
    private int effect = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEffectsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpTool(binding.gpuimage, binding.image1, binding.btnBck, binding.done, binding.compare);

        ImageView[] buttons = {binding.e1, binding.e2, binding.e3, binding.e4, binding.e5, binding.e6,
                binding.e7, binding.e8, binding.e9, binding.e10, binding.e11, binding.e12, binding.e13,
                binding.e14, binding.e15, binding.e16, binding.e17, binding.e18, binding.e19,
                binding.e20, binding.e21, binding.e22, binding.e23, binding.e24, binding.e25};
        onPick(buttons, i -> {
            effect = i;
            applyEffect();
        });
        // Set before the listener is attached, so no effect is applied at start.
        binding.seek.setProgress(50);
        onProgress(binding.seek, progress -> {
            if (effect >= 0) {
                applyEffect();
            }
        });
    }

    private void applyEffect() {
        // Strength is progress over max: 50 over a max of 100 gives 0.5.
        float strength = binding.seek.getProgress() / (float) binding.seek.getMax();
        // A new filter object each time; setFilter replaces the previous one.
        binding.gpuimage.setFilter(EFFECTS[effect].at(strength));
    }
}
