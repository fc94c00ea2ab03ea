/*
 * Drives BankCardRecognitionActivity through its image picker and its recognise button, using
 * bitmaps built in code. chooseCard writes a bitmap to a temporary PNG, opens the screen and taps
 * the add button. It then answers the captured MatisseActivity request with a result holding that
 * file's path. recognize taps the recognise button and waits in real time until the result text is
 * no longer the in-progress text. The tests cover a drawn card whose number and expiry are read, a
 * blank card that yields the not-found text, and a removed image, where the button only shows a
 * toast.
 */
package cn.rennolor.idphoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rennolor.idphoto.R;

import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BankCardRecognitionActivityTest {

    @Test
    public void readsTheNumberOfADrawnCard() throws Exception {
        Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The typeface is loaded from an absolute path, so the test needs that DejaVu font file to
        // be present on the machine.
        paint.setTypeface(Typeface.createFromFile("/usr/share/fonts/truetype/dejavu/DejaVuSansMono-Bold.ttf"));
        paint.setTextSize(56);
        // The number is drawn with spaces, and the assertion below expects it back with the spaces
        // removed.
        canvas.drawText("6222 0212 3456 7890", 60, 300, paint);
        paint.setTextSize(40);
        canvas.drawText("12/28", 60, 400, paint);
        BankCardRecognitionActivity activity = chooseCard(card);

        // Once an image is picked, it is shown in place of the sample image.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avatar_img).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.avatar_sample_img).getVisibility());
        assertEquals("卡号：6222021234567890\n有效期：12/28", recognize(activity));
        // After a successful read, the number view holds an image.
        assertNotNull(((ImageView) activity.findViewById(R.id.number)).getDrawable());
    }

    @Test
    public void blankImageFindsNothing() throws Exception {
        Bitmap blank = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        BankCardRecognitionActivity activity = chooseCard(blank);

        assertEquals("未识别到银行卡号", recognize(activity));
        // Nothing was read, so the number view stays without a drawable.
        assertNull(((ImageView) activity.findViewById(R.id.number)).getDrawable());
    }

    @Test
    public void withoutImageToastsAndBackCloses() throws Exception {
        // The content does not matter, because the image is deleted before recognition is tried.
        Bitmap blank = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        BankCardRecognitionActivity activity = chooseCard(blank);
        // Deleting the chosen image brings the sample image back and leaves nothing to recognise.
        activity.findViewById(R.id.avatar_delete).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avatar_sample_img).getVisibility());

        activity.findViewById(R.id.btn_sfz).performClick();
        assertEquals("请先选择银行卡图片", ShadowToast.getTextOfLatestToast());
        // The result text stays empty, so recognition never started.
        assertEquals("", ((TextView) activity.findViewById(R.id.show_result)).getText().toString());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Opens the screen and picks the card through its picker. */
    private BankCardRecognitionActivity chooseCard(Bitmap card) throws Exception {
        File file = File.createTempFile("card", ".png");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BankCardRecognitionActivity activity =
                Robolectric.buildActivity(BankCardRecognitionActivity.class).setup().get();
        activity.findViewById(R.id.avatar_add).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The add button starts the picker for a result; the test takes that captured intent
        // instead of running the picker.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        Intent result = new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(file.getPath())));
        // receiveResult pairs the result with the captured request, so the activity's result
        // handler sees RESULT_OK with exactly one path.
        shadow.receiveResult(picker, Activity.RESULT_OK, result);
        return activity;
    }

    /** Recognizes the chosen card and waits for the recognizer's answer. */
    private String recognize(BankCardRecognitionActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btn_sfz).performClick();
        TextView result = activity.findViewById(R.id.show_result);
        // This is a 30 s wall-clock deadline. The loop sleeps in real time and idles the main
        // looper, so work posted back to it can run. If the deadline passes, the in-progress text
        // is returned and the caller's assertion fails.
        long end = System.currentTimeMillis() + 30000;
        while (result.getText().toString().equals("识别中…") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }
}
