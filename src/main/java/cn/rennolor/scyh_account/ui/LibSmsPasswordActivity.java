package cn.rennolor.scyh_account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.LibAppManager;

/**
 * A screen that sets a password (at least 6 characters) for a phone number proved by an SMS code:
 * register and reset password, both on lib_page_register.
 */
public abstract class LibSmsPasswordActivity extends LibSmsCodeActivity {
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
        if (password().length() < 6) {
            etPassword.setError("密码不能少于6位");
            return false;
        }
        return true;
    }

    protected String password() {
        return etPassword.getText().toString().trim();
    }

    /** On success: the toast, then the screen ends with resultCode and the phone under key. */
    protected NetTrafficImpl.ITrafficCallback<Boolean> finishWith(String toast, String key, int resultCode, String phone) {
        return new NetTrafficImpl.ITrafficCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ts(toast);
                Intent data = new Intent();
                data.putExtra(key, phone);
                setResult(resultCode, data);
                LibAppManager.getAppManager().finishActivity(LibSmsPasswordActivity.this);
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        };
    }
}
