package cn.rennolor.scyh_account.ui;

import cn.rennolor.scyh_account.net.NetTrafficImpl;

/**
 * Registers a phone number, proved by an SMS code, with a password. Ends with result 22 and the
 * number as "account".
 */
public class LibRegister extends LibSmsPasswordActivity {

    @Override
    protected void requestCode(String phone) {
        // a number that already has an account gets the server's message instead of a code
        new NetTrafficImpl(this).userCheck(new NetTrafficImpl.ITrafficCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LibRegister.super.requestCode(phone);
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        }, phone);
    }

    @Override
    protected void onCodeVerified(String phone) {
        new NetTrafficImpl(this).register(finishWith("注册成功", "account", 22, phone), phone, password());
    }
}
