/*
 * Picks a vendor permission screen from the lower-cased manufacturer name (Xiaomi, Huawei or
 * Meizu) and starts it. For any other brand, or when starting the vendor screen throws, it opens
 * the system app-details settings page for this package instead. Every intent gets
 * FLAG_ACTIVITY_NEW_TASK, so any Context, not only an Activity, can start it.
 */
package cn.rennolor.scyh_account.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the screen where the user can grant this app's permissions: the vendor's permission
 * manager where one is known and present, else the app's details page.
 */
public class BrandPermissionJump {
    private final Context context;

    private BrandPermissionJump(Context context) {
        this.context = context;
    }

    public static BrandPermissionJump getInstance(Context context) {
        return new BrandPermissionJump(context);
    }

    public void jumpPermissionPage() {
        // Uses contains rather than equals, so any manufacturer string with the brand name inside
        // it matches.
        String brand = Build.MANUFACTURER.toLowerCase();
        Intent vendor = null;
        if (brand.contains("xiaomi")) {
            vendor = new Intent("miui.intent.action.APP_PERM_EDITOR");
            vendor.putExtra("extra_pkgname", context.getPackageName());
        } else if (brand.contains("huawei")) {
            vendor = new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
        } else if (brand.contains("meizu")) {
            vendor = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            vendor.putExtra("packageName", context.getPackageName());
        }
        if (vendor != null) {
            // startActivity throws when no activity answers the intent; control then drops through
            // to the app-details page.
            try {
                context.startActivity(vendor.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (Exception e) {
                // the vendor's page is not on this system
            }
        }
        // The fallback is not wrapped in a try, so an exception here reaches the caller.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
