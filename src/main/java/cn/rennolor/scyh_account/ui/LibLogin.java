/*
 * Password login screen for a mobile-number account. On create it fills in the remembered account
 * and password and shows that account's cached avatar. It links to the register, reset-password
 * and verify-code login screens, and fetches the app config, which sets the offline-login days and
 * the SMS SDK keys or closes the screen on error. attemptLogin checks the form and calls login. A
 * successful login saves the account, VIP data and credentials, sets or clears the offline token,
 * starts an avatar download and finishes with result 2020003. Results from the child screens
 * either fill in the account field or are passed on as a finished login.
 */
package cn.rennolor.scyh_account.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.model.account.Pojo_AccountResponse;
import cn.rennolor.scyh_account.model.app.Pojo_AppModel;
import cn.rennolor.scyh_account.model.sms.SMSModel;
import cn.rennolor.scyh_account.net.AvatorGetter;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.DialogUtil;
import cn.rennolor.scyh_account.utils.LibAppManager;
import cn.rennolor.scyh_account.utils.LibSpCache;
import cn.rennolor.scyh_account.utils.LibUtils;
import cn.rennolor.scyh_account.utils.MaterialCheckBox;
import cn.rennolor.scyh_account.utils.TimeUtils;

import com.alibaba.fastjson.JSON;
import com.itheima.roundedimageview.RoundedImageView;
import com.mob.MobSDK;

import java.io.File;
import java.util.Date;

public class LibLogin extends LibBaseActivity {
    // UI references.
    private RoundedImageView mRoundedView;
    private AutoCompleteTextView mAccountView;
    private EditText mPasswordView;
    private MaterialCheckBox cbAutoLogin;
    private LinearLayout mRootLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_page_login);
        mRoundedView = findViewById(R.id.login_rounded_view);
        mAccountView = findViewById(R.id.email);
        cbAutoLogin = findViewById(R.id.xcb_auto_login);
        // The last saved username is shown again, along with any avatar cached for it.
        final String userName=LibSpCache.getInstance(this).getUserName();
        if(!TextUtils.isEmpty(userName)) {
            mAccountView.setText(userName);
            initHDPortrait(userName);
        }
        mAccountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//关键代码
                // Eleven characters is taken as a complete mobile number, so only then is a cached
                // avatar looked up; at 10 or 12 characters the default icon is shown.
                if(s.toString().length()==11) {
                    //加载该账户的本地头像
                    initHDPortrait(s.toString());
                }else {
                    mRoundedView.setImageDrawable(ContextCompat.getDrawable(LibLogin.this, R.drawable.libic_launcher_big));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mPasswordView = findViewById(R.id.password);
        // The saved password is filled in too, so a returning user can sign in with one tap.
        mPasswordView.setText(LibSpCache.getInstance(this).getUserPass());
        Button mSignInButton = findViewById(R.id.email_sign_in_button);
        mSignInButton.setOnClickListener(view -> attemptLogin());
        mRootLayout = findViewById(R.id.ly_login_rootview);
        // Touching the background moves focus to the root layout, away from the text fields;
        // returning false lets the touch carry on to other handlers.
        mRootLayout.setOnTouchListener((v, event) -> {
            mRootLayout.setFocusable(true);
            mRootLayout.setFocusableInTouchMode(true);
            mRootLayout.requestFocus();
            return false;
        });
        findViewById(R.id.tv_user_regist).setOnClickListener(view -> toRegist());
        findViewById(R.id.tv_forget_pwd).setOnClickListener(view -> toResetPwd());
        findViewById(R.id.tv_login_verifycode).setOnClickListener(view -> toLoginByVerifyCode());

        //是否自动登陆
        if(LibSpCache.getInstance(getInstance()).isAutoLogin()){
            cbAutoLogin.setChecked(true);
        }
        /*
            检测APP参数
         */
        new NetTrafficImpl(getInstance()).app(new NetTrafficImpl.ITrafficCallback<Pojo_AppModel>() {
            @Override
            public void onSuccess(Pojo_AppModel app) {
                // Status 1 marks the app as unusable and is routed through onFailure, so it gets
                // the same closing dialog as a network error.
                if (app.getStatus_() == 1) {
                    onFailure("App出错,暂不能使用,请稍候再试");
                }else {
                    ScyhAccountLib.getInstance().saveApp(app);
                    // login() reads this value when storing the token; until this response arrives
                    // it keeps its initial 0.
                    offline_login_day=app.getOffline_login_();
                    if(!TextUtils.isEmpty(app.getJson_mob_())){
                        //解析短信配置
                        try {
                            // Parse errors from fastjson are caught below and shown with their
                            // message; a null result gets its own toast.
                            SMSModel smsModel= JSON.parseObject(app.getJson_mob_(),SMSModel.class);
                            if(smsModel!=null) {
                                ScyhAccountLib.getInstance().setSmsConfig(smsModel);
                                // The SMS config is saved even without keys, but MobSDK is set up
                                // only when both the key and the secret are non-empty.
                                if (!TextUtils.isEmpty(smsModel.getApp_key_()) && !TextUtils.isEmpty(smsModel.getApp_secret_())) {
                                    MobSDK.init(getInstance(), smsModel.getApp_key_(), smsModel.getApp_secret_());
                                }
                            }else {
                                ts("短信配置文件解析失败");
                            }
                       }catch (Exception e){
                            ts("解析短信配置文件出错"+e.getMessage());
                        }
                    }else {
                        ts("短信接入参数为空,短信验证业务将不能正常使用.");
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                LibUtils.toast(getInstance(),message);
                // Only the dialog's positive button closes the screen; other dismissals leave it
                // open.
                DialogUtil.singleButtomDialog(getInstance(), "抱歉", message, (dialog, which) -> {
                    if(which== DialogInterface.BUTTON_POSITIVE)
                        LibAppManager.getAppManager().finishActivity(getInstance());
                });
            }
        },ScyhAccountLib.getInstance().getAppId());
    }

/**
 * Days of offline login to grant from the app config; -1 means no token is kept.
 */
private int offline_login_day=0;
    private void toRegist() {
        Intent intent=new Intent(this,LibRegister.class);
        startActivityForResult(intent,START_REGISTER_PAGE);
    }

    private void toLoginByVerifyCode() {
        Intent intent=new Intent(this,LibVerifyCodeLogin.class);
        startActivityForResult(intent,START_LOGIN_CODE);
    }

    private void toResetPwd()
    {
        Intent i=new Intent(this,LibResetPassword.class);
        startActivityForResult(i,START_RESET_PAGE);
    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid account, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    private void attemptLogin() {
        // Reset errors.
        mAccountView.setError(null);
        // Old errors are cleared first so that only the problems of this attempt are shown.
        mPasswordView.setError(null);
        // Store values at the time of the login attempt.
        String account = mAccountView.getText().toString().trim();
        String password = mPasswordView.getText().toString().trim();

        boolean cancel = false;

        // Check for a valid password.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError("密码不能为空");
            cancel = true;
        }
        // For an empty password both checks match, and this later setError leaves the "at least 6
        // characters" message showing.
        if (!isPasswordValid(password)) {
            mPasswordView.setError("密码不能少于6位");
            cancel = true;
        }
        // Check for a valid account (mobile number).
        if (TextUtils.isEmpty(account)) {
            mAccountView.setError("账户不能为空");
            cancel = true;
        } else if (!isAccountValid(account)) {
            mAccountView.setError("格式不对");
            cancel = true;
        }

        // All checks run before this point, so both fields can show errors at once and nothing is
        // sent if either fails.
        if (!cancel) {
            login(password, account);
        }
    }

    private boolean isAccountValid(String account) {
        return LibUtils.isMobile(account);
    }

    private boolean isPasswordValid(String password) {
        // Length is counted after attemptLogin trims; for example, "abc123" passes and "abc12"
        // fails.
        return password.length() >= 6;
    }

    /**
     * 如果本地有头像,设置为头像
     * @param userName
     */
    private void initHDPortrait(String userName) {
        // The cache maps an account name to an avatar file name; files live under the app files
        // dir in an "avator" folder.
        String avatorName= LibSpCache.getInstance(getInstance()).getAvator(userName);
        if(!TextUtils.isEmpty(avatorName)){
            //本地头像
            String localPath = getInstance().getFilesDir().getAbsolutePath() + File.separator + "avator" + File.separator + avatorName;
            File file = new File(localPath);
            if(file.exists())
            {
                mRoundedView.setImageBitmap(LibUtils.getLoacalBitmap(file.getAbsolutePath()));
                return;
            }
        }
        // Used when no file name is cached or the named file is not there.
        mRoundedView.setImageDrawable(ContextCompat.getDrawable(LibLogin.this, R.drawable.libic_launcher_big));
    }

    private void login(final String password, final String userName)
    {
        new NetTrafficImpl(getInstance()).login(new NetTrafficImpl.ITrafficCallback<Pojo_AccountResponse>() {
            @Override
            public void onSuccess(Pojo_AccountResponse model) {
                AccountModel user=new AccountModel(model);
                ScyhAccountLib.getInstance().saveLoginAccount(user);
                ScyhAccountLib.getInstance().saveVip(model.getVip());
                // The launching intent is reused as result data with login_success added.
                Intent i = getIntent();
                i.putExtra("login_success",true);
                setResult(2020003,i);

                // The credentials are stored after every successful login, whether or not
                // auto-login is checked, so the form is prefilled next time.
                LibSpCache.getInstance(getInstance()).setUserName(userName);
                LibSpCache.getInstance(getInstance()).setUserPass(password);
                if(!TextUtils.isEmpty(model.getPortrait_())) {
                    // The download is saved under the user's id as its file name, the same folder
                    // initHDPortrait reads from.
                    final String localPath = getInstance().getFilesDir().getAbsolutePath() + File.separator + "avator" + File.separator + user.getId();
                    final String url = ScyhAccountLib.getPortraitPathStart() + user.getAvator();
                    // AvatorGetter runs off the main thread and gets this screen's handler.
                    new Thread(new AvatorGetter(handler, localPath, url)).start();
                }
                if(cbAutoLogin.isChecked()){
                    // Example: with offline_login_day 3 the token is now plus three days; with -1
                    // any old token is removed.
                    if(offline_login_day>-1) {
                        Date token = TimeUtils.dayAddDay(new Date(), offline_login_day);
                        LibSpCache.getInstance(getInstance()).setToken(TimeUtils.getStringDateByFormat(token));
                    }else {
                        LibSpCache.getInstance(getInstance()).removeToken();
                    }
                    LibSpCache.getInstance(getInstance()).setAutoLogin(true);
                }else {
                    LibSpCache.getInstance(getInstance()).setAutoLogin(false);
                }
                // The screen finishes at once; the avatar download may finish later and still
                // reach the handler.
                LibAppManager.getAppManager().finishActivity(LibLogin.this);
            }

            @Override
            public void onFailure(String message) {
                LibUtils.toast(getInstance(),message);
            }
        },userName,password, ScyhAccountLib.getInstance().getAppId());
    }

    /**
     * On message 123 the logged-in account's name is mapped to its id, which is the name the
     * avatar file is saved under, so initHDPortrait can find it.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==123)
            {
                AccountModel user= ScyhAccountLib.getInstance().getLoingAccount();
                if(user!=null) {
                    LibSpCache.getInstance(getInstance()).saveAvator(user.getAccount(), ScyhAccountLib.getInstance().getLoginAccountId());
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case  START_LOGIN_CODE:
                // A successful verify-code login is passed on as this screen's own result, and
                // login closes too.
                if(resultCode==2020003) {
                    setResult(2020003, data);
                    LibAppManager.getAppManager().finishActivity(this);
                }
                break;
            case START_REGISTER_PAGE:
                // Registration returns 22 with the new account, which is put into the account
                // field.
                if(resultCode==22)
                {
                    mAccountView.setText(data.getStringExtra("account"));
                }
                break;
            case START_RESET_PAGE:
                // Password reset returns 19 with the reset account to fill in.
                if(resultCode==19)
                    mAccountView.setText(data.getStringExtra("reset_account"));
                break;
            default:
                break;
        }
    }
    /**
     * Request codes that onActivityResult uses to tell the three child screens apart.
     */
    private static final int START_REGISTER_PAGE = 9003;
    private static final int START_LOGIN_CODE = 8;
    private static final int START_RESET_PAGE = 9013;
    @Override
    public Activity getInstance() {
        return this;
    }

}
