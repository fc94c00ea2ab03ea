/*
 * Tests DataListActivity and the ShowImage screen it opens, for a logged-in account. They use the
 * app database and an ObjectStoreServer that serves a temporary folder on the oss_endpoint port.
 * row creates a database row for the account and, as asked, a local file and a stored object with
 * the matching remote URL; rows reads page 0 back. open builds the list and waits until the
 * adapter holds the expected number of items. item lays the list out at a fixed size so its view
 * holders exist. The tests cover paging, refresh, upload, download, opening, deleting, sharing,
 * video playback and rows whose files are gone.
 */
package cn.rennolor.idphoto.ui.dataList;

import static cn.rennolor.scyh_account.AccountTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.newmoneyfun.server.AccountServerStandIn;
import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.dao.FileEntityDao;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.idphoto.ui.meipai.ShowImage;
import cn.rennolor.scyh_account.AccountTestSupport;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.BindException;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import standin.ObjectStoreServer;

@RunWith(RobolectricTestRunner.class)
public class DataListActivityTest {

    /**
     * Every local file and stored object gets these bytes, so uploads and downloads can be
     * compared byte for byte.
     */
    private static final byte[] BYTES = {1, 2, 3, 4};
    private final Application app = RuntimeEnvironment.getApplication();
    private AccountServerStandIn accountServer;
    private ObjectStoreServer store;
    private File storeFolder;
    private String userId;
    private FileEntityDao dao;
    private DataListActivity activity;
    private DataListAdapter adapter;

    @Before
    public void setUp() throws Exception {
        accountServer = AccountTestSupport.startServer();
        userId = AccountTestSupport.login("13900000001", "secret1").getId();
        storeFolder = Files.createTempDirectory("oss").toFile();
        int port = URI.create(app.getString(R.string.oss_endpoint)).getPort();
        // A BindException means the port is taken: binding is retried every 200 ms, and the
        // exception is rethrown once 120 s have passed. Any other exception fails setUp at once.
        long end = System.currentTimeMillis() + 120_000;
        while (store == null) {
            try {
                store = ObjectStoreServer.start(port, storeFolder);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(200);
            }
        }
        // getInstance is the same call the app makes, so the rows inserted through this dao are
        // the ones the activity lists.
        dao = IdPhotoDatabase.getInstance(app).fileEntityDao();
    }

    @After
    public void tearDown() {
        // Both servers are stopped after every test, so the next setUp can bind the same ports
        // again.
        store.stop();
        accountServer.stop();
    }

    /** A row of the logged-in account; with a local file when local is set, stored remotely when remote is set. */
    private FileEntity row(String name, String type, int second, boolean local, boolean remote) throws Exception {
        // The row gets this local path even when local is false, so a row can point at a file that
        // does not exist.
        File file = new File(app.getFilesDir(), name);
        if (local) Files.write(file.toPath(), BYTES);
        String remoteUrl = null;
        if (remote) {
            // The object sits under the store folder at bucket/userId/name, the same path that
            // follows the endpoint in remoteUrl.
            File object = new File(storeFolder, app.getString(R.string.oss_bucket) + "/" + userId + "/" + name);
            object.getParentFile().mkdirs();
            Files.write(object.toPath(), BYTES);
            remoteUrl = app.getString(R.string.oss_endpoint) + "/" + app.getString(R.string.oss_bucket) + "/" + userId + "/" + name;
        }
        FileEntity entity = new FileEntity(name, userId, name, type, remoteUrl, file.getPath(),
                String.format("2024-01-01 10:00:%02d", second), remote ? 1 : 0, 0);
        // Subscribed on the io scheduler and awaited, so the insert has finished before the test
        // continues.
        dao.insertFile(entity).subscribeOn(Schedulers.io()).blockingAwait();
        return entity;
    }

    private List<FileEntity> rows() {
        return dao.getFilesByPage(userId, 0).subscribeOn(Schedulers.io()).blockingGet();
    }

    private void open(int expected) {
        activity = Robolectric.buildActivity(DataListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        adapter = (DataListAdapter) list.getAdapter();
        // The list loads asynchronously, so open blocks until the expected count is there.
        await(() -> adapter.getData().size() == expected);
    }

    private View item(int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        // A RecyclerView creates view holders only after measure and layout. A height of 5000 px
        // leaves room for every row these tests create.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent openItem(int position) {
        item(position).performClick();
        // Items start ShowImage for a result, so the intent is taken from the for-result queue.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static boolean waitDialogGone() {
        // True once the most recent dialog, the one opened by the upload or download tap, is no
        // longer showing.
        return !ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void firstPageShowsTheTenNewestOfTheAccount() throws Exception {
        for (int i = 0; i < 12; i++) row("p" + i + ".jpg", "jpg", i, true, false);
        // This row of another user has a later time string ("2030" sorts after "2024…"), yet it
        // must not appear in this account's list.
        dao.insertFile(new FileEntity("other", "someone-else", "o.jpg", "jpg", null, null, "2030", 0, 0))
                .subscribeOn(Schedulers.io()).blockingAwait();
        open(10);
        // Newest first: p11 is at the top and p2 is tenth, so a page holds 10 rows.
        assertEquals("p11.jpg", adapter.getData().get(0).getFileName());
        assertEquals("p2.jpg", adapter.getData().get(9).getFileName());
    }

    @Test
    public void refreshReloadsTheFirstPage() throws Exception {
        row("a.jpg", "jpg", 1, true, false);
        open(1);
        row("b.jpg", "jpg", 2, true, false);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // setRefreshing does not call the listener, so the private mListener field is read and
        // called as a swipe would call it.
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Also waiting for the spinner to stop shows the activity ends the refresh once the reload
        // is done.
        await(() -> adapter.getData().size() == 2 && !refresh.isRefreshing());
        assertEquals("b.jpg", adapter.getData().get(0).getFileName());
    }

    @Test
    public void loadMoreAddsTheNextPageAndEndsAfterAShortOne() throws Exception {
        for (int i = 0; i < 12; i++) row("p" + i + ".jpg", "jpg", i, true, false);
        open(10);
        // Triggers load-more directly instead of scrolling to the end.
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 12);
        assertEquals("p0.jpg", adapter.getData().get(11).getFileName());
        // The second page held 2 rows, fewer than 10, so the module reports End.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void uploadStoresTheObjectAndSetsTheRemoteUrl() throws Exception {
        row("up.jpg", "jpg", 1, true, false);
        // A row with sync 0 counts as not uploaded.
        assertEquals(1, (int) dao.countFilesNotUploaded(userId).subscribeOn(Schedulers.io()).blockingFirst());
        open(1);
        item(0).findViewById(R.id.upload).performClick();
        await(DataListActivityTest::waitDialogGone);
        String bucketKey = app.getString(R.string.oss_bucket) + "/" + userId + "/up.jpg";
        // The remote URL is endpoint, bucket, user id and file name, the same layout row uses.
        assertEquals(app.getString(R.string.oss_endpoint) + "/" + bucketKey, rows().get(0).getRemoteUrl());
        assertEquals(0, (int) dao.countFilesNotUploaded(userId).subscribeOn(Schedulers.io()).blockingFirst());
        assertArrayEquals(BYTES, Files.readAllBytes(new File(storeFolder, bucketKey).toPath()));
    }

    @Test
    public void downloadRestoresAMissingLocalCopy() throws Exception {
        // Only a remote copy exists; the download has to create the local file.
        FileEntity entity = row("gone.jpg", "jpg", 1, false, true);
        open(1);
        item(0).findViewById(R.id.download).performClick();
        await(DataListActivityTest::waitDialogGone);
        assertArrayEquals(BYTES, Files.readAllBytes(new File(entity.getLocalUrl()).toPath()));
    }

    @Test
    public void downloadIsRefusedWhenTheLocalCopyIsThere() throws Exception {
        row("here.jpg", "jpg", 1, true, true);
        open(1);
        item(0).findViewById(R.id.download).performClick();
        // The latest dialog is not showing, so no download started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("图片已经存在，无需下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemOpensShowImage() throws Exception {
        FileEntity entity = row("show.jpg", "jpg", 1, true, false);
        open(1);
        Intent intent = openItem(0);
        assertEquals(ShowImage.class.getName(), intent.getComponent().getClassName());
        // The row travels as a parcelable extra and must arrive equal to the inserted entity.
        assertEquals(entity, intent.getParcelableExtra("fileEntity"));
        // ShowImage is also given the path through a static field, set by the list before it
        // starts the screen.
        assertEquals(entity.getLocalUrl(), ShowImage.selected_file_path);
    }

    @Test
    public void deleteRemovesFileRowAndObjectAndTheListDropsIt() throws Exception {
        FileEntity entity = row("del.jpg", "jpg", 1, true, true);
        row("keep.jpg", "jpg", 0, true, false);
        open(2);
        Intent intent = openItem(0);
        // ShowImage is built from the same intent the list started.
        ShowImage show = Robolectric.buildActivity(ShowImage.class, intent).setup().get();
        show.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File object = new File(storeFolder, app.getString(R.string.oss_bucket) + "/" + userId + "/del.jpg");
        // Removing the object and the database row happens asynchronously, so the test waits for
        // both.
        await(() -> !object.exists() && rows().size() == 1);
        assertFalse(new File(entity.getLocalUrl()).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        // ShowImage's result is handed back to the list, which then drops the deleted item from
        // its adapter.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(show).getResultIntent());
        assertEquals(1, adapter.getData().size());
        assertEquals("keep.jpg", adapter.getData().get(0).getFileName());
    }

    @Test
    public void showImageAfterARestartTakesThePathFromTheEntity() throws Exception {
        FileEntity entity = row("restart.jpg", "jpg", 1, true, false);
        open(1);
        Intent intent = openItem(0);
        // a new process: the static path is gone, the intent with the entity is kept
        ShowImage.selected_file_path = null;
        ShowImage show = Robolectric.buildActivity(ShowImage.class, intent).setup().get();
        show.findViewById(R.id.info).performClick();
        // Only the leading bracket of the info toast text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("["));
        show.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !new File(entity.getLocalUrl()).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
    }

    @Test
    public void shareStartsAChooserWithAContentUri() throws Exception {
        row("share.jpg", "jpg", 1, true, false);
        open(1);
        ShowImage show = Robolectric.buildActivity(ShowImage.class, openItem(0)).setup().get();
        show.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI, not a file path.
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("share.jpg"));
    }

    @Test
    public void mp4RowPlaysInThePlayer() throws Exception {
        FileEntity entity = row("clip.mp4", "mp4", 1, true, false);
        open(1);
        ShowImage show = Robolectric.buildActivity(ShowImage.class, openItem(0)).setup().get();
        // An mp4 row hides the image view and plays the file in a VideoView placed as the first
        // child of video_player.
        assertEquals(View.GONE, show.findViewById(R.id.show_image).getVisibility());
        VideoView video = (VideoView) ((ViewGroup) show.findViewById(R.id.video_player)).getChildAt(0);
        assertEquals(entity.getLocalUrl(), shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void itemWhoseLocalFileIsGoneGivesTheToast() throws Exception {
        row("lost.jpg", "jpg", 1, false, true);
        open(1);
        // With no local file, the click shows a toast and starts nothing.
        item(0).performClick();
        assertEquals("本地文件已经被删除", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowNeverUploadedWhoseFileIsGoneIsDropped() throws Exception {
        row("vanished.jpg", "jpg", 1, false, false);
        open(1);
        // Laying the row out is the only step before the wait. After it, the row, which has
        // neither a local file nor a remote copy, must be gone from the database.
        item(0);
        await(() -> rows().isEmpty());
    }
}
