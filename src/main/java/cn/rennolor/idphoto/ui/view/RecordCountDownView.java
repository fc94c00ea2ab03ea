/*
 * TextView that counts down on its own message queue. start makes it visible, and tick sets the
 * number and reposts itself one second later until the count reaches zero.
 */
package cn.rennolor.idphoto.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Count-down label of the camera preview. */
public class RecordCountDownView extends TextView {
    public RecordCountDownView(Context context) {
        super(context);
    }

    public RecordCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static final int COUNT_DOWN_SECONDS = 3;

    /** 每秒显示一个数，从3数到1，然后隐藏并执行onFinish */
    public void start(Runnable onFinish) {
        setVisibility(VISIBLE);
        tick(COUNT_DOWN_SECONDS, onFinish);
    }

    /**
     * Works by recursion through postDelayed. 3, 2 and 1 each show for a second, then at 0 the
     * view hides and onFinish runs, about three seconds after start.
     */
    private void tick(int remaining, Runnable onFinish) {
        if (remaining == 0) {
            setVisibility(GONE);
            onFinish.run();
            return;
        }
        setText(String.valueOf(remaining));
        postDelayed(() -> tick(remaining - 1, onFinish), 1000);
    }
}
