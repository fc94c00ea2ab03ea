/*
 * Keeps one process-wide instance that tracks the logged-in account, the app record and the VIP
 * status, holding each in a field backed by LibSpCache so the lazy getters fall back to stored
 * copies. initLib must run before getInstance, which throws otherwise. Login and user-center
 * screens open through startActivityForResult, and the host activity passes their results on to
 * onLoginCallback or onUserCenterCallback. VIP checks ask NetTrafficImpl when online and otherwise
 * fall back to the cached VIP's expiry date, or to its remaining quota compared with uses counted
 * locally. vipRefresh reports each use and keeps a local count when reporting fails, and post
 * sends a wrapped JSON body asynchronously through NetExecutorService.
 */
package cn.rennolor.scyh_account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.model.app.Pojo_AppModel;
import cn.rennolor.scyh_account.model.sms.SMSModel;
import cn.rennolor.scyh_account.model.vip.VipLimitsModel;
import cn.rennolor.scyh_account.model.vip.VipResponseModel;
import cn.rennolor.scyh_account.net.NetExecutorService;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.ui.LibAutoLogin;
import cn.rennolor.scyh_account.ui.LibUserCenterMain;
import cn.rennolor.scyh_account.utils.LibSpCache;
import cn.rennolor.scyh_account.utils.LibUtils;
import cn.rennolor.scyh_account.utils.TimeUtils;
import cn.rennolor.scyh_account.utils.VipCheckPpView;
import cn.newmoneyfun.security.URLUtil;
import cn.newmoneyfun.traffic.client.NetTrafficClient4Android;
import cn.newmoneyfun.traffic.client.ResponseModelClient;
import cn.newmoneyfun.traffic.common.PsMap;
import cn.newmoneyfun.traffic.common.RequestModel;
import cn.newmoneyfun.traffic.common.ResponseHeadClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wildma.pictureselector.FileUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;

/**
 * The constructor is private, so instances come only from initLib; each call to initLib replaces
 * the shared instance and drops every in-memory cache below.
 */
public class ScyhAccountLib {

    /**
     * Cached id of the logged-in account, filled lazily by getLoginAccountId, set by
     * saveLoginAccount and cleared by clearLogin. The VIP checks pass this field directly rather
     * than calling getLoginAccountId, so they send whatever value it holds at that moment.
     */
    private String login_account_id;
    private Context context;
    private final String appId;
    protected static ScyhAccountLib instance;
    /**
     * In-memory account; null until saveLoginAccount, setLoingAccount or a successful read in
     * getLoingAccount sets it.
     */
    private AccountModel loingAccount;
    private Pojo_AppModel app;
    private VipResponseModel vip;
    private SMSModel smsConfig;
    /**
     * Static so getPortraitPathStart can build paths without an instance; initLib fills it from
     * the account_server string resource.
     */
    private static String accountServer;
    public String getAppId() {
        return appId;
    }

    private ScyhAccountLib(Context context,String appId) {
        this.context = context;
        this.appId = appId;
        // Makes sure an "avator" folder exists under the app's internal files directory.
        FileUtils.createOrExistsDir(context.getFilesDir() + File.separator + "avator");
    }

    /**
     * The server base is set before the instance is created; both this and getInstance lock on the
     * class, so getInstance cannot run while this is halfway done.
     */
    public static synchronized void initLib(Context context,String appId) {
        accountServer = context.getString(R.string.account_server);
        instance = new ScyhAccountLib(context,appId);
    }

    /**
     * Throws a RuntimeException rather than returning null when initLib has not run or was given a
     * null appId.
     */
    public static synchronized ScyhAccountLib getInstance() {
        if(instance==null){
            throw new RuntimeException("The module scyh_account is not initialized");
        }
        if(instance.appId==null){
            throw new RuntimeException("The appId is null,need init again");
        }
        return instance;
    }

    /**
     * Writes through to storage; unlike saveVip, a null app is also handed to the cache.
     */
    public void saveApp(Pojo_AppModel app){
        this.app=app;
        LibSpCache.getInstance(context).saveApp(app);
    }


    /**
     * A null vip clears only the in-memory copy and leaves the stored one, so the next getVip
     * reloads it from LibSpCache.
     */
    public void saveVip(VipResponseModel vip) {
        this.vip = vip;
        if(vip!=null){
            LibSpCache.getInstance(context).saveVip(vip);
        }
    }

    /**
     * The first call after init reads the stored app; if the store has none, app stays null and
     * later calls try the store again.
     */
    public Pojo_AppModel getApp(){
        if(app!=null){
            return app;
        }
        app=LibSpCache.getInstance(context).getApp();
        return app;
    }
    public VipResponseModel getVip() {
        if(vip==null){
            vip = LibSpCache.getInstance(context).getVip();
        }
        return vip;
    }

    /**
     * smsConfig lives only in memory; it is not persisted and is lost when initLib replaces the
     * instance.
     */
    public SMSModel getSmsConfig() {
        return smsConfig;
    }

    public void setSmsConfig(SMSModel smsConfig) {
        this.smsConfig = smsConfig;
    }

    /**
     * Returns the cached id or derives it from getLoingAccount; when no account can be loaded the
     * field is returned as it is (null or empty), and "" only when an exception escapes.
     */
    public String getLoginAccountId(){
        try{
            if(TextUtils.isEmpty(login_account_id)){
                AccountModel accountModel = getLoingAccount();
                if(accountModel!=null){
                    login_account_id = accountModel.getId();
                }
            }
            return login_account_id;
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 对调用者隐藏了头像地址开始部分
     */
    public static String getPortraitPathStart(){
        // The resource value is joined directly in front of the fixed portrait path, so callers
        // append only the file name.
        return accountServer + "/data/often_apps/sc_account_lib/portrait/";
    }

    /**
     * Updates the in-memory account and id and stores both the whole account as JSON and its id
     * separately; a null accountModel throws NullPointerException at getId.
     */
    public void saveLoginAccount(AccountModel accountModel){
        //save to cache
        this.loingAccount = accountModel;
        this.login_account_id = accountModel.getId();
        LibSpCache.getInstance(context).putLoginAccount(JSON.toJSONString(loingAccount));
        LibSpCache.getInstance(context).setLoginAccountId(accountModel.getId());
    }

    /**
     * Only the first call parses the stored JSON, and later calls return the field. An empty or
     * missing store raises "no local user", which the catch turns into null, as it does a parse
     * failure, so callers see either an account or null.
     */
    public AccountModel getLoingAccount() {
        try{
            if(loingAccount==null){
                //read from cofig store
                String json = LibSpCache.getInstance(context).getLoginAccount();
                if(json!=null && !json.isEmpty()){
                    loingAccount = JSON.parseObject(json, AccountModel.class);
                }else{
                    throw new RuntimeException("no local user");
                }
                return loingAccount;
            }
        }catch(Exception ex){
            return null;
        }
        return loingAccount;
    }

    /**
     * Sets the named field on the in-memory account by reflection and persists it only if a field
     * matched and was set. Only fields declared on the account's own class are searched, not
     * inherited ones. A null in-memory account (stored but not yet loaded) or an unknown name does
     * nothing, and a value of the wrong type throws IllegalArgumentException, which this catch
     * does not handle.
     */
    public void refreshAccount(String fieldName,Object fieldValue){
        if(TextUtils.isEmpty(fieldName)){
            return;
        }
        boolean ret = false;
        if(this.loingAccount!=null){
            Field[] fields = this.loingAccount.getClass().getDeclaredFields();
            if(fields.length>0){
                for (Field field : fields) {
                    field.setAccessible(true);
                    if(field.getName().equals(fieldName)){
                        try{
                            field.set(this.loingAccount,fieldValue);
                            ret = true;
                        }catch(IllegalAccessException ex){
                            ex.printStackTrace();
                        }
                    }
                }
            }
            //判断是否修改成功,记录到本地
            if(ret){
                this.saveLoginAccount(this.loingAccount);
            }
        }
    }

    //the base：vip class info is included,including local save
    public void offlineLogin(){
        // Each getter reads storage only when its field is null, so this loads both into memory
        // for later use without the network.
        loingAccount = getLoingAccount();
        vip = getVip();
    }

    /**
     * The result arrives in the activity's onActivityResult with this requestCode, which should
     * then be handed to onLoginCallback.
     */
    public void login(Activity act,int requestCode){
        Intent loginIntent = new Intent(act, LibAutoLogin.class);
        act.startActivityForResult(loginIntent,requestCode);
    }

    public boolean isLogin(){
        // True only when an account can be loaded and its id is non-empty; the first
        // getLoginAccountId call caches the id, so the second one reads the field.
        return getLoingAccount()!=null && getLoginAccountId()!=null && !getLoginAccountId().isEmpty();
    }

    /**
     * When not logged in, the login screen opens with the same requestCode, so the caller's result
     * handler must expect both screens' result codes.
     */
    public void userCenter(Activity act,int requestCode){
        if(isLogin()){
            Intent userCenter = new Intent(act, LibUserCenterMain.class);
            act.startActivityForResult(userCenter, requestCode);
        }else{
            login(act,requestCode);
        }
    }

    // 已登录时打开用户中心以开通vip
    private void toOpenVip(Activity activity){
        if(getLoingAccount()!=null && getLoginAccountId()!=null && !getLoginAccountId().isEmpty()){
            Intent userCenter = new Intent(activity, LibUserCenterMain.class);
            activity.startActivity(userCenter);
        }
    }

    /**
     * validate a vip
     * app needn't vip                true
     * net is valid                   true if the server reports vip
     * net has error                  true if the local vip is within its valid day
     */
    public boolean validVip(Activity activity) {
        //app do not check vip
        if (getApp().getVip_support_() == 0) {
            return true;
        }
        // When online, this overload of vipCheck returns the model directly and so blocks the
        // calling thread; a null reply falls through to the stored expiry check.
        if(LibUtils.isConnected(activity)){
            NetTrafficImpl impl = new NetTrafficImpl(activity);
            VipResponseModel vipModel = impl.vipCheck(login_account_id, appId );
            if (vipModel != null) {
                return  vipModel.getVip() == 1 ;
            }
        }
        //仅仅是在网络出错的时候才进行相关的校验
        return validVipByDay(getVip());
    }


    /**
     * On a successful request only the server's vip flag decides; vip_support_ is checked only on
     * failure or when offline, where free apps pass and otherwise the cached expiry date must lie
     * in the future. Every other outcome shows the guide popup instead of calling back.
     */
    public void vipCheck(IVipCheckCallback vipCallback,
                         Activity activity){
        if(LibUtils.isConnected(activity)){
            NetTrafficImpl impl = new NetTrafficImpl(activity);
            impl.vipCheck(new NetTrafficImpl.ITrafficCallback<VipResponseModel>() {
                @Override
                public void onSuccess(VipResponseModel stringResponseEntity) {
                    if(stringResponseEntity.getVip()==1){
                        vipCallback.onValidVip();
                    }else{
                        showVioGuidScreen(activity);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // 如果APP支持免费
                    if (getApp().getVip_support_() == 0) {
                        vipCallback.onValidVip();
                        return;
                    }
                    // 检查是否有开通的vip
                    VipResponseModel model = getVip();
                    if(validVipByDay(model)){
                        if(vipCallback!=null){
                            vipCallback.onValidVip();
                            return;
                        }
                    }
                    showVioGuidScreen(activity);
                }
            }, login_account_id, appId );
        }else{
            if (getApp().getVip_support_() == 0) {
                vipCallback.onValidVip();
                return;
            }
            if(validVipByDay(getVip())){
                if(vipCallback!=null){
                    vipCallback.onValidVip();
                    return;
                }
            }
            showVioGuidScreen(activity);
        }
    }

    /**
     * Valid only when the vip flag is 1 and limit parses to a date strictly after now; a limit
     * that parses to yesterday, or one that does not parse at all, gives false.
     */
    private boolean validVipByDay(VipResponseModel model){
        if(model!=null && model.getVip()==1 && !TextUtils.isEmpty(model.getLimit())){
            Date date = TimeUtils.getDateFromString(model.getLimit());
            if(date!=null ){
                return date.after(new Date()) ;
            }
        }
        return false;
    }


    /**
     * validate a vip
     *app needn't vip                true
     * net has error            true or false
     * net is valid
     *         calculate = 1                    >limit true
     *         calculate = 0                    true
     */
    public boolean validVip(Activity activity,
                            int serialNo) {
        //app do not check vip
        if (getApp().getVip_support_() == 0) {
            return true;
        }
        // Online, a VIP model with isCaculate false passes at once; otherwise the product for
        // serialNo passes when the server's left count is above 0. Any other online result falls
        // through to the cached check.
        if(LibUtils.isConnected(activity)){
            NetTrafficImpl impl = new NetTrafficImpl(activity);
            VipResponseModel vipModel = impl.vipCheck(login_account_id, appId );
            if(vipModel!=null && vipModel.getVip()==1){
                if(!vipModel.isCaculate()){
                    return true;
                }
                VipLimitsModel vipLimitModel = (VipLimitsModel) vipModel.getProducts().get(serialNo);
                if (vipLimitModel!=null &&  vipLimitModel.getLeft()>0) {
                    return  true;
                }
            }
        }
        // The cached quota must exceed the uses counted locally but not yet reported: with left 5
        // and 5 local uses it fails, with 4 it passes.
        VipResponseModel vipModel = getVip();
        if (vipModel != null && vipModel.getVip() == 1) {
            if(!vipModel.isCaculate()){
                return true;
            }
            VipLimitsModel vipLimitModel = (VipLimitsModel) vipModel.getProducts().get(serialNo);
            if (vipLimitModel!=null &&  vipLimitModel.getLeft()>LibSpCache.getInstance(context).getLocalUse(serialNo) ) {
                return  true;
            }
        }
        return false;
    }


    public void vipCheck(IVipCheckCallback vipCallback,
                         Activity activity,
                         int serialNo){
        if(LibUtils.isConnected(activity)){
            NetTrafficImpl impl = new NetTrafficImpl(activity);
            impl.vipCheck(new NetTrafficImpl.ITrafficCallback<VipResponseModel>() {
                @Override
                public void onSuccess(VipResponseModel model) {
                    boolean valid = false;
                    // On success, it passes only with vip flag 1, isCaculate true and the
                    // product's left count above 0; anything else shows the popup.
                    if(model.getVip()==1 && model.isCaculate()){
                        VipLimitsModel vipLimitModel = (VipLimitsModel) model.getProducts().get(serialNo);
                        if (vipLimitModel.getLeft()>0) {
                            valid = true;
                        }
                    }
                   if(valid){
                        vipCallback.onValidVip();
                   }else{
                       showVioGuidScreen(activity);
                   }
                }

                @Override
                public void onFailure(String message) {
                    // 如果APP支持免费
                    if (getApp().getVip_support_() == 0) {
                        vipCallback.onValidVip();
                        return;
                    }
                    // 检查是否有开通的vip
                    VipResponseModel vipModel = getVip();
                    // On failure, after the free-app check, the cached model needs vip flag 1,
                    // isCaculate true and a left count above the local use count.
                    boolean valid = false;
                    if(vipModel!=null && vipModel.getVip()==1 ) {
                        if(vipModel.isCaculate()){
                            VipLimitsModel vipLimitModel = (VipLimitsModel) vipModel.getProducts().get(serialNo);
                            if (vipLimitModel!=null &&  vipLimitModel.getLeft()> LibSpCache.getInstance(context).getLocalUse(serialNo) ) {
                                valid = true;
                            }
                        }
                    }
                    if(valid){
                        if(vipCallback!=null){
                            vipCallback.onValidVip();
                        }
                    }else{
                        showVioGuidScreen(activity);
                    }
                }
            }, login_account_id, appId );
        }else{
            // 如果APP支持免费
            if (getApp().getVip_support_() == 0) {
                vipCallback.onValidVip();
                return;
            }
            // 检查是否有开通的vip
            VipResponseModel vipModel = getVip();
            // Offline follows the same rules as onFailure above.
            if(vipModel!=null && vipModel.getVip()==1 ){
                if(vipModel.isCaculate()){
                    VipLimitsModel vipLimitModel = (VipLimitsModel) vipModel.getProducts().get(serialNo);
                    if (vipLimitModel!=null &&  vipLimitModel.getLeft()>LibSpCache.getInstance(context).getLocalUse(serialNo) ) {
                        if(vipCallback!=null){
                            vipCallback.onValidVip();
                        }
                        return;
                    }
                }
            }
            showVioGuidScreen(activity);
        }
    }

    /**
     * 显示没有vip引导界面
     * @param activity
     */
    public void showVioGuidScreen(final Activity activity){
        // The listener acts only on btn_pay_vip, opening the user center through toOpenVip. The
        // message tells the user the request failed because they are not a member, their
        // membership has expired or their quota is used up.
        VipCheckPpView vipCheckPpView = new VipCheckPpView(activity,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(v.getId() == R.id.btn_pay_vip){
                    toOpenVip(activity);
                }
            }
        },"请求失败,当前不是会员或会员过期或者使用量已不足,请重新开通购买后再试,谢谢...");
        vipCheckPpView.showPopup();
    }

    /**
     * 上报一次使用量,失败或离线时记录到本地
     */
    public void vipRefresh(final Activity activity,
                        final int serialNo) {
        // Connectivity is checked with the library context, while NetTrafficImpl gets the
        // activity.
        if(LibUtils.isConnected(context)){
            // Sends the unreported count plus this use: with 2 earlier unreported uses it sends 3.
            // A true reply resets the local count; a false reply, a failure or being offline
            // records this use with saveLocalUse.
            int unReporedCount = LibSpCache.getInstance(context).getLocalUse(serialNo);
            NetTrafficImpl impl = new NetTrafficImpl(activity);
            impl.vipRefresh(new NetTrafficImpl.ITrafficCallback<Boolean>() {

                @Override
                public void onSuccess(Boolean b) {
                    if(b){
                        LibSpCache.getInstance(context).resetLocalUse(serialNo);
                    }else{
                        LibSpCache.getInstance(context).saveLocalUse(serialNo);
                    }
                }

                @Override
                public void onFailure(String message) {
                    LibSpCache.getInstance(context).saveLocalUse(serialNo);
                }
            },getLoginAccountId(), appId, serialNo, unReporedCount+1);
        }else{
            LibSpCache.getInstance(context).saveLocalUse(serialNo);
        }
    }

    /**
     * Reacts only when requestCode matches. Result 2020003 calls success only if data carries
     * login_success true, and calls neither callback otherwise; any other result code calls
     * failed.
     */
    public void onLoginCallback(ILoginCallback callback,int expectRequestCode ,int requestCode, int resultCode, Intent data) {
        if (requestCode == expectRequestCode) {
            if (resultCode == 2020003) {
                if (data != null) {
                    boolean loginSuccess = data.getBooleanExtra("login_success", false);
                    if (loginSuccess) {
                        if(callback!=null){
                            callback.success();
                        }
                    }
                }
            }
            else {
                if(callback!=null){
                    callback.failed();
                }
            }
        }
    }

    /**
     * 2020001 maps to onLogout and 2020004 to onUnregister; other codes and a null callback are
     * ignored, and data is not read.
     */
    public void onUserCenterCallback(IUserCenterCallback callback,int expectRequestCode ,int requestCode, int resultCode, Intent data) {
        if (requestCode == expectRequestCode) {
            if(resultCode== 2020001 && callback!=null){
                callback.onLogout();
            }
            if(resultCode== 2020004 && callback!=null){
                callback.onUnregister();
            }
        }
    }

    /**
     * Defaults to cookies off and a timeout of 12, passed to NetExecutorService.getInstance, which
     * sets the unit.
     */
    public void post(String module, String uri, JSONObject body, NetTrafficImpl.ITrafficCallback<String> callback) throws Exception{
        post(false,12,module,uri,body,callback);
    }

    public void post(Boolean enableCookie,int timeOuts,String module, String uri, JSONObject body, NetTrafficImpl.ITrafficCallback<String> callback) throws Exception{
        // Wraps uri and the body's JSON text with the embedded string and an empty PsMap; a null
        // body throws NullPointerException before any request is made.
        RequestModel requestModel = NetTrafficClient4Android.buildByDES(uri,body.toJSONString(),
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCiTXJSNgdjXjQ5U/p2g//etNQ7izg6rAgvoQ8XilhvxGoSZi55Usb1f+VIlbtVavKUNd3m19ZBjwU8HLHxKIuML5Ci07b420TFY69AaJEq6VFTGKBa/FSK7hZh9Sjmrl6LzSHZberuBxtO24Mt2XoAM275XNAo4kqun8zbkHg6sQIDAQAB",
                new PsMap());
        //USRURL请求必须使用URLEncoder编码
        String params = URLUtil.encode(JSON.toJSONString(requestModel), "UTF-8");
        NetExecutorService.getInstance( timeOuts, enableCookie ).requestPostAsync(
                context,
                new NetExecutorService.IHttpRequestCallback(){
                    @Override
                    public void onNetCallback(String response) {
                        try{
                            // The reply is analysed against this request's head timestamp, using
                            // the same embedded string that built the request.
                            ResponseModelClient responseModel = NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), response,
                                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCiTXJSNgdjXjQ5U/p2g//etNQ7izg6rAgvoQ8XilhvxGoSZi55Usb1f+VIlbtVavKUNd3m19ZBjwU8HLHxKIuML5Ci07b420TFY69AaJEq6VFTGKBa/FSK7hZh9Sjmrl6LzSHZberuBxtO24Mt2XoAM275XNAo4kqun8zbkHg6sQIDAQAB");
                            ResponseHeadClient h = responseModel.getHead();
                            // A failed head and a parse exception (code -1) both go through
                            // onException, so callback.onFailure receives only the message and the
                            // code is dropped.
                            if (h.isSuccess()) {
                                callback.onSuccess(responseModel.getBody());
                            }else{
                                onException(h.getCode(),h.getMessage());
                            }
                        }catch(Exception ex){
                            onException(-1,ex.getMessage());
                        }
                    }

                    @Override
                    public void onException(int code, String message) {
                        callback.onFailure(message);
                    }
                },
                module,
                params);
    }



    /**
     * Called from onLoginCallback with the login screen's outcome.
     */
    public interface ILoginCallback {
        void success();
        void failed();
    }

    /**
     * Called from onUserCenterCallback for the user center's result codes.
     */
    public interface IUserCenterCallback {
        void onUnregister();
        void onLogout();
    }

    /**
     * Called only when a check passes; when it fails the popup is shown instead and no callback
     * runs.
     */
    public interface IVipCheckCallback {
        void onValidVip();
    }

    public void setLoingAccount(AccountModel loingAccount) {
        // Sets memory only: the stored JSON and login_account_id stay as they were, so
        // getLoginAccountId may still return an earlier id.
        this.loingAccount = loingAccount;
    }

    /** Ends the session (logout, unregister): the account, its id, token, auto login and VIP, kept or saved. */
    public void clearLogin() {
        this.loingAccount = null;
        this.login_account_id = null;
        this.vip = null;
        LibSpCache sp = LibSpCache.getInstance(context);
        // Storing "" makes getLoingAccount's empty check return null on the next read; app and
        // smsConfig are left as they are.
        sp.putLoginAccount("");
        sp.setLoginAccountId("");
        sp.removeToken();
        sp.setAutoLogin(false);
        sp.removeVip();
    }
}
