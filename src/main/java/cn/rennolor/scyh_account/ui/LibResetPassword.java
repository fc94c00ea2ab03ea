package cn.rennolor.scyh_account.ui;

import cn.rennolor.scyh_account.net.NetTrafficImpl;

/**
 * Sets a new password for a phone number proved by an SMS code. Ends with result 19 and the
 * number as "reset_account".
 */
public class LibResetPassword extends LibSmsPasswordActivity {

    @Override
    protected void onCodeVerified(String phone) {
        new NetTrafficImpl(this).resetPassword(finishWith("密码已重置", "reset_account", 19, phone), phone, password());
    }
}
