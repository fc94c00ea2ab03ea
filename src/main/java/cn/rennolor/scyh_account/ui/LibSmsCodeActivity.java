/*
 * Lets a screen with a phone field get an SMSSDK code for +86 and submit it. SMSSDK answers
 * through one event handler, registered in onCreate and removed in onDestroy. A successful submit
 * passes the trimmed phone field to the subclass's onCodeVerified on the UI thread. Subclasses
 * supply the layout, may gate the code request by overriding requestCode, and can gate submission
 * with checkForm.
 */
package cn.rennolor.scyh_account.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.utils.LibUtils;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

/**
 * A screen that proves a phone number with an SMS code before its own step (onCodeVerified). Its
 * layout has et_phone, et_code, btn_get_code and btn_submit.
 */
public abstract class LibSmsCodeActivity extends LibBaseActivity {
    private EditText etPhone;
    private EditText etCode;

    private final EventHandler smsHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Moved onto the UI thread because every branch touches views or shows a toast.
            runOnUiThread(() -> {
                if (result != SMSSDK.RESULT_COMPLETE) {
                    // Any result other than complete treats data as a Throwable and shows its
                    // message.
                    ts(((Throwable) data).getMessage());
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    ts("验证码已发送");
                } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    // Reads the phone field again here, so an edit made after the code was sent
                    // changes which number onCodeVerified gets.
                    onCodeVerified(etPhone.getText().toString().trim());
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.btn_get_code).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // The format is checked before any request, so requestCode and its overrides only ever
            // get an 11-digit mobile number.
            if (!LibUtils.isMobile(phone)) {
                etPhone.setError("手机号格式不对");
                return;
            }
            requestCode(phone);
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                etCode.setError("验证码不能为空");
                return;
            }
            // An empty code is rejected before checkForm runs, and the code is sent only when the
            // form passes.
            if (checkForm()) {
                SMSSDK.submitVerificationCode("86", etPhone.getText().toString().trim(), code);
            }
        });
        // Registered after the views are bound, because the handler reads etPhone.
        SMSSDK.registerEventHandler(smsHandler);
    }

    @Override
    protected void onDestroy() {
        SMSSDK.unregisterEventHandler(smsHandler);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    /**
     * The default sends the code straight away; an override can check first and then call this.
     */
    protected void requestCode(String phone) {
        SMSSDK.getVerificationCode("86", phone);
    }

    /** The screen's own fields, checked before the code is submitted. */
    protected boolean checkForm() {
        return true;
    }

    protected abstract void onCodeVerified(String phone);

    @Override
    public Activity getInstance() {
        return this;
    }
}
