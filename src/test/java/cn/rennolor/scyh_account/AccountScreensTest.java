/*
 * Drives each account screen of the scyh_account library through a real flow against an account
 * server started before each test. open clicks the entry on one screen, checks which screen it
 * started for a result, and builds that screen from the same intent. Results are handed back with
 * receiveResult, so the calling screen reacts as it would in the app. SMS codes are read from the
 * device log under the SMSSDK tag. Controllers built through open are kept in a list and destroyed
 * in tearDown, after which the server is stopped.
 */
package cn.rennolor.scyh_account;

import static cn.rennolor.scyh_account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.newmoneyfun.server.AccountServerStandIn;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.ui.LibAccountModify;
import cn.rennolor.scyh_account.ui.LibAutoLogin;
import cn.rennolor.scyh_account.ui.LibLogin;
import cn.rennolor.scyh_account.ui.LibRegister;
import cn.rennolor.scyh_account.ui.LibResetPassword;
import cn.rennolor.scyh_account.ui.LibUserCenterMain;
import cn.rennolor.scyh_account.ui.LibVerifyCodeLogin;
import cn.rennolor.scyh_account.utils.LibSpCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static final String PHONE = "13800000001";
    private AccountServerStandIn server;
    /**
     * Only screens built through open are kept here; screens built directly in a test are not
     * destroyed in tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // closed screens let go of the SMS service
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The code the SMS service texted to phone (the device log stands for the phone's inbox). */
    private static String smsCode(String phone) {
        String code = null;
        // When several messages mention the phone, the last one wins, so a repeated request gives
        // the newest code. The code is taken as the message's last four characters.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            if (item.msg.contains(phone)) {
                code = item.msg.substring(item.msg.length() - 4);
            }
        }
        return code;
    }

    /** Clicks what opens the next screen, builds it and returns it with the intent that started it. */
    private <T extends Activity> T open(Activity from, int clickId, Class<T> screen, Intent[] started) {
        from.findViewById(clickId).performClick();
        // Reading the started-for-result intent checks that the click asked for a result, and lets
        // tests hand that intent back with receiveResult.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        started[0] = next.intent;
        ActivityController<T> controller = Robolectric.buildActivity(screen, next.intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static void proveByCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        screen.findViewById(R.id.btn_get_code).performClick();
        // Requesting a code is asynchronous, so the test waits for its log entry before typing the
        // code.
        await(() -> smsCode(phone) != null);
        type(screen, R.id.et_code, smsCode(phone));
    }

    @Test
    public void registerThenLogin() {
        LibLogin login = AccountTestSupport.loginScreen();
        Intent[] started = new Intent[1];
        LibRegister register = open(login, R.id.tv_user_regist, LibRegister.class, started);
        proveByCode(register, PHONE);
        type(register, R.id.et_password, "secret1");
        register.findViewById(R.id.btn_submit).performClick();
        await(register::isFinishing);
        // Registration finishes with result code 22; passing that result back fills the login
        // screen's account field with the new phone.
        assertEquals(22, shadowOf(register).getResultCode());
        shadowOf(login).receiveResult(started[0], 22, shadowOf(register).getResultIntent());
        assertEquals(PHONE, text(login, R.id.email));

        TextView password = login.findViewById(R.id.password);
        password.setText("");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // An empty password is refused locally with a field error, and nothing is sent to the
        // server.
        assertEquals("密码不能少于6位", password.getError().toString());
        password.setText("wrong-pass");
        login.findViewById(R.id.email_sign_in_button).performClick();
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password only shows a toast and leaves the login screen open.
        assertFalse(login.isFinishing());

        password.setText("secret1");
        login.findViewById(R.id.email_sign_in_button).performClick();
        await(login::isFinishing);
        // A successful login finishes with 2020003, and the library's login id equals the server
        // account's id_.
        assertEquals(2020003, shadowOf(login).getResultCode());
        assertTrue(ScyhAccountLib.getInstance().isLogin());
        assertEquals(server.account(PHONE).getString("id_"), ScyhAccountLib.getInstance().getLoginAccountId());
    }

    @Test
    public void autoLoginWithSavedToken() {
        AccountTestSupport.register(PHONE, "secret1");
        AccountTestSupport.login(PHONE, "secret1", true);
        // the next start of the app: the library comes up from what it saved
        ScyhAccountLib.initLib(RuntimeEnvironment.getApplication(), ScyhAccountLib.getInstance().getAppId());
        LibAutoLogin auto = Robolectric.buildActivity(LibAutoLogin.class).setup().get();
        await(auto::isFinishing);
        // With a valid saved token, auto login finishes by itself without opening the login
        // screen.
        assertNull(shadowOf(auto).getNextStartedActivity());
        assertEquals(2020003, shadowOf(auto).getResultCode());
        assertTrue(shadowOf(auto).getResultIntent().getBooleanExtra("login_success", false));
        assertEquals(PHONE, ScyhAccountLib.getInstance().getLoingAccount().getAccount());
    }

    @Test
    public void autoLoginWithLapsedTokenLogsInWithSavedPassword() {
        AccountTestSupport.register(PHONE, "secret1");
        AccountTestSupport.login(PHONE, "secret1", true);
        // A past timestamp as the saved token makes it lapse; auto login then logs in again with
        // the saved password and loads the account afresh, which picks up the nickname changed on
        // the server.
        LibSpCache.getInstance(RuntimeEnvironment.getApplication()).setToken("2000-01-01 00:00:00");
        server.account(PHONE).put("nick_name_", "changed elsewhere");
        LibAutoLogin auto = Robolectric.buildActivity(LibAutoLogin.class).setup().get();
        await(auto::isFinishing);
        assertEquals(2020003, shadowOf(auto).getResultCode());
        assertEquals("changed elsewhere", ScyhAccountLib.getInstance().getLoingAccount().getNickname());
    }

    @Test
    public void autoLoginWithARefusedPasswordOpensTheLoginScreenWhereAutoLoginCanBeTurnedOff() {
        AccountTestSupport.register(PHONE, "secret1");
        AccountTestSupport.login(PHONE, "secret1", true);
        LibSpCache sp = LibSpCache.getInstance(RuntimeEnvironment.getApplication());
        sp.setToken("2000-01-01 00:00:00");
        // Both the token and the saved password are outdated, so auto login gets a wrong-password
        // answer and opens the login screen for a result.
        sp.setUserPass("oldpass1");
        LibAutoLogin auto = Robolectric.buildActivity(LibAutoLogin.class).setup().get();
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ShadowActivity.IntentForResult next = shadowOf(auto).getNextStartedActivityForResult();
        assertEquals(LibLogin.class.getName(), next.intent.getComponent().getClassName());
        LibLogin login = AccountTestSupport.login(PHONE, "secret1", false);
        // Logging in by hand on that screen turns off auto login in the cache.
        assertFalse(sp.isAutoLogin());
        shadowOf(auto).receiveResult(next.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // Handing the login screen's result back makes auto login finish with the same success
        // code.
        assertTrue(auto.isFinishing());
        assertEquals(2020003, shadowOf(auto).getResultCode());
    }

    @Test
    public void smsCodeLogin() {
        AccountTestSupport.register(PHONE, "secret1");
        LibLogin login = AccountTestSupport.loginScreen();
        Intent[] started = new Intent[1];
        open(login, R.id.tv_login_verifycode, LibVerifyCodeLogin.class, started);
        // backing out of the code login leaves the login screen open
        shadowOf(login).receiveResult(started[0], Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        LibVerifyCodeLogin byCode = open(login, R.id.tv_login_verifycode, LibVerifyCodeLogin.class, started);
        proveByCode(byCode, PHONE);
        String code = text(byCode, R.id.et_code);
        type(byCode, R.id.et_code, code + "1");
        byCode.findViewById(R.id.btn_submit).performClick();
        // A wrong code is refused at once with a toast, without waiting for the server.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(byCode, R.id.et_code, code);
        byCode.findViewById(R.id.btn_submit).performClick();
        await(byCode::isFinishing);
        shadowOf(login).receiveResult(started[0], shadowOf(byCode).getResultCode(), shadowOf(byCode).getResultIntent());
        // The code-login result, passed back to the login screen, makes it finish with the success
        // code and the login_success flag.
        assertEquals(2020003, shadowOf(login).getResultCode());
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("login_success", false));
        assertEquals(PHONE, ScyhAccountLib.getInstance().getLoingAccount().getAccount());
    }

    @Test
    public void resetPassword() {
        AccountTestSupport.register(PHONE, "secret1");
        LibLogin login = AccountTestSupport.loginScreen();
        Intent[] started = new Intent[1];
        LibResetPassword reset = open(login, R.id.tv_forget_pwd, LibResetPassword.class, started);
        proveByCode(reset, PHONE);
        type(reset, R.id.et_password, "123");
        reset.findViewById(R.id.btn_submit).performClick();
        // A three-character password gets the same minimum-length error as on the login screen.
        assertEquals("密码不能少于6位", ((TextView) reset.findViewById(R.id.et_password)).getError().toString());
        type(reset, R.id.et_password, "newpass1");
        reset.findViewById(R.id.btn_submit).performClick();
        await(reset::isFinishing);
        // The reset finishes with code 19, which makes the login screen fill in the phone; the new
        // password then works.
        assertEquals(19, shadowOf(reset).getResultCode());
        shadowOf(login).receiveResult(started[0], 19, shadowOf(reset).getResultIntent());
        assertEquals(PHONE, text(login, R.id.email));
        AccountTestSupport.login(PHONE, "newpass1", false);
        assertTrue(ScyhAccountLib.getInstance().isLogin());
    }

    @Test
    public void userCenterModifiesNicknameAndSign() {
        AccountTestSupport.login(PHONE, "secret1");
        LibUserCenterMain center = Robolectric.buildActivity(LibUserCenterMain.class).setup().get();
        // With no nickname set, the user center shows the phone number in its place.
        assertEquals(PHONE, text(center, R.id.tv_nickname));
        Intent[] started = new Intent[1];
        LibAccountModify modify = open(center, R.id.btn_modify, LibAccountModify.class, started);
        assertEquals("修改资料", ((Toolbar) modify.findViewById(R.id.toolBar)).getTitle().toString());
        type(modify, R.id.act_name, "");
        modify.findViewById(R.id.email_sign_in_button).performClick();
        // An empty nickname is refused with a toast before anything is sent.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.act_name, "小明");
        type(modify, R.id.act_sign, "天天开心");
        modify.findViewById(R.id.email_sign_in_button).performClick();
        await(modify::isFinishing);
        // Saving writes nick_name_ and sign_ to the server account before the modify screen
        // finishes.
        assertEquals("小明", server.account(PHONE).getString("nick_name_"));
        assertEquals("天天开心", server.account(PHONE).getString("sign_"));
        // Handing the modify result back makes the user center refresh both texts.
        shadowOf(center).receiveResult(started[0], shadowOf(modify).getResultCode(), null);
        assertEquals("小明", text(center, R.id.tv_nickname));
        assertEquals("天天开心", text(center, R.id.tv_sign));
    }

    @Test
    public void logoutAndUnregisterReachTheCallback() {
        String[] heard = new String[1];
        ScyhAccountLib.IUserCenterCallback callback = new ScyhAccountLib.IUserCenterCallback() {
            @Override
            public void onUnregister() {
                heard[0] = "unregister";
            }

            @Override
            public void onLogout() {
                heard[0] = "logout";
            }
        };
        AccountTestSupport.login(PHONE, "secret1");
        LibUserCenterMain center = Robolectric.buildActivity(LibUserCenterMain.class).setup().get();
        center.findViewById(R.id.btn_logout).performClick();
        // Logout finishes the user center straight away, while unregister below needs a
        // confirmation and a server reply.
        assertTrue(center.isFinishing());
        // Passing the center's result code through onUserCenterCallback calls onLogout, and the
        // library is no longer logged in.
        ScyhAccountLib.getInstance().onUserCenterCallback(callback, 5, 5, shadowOf(center).getResultCode(), null);
        assertEquals("logout", heard[0]);
        assertFalse(ScyhAccountLib.getInstance().isLogin());

        AccountTestSupport.login(PHONE, "secret1", false);
        center = Robolectric.buildActivity(LibUserCenterMain.class).setup().get();
        center.findViewById(R.id.btn_unregister).performClick();
        // Unregister goes on only after the positive button of the confirmation dialog is pressed;
        // the server then deletes the account.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(center::isFinishing);
        ScyhAccountLib.getInstance().onUserCenterCallback(callback, 5, 5, shadowOf(center).getResultCode(), null);
        assertEquals("unregister", heard[0]);
        assertNull(server.account(PHONE));
        assertFalse(ScyhAccountLib.getInstance().isLogin());

        // a refused unregister (the account is gone already) reaches onFailure
        String[] refused = new String[1];
        new NetTrafficImpl(center).unRegister(new NetTrafficImpl.ITrafficCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                refused[0] = "success " + code;
            }

            @Override
            public void onFailure(String message) {
                refused[0] = message;
            }
        }, PHONE, ScyhAccountLib.getInstance().getAppId());
        await(() -> refused[0] != null);
        // Unregistering the deleted account again is refused, and the server's account-missing
        // message reaches onFailure.
        assertEquals("账号不存在", refused[0]);
    }
}
