/*
 * Each getter and setter maps to one key in the private scyh_account preferences file, and objects
 * are stored as fastjson text that is parsed back on read. Writes use apply, so reads see them at
 * once while the disk write happens in the background. getInstance returns a new wrapper each
 * time, but all wrappers read the same file.
 */
package cn.rennolor.scyh_account.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.rennolor.scyh_account.model.app.Pojo_AppModel;
import cn.rennolor.scyh_account.model.vip.VipResponseModel;

import com.alibaba.fastjson.JSON;

/**
 * The account library's preferences: the saved user name and password, auto login and its token
 * (the date it lasts until), the logged-in account, the app settings, the VIP state, avatar file
 * names and the uses not yet reported to the server.
 */
public class LibSpCache {
    private final SharedPreferences sp;

    private LibSpCache(Context context) {
        // The application context keeps the wrapper from holding on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences("scyh_account", Context.MODE_PRIVATE);
    }

    public static LibSpCache getInstance(Context context) {
        return new LibSpCache(context);
    }

    public String getUserName() {
        return sp.getString("user_name", "");
    }

    public void setUserName(String userName) {
        sp.edit().putString("user_name", userName).apply();
    }

    public String getUserPass() {
        return sp.getString("user_pass", "");
    }

    public void setUserPass(String userPass) {
        sp.edit().putString("user_pass", userPass).apply();
    }

    public boolean isAutoLogin() {
        return sp.getBoolean("auto_login", false);
    }

    public void setAutoLogin(boolean autoLogin) {
        sp.edit().putBoolean("auto_login", autoLogin).apply();
    }

    public String getToken() {
        // Gives null, not an empty string, when no token is saved, unlike the user name and
        // password, which default to empty.
        return sp.getString("token", null);
    }

    public void setToken(String token) {
        sp.edit().putString("token", token).apply();
    }

    public void removeToken() {
        sp.edit().remove("token").apply();
    }

    public String getLoginAccount() {
        return sp.getString("login_account", null);
    }

    public void putLoginAccount(String json) {
        sp.edit().putString("login_account", json).apply();
    }

    public void setLoginAccountId(String id) {
        sp.edit().putString("login_account_id", id).apply();
    }

    public Pojo_AppModel getApp() {
        // Null when nothing was ever saved; fastjson parse errors are not caught.
        String json = sp.getString("app", null);
        return json == null ? null : JSON.parseObject(json, Pojo_AppModel.class);
    }

    public void saveApp(Pojo_AppModel app) {
        sp.edit().putString("app", JSON.toJSONString(app)).apply();
    }

    public VipResponseModel getVip() {
        String json = sp.getString("vip", null);
        return json == null ? null : JSON.parseObject(json, VipResponseModel.class);
    }

    public void saveVip(VipResponseModel vip) {
        sp.edit().putString("vip", JSON.toJSONString(vip)).apply();
    }

    public void removeVip() {
        sp.edit().remove("vip").apply();
    }

    /** The avatar file name saved for an account name. */
    public String getAvator(String userName) {
        // Keys are per account name, so the user abc uses avator_abc, and a null name gives
        // avator_null.
        return sp.getString("avator_" + userName, null);
    }

    public void saveAvator(String userName, String avatorName) {
        sp.edit().putString("avator_" + userName, avatorName).apply();
    }

    /** Uses of a product not yet reported to the server. */
    public int getLocalUse(int serialNo) {
        // A product with no stored count reads as 0.
        return sp.getInt("local_use_" + serialNo, 0);
    }

    public void saveLocalUse(int serialNo) {
        // Adds exactly one per call, so a stored 2 becomes 3.
        sp.edit().putInt("local_use_" + serialNo, getLocalUse(serialNo) + 1).apply();
    }

    public void resetLocalUse(int serialNo) {
        // Removes the key, so the next getLocalUse reads 0 again.
        sp.edit().remove("local_use_" + serialNo).apply();
    }
}
