/*
 * Tests PhotoAddWaterActivity, which opens the image named by its "path" extra, adds a text
 * watermark and stickers, and saves the result. setUp saves a login account and writes a 300x200
 * two-colour PNG to the cache folder. open starts the screen on a path. save taps save and decodes
 * the single file in the app's external Pictures folder. near compares pixels channel by channel.
 * The tests check that text and a dragged sticker show up in the saved pixels, that an untouched
 * photo saves unchanged, and that a non-image path closes the screen with a toast.
 */
package cn.rennolor.idphoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoAddWaterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File photoFile;

    @Before
    public void setUp() throws Exception {
        // A login account with only an id set is saved before any screen opens.
        AccountModel account = new AccountModel();
        account.setId("water-user");
        ScyhAccountLib.getInstance().saveLoginAccount(account);
        // 300x200: left half grey, right half dark blue
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(128, 128, 128));
        // After the clip, drawColor paints only x from 150 to 300, which gives the dark blue right
        // half.
        canvas.clipRect(150, 0, 300, 200);
        canvas.drawColor(Color.rgb(20, 40, 120));
        photoFile = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private PhotoAddWaterActivity open(String path) {
        // The photo reaches the screen only through the path extra.
        Intent intent = new Intent(app, PhotoAddWaterActivity.class).putExtra("path", path);
        return Robolectric.buildActivity(PhotoAddWaterActivity.class, intent).setup().get();
    }

    private static void settle() {
        // 100 ms of looper time lets the work posted after each tap run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps save and returns the one image the save wrote. */
    private Bitmap save(PhotoAddWaterActivity activity) {
        activity.findViewById(R.id.save).performClick();
        settle();
        File[] files = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file must exist, so the save wrote a single image.
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    private static boolean near(int pixel, int r, int g, int b, int tolerance) {
        // Each of red, green and blue must be within tolerance of the target; alpha is not
        // compared.
        return Math.abs(Color.red(pixel) - r) <= tolerance && Math.abs(Color.green(pixel) - g) <= tolerance
                && Math.abs(Color.blue(pixel) - b) <= tolerance;
    }

    private static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp. The move ends dx, dy away from the point (10, 10)
        // in the view's coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    @Test
    public void textAndStickerEndUpInTheSavedImage() {
        PhotoAddWaterActivity activity = open(photoFile.getPath());
        activity.findViewById(R.id.text_water).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("水印 WATER");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // the yellow style, then the red square sticker dragged from the centre to the upper left
        RecyclerView fonts = activity.findViewById(R.id.font_recycler);
        // Position 3 in the style list and position 0 in the sticker list are fixed choices, and
        // the pixel checks below depend on their colours.
        fonts.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.img_water).performClick();
        settle();
        RecyclerView stickers = activity.findViewById(R.id.stick_recycler);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        View text = activity.findViewById(R.id.text_sticker);
        assertEquals(View.VISIBLE, text.getVisibility());
        // The sticker view is reached by its position as child 1 of sticker_rel.
        drag(activity.<android.view.ViewGroup>findViewById(R.id.sticker_rel).getChildAt(1), -80, -50);
        settle();

        Bitmap saved = save(activity);
        // A width of 300 shows the save keeps the photo's own pixel size.
        assertEquals(300, saved.getWidth());
        // the sticker covers 46..94 x 26..74 of the photo
        assertTrue(near(saved.getPixel(70, 50), 230, 30, 30, 20));
        // Counts near-yellow pixels in the band x 100..199, y 80..119, which is 4000 pixels. More
        // than 20 means text was drawn there. The tolerance of 60 also accepts anti-aliased edges
        // blended with the grey and blue halves.
        int yellow = 0;
        for (int x = 100; x < 200; x++) {
            for (int y = 80; y < 120; y++) {
                yellow += near(saved.getPixel(x, y), 255, 255, 0, 60) ? 1 : 0;
            }
        }
        assertTrue(yellow > 20);
    }

    @Test
    public void savingWithNoWatermarkSavesThePhotoAsItIs() {
        Bitmap saved = save(open(photoFile.getPath()));
        assertEquals(Arrays.asList(300, 200), Arrays.asList(saved.getWidth(), saved.getHeight()));
        // Sampling every 7th pixel checks 43 columns (0..294) by 29 rows (0..196). A tolerance of
        // 8 allows small differences after the save.
        for (int x = 0; x < 300; x += 7) {
            for (int y = 0; y < 200; y += 7) {
                // x from 150 upward lies in the blue half, matching the clip in setUp.
                int expected = x < 150 ? Color.rgb(128, 128, 128) : Color.rgb(20, 40, 120);
                assertTrue(x + "," + y, near(saved.getPixel(x, y), Color.red(expected), Color.green(expected), Color.blue(expected), 8));
            }
        }
    }

    @Test
    public void aPathThatIsNotAnImageGivesAToastAndCloses() throws Exception {
        File text = new File(app.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        PhotoAddWaterActivity activity = open(text.getPath());
        // The toast and the finish are already there right after setup, before any tap.
        assertEquals(app.getString(R.string.water_not_image), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
