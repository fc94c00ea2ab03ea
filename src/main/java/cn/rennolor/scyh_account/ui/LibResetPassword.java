package cn.rennolor.scyh_account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.LibAppManager;

/**
 * Sets a new password for a phone number proved by an SMS code. Ends with result 19 and the
 * number as "reset_account".
 */
public class LibResetPassword extends LibSmsCodeActivity {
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
    protected boolean checkForm() {
        if (etPassword.getText().toString().trim().length() < 6) {
            etPassword.setError("密码不能少于6位");
            return false;
        }
        return true;
    }

    @Override
    protected void onCodeVerified(String phone) {
        new NetTrafficImpl(this).resetPassword(new NetTrafficImpl.ITrafficCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ts("密码已重置");
                Intent data = new Intent();
                data.putExtra("reset_account", phone);
                setResult(19, data);
                LibAppManager.getAppManager().finishActivity(LibResetPassword.this);
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        }, phone, etPassword.getText().toString().trim());
    }
}
