/*
 * Runs the app end to end inside one Robolectric test and writes screenshots instead of asserting
 * behaviour. start() first brings up an AccountServerStandIn and an ObjectStoreServer on the ports
 * named in the app's account_server and oss_endpoint strings. A BindException is taken to mean
 * that server is already running, and it is left alone. It then builds the launcher activity,
 * grants any permissions it requested, and advances the main looper until the splash starts
 * another activity. It builds that activity too and captures both screens through screenshot. The
 * finally block stops only the servers this run started.
 */
package cn.rennolor.idphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import cn.newmoneyfun.server.AccountServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.ObjectStoreServer;

/**
 * Starts the program under Robolectric: the server stand-ins first, then the launcher activity;
 * grants the permissions it asks for, waits out the splash, and writes a PNG of each screen
 * reached to target/screens. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * A relative path, so it resolves against the JVM's working directory; screenshot creates it
     * when first needed.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the port is taken from the account_server URL, and the second constructor argument
        // is passed as null.
        AccountServerStandIn accounts = new AccountServerStandIn(Uri.parse(app.getString(R.string.account_server)).getPort(), null);
        ObjectStoreServer store = null;
        try {
            accounts.start();
        } catch (BindException e) {
            // Clearing the reference keeps finally from stopping a server this run did not start.
            accounts = null;
            System.out.println("account server: already running");
        }
        try {
            store = ObjectStoreServer.start(Uri.parse(app.getString(R.string.oss_endpoint)).getPort(),
                    new File("target/start/oss"));
        } catch (BindException e) {
            // store stays null in this case, so finally skips it.
            System.out.println("object store: already running");
        }
        try {
            // getLaunchIntentForPackage resolves the manifest's launcher activity, so the splash
            // class is never named here.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // This is null when the activity requested no permissions during setup, and then the
            // grant step is skipped.
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            if (request != null) {
                shadowOf(splash).getNextStartedActivity(); // the system's permission screen
                System.out.println("permissions asked: " + Arrays.toString(request.requestedPermissions));
                // The permissions are granted on the application shadow first, so later permission
                // checks pass. The callback then gets a results array of the same length, filled
                // with PERMISSION_GRANTED.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            // This runs every task that falls due within one second of looper time, so the splash
            // has drawn before it is captured.
            idle(1000);
            screenshot(splash, "splash");
            Intent next = null;
            // Polls in 100 ms steps of looper time, at most 100 times (10,000 ms), and stops as
            // soon as the splash has started an activity.
            for (int waited = 0; next == null && waited < 10_000; waited += 100) {
                idle(100);
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                // The message says whether the splash finished, which tells a splash that quit
                // apart from one still waiting.
                throw new AssertionError("the splash opened no screen" + (splash.isFinishing() ? " and closed" : ""));
            }
            // The next activity is built from the very intent the splash sent, so any extras it
            // carries reach it.
            Activity home = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle(1000);
            screenshot(home, "home");
        } finally {
            if (accounts != null) {
                accounts.stop();
            }
            if (store != null) {
                store.stop();
            }
        }
    }

    /**
     * Advances the main looper's clock by millis and runs each task that falls due in that window.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor view has its size from the layout pass in setup(); createBitmap rejects a
        // width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
