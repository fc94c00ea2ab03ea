/*
 * Runs ImageEditActivity's three steps end to end on generated photos: step one detects a face,
 * step two cuts out the person onto a chosen background, and step three sizes the result and opens
 * the print-sheet screen. Each test writes a synthetic portrait to a PNG file, starts the activity
 * with its path, and waits until step one's loading view is hidden. Clicks go to views inside a
 * given step's fragment and then advance the main looper. Slow work is polled with await, which
 * sleeps and drains the looper until a condition holds. Results are checked by counting real
 * pixels in StepThreeFragment.resultBitmap and in the sheet.
 */
package cn.rennolor.idphoto.ui.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.idphoto.ui.zjz.adapter.SpecsAdapter;
import cn.rennolor.idphoto.ui.zjz.adapter.SpecsBean;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Native graphics mode makes Canvas drawing and getPixels give real pixel values, which count and
 * runs depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    /**
     * The flat backdrop a good cut-out must remove completely, so its count in the result is
     * expected to be zero.
     */
    private static final int BACKDROP = Color.rgb(220, 220, 220);
    private static final int SKIN = Color.rgb(230, 180, 150);
    private ImageEditActivity activity;

    /** A 300x400 photo on a plain backdrop: a skin-coloured oval with two dark eyes over a shirt, or nothing. */
    private static Bitmap portrait(boolean person) {
        // The shapes stay inside the 300x400 frame: the shirt fills the bottom band from y 300 to
        // 400, and the oval face spans x 90 to 210 and y 80 to 240, with eyes at y 140.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(BACKDROP);
        if (person) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(30, 40, 90));
            canvas.drawRect(50, 300, 250, 400, paint);
            paint.setColor(SKIN);
            canvas.drawOval(90, 80, 210, 240, paint);
            paint.setColor(Color.rgb(30, 20, 20));
            canvas.drawCircle(125, 140, 8, paint);
            canvas.drawCircle(175, 140, 8, paint);
        }
        return bitmap;
    }

    private void open(boolean person) throws Exception {
        // The photo goes through a real file because the activity is given only a "path" extra and
        // reads the image from there.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            portrait(person).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class).putExtra("path", file.getPath());
        activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        View loading = page(StepOneFragment.class).findViewById(R.id.loading_view);
        // The loading view being GONE is taken as the sign that step one has finished its work on
        // the photo; tests that check no_face rely on this wait.
        await(() -> loading.getVisibility() == View.GONE);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. The sleep gives worker threads time to
        // run, and idle() runs whatever they posted to the paused main looper. The final assert
        // fails the test if the condition never came true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Failing with the fragment's class name makes a missing step page easy to spot in the
        // test output.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private void click(Class<? extends Fragment> type, int id) {
        page(type).findViewById(id).performClick();
        // Advancing the looper clock by a second lets delayed posts run, such as a page change
        // started by the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Step two: picks a background and waits for the cut-out. */
    private void background(int id) throws InterruptedException {
        click(StepTowFragment.class, id);
        // The cut-out is treated as finished once the latest dialog is no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int c : pixels(bitmap)) {
            // A pixel matches when the sum of its R, G and B differences is under 12. For example
            // (225,180,150) is 5 from SKIN and counts, while the backdrop is 105 from white and
            // does not.
            if (Math.abs(Color.red(c) - Color.red(color)) + Math.abs(Color.green(c) - Color.green(color))
                    + Math.abs(Color.blue(c) - Color.blue(color)) < 12) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void stepOneHandsThePhotoToStepTwo() throws Exception {
        open(true);
        ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        // The portrait has a face, so the no-face notice stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.no_face).getVisibility());

        click(StepOneFragment.class, R.id.next);
        assertEquals(1, pager.getCurrentItem());
        // A width above zero shows that step two's preview has been laid out after the page
        // change.
        assertTrue(page(StepTowFragment.class).findViewById(R.id.previewPane).getWidth() > 0);
        ArrayList<View> step = new ArrayList<>();
        activity.findViewById(R.id.step_view).findViewsWithText(step, "换底色", View.FIND_VIEWS_WITH_TEXT);
        // The step indicator marks the background step as selected once the pager reaches page 1.
        assertTrue(step.get(0).isSelected());
    }

    @Test
    public void eachBackgroundReplacesTheBackdropAndEachSizeGivesThatSize() throws Exception {
        open(true);
        click(StepOneFragment.class, R.id.next);
        click(StepTowFragment.class, R.id.next);
        // Going on without choosing a background only shows a toast and does not move to step
        // three.
        assertEquals("请选择一种底色", ShadowToast.getTextOfLatestToast());

        // Each row pairs a background button with the colour expected in the result.
        int[][] backgrounds = {{R.id.bg_white, Color.WHITE}, {R.id.bg_blue, Color.rgb(67, 142, 219)}, {R.id.bg_red, Color.RED}};
        for (int[] background : backgrounds) {
            background(background[0]);
            click(StepTowFragment.class, R.id.next);
            Bitmap result = StepThreeFragment.resultBitmap;
            // No backdrop pixel may remain, while both the new colour and the face skin must be
            // present; this shows the person was kept and only the background was replaced.
            assertEquals(0, count(result, BACKDROP));
            assertTrue(count(result, background[1]) > 0);
            assertTrue(count(result, SKIN) > 0);
            click(StepThreeFragment.class, R.id.prev);
        }
        // The loop ends on step two with red as the last background chosen, so the size checks
        // below run on a red result.
        click(StepTowFragment.class, R.id.next);

        RecyclerView specs = page(StepThreeFragment.class).findViewById(R.id.specs);
        SpecsAdapter adapter = (SpecsAdapter) specs.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Scrolling and then idling lays out the row, so findViewHolderForAdapterPosition
            // returns a holder that can be clicked.
            specs.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            specs.findViewHolderForAdapterPosition(i).itemView.performClick();
            SpecsBean spec = adapter.getData().get(i);
            // Each size option re-renders resultBitmap to exactly that option's pixel width and
            // height.
            assertEquals(spec.getWidth(), StepThreeFragment.resultBitmap.getWidth());
            assertEquals(spec.getHeight(), StepThreeFragment.resultBitmap.getHeight());
        }
    }

    @Test
    public void previewLaysTheCopiesOutOnTheSheetThatSavesAndCloses() throws Exception {
        open(true);
        click(StepOneFragment.class, R.id.next);
        background(R.id.bg_blue);
        click(StepTowFragment.class, R.id.next);
        click(StepThreeFragment.class, R.id.preview);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowFinishedIDActivity.class.getName(), intent.getComponent().getClassName());
        // The sheet screen is built from the very intent the preview started, so it gets the same
        // extras.
        ShowFinishedIDActivity sheetScreen = Robolectric.buildActivity(ShowFinishedIDActivity.class, intent).setup().get();
        Bitmap sheet = ((IdTypesettingView) sheetScreen.findViewById(R.id.id_view)).getSheet();
        // one-inch photos (295x413) on a 6-inch sheet: 5 columns, 2 rows
        assertEquals(5, runs(sheet, true));
        assertEquals(2, runs(sheet, false));

        // A saved login account is set up before saving, and its id "zjz" is what the database
        // query below filters on.
        AccountModel account = new AccountModel();
        account.setId("zjz");
        ScyhAccountLib.getInstance().saveLoginAccount(account);
        sheetScreen.findViewById(R.id.save).performClick();
        await(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
        List<FileEntity> rows = IdPhotoDatabase.getInstance(sheetScreen).fileEntityDao().getFilesByPage("zjz", 0)
                .subscribeOn(Schedulers.io()).blockingGet();
        Bitmap saved = BitmapFactory.decodeFile(rows.get(0).getLocalUrl());
        assertEquals(sheet.getWidth(), saved.getWidth());
        // The saved file has the sheet's width, and its path lies under a Pictures directory.
        assertTrue(rows.get(0).getLocalUrl().contains("Pictures"));

        Toolbar toolbar = sheetScreen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is found as its ImageButton child, and clicking it
            // finishes the sheet screen.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(sheetScreen.isFinishing());
    }

    /** Number of bands of columns (or rows) of the sheet that hold anything but white. */
    private static int runs(Bitmap sheet, boolean columns) {
        int width = sheet.getWidth();
        int[] pixels = pixels(sheet);
        // Treats columns or rows alike: length is the number of lines scanned and across is the
        // number of pixels in each line.
        int length = columns ? width : sheet.getHeight();
        int across = columns ? sheet.getHeight() : width;
        int runs = 0;
        boolean inside = false;
        for (int i = 0; i < length; i++) {
            boolean used = false;
            for (int j = 0; j < across && !used; j++) {
                // For a column i the pixel in row j sits at j*width+i, and for a row i the pixel
                // in column j sits at i*width+j. The inner loop stops at the first non-white
                // pixel.
                used = pixels[columns ? j * width + i : i * width + j] != Color.WHITE;
            }
            // A band is counted only where a used line follows an unused one, or is the first
            // line. Columns marked white, used, used, white, used give 2.
            if (used && !inside) {
                runs++;
            }
            inside = used;
        }
        return runs;
    }

    @Test
    public void plainPhotoShowsNoFaceAndFailsToCutOut() throws Exception {
        open(false);
        // With no person drawn, step one shows the no-face notice.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_face).getVisibility());

        click(StepOneFragment.class, R.id.next);
        background(R.id.bg_white);
        // The cut-out of a plain backdrop fails with the "Fail" toast.
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
    }
}
