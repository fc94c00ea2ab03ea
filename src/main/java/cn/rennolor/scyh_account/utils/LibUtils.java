/*
 * Static helpers for the account screens: a short toast, a network-connected check, a
 * mobile-number format check and loading a bitmap from a file path.
 */
package cn.rennolor.scyh_account.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class LibUtils {

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A mainland China mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobile(String number) {
        // matches requires the whole string to fit, so 13812345678 passes, while 12812345678,
        // twelve digits or a +86 prefix fail.
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    public static Bitmap getLoacalBitmap(String path) {
        // BitmapFactory returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }
}
