/*
 * Robolectric tests with native graphics for the photo editor and its tool screens, all fed a
 * 64x32 bitmap whose left half is red and right half blue. The bitmap reaches the editor through
 * the static ActivityPhotoEditor.bitmap, set before the editor is built. tool clicks an editor
 * button, checks which activity it started, and builds that activity from the same intent. Edits
 * are read back from the image view's drawable, and a confirmed edit from the static
 * ActivityIfNeedLogin.bitmapToSave. The save tests poll the toast and then query the database, and
 * the layout test scrolls each control into view and checks that its centre lies inside the
 * window.
 */
package cn.rennolor.idphoto.ui.meipai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.idphoto.gpuimage.GPUImageView;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.ui.LibAutoLogin;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import io.reactivex.schedulers.Schedulers;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoEditorTest {

    /**
     * A fresh editor is built in each test with the isSave extra set to true.
     */
    private ActivityController<ActivityPhotoEditor> editor;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion packs major and minor versions into the high and low 16 bits, so this
        // reports OpenGL ES 2.0 support to code that asks ActivityManager.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // 64x32: left half red, right half blue
        Bitmap photo = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Columns 0 to 31 stay red and columns 32 to 63 become blue; every colour check below
        // picks pixels by this split.
        for (int x = 32; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        // The activity reads this static field while it is created, so it must be set before
        // build.
        ActivityPhotoEditor.bitmap = photo;
        editor = Robolectric.buildActivity(ActivityPhotoEditor.class,
                new Intent(app, ActivityPhotoEditor.class).putExtra("isSave", true)).setup();
    }

    private <T extends Activity> T tool(int button, Class<T> type) {
        editor.get().findViewById(button).performClick();
        Intent intent = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Passing the started intent along gives the tool activity the same extras the editor
        // sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Bitmap shown(Activity activity) {
        // This assumes the view with id image is an ImageView holding a BitmapDrawable; anything
        // else throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    private static void touch(View view, int action) {
        // The event carries down time 0, position (0, 0) and no meta state; only the action
        // matters to the compare button.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
    }

    /**
     * The ones of the named views, and of prefix1 to prefixN, that lack a size or whose centre is
     * outside the window, once a scrolling row holding them is scrolled to them.
     */
    private static List<String> offScreen(Activity activity, String prefix, int n, String... names) {
        // Idling first lets layout finish, so sizes and positions are real before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> all = new ArrayList<>(Arrays.asList(names));
        for (int i = 1; i <= n; i++) {
            all.add(prefix + i);
        }
        List<String> off = new ArrayList<>();
        for (String name : all) {
            // getIdentifier returns 0 for an unknown name, so findViewById gives null and the next
            // line throws, failing the test instead of skipping the name.
            View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
                if (p instanceof HorizontalScrollView) {
                    HorizontalScrollView row = (HorizontalScrollView) p;
                    // Each HorizontalScrollView ancestor is scrolled to centre the view; for
                    // example, left 1000, view width 120 and row width 720 give scrollTo(700),
                    // putting its centre at 1000 + 60 - 700 = 360, the row's middle.
                    row.scrollTo(view.getLeft() - (row.getWidth() - view.getWidth()) / 2, 0);
                }
            }
            if (!onScreen(view)) {
                // Each entry names the activity and the id, so one failed assertion lists every
                // control that is out of reach.
                off.add(activity.getLocalClassName() + " " + name);
            }
        }
        return off;
    }

    /** The view has a size and its centre inside the window, so a tap there reaches it once it shows. */
    static boolean onScreen(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a view at (100, 200) in the window with size 50x40, the centre is (125, 220).
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        return view.getWidth() > 0 && view.getHeight() > 0
                && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight();
    }

    private static float field(Object object, String name) throws Exception {
        // getDeclaredField only searches the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(object);
    }

    /** The rows of the account, once the save's toast says it is done. */
    private List<FileEntity> savedRows(String userId) throws InterruptedException {
        // This polls up to 500 times with 10 ms sleeps, about 5 s, idling the main looper so the
        // save's posted work runs; it stops early once the toast shows the text the save ends
        // with.
        for (int i = 0; i < 500 && !"已保存".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The Room query runs on the io scheduler and blockingGet waits for it, because Room
        // rejects queries on the main thread by default.
        return IdPhotoDatabase.getInstance(editor.get()).fileEntityDao().getFilesByPage(userId, 0)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void thePhotoAndEveryControlOfTheEditorAndItsToolsAreOnAPhoneScreen() {
        // An empty prefix with n = 0 adds no numbered ids, so only the listed names are checked.
        List<String> off = offScreen(editor.get(), "", 0, "image", "headertext", "btn_bck", "compare", "done",
                "enhancer", "orientation", "effects", "overlays", "frames", "border");
        off.addAll(offScreen(tool(R.id.enhancer, CBSSActivity.class), "", 0, "gpuimage", "image1", "btn_bck", "compare",
                "done", "brseek", "brtext", "coseek", "cotext", "saseek", "satext", "shseek", "shtext"));
        off.addAll(offScreen(tool(R.id.orientation, OrientationActivity.class), "", 0, "image", "btn_bck", "done",
                "leftrotate", "rightrotate", "horizontalflip", "verticalflip"));
        // The effect buttons e1 to e25 sit in a scrolling row; offScreen scrolls to each before
        // checking it.
        off.addAll(offScreen(tool(R.id.effects, EffectsActivity.class), "e", 25, "gpuimage", "image1", "seek", "btn_bck", "compare", "done"));
        off.addAll(offScreen(tool(R.id.overlays, OverlaysActivity.class), "o", 30, "image", "seek", "btn_bck", "compare", "done"));
        off.addAll(offScreen(tool(R.id.frames, FramesActivity.class), "f", 30, "image", "btn_bck", "compare", "done"));
        off.addAll(offScreen(tool(R.id.border, BorderActivity.class), "", 0, "image", "seek", "color_button", "btn_bck", "compare", "done"));
        // Comparing with an empty list makes the failure message show every off-screen control at
        // once.
        assertEquals(new ArrayList<String>(), off);
    }

    @Test
    public void orientationRotatesAndFlipsThenDoneShowsItInTheEditor() {
        OrientationActivity orientation = tool(R.id.orientation, OrientationActivity.class);
        // Rotating right turns 64x32 into 32x64, with the red left half on top, so (16, 10) is red
        // and (16, 50) is blue; the vertical flip then puts blue on top.
        orientation.findViewById(R.id.rightrotate).performClick();
        Bitmap rotated = shown(orientation);
        assertEquals(32, rotated.getWidth());
        assertEquals(64, rotated.getHeight());
        assertEquals(Color.RED, rotated.getPixel(16, 10));
        assertEquals(Color.BLUE, rotated.getPixel(16, 50));
        orientation.findViewById(R.id.verticalflip).performClick();
        assertEquals(Color.BLUE, shown(orientation).getPixel(16, 10));
        orientation.findViewById(R.id.done).performClick();
        assertTrue(orientation.isFinishing());

        // Pausing and resuming the editor makes it show the exact bitmap object stored in
        // bitmapToSave.
        editor.pause().resume();
        assertSame(ActivityIfNeedLogin.bitmapToSave, shown(editor.get()));
        assertEquals(Color.BLUE, ActivityIfNeedLogin.bitmapToSave.getPixel(16, 10));
    }

    @Test
    public void orientationBackLeavesTheImage() {
        OrientationActivity orientation = tool(R.id.orientation, OrientationActivity.class);
        orientation.findViewById(R.id.horizontalflip).performClick();
        assertEquals(Color.BLUE, shown(orientation).getPixel(5, 5));
        orientation.findViewById(R.id.btn_bck).performClick();
        assertTrue(orientation.isFinishing());
        // Backing out leaves bitmapToSave as the same object the editor started with, so the flip
        // is discarded.
        assertSame(ActivityPhotoEditor.bitmap, ActivityIfNeedLogin.bitmapToSave);
    }

    @Test
    public void overlayBlendsWithTheSeekBarsOpacity() {
        OverlaysActivity overlays = tool(R.id.overlays, OverlaysActivity.class);
        // The overlay's corner pixel is compared at (10, 10) of the result, assuming the scaled
        // art has that colour there.
        int art = BitmapFactory.decodeResource(overlays.getResources(), R.drawable.o1).getPixel(0, 0);
        SeekBar seek = overlays.findViewById(R.id.seek);
        seek.setProgress(100);
        overlays.findViewById(R.id.o1).performClick();
        assertEquals(art, shown(overlays).getPixel(10, 10));
        seek.setProgress(50);
        int half = shown(overlays).getPixel(10, 10);
        // At 50 the overlay blends half and half over red: red becomes (255 + art red) / 2 and
        // green art green / 2, since the photo has no green; each allows a tolerance of 2.
        assertEquals((255 + Color.red(art)) / 2f, Color.red(half), 2);
        assertEquals(Color.green(art) / 2f, Color.green(half), 2);

        View compare = overlays.findViewById(R.id.compare);
        // Holding compare shows the unedited red photo, and releasing it restores the blend, which
        // done then stores.
        touch(compare, MotionEvent.ACTION_DOWN);
        assertEquals(Color.RED, shown(overlays).getPixel(10, 10));
        touch(compare, MotionEvent.ACTION_UP);
        overlays.findViewById(R.id.done).performClick();
        assertEquals(half, ActivityIfNeedLogin.bitmapToSave.getPixel(10, 10));
    }

    @Test
    public void frameIsDrawnAtTheEdges() {
        FramesActivity frames = tool(R.id.frames, FramesActivity.class);
        int art = BitmapFactory.decodeResource(frames.getResources(), R.drawable.f7).getPixel(0, 0);
        frames.findViewById(R.id.f7).performClick();
        Bitmap framed = shown(frames);
        // (1, 1) and (62, 30) lie next to opposite corners of the 64x32 photo and take the frame's
        // colour, while the centres of each half keep the photo.
        assertEquals(art, framed.getPixel(1, 1));
        assertEquals(art, framed.getPixel(62, 30));
        assertEquals(Color.RED, framed.getPixel(16, 16));
        assertEquals(Color.BLUE, framed.getPixel(48, 16));
    }

    @Test
    public void borderWidthFollowsTheSeekBarAndColourTheButton() {
        BorderActivity border = tool(R.id.border, BorderActivity.class);
        border.findViewById(R.id.color_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item at index 3 is the colour that the checks below expect to be green.
        shadowOf(dialog).clickOnItem(3);
        SeekBar seek = border.findViewById(R.id.seek);
        seek.setProgress(100);
        // at most a quarter of the shorter side: 8 px
        assertEquals(Color.GREEN, shown(border).getPixel(7, 16));
        assertEquals(Color.RED, shown(border).getPixel(8, 16));
        seek.setProgress(50);
        // At half strength the border is 4 px: columns 0 to 3 are green, and (60, 30) lies within
        // 4 px of both the right and bottom edges.
        assertEquals(Color.GREEN, shown(border).getPixel(3, 16));
        assertEquals(Color.RED, shown(border).getPixel(4, 16));
        assertEquals(Color.GREEN, shown(border).getPixel(60, 30));
    }

    @Test
    public void cbssSeekBarsSetTheFiltersAndTheirTexts() throws Exception {
        CBSSActivity cbss = tool(R.id.enhancer, CBSSActivity.class);
        List<?> filters = ((GPUImageFilterGroup) ((GPUImageView) cbss.findViewById(R.id.gpuimage)).getFilter()).getFilters();
        ((SeekBar) cbss.findViewById(R.id.brseek)).setProgress(150);
        ((SeekBar) cbss.findViewById(R.id.coseek)).setProgress(50);
        ((SeekBar) cbss.findViewById(R.id.saseek)).setProgress(200);
        ((SeekBar) cbss.findViewById(R.id.shseek)).setProgress(0);
        // Each text shows progress minus 100: 150 gives 50, 50 gives -50, 200 gives 100 and 0
        // gives -100.
        assertEquals("50", ((TextView) cbss.findViewById(R.id.brtext)).getText().toString());
        assertEquals("-50", ((TextView) cbss.findViewById(R.id.cotext)).getText().toString());
        assertEquals("100", ((TextView) cbss.findViewById(R.id.satext)).getText().toString());
        assertEquals("-100", ((TextView) cbss.findViewById(R.id.shtext)).getText().toString());
        // The group's filters are taken in order as brightness, contrast, saturation and
        // sharpness; brightness is (150 - 100) / 100 = 0.5, contrast 50 / 100 = 0.5, saturation
        // 200 / 100 = 2, and sharpness -4 at progress 0.
        assertEquals(0.5f, field(filters.get(0), "brightness"), 1e-6);
        assertEquals(0.5f, field(filters.get(1), "contrast"), 1e-6);
        assertEquals(2f, field(filters.get(2), "saturation"), 1e-6);
        assertEquals(-4f, field(filters.get(3), "sharpness"), 1e-6);

        View compare = cbss.findViewById(R.id.compare);
        touch(compare, MotionEvent.ACTION_DOWN);
        // image1 holds the unfiltered photo and is visible only while compare is held down.
        assertEquals(View.VISIBLE, cbss.findViewById(R.id.image1).getVisibility());
        touch(compare, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, cbss.findViewById(R.id.image1).getVisibility());
    }

    @Test
    public void effectIsItsFilterAtTheSeekBarsStrength() throws Exception {
        EffectsActivity effects = tool(R.id.effects, EffectsActivity.class);
        GPUImageView gpuimage = effects.findViewById(R.id.gpuimage);
        effects.findViewById(R.id.e3).performClick();
        assertTrue(gpuimage.getFilter() instanceof GPUImageHueFilter);
        // Right after e3 is picked the hue is 180, and setting the seek bar to 25 halves it to 90.
        assertEquals(180f, field(gpuimage.getFilter(), "hue"), 1e-3);
        ((SeekBar) effects.findViewById(R.id.seek)).setProgress(25);
        assertEquals(90f, field(gpuimage.getFilter(), "hue"), 1e-3);
    }

    @Test
    public void doneWhileLoggedInSavesTheFileAndAnUnuploadedRow() throws Exception {
        AccountModel account = new AccountModel();
        account.setId("u1");
        // Saving an account marks the user as logged in, so done saves at once without the login
        // screen.
        ScyhAccountLib.getInstance().saveLoginAccount(account);
        editor.get().findViewById(R.id.done).performClick();

        List<FileEntity> rows = savedRows("u1");
        assertEquals(1, rows.size());
        // A sync value of 0 marks the row as not yet uploaded.
        assertEquals(0, rows.get(0).getSync());
        byte[] jpeg = Files.readAllBytes(Paths.get(rows.get(0).getLocalUrl()));
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(64, saved.getWidth());
        // The JPEG is written into a folder whose path ends in Pictures, and it keeps the 64 px
        // width.
        assertTrue(new File(rows.get(0).getLocalUrl()).getParentFile().getPath().endsWith("Pictures"));
    }

    @Test
    public void doneWhileLoggedOutAsksForLoginThenSaves() throws Exception {
        editor.get().findViewById(R.id.done).performClick();
        // When logged out, done starts LibAutoLogin for a result instead of saving.
        Intent login = shadowOf(editor.get()).getNextStartedActivityForResult().intent;
        assertEquals(LibAutoLogin.class.getName(), login.getComponent().getClassName());

        AccountModel account = new AccountModel();
        account.setId("u2");
        ScyhAccountLib.getInstance().saveLoginAccount(account);
        // The login result arrives with the request's own intent and the login_success extra, and
        // the editor then saves for the u2 account logged in just above.
        shadowOf(editor.get()).receiveResult(login, 2020003, new Intent().putExtra("login_success", true));
        assertEquals(1, savedRows("u2").size());
    }

    @Test
    public void backAsksBeforeLeaving() {
        editor.get().findViewById(R.id.btn_bck).performClick();
        // The tips layout holds the message and both buttons: cancel keeps the editor open, and ok
        // finishes it.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.cl_tips);
        assertEquals("确定退出吗？", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(!editor.get().isFinishing());
        editor.get().findViewById(R.id.btn_bck).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(editor.get().isFinishing());
    }

    @Test
    public void withoutABitmapTheDialogOnlyLetsTheUserLeave() {
        editor.destroy();
        // The second editor is built with no intent extras after the first is destroyed; the
        // dialog shown is the one carrying editor_dialog_msg.
        ActivityPhotoEditor next = Robolectric.buildActivity(ActivityPhotoEditor.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(next.getString(R.string.editor_dialog_msg), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets any posted work run before the check that the
        // activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isFinishing());
    }
}
