/*
 * Tests ScyhAccountLib's VIP checks, its counting of uses, permission requests and raw posts
 * against an account server that is started before each test and stopped after it. Logins,
 * registrations and the login screen come from AccountTestSupport. The server's makeVip and
 * account methods are used to change and read account state directly. freshStart re-initialises
 * the library from what it saved, to act like a new app start. Waits go through
 * AccountTestSupport.await, because the library answers asynchronously.
 */
package cn.rennolor.scyh_account;

import static cn.rennolor.scyh_account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;

import cn.newmoneyfun.server.AccountServerStandIn;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.permission.RequestPermissions;
import cn.rennolor.scyh_account.ui.LibUserCenterMain;
import cn.rennolor.scyh_account.utils.LibSpCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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

@RunWith(RobolectricTestRunner.class)
public class AccountLibTest {
    private static final String PHONE = "13900000002";
    private AccountServerStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so accounts and VIP state from one test do not reach the
        // next.
        server = AccountTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A new start with the saved login: the library anew, and home asking whether someone is logged in. */
    private ScyhAccountLib freshStart() {
        // Re-initialises the library with the same app id and asks isLogin, as a home screen would
        // at start-up, so later checks run on the restored login instead of the in-memory one.
        ScyhAccountLib.initLib(app, ScyhAccountLib.getInstance().getAppId());
        ScyhAccountLib.getInstance().isLogin();
        return ScyhAccountLib.getInstance();
    }

    /** True when vipCheck passes, false when it shows the guide. */
    private static boolean vipCheckPasses(Activity activity) {
        Dialog before = ShadowDialog.getLatestDialog();
        // One-element arrays let the lambda record a result, because captured locals must be
        // effectively final.
        boolean[] valid = new boolean[1];
        ScyhAccountLib.getInstance().vipCheck(() -> valid[0] = true, activity);
        // vipCheck ends in one of two ways: it runs the callback, or it shows a dialog that
        // differs from the one present before the call. The wait stops at whichever comes first.
        await(() -> valid[0] || ShadowDialog.getLatestDialog() != before);
        return valid[0];
    }

    @Test
    public void vipChecksShowTheGuideUntilTheAccountIsVip() {
        AccountTestSupport.login(PHONE, "secret1");
        LibUserCenterMain center = Robolectric.buildActivity(LibUserCenterMain.class).setup().get();
        ScyhAccountLib lib = freshStart();
        boolean[] valid = new boolean[1];
        // The logged-in account is not yet VIP, so validVip is false and vipCheck shows the guide
        // instead of running the callback.
        assertFalse(lib.validVip(center));
        lib.vipCheck(() -> valid[0] = true, center);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertFalse(valid[0]);
        guide.findViewById(R.id.btn_pay_vip).performClick();
        // The guide's pay button starts the user-center screen.
        assertEquals(LibUserCenterMain.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());

        // opening VIP from the user center: no payment reaches the server, so it answers unpaid
        center.findViewById(R.id.btn_open_vip).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the first option in the payment choice dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> "订单未支付,开通会员失败".equals(ShadowToast.getTextOfLatestToast()));

        // After the server marks the account VIP, a fresh start sees it and vipCheck runs its
        // callback.
        server.makeVip(PHONE);
        assertTrue(freshStart().validVip(center));
        assertTrue(vipCheckPasses(center));
    }

    @Test
    public void afterLogoutTheVipChecksRefuseOnlineOfflineAndAfterARestart() {
        AccountTestSupport.register(PHONE, "secret1");
        server.makeVip(PHONE);
        AccountTestSupport.login(PHONE, "secret1", false);
        LibUserCenterMain center = Robolectric.buildActivity(LibUserCenterMain.class).setup().get();
        // The account was made VIP before logging in, so the check passes before logout.
        assertTrue(ScyhAccountLib.getInstance().validVip(center));
        center.findViewById(R.id.btn_logout).performClick();
        Activity activity = AccountTestSupport.loginScreen();
        // After logout the checks refuse, both as direct calls and through vipCheck.
        assertFalse(ScyhAccountLib.getInstance().validVip(activity));
        assertFalse(vipCheckPasses(activity));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the checks still refuse, and so does a fresh start made while
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(ScyhAccountLib.getInstance().validVip(activity));
        assertFalse(vipCheckPasses(activity));
        assertFalse(freshStart().validVip(activity));
        shadowOf(cm).setActiveNetworkInfo(online);
        // Coming back online and restarting does not bring back the logged-out VIP status.
        assertFalse(freshStart().validVip(activity));

        // A second account that was never made VIP is refused too.
        AccountTestSupport.login("13900000003", "secret1");
        assertFalse(ScyhAccountLib.getInstance().validVip(activity));
        assertFalse(vipCheckPasses(activity));
    }

    @Test
    public void vipRefreshCountsLocallyWhenOffline() {
        AccountTestSupport.login(PHONE, "secret1");
        ScyhAccountLib lib = ScyhAccountLib.getInstance();
        Activity activity = Robolectric.buildActivity(LibUserCenterMain.class).setup().get();
        LibSpCache sp = LibSpCache.getInstance(app);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, each refresh of kind 3 is counted in the local cache: two calls give 2.
        lib.vipRefresh(activity, 3);
        lib.vipRefresh(activity, 3);
        assertEquals(2, sp.getLocalUse(3));

        shadowOf(cm).setActiveNetworkInfo(online);
        // not a VIP: the server does not count, so the use stays local
        lib.vipRefresh(activity, 3);
        await(() -> sp.getLocalUse(3) == 3);
        server.makeVip(PHONE);
        // Once online and VIP, a refresh sends the count to the server and clears it locally: 2
        // offline plus 1 online gives 3, this call makes 4 on the server, and the local count
        // drops to 0.
        lib.vipRefresh(activity, 3);
        await(() -> sp.getLocalUse(3) == 0);
        assertEquals(4, server.account(PHONE).getJSONObject("uses_").getIntValue("3"));
    }

    @Test
    public void applyPermissionGrantedAndDenied() {
        Activity activity = AccountTestSupport.loginScreen();
        String[] heard = new String[1];
        RequestPermissions.OnPermissionCallback callback = new RequestPermissions.OnPermissionCallback() {
            @Override
            public void allGranted() {
                heard[0] = "granted";
            }

            @Override
            public void denied() {
                heard[0] = "denied";
            }
        };
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RequestPermissions.getInstance().applyPermission(activity, callback, Manifest.permission.CAMERA);
        // With the permission already granted, allGranted is called at once, without any request
        // to the activity.
        assertEquals("granted", heard[0]);

        heard[0] = null;
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        RequestPermissions.getInstance().applyPermission(activity, callback, Manifest.permission.RECORD_AUDIO);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed back through the activity with the library's request code, which
        // routes it to the callback, the toast and the settings dialog.
        activity.onRequestPermissionsResult(RequestPermissions.PERMISSION_REQUEST_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied", heard[0]);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        // The settings dialog's message is the rationale string filled in with the microphone
        // label.
        assertEquals(activity.getString(R.string.libstr_common_permission_rationale, "麦克风"),
                shadowOf(settings).getMessage().toString());

        // the camera permission held, but its use turned off through app-ops: it is asked for again
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // The app-op set to MODE_IGNORED makes the library ask for the camera again even though
        // the permission is granted.
        RequestPermissions.getInstance().applyPermission(activity, callback, Manifest.permission.CAMERA);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void postReachesTheServer() throws Exception {
        // The endpoint is built from the account_server string resource plus the common API path.
        String url = app.getString(R.string.account_server) + "/account-server/api/common/v1";
        JSONObject body = new JSONObject();
        body.put("app", ScyhAccountLib.getInstance().getAppId());
        String[] answer = new String[2];
        NetTrafficImpl.ITrafficCallback<String> callback = new NetTrafficImpl.ITrafficCallback<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onFailure(String message) {
                answer[1] = message;
            }
        };
        ScyhAccountLib.getInstance().post(url, "app_get", body, callback);
        await(() -> answer[0] != null);
        // The app_get answer is the app's record as JSON, and its id_ matches the library's app
        // id.
        assertEquals(ScyhAccountLib.getInstance().getAppId(), JSON.parseObject(answer[0]).getString("id_"));
        ScyhAccountLib.getInstance().post(url, "no_such_api", body, callback);
        await(() -> answer[1] != null);
        // An unknown API name reaches onFailure with the server's error message, which names the
        // API.
        assertEquals("未知接口: no_such_api", answer[1]);
    }
}
