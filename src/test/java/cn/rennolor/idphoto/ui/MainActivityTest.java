/*
 * Exercises MainActivity: its banner, the entries that open other screens, the badge of the
 * account's files not yet uploaded, the photo-picking entries and the double back press. Each test
 * calls open first. click taps a view and returns the intent it started, and name reduces that
 * intent to its target class name. Results from the started screens are fed back with
 * receiveResult. find walks a view tree depth first to reach library views such as QBadgeView and
 * the picker's GridView.
 */
package cn.rennolor.idphoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.newmoneyfun.server.AccountServerStandIn;
import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.dao.FileEntityDao;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.idphoto.ui.dataList.DataListActivity;
import cn.rennolor.idphoto.ui.meipai.ActivityPhotoEditor;
import cn.rennolor.idphoto.ui.meipai.CameraActivity;
import cn.rennolor.scyh_account.AccountTestSupport;
import cn.rennolor.scyh_account.ui.LibAutoLogin;
import cn.rennolor.scyh_account.ui.LibUserCenterMain;

import com.youth.banner.Banner;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.QBadgeView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Set by open(); click and badge need open() to have run first.
     */
    private MainActivity home;

    private void open() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A zero-length idle runs only tasks already due, such as posts made during setup, without
        // advancing time.
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started; name passes that null through.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String name(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The first view of the given type under view, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Pre-order search: the view itself is tested before its children, and the first match in
        // child order wins. Example: a QBadgeView nested in the second child is found only if no
        // earlier child contains one.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private QBadgeView badge() {
        // Returns null while no badge is attached anywhere in the window; the logged-out test
        // relies on this.
        return find(home.getWindow().getDecorView(), QBadgeView.class);
    }

    @Test
    public void showsTheBanner() {
        open();
        Banner banner = home.findViewById(R.id.banner);
        // getRealCount is the number of banner data items.
        assertEquals(3, banner.getRealCount());
        // The first child of ViewPager2 is its internal RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
        assertEquals("证件照一键生成", ((TextView) page.findViewById(R.id.banner_title)).getText().toString());
    }

    @Test
    public void loggedOutEntriesAskForLoginAndShowNoBadge() {
        open();
        assertNull(badge());
        // Camera and bank card open directly without a login, while me and backups lead to
        // LibAutoLogin.
        assertEquals(CameraActivity.class.getName(), name(click(R.id.camera)));
        assertEquals(BankCardRecognitionActivity.class.getName(), name(click(R.id.img_bank)));
        assertEquals(LibAutoLogin.class.getName(), name(click(R.id.me)));
        Intent login = click(R.id.backups);
        assertEquals(LibAutoLogin.class.getName(), name(login));
        // A cancelled login shows the failure toast. The next assertion shows it also started
        // nothing, since the following started intent must be DataListActivity.
        shadowOf(home).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertEquals("登录失败了", ShadowToast.getTextOfLatestToast());
        // Result code 2020003 with login_success set to true is the result that lets the backups
        // entry go on to DataListActivity.
        shadowOf(home).receiveResult(login, 2020003, new Intent().putExtra("login_success", true));
        assertEquals(DataListActivity.class.getName(), name(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void loggedInBadgeCountsTheAccountsFilesNotUploaded() throws Exception {
        // Logs in through the account server, so the home screen has a user whose rows it can
        // count.
        AccountServerStandIn server = AccountTestSupport.startServer();
        try {
            String userId = AccountTestSupport.login("13800000010", "secret123").getId();
            FileEntityDao dao = IdPhotoDatabase.getInstance(RuntimeEnvironment.getApplication()).fileEntityDao();
            // third is built now but inserted only after the screen is open, to show the badge
            // follows later database changes.
            FileEntity first = file(userId, 0), second = file(userId, 0), third = file(userId, 0);
            dao.insertFile(first).blockingAwait();
            dao.insertFile(second).blockingAwait();
            // A row with sync 1 and a row of another user are also inserted; neither counts, so
            // the first badge value is 2.
            dao.insertFile(file(userId, 1)).blockingAwait();
            dao.insertFile(file("someone-else", 0)).blockingAwait();
            open();
            // The count arrives asynchronously, so await polls until it shows. The badge may not
            // be attached yet, hence the null check.
            AccountTestSupport.await(() -> badge() != null && badge().getBadgeNumber() == 2);
            dao.insertFile(third).blockingAwait();
            AccountTestSupport.await(() -> badge().getBadgeNumber() == 3);
            // Setting sync to 1 on all three counted rows brings the count down to 0.
            for (FileEntity uploaded : new FileEntity[]{first, second, third}) {
                uploaded.setSync(1);
                dao.updateFile(uploaded).blockingAwait();
            }
            AccountTestSupport.await(() -> badge().getBadgeNumber() == 0);

            // Once logged in, me opens the user centre and backups goes straight to the list.
            Intent center = click(R.id.me);
            assertEquals(LibUserCenterMain.class.getName(), name(center));
            assertEquals(DataListActivity.class.getName(), name(click(R.id.backups)));
            // Result code 2020001 from the user centre produces the logged-out toast.
            shadowOf(home).receiveResult(center, 2020001, null);
            assertEquals("您已经安全退出登录", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    private static FileEntity file(String userId, int sync) {
        String id = UUID.randomUUID().toString();
        // Each row gets a fresh UUID as its id and file name, so inserts never collide; only
        // userId and sync differ between calls.
        return new FileEntity(id, userId, id + ".jpg", "image", null, "/photos/" + id + ".jpg", "2024-01-01 10:00:00", sync, 0);
    }

    @Test
    public void pickedPhotoOpensTheEditorOrTheWatermarkScreenAndACancelledPickNothing() throws Exception {
        // The image file is written to external storage before the home screen and its picker are
        // opened.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open();
        Intent pick = click(R.id.image_edit);
        // The picker's own result intent is passed back, so MainActivity reads the selection in
        // the form the picker returns it.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, pickFirst(pick));
        assertEquals(ActivityPhotoEditor.class.getName(), name(shadowOf(home).getNextStartedActivity()));
        // The editor receives the decoded photo through a static field, and the test requires that
        // bitmap to be mutable.
        assertEquals(40, ActivityPhotoEditor.bitmap.getWidth());
        assertTrue(ActivityPhotoEditor.bitmap.isMutable());

        pick = click(R.id.image_water_mark);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, pickFirst(pick));
        Intent water = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoAddWaterActivity.class.getName(), name(water));
        // The watermark screen gets the file path as an extra, not a bitmap.
        assertEquals(photo.getPath(), water.getStringExtra("path"));

        pick = click(R.id.image_edit);
        // A cancelled pick must start nothing.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Runs the picker that pick starts: taps the first image and applies. */
    private static Intent pickFirst(Intent pick) {
        // Building MatisseActivity with the captured intent runs the picker with the options the
        // home screen put in that intent.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The bar is taken as the second child of the grid's parent, and its last child is clicked
        // as the apply button. This depends on the picker's layout order.
        ViewGroup bar = (ViewGroup) ((ViewGroup) grid.getParent()).getChildAt(1);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void backOnceGivesTheToastAndTwiceWithinTwoSecondsLeaves() {
        open();
        // No looper time passes between the two presses, so the second one falls inside the
        // two-second window and finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
