// Stand-in for MobSDK (com.mob.MobSDK): keeps the app key and secret that the SMS code service needs.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static String appkey;
    private static String appSecret;

    public static void init(Context context, String key, String secret) {
        appkey = key;
        appSecret = secret;
    }

    public static String getAppkey() {
        return appkey;
    }
}
