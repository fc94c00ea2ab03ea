package cn.rennolor.scyh_account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.LibAppManager;

/**
 * Registers a phone number, proved by an SMS code, with a password. Ends with result 22 and the
 * number as "account".
 */
public class LibRegister extends LibSmsCodeActivity {
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etPassword = findViewById(R.id.et_password);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lib_page_register;
    }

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
    protected boolean checkForm() {
        if (etPassword.getText().toString().trim().length() < 6) {
            etPassword.setError("密码不能少于6位");
            return false;
        }
        return true;
    }

    @Override
    protected void onCodeVerified(String phone) {
        new NetTrafficImpl(this).register(new NetTrafficImpl.ITrafficCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ts("注册成功");
                Intent data = new Intent();
                data.putExtra("account", phone);
                setResult(22, data);
                LibAppManager.getAppManager().finishActivity(LibRegister.this);
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        }, phone, etPassword.getText().toString().trim());
    }
}
