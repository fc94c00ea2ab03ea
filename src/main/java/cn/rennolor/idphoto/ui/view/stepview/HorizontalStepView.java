/*
 * Step bar made of a row of equal-width step names over an indicator of circles and lines.
 * setStepViewTexts rebuilds the names and starts at step 0. setCurrentStep colours the names and
 * passes the count and the current step to the indicator, which lines up with the names because
 * both split the width into equal cells.
 */
package cn.rennolor.idphoto.ui.view.stepview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rennolor.idphoto.databinding.WidgetHorizontalStepsviewBinding;

import java.util.ArrayList;
import java.util.List;

/** Step indicator of the ID photo steps: the step names over a line of circles, done steps in colour. */
public class HorizontalStepView extends LinearLayout {
    /**
     * Package-visible so the indicator draws with the same colours.
     */
    static final int COLOR_DONE = Color.parseColor("#1E8AE8");
    static final int COLOR_TODO = Color.parseColor("#BBBBBB");

    private final WidgetHorizontalStepsviewBinding mBinding;
    private final List<TextView> mTexts = new ArrayList<>();

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WidgetHorizontalStepsviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setStepViewTexts(List<String> texts) {
        // Clears the old names so a repeat call replaces the steps rather than adding to them.
        mBinding.rlTextContainer.removeAllViews();
        mTexts.clear();
        // One cell per step, so each name sits over its circle.
        LinearLayout row = new LinearLayout(getContext());
        for (String text : texts) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            // Zero width with weight 1 gives every name width / count, the same cell width the
            // indicator uses for its circles.
            row.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mTexts.add(textView);
        }
        mBinding.rlTextContainer.addView(row, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCurrentStep(0);
    }

    /** Marks step as the current one; the steps before it show as done. */
    public void setCurrentStep(int step) {
        for (int i = 0; i < mTexts.size(); i++) {
            // The current step is coloured as done as well: with 3 steps and step 1, names 0 and 1
            // are blue and name 2 is grey.
            mTexts.get(i).setTextColor(i <= step ? COLOR_DONE : COLOR_TODO);
            mTexts.get(i).setSelected(i == step);
        }
        mBinding.stepsIndicator.setSteps(mTexts.size(), step);
    }
}
