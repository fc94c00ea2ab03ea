/*
 * Lets the logged-in account edit its nickname and signature. On create it reads the current
 * account from ScyhAccountLib and closes itself if there is none. Otherwise it fills both fields
 * from that account. The submit button checks the nickname and sends the id with the trimmed name
 * and signature through NetTrafficImpl.modifyNikenameSign. Only a true result updates the cached
 * account, returns result 202002 and closes the screen.
 */
package cn.rennolor.scyh_account.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.LibAppManager;
import cn.rennolor.scyh_account.utils.LibUtils;

public class LibAccountModify extends LibBaseActivity implements View.OnClickListener {
    private AccountModel user;
    private EditText et_name;
    private EditText et_sign;
    private Button btnsubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_page_user_modify);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Without a logged-in account there is nothing to edit, so the screen toasts "no user
        // info", finishes and returns before any view is looked up.
        user = ScyhAccountLib.getInstance().getLoingAccount();
        if (user == null) {
            LibUtils.toast(getInstance(), "没有用户信息");
            LibAppManager.getAppManager().finishActivity(this);
            return;
        }
        et_name = findViewById(R.id.act_name);
        et_sign = findViewById(R.id.act_sign);
        et_name.setText(user.getNickname());
        // The signature is filled in only when it is non-empty, so an account without one leaves
        // the field as the layout defines it.
        if(!TextUtils.isEmpty(user.getSign()))
        {
            et_sign.setText(user.getSign());
        }
        btnsubmit = findViewById(R.id.email_sign_in_button);
        btnsubmit.setOnClickListener(this);
    }

    @Override
    public Activity getInstance() {
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen through LibAppManager; super still runs
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            LibAppManager.getAppManager().finishActivity(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.email_sign_in_button)
        {
            // Only a nickname field with no text at all is rejected, with a "nickname cannot be
            // empty" toast; the signature may be empty.
            if(TextUtils.isEmpty(et_name.getText()))
            {
                ts("昵称不能为空");
                return;
            }
            // Both values are trimmed and captured here, and the callback reuses them to update
            // the cached account.
            String name=et_name.getText().toString().trim();
            String sign=et_sign.getText().toString().trim();
            new NetTrafficImpl(getInstance()).modifyNikenameSign(new NetTrafficImpl.ITrafficCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    // A false result does nothing: no toast, and the screen stays open.
                    if(success)
                    {
                        ts("更新成功");
                        // The result code is set before finishing, so the caller receives it and
                        // can tell the profile changed.
                        setResult(202002);
                        // The local account copy is updated key by key with the same trimmed
                        // values that were sent, so it matches the server without another fetch.
                        ScyhAccountLib.getInstance().refreshAccount("nickname",name);
                        ScyhAccountLib.getInstance().refreshAccount("sign",sign);

                        LibAppManager.getAppManager().finishActivity(getInstance());
                    }
                }

                @Override
                public void onFailure(String message) {
                   // Failure only shows the message; the fields keep their text so the user can
                   // retry.
                   LibUtils.toast(getInstance(),message);
                }
            },user.getId(),name,sign);
        }
    }
}
