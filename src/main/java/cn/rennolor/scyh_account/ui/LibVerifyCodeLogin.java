/*
 * Once SMS verification succeeds, logs in with the phone number alone and stores the returned
 * account and its VIP state in ScyhAccountLib. It then finishes with result 2020003 and
 * login_success set to true. A failed login shows the server's message and keeps the screen open.
 */
package cn.rennolor.scyh_account.ui;

import android.content.Intent;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.model.account.Pojo_AccountResponse;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.LibAppManager;

/**
 * Logs in with a phone number proved by an SMS code. Ends like LibLogin: result 2020003 with
 * "login_success".
 */
public class LibVerifyCodeLogin extends LibSmsCodeActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.lib_page_verify_code;
    }

    @Override
    protected void onCodeVerified(String phone) {
        new NetTrafficImpl(this).loginVerifyCode(new NetTrafficImpl.ITrafficCallback<Pojo_AccountResponse>() {
            @Override
            public void onSuccess(Pojo_AccountResponse model) {
                // The account and the VIP state are both saved before the result is set, so the
                // caller finds them on return.
                ScyhAccountLib.getInstance().saveLoginAccount(new AccountModel(model));
                ScyhAccountLib.getInstance().saveVip(model.getVip());
                // Reuses the launching intent as the result data, so its original extras come back
                // along with login_success.
                Intent i = getIntent();
                i.putExtra("login_success", true);
                setResult(2020003, i);
                LibAppManager.getAppManager().finishActivity(LibVerifyCodeLogin.this);
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        }, phone);
    }
}
