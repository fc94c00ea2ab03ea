/*
 * Frame picker screen built on the shared editor tool. It wires the image, back, done and compare
 * views, then links each of thirty buttons to the frame drawable at the same index. A tap passes
 * that drawable with alpha 255 to withArt and shows the result.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.os.Bundle;
import android.widget.Button;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityFramesBinding;

/**
 * Frames f1 to f30: the chosen frame image drawn over the edited bitmap, stretched to its edges.
 */
public class FramesActivity extends EditorToolActivity {

    /**
     * Index i here is the drawable for button i in onCreate, so both arrays need the same length
     * and order.
     */
    private static final int[] FRAMES = {R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4,
            R.drawable.f5, R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10,
            R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15,
            R.drawable.f16, R.drawable.f17, R.drawable.f18, R.drawable.f19, R.drawable.f20,
            R.drawable.f21, R.drawable.f22, R.drawable.f23, R.drawable.f24, R.drawable.f25,
            R.drawable.f26, R.drawable.f27, R.drawable.f28, R.drawable.f29, R.drawable.f30};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFramesBinding binding = ActivityFramesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The views come from the binding inflated just above, so this has to follow
        // setContentView.
        setUpTool(binding.image, binding.btnBck, binding.done, binding.compare);

        Button[] buttons = {binding.f1, binding.f2, binding.f3, binding.f4, binding.f5, binding.f6,
                binding.f7, binding.f8, binding.f9, binding.f10, binding.f11, binding.f12, binding.f13,
                binding.f14, binding.f15, binding.f16, binding.f17, binding.f18, binding.f19,
                binding.f20, binding.f21, binding.f22, binding.f23, binding.f24, binding.f25,
                binding.f26, binding.f27, binding.f28, binding.f29, binding.f30};
        // onPick reports the tapped button's index. For example, tapping f3 shows FRAMES[2] at
        // 255, the top of the 0–255 range that the overlay screen also scales into.
        onPick(buttons, i -> show(withArt(FRAMES[i], 255)));
    }
}
