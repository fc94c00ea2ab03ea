package cn.rennolor.scyh_account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.newmoneyfun.server.AccountServerStandIn;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.ui.LibLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * For tests: the account server stand-in on the port of the account_server setting, waiting for
 * the library's background requests, and a logged-in account.
 */
public final class AccountTestSupport {

    /** Starts the stand-in in this process (waits while another test run holds the port). Stop it after the test. */
    public static AccountServerStandIn startServer() throws Exception {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.account_server)).getPort();
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            AccountServerStandIn server = new AccountServerStandIn(port, null);
            try {
                server.start();
                return server;
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /** Runs the main looper (where request callbacks arrive) until done holds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The login screen, once it has the app settings from the server. */
    public static LibLogin loginScreen() {
        LibLogin login = Robolectric.buildActivity(LibLogin.class).setup().get();
        await(() -> ScyhAccountLib.getInstance().getApp() != null);
        return login;
    }

    public static void register(String phone, String password) {
        boolean[] done = new boolean[1];
        new NetTrafficImpl(loginScreen()).register(new NetTrafficImpl.ITrafficCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                done[0] = true;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        }, phone, password);
        await(() -> done[0]);
    }

    /** Logs in through the login screen (auto login ticked or not); returns the finished screen. */
    public static LibLogin login(String phone, String password, boolean autoLogin) {
        LibLogin login = loginScreen();
        ((TextView) login.findViewById(R.id.email)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        ((CheckBox) login.findViewById(R.id.xcb_auto_login)).setChecked(autoLogin);
        login.findViewById(R.id.email_sign_in_button).performClick();
        await(login::isFinishing);
        return login;
    }

    /** Registers phone at the stand-in and logs it in; returns the library's logged-in account. */
    public static AccountModel login(String phone, String password) {
        register(phone, password);
        login(phone, password, false);
        return ScyhAccountLib.getInstance().getLoingAccount();
    }
}
