/*
 * Overlay picker. A button chooses an overlay index and the seek bar sets its opacity, and both
 * feed blend, which rebuilds the image from the chosen drawable and an alpha scaled from the bar.
 * The pick is stored in overlay so that moving the bar later reblends the same drawable.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.os.Bundle;
import android.widget.Button;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityOverlaysBinding;

/**
 * Overlays o1 to o30: the chosen overlay image stretched over the edited bitmap, with the seek
 * bar's opacity.
 */
public class OverlaysActivity extends EditorToolActivity {

    /**
     * Shares its indices with the buttons array in onCreate, so both must list thirty entries in
     * the same order.
     */
    private static final int[] OVERLAYS = {R.drawable.o1, R.drawable.o2, R.drawable.o3, R.drawable.o4,
            R.drawable.o5, R.drawable.o6, R.drawable.o7, R.drawable.o8, R.drawable.o9, R.drawable.o10,
            R.drawable.o11, R.drawable.o12, R.drawable.o13, R.drawable.o14, R.drawable.o15,
            R.drawable.o16, R.drawable.o17, R.drawable.o18, R.drawable.o19, R.drawable.o20,
            R.drawable.o21, R.drawable.o22, R.drawable.o23, R.drawable.o24, R.drawable.o25,
            R.drawable.o26, R.drawable.o27, R.drawable.o28, R.drawable.o29, R.drawable.o30};

    private ActivityOverlaysBinding binding;
    /**
     * -1 means nothing has been picked yet, and blend must not run until a button sets a valid
     * index.
     */
    private int overlay = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverlaysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpTool(binding.image, binding.btnBck, binding.done, binding.compare);

        Button[] buttons = {binding.o1, binding.o2, binding.o3, binding.o4, binding.o5, binding.o6,
                binding.o7, binding.o8, binding.o9, binding.o10, binding.o11, binding.o12, binding.o13,
                binding.o14, binding.o15, binding.o16, binding.o17, binding.o18, binding.o19,
                binding.o20, binding.o21, binding.o22, binding.o23, binding.o24, binding.o25,
                binding.o26, binding.o27, binding.o28, binding.o29, binding.o30};
        onPick(buttons, i -> {
            overlay = i;
            blend();
        });
        // Starts at half opacity. If the bar's max is 100, this gives 50 * 255 / 100 = 127.
        binding.seek.setProgress(50);
        onProgress(binding.seek, progress -> {
            // Moving the bar before any pick does nothing, since OVERLAYS[-1] would throw.
            if (overlay >= 0) {
                blend();
            }
        });
    }

    private void blend() {
        // Multiplying before dividing keeps integer precision. Progress 30 of 100 gives 30 * 255 /
        // 100 = 76, while 30 / 100 * 255 would give 0.
        show(withArt(OVERLAYS[overlay], binding.seek.getProgress() * 255 / binding.seek.getMax()));
    }
}
