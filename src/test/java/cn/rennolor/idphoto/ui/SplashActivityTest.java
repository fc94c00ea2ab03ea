/*
 * Checks how SplashActivity reacts to the answer to its permission request. launchAndAnswer builds
 * the splash and asserts it asked for exactly RequestPermissions.permissions, in that order. It
 * then answers every permission with the same result. The tests advance the main looper to pin a
 * 2000 ms pause in both cases. A denial ends in a toast and a finish with no screen opened. A
 * grant opens MainActivity, finishes the splash and fills the filter list.
 */
package cn.rennolor.idphoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import cn.rennolor.idphoto.ui.view.glfilter.resource.FilterHelper;
import cn.rennolor.scyh_account.permission.RequestPermissions;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Opens the splash and answers its permission request with result for every permission. */
    private static SplashActivity launchAndAnswer(int result) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(RequestPermissions.permissions), Arrays.asList(request.requestedPermissions));
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // The request code from the captured request is passed back, so the splash matches this
        // answer to its own request.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return splash;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void deniedShowsToastAndClosesAfterThePause() {
        SplashActivity splash = launchAndAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals("未获得需要的权限，即将退出应用", ShadowToast.getTextOfLatestToast());
        // 1900 ms is just short of the pause and 100 ms more reaches it, so the delay is pinned
        // between 1900 and 2000 ms.
        idle(1900);
        assertFalse(splash.isFinishing());
        idle(100);
        assertTrue(splash.isFinishing());
        // A denied splash finishes without starting any activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void grantedLoadsFiltersAndOpensHomeAfterThePause() throws InterruptedException {
        SplashActivity splash = launchAndAnswer(PackageManager.PERMISSION_GRANTED);
        idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The filter list fills apart from the main looper, so this polls in real time, up to 200
        // tries 10 ms apart.
        for (int i = 0; i < 200 && FilterHelper.getFilterList().isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertFalse(FilterHelper.getFilterList().isEmpty());
    }
}
