/*
 * Wraps Android runtime-permission and overlay-permission requests in a lazily created singleton.
 * applyPermission and permissionsInit store the caller's callback and start a request, each under
 * its own request code. The activity must pass the request code and grant results it gets back
 * into applyResultDispose, which picks the branch by code and calls the stored callback. For
 * applyPermission requests it also reads the static tempPermissions array to find permanently
 * refused permissions and offers a settings dialog. Because the callbacks and arrays are single
 * shared slots, a second request made before the first result arrives overwrites the first one's
 * state.
 */
package cn.rennolor.scyh_account.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.utils.LibUtils;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissions {

    /**
     * Request codes given to requestPermissions and startActivityForResult; applyResultDispose
     * switches on them to tell the flows apart.
     */
    public static final int PERMISSION_REQUEST_CODE = 0x0047;
    public static final int PERMISSION_COMMON_CODE = 0x006f;
    public static final int PERMISSION_LAUNCH_FLOATING_CODE = 0x0078;
    private static final int PERMISSION_REQUEST_INIT = 0x000B;
    /**
     * Set by applyPermission and read by index alongside grantResults in applyResultDispose, so it
     * must still be the array that the incoming result belongs to.
     */
    static String[] tempPermissions;//权限数组
    /**
     * The full set that permissionsInit asks for. Like the groups below, it is public and
     * non-final, so any caller can replace it and change what gets requested.
     */
    public static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.PROCESS_OUTGOING_CALLS};

    public static String[] contactsPermissions = {
            Manifest.permission.READ_CONTACTS};

    public static String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO};

    public static String[] mediaPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String[] shootPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    /**
     * Rebuilt on each applyResultDispose call. It holds display names rather than permission
     * strings, with no duplicates.
     */
    static List<String> deniedPermissions;//申请失败的权限
    /**
     * Created on the first getInstance call and reused afterwards; the listener fields on it are
     * overwritten by each new request.
     */
    private static RequestPermissions instance;
    private OnPermissionCallback listener;
    private OnFloatingLaunchListener floatingListener;

    public interface OnPermissionCallback {
        void allGranted();

        void denied();
    }

    public interface OnFloatingLaunchListener {
        void success();

        void failure();
    }

    private RequestPermissions() {
    }

    public static RequestPermissions getInstance() {
        if (instance == null) {
            instance = new RequestPermissions();
        }
        return instance;
    }

    /**
     * 授权结果处理
     */
    public void applyResultDispose(int requestCode, int[] grantResults, Activity activity) {
        // A fresh list on every result, so names from an earlier denial never reach a later
        // dialog.
        deniedPermissions = new ArrayList<>();
        switch (requestCode) {
            // The initial request is all-or-nothing: there is no toast, no per-permission check
            // and no settings dialog.
            case PERMISSION_REQUEST_INIT: {//最初
                boolean allGranted = true;
                // Stops at the first non-granted entry. An empty grantResults array skips the loop
                // and leaves allGranted true, so allGranted() is called.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {//通过权限申请
                    listener.allGranted();
                } else {
                    listener.denied();
                }
                break;
            }
            case PERMISSION_REQUEST_CODE://统一资源申请
                boolean allGranted = true;
                boolean anyPermanentlyDenied = false;
                StringBuffer deniedNames = new StringBuffer();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//带有权限失败
                        allGranted = false;
                        // A denied permission whose rationale should not be shown can no longer be
                        // requested in-app and must be enabled in system settings, so only these
                        // permissions are collected for the dialog.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, tempPermissions[i])) {//带有禁用提醒
                            String name = getPermissionName(tempPermissions[i]);
                            // Read and write storage both map to one display name; if both are
                            // denied, that name is added only once.
                            if (!deniedPermissions.contains(name)) {
                                deniedPermissions.add(name);
                            }
                            anyPermanentlyDenied = true;
                        }
                    }
                }
                // The callback fires before the dialog is built, so the caller learns of the
                // denial even while the dialog is still on screen.
                if (allGranted) {//通过权限申请
                    listener.allGranted();
                } else {
                    // On failure a toast is shown and the callback is told.
                    LibUtils.toast(activity, "授权失败");
                    listener.denied();
                }
                if (anyPermanentlyDenied) {
                    for (String permissionName : deniedPermissions) {
                        // Joins the names with "、"; for example, denied storage and camera give
                        // their two display names separated by that mark.
                        if (deniedNames.length() > 0) {
                            deniedNames.append("、" + permissionName);
                        } else {
                            deniedNames.append(permissionName);
                        }
                    }
                    // The joined names fill the placeholder in the rationale resource; the
                    // StringBuffer is formatted through its toString.
                    String msg = String.format(activity.getString(R.string.libstr_common_permission_rationale), deniedNames);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(msg);
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BrandPermissionJump.getInstance(activity).jumpPermissionPage();
                        }
                    });
                    // The dialog has only a positive button, so dismissing it opens nothing and
                    // calls no callback.
                    builder.show();
                }
                break;
            case PERMISSION_LAUNCH_FLOATING_CODE:
                // The overlay result is read from Settings.canDrawOverlays rather than
                // grantResults, because the settings screen returns no grant array. Below API 23
                // neither floating callback is called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(activity)) {
                        floatingListener.success();
                    } else {
                        floatingListener.failure();
                    }
                }
                break;
        }
    }

    private boolean hasAllPermissions(Activity activity, String... permission) {
        for (String p : permission) {
            // Anything but PERMISSION_GRANTED (a denial through app-ops too) fails the check. An
            // empty list passes.
            if (PermissionChecker.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测权限是否均未被拒绝
     */
    public boolean check(Activity activity, String... permission) {
        // Public form of hasAllPermissions; it neither requests anything nor changes the stored
        // state.
        return hasAllPermissions(activity, permission);
    }

    /**
     * 申请权限
     */
    public void applyPermission(Activity activity, OnPermissionCallback listener, String... permissions) {
        // The listener and tempPermissions are stored before any request so that
        // applyResultDispose can use them when the result comes back.
        this.listener = listener;
        tempPermissions = permissions;
        // If everything is already granted, allGranted() runs at once and no request is made, so
        // applyResultDispose is never reached for this call.
        if (hasAllPermissions(activity, permissions)) {
            listener.allGranted();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    //初始化权限
    public void permissionsInit(Activity activity, OnPermissionCallback listener) {
        // Always requests the full set, even permissions already granted, and leaves
        // tempPermissions alone because the init branch never reads it.
        this.listener = listener;
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_INIT);
    }

    //特殊权限初始化
    public void permissionSpecialInit(Activity activity) {
        // Type 1 calls PermissionCheck.isAudio and moves on to type 2, which calls
        // PermissionCheck.isCamera and moves on to type 3. No case handles 3, so the chain ends
        // after those two checks.
        recursionPms(true, 1, activity);
    }

    //权限申请的递归调用
    private void recursionPms(boolean granted, int type, Activity activity) {
        switch (type) {
            case 1:
                recursionPms(PermissionCheck.isAudio(), 2, activity);
                break;
            case 2:
                recursionPms(PermissionCheck.isCamera(), 3, activity);
                break;
        }
    }

    /**
     * On API 23 and later, if overlays are not yet allowed, a dialog offers to open a settings
     * screen. That screen's result returns through applyResultDispose under
     * PERMISSION_LAUNCH_FLOATING_CODE, while cancelling reports failure straight away. If overlays
     * are already allowed, success() is called at once. Below API 23 neither callback is called.
     */
    public void floatingPermission(final Activity activity, OnFloatingLaunchListener floatingListener) {
        this.floatingListener = floatingListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Build.BRAND is compared by exact, case-sensitive equality, so any other spelling
                // takes the general branch.
                if (Build.BRAND.equals("Meizu")) {
                    builder.setMessage(R.string.libstr_meizu_floating_permission_rationale);
                } else {
                    builder.setMessage(R.string.libstr_other_floating_permission_rationale);
                }
                builder.setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent;
                            if (Build.BRAND.equals("Meizu")) {
                                // Targets a brand-specific security screen by explicit component
                                // and passes the package name as an extra. If that activity is
                                // missing, startActivityForResult throws and the catch below
                                // reports failure.
                                intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                                intent.putExtra("packageName", activity.getPackageName());
                                intent.setComponent(new ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity"));
                            } else {
                                builder.setMessage(R.string.libstr_other_floating_permission_rationale);
                                // The standard overlay settings screen, scoped to this app through
                                // a package: URI.
                                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            }
                            activity.startActivityForResult(intent, PERMISSION_LAUNCH_FLOATING_CODE);
                        } catch (Exception e) {
                            // If no screen can be opened, a toast appears and failure is
                            // reported.
                            LibUtils.toast(activity, "跳转失败,请手动设置" + e.getMessage());
                            floatingListener.failure();
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        floatingListener.failure();
                    }
                });
                builder.show();
            } else {
                this.floatingListener.success();
            }
        }
    }


    @SuppressLint("NewApi")
    private String getPermissionName(String permission) {
        String name = "";
        // Only these permissions have a display name (reading and writing storage share one), and
        // any other yields an empty string.
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                name = "存储";
                break;
            case Manifest.permission.READ_CONTACTS:
                name = "联系人";
                break;
            case Manifest.permission.RECORD_AUDIO:
                name = "麦克风";
                break;
            case Manifest.permission.CAMERA:
                name = "相机";
                break;
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                name = "电话";
                break;
        }
        return name;
    }

    /**
     * 跳转到miui的权限管理页面
     */
    private void gotoMiuiPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.setComponent(componentName);
        intent.putExtra("extra_pkgname", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.setComponent(componentName);
                intent.putExtra("extra_pkgname", context.getPackageName());
                context.startActivity(intent);
            } catch (Exception e1) {
                context.startActivity(getAppDetailSettingIntent(context));
            }
        }
    }

    /**
     * 跳转到华为的权限管理页面
     */
    private void gotoHuaweiPermission(Context context) {
        // Starts a vendor permission screen by explicit component; FLAG_ACTIVITY_NEW_TASK lets it
        // start from a non-activity Context. On any failure it prints the stack trace and opens
        // the app details page instead.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(getAppDetailSettingIntent(context));
        }
    }

    /**
     * 获取应用详情页面intent
     */
    private Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // GINGERBREAD is API 9 and FROYO is API 8, so the two branches between them cover every
        // API level. Newer systems use the details-settings action with a package URI, and older
        // ones name the settings activity directly with the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return intent;
    }


}
