/*
 * Decides at startup whether a remembered login can be reused without showing a form. When
 * auto-login is on and the app config is loaded, a stored expiry token that is still in the future
 * gives an offline login, and an optional VIP check runs. Failing that, a saved username and
 * password are sent to the login service and a new token is stored. Every other case, and a failed
 * network login, opens LibLogin, whose result is passed on. Success paths post message 33 to the
 * handler, and the handler's finishThis reports login_success with result 2020003.
 */
package cn.rennolor.scyh_account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.model.account.Pojo_AccountResponse;
import cn.rennolor.scyh_account.model.app.Pojo_AppModel;
import cn.rennolor.scyh_account.model.vip.VipResponseModel;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.LibAppManager;
import cn.rennolor.scyh_account.utils.LibSpCache;
import cn.rennolor.scyh_account.utils.LibUtils;
import cn.rennolor.scyh_account.utils.TimeUtils;

import java.util.Date;

public class LibAutoLogin extends LibBaseActivity {

    private LibSpCache spCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spCache = LibSpCache.getInstance(getInstance());
        // Both the stored auto-login flag and app config already held by ScyhAccountLib are
        // required; otherwise control drops to the LibLogin launch at the end.
        if(spCache.isAutoLogin()&& ScyhAccountLib.getInstance().getApp()!=null) {
            final Pojo_AppModel app=ScyhAccountLib.getInstance().getApp();
            // A value of -1 turns offline login off; 0 or more allows the stored token to be
            // checked.
            if(app.getOffline_login_()>-1) {
                final String token = spCache.getToken();
                // The token is a formatted expiry date, not a server credential; validToken only
                // compares it with the current time.
                if (!TextUtils.isEmpty(token) && validToken(token)) {
                    ScyhAccountLib.getInstance().offlineLogin();
                    if (LibUtils.isConnected(getInstance())) {
                        // The VIP model and any error are ignored here; both callbacks post 33, so
                        // the screen finishes once the check returns, whatever its outcome.
                        new NetTrafficImpl(getInstance()).vipCheck(new NetTrafficImpl.ITrafficCallback<VipResponseModel>() {
                            @Override
                            public void onSuccess(VipResponseModel model) {
                                handler.sendEmptyMessage(33);
                            }
                            @Override
                            public void onFailure(String message) {
                                handler.sendEmptyMessage(33);
                            }
                        }, ScyhAccountLib.getInstance().getLoginAccountId(), ScyhAccountLib.getInstance().getAppId());
                    } else {
                        // With no connection the VIP check is skipped and the offline login alone
                        // completes startup.
                        handler.sendEmptyMessage(33);
                    }
                    // Returning here keeps the password login and the LibLogin launch below from
                    // also running.
                    return;
                }
            }
            // Reached when offline login is off or the token is empty, unparsable or expired; both
            // saved values must be non-empty to try a network login.
            String userName=  spCache.getUserName();
            String userPass= spCache.getUserPass();
            if ((!userName.isEmpty()) && (!userPass.isEmpty())) {
                new NetTrafficImpl(getInstance()).login(new NetTrafficImpl.ITrafficCallback<Pojo_AccountResponse>() {
                    @Override
                    public void onSuccess(Pojo_AccountResponse model) {
                        AccountModel user=new AccountModel(model);
                        ScyhAccountLib.getInstance().saveLoginAccount(user);
                        ScyhAccountLib.getInstance().saveVip(model.getVip());
                        if(app.getOffline_login_()>-1) {
                            // The token is renewed on each successful auto-login; for example,
                            // with offline_login_ 7, the stored date is seven days from now, and
                            // validToken accepts it until then.
                            Date token = TimeUtils.dayAddDay(new Date(), app.getOffline_login_());
                            LibSpCache.getInstance(getInstance()).setToken(TimeUtils.getStringDateByFormat(token));
                        }else {
                            // When offline login is off, any old token is removed so a later start
                            // cannot use it.
                            LibSpCache.getInstance(getInstance()).removeToken();
                        }
                        handler.sendEmptyMessage(33);
                    }
                    @Override
                    public void onFailure(String message) {
                        LibUtils.toast(getInstance(),message);
                        // A failed login falls back to the form; onActivityResult then passes that
                        // screen's result on.
                        startActivityForResult(new Intent(getInstance(), LibLogin.class), REQUEST_JUMP);
                    }
                },userName,userPass,ScyhAccountLib.getInstance().getAppId());
                return;
            }
        }
        Intent intent = new Intent(this, LibLogin.class);
        startActivityForResult(intent, REQUEST_JUMP);
    }

    /**
     * Network callbacks reach finishing only through this handler, with message 33; any other
     * message code is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what== 33){
                finishThis();
            }
        }
    };

    /**
     * The launching intent is reused as result data, so the caller gets back its own extras plus
     * login_success true.
     */
    private void finishThis() {
        Intent intent = getIntent();
        intent.putExtra("login_success",true);
        setResult(2020003,intent);
        LibAppManager.getAppManager().finishActivity(this);
    }

    /**
     * Returns false for a string that TimeUtils cannot parse and for a date equal to or before
     * now, because after() is strict.
     */
    private  boolean validToken(String token) {
        Date date = TimeUtils.getDateFromString(token);
        if(date!=null){
            Date current = new Date();
            if(date.after(current))
                return true;
        }
        return false;
    }


    @Override
    public Activity getInstance() {
        return this;
    }
    private static final int REQUEST_JUMP = 2018;

    /**
     * Any result from LibLogin is passed on as 2020003 with its data, whatever its resultCode;
     * super is not called, so the base class's permission-result handling does not run for this
     * screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_JUMP) {
            setResult(2020003,data);
            LibAppManager.getAppManager().finishActivity(this);
        }
    }

}
