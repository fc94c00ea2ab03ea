/*
 * Wraps every account, app, feedback, VIP and pay operation as one encrypted POST to a single
 * server endpoint, and reports each result through a typed callback. Each operation follows the
 * same path. It puts its arguments into a JSONObject and wraps them in a RequestModel with
 * NetTrafficClient4Android.buildByDES, naming the operation with an apis constant. It then
 * URL-encodes the model's JSON and posts it asynchronously through NetExecutorService. When the
 * reply arrives, analyseResponse is given the same request head timestamp and key, and the head
 * decides between onSuccess and onFailure. The only shared state is the Activity and the endpoint
 * URL, both fixed at construction.
 */
package cn.rennolor.scyh_account.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.model.account.Pojo_AccountResponse;
import cn.rennolor.scyh_account.model.app.Pojo_AppModel;
import cn.rennolor.scyh_account.model.product.PriceInitModel;
import cn.rennolor.scyh_account.model.vip.VipResponseModel;
import cn.rennolor.scyh_account.utils.DialogUtil;
import cn.rennolor.scyh_account.utils.LibUtils;
import cn.newmoneyfun.security.URLUtil;
import cn.newmoneyfun.traffic.client.NetTrafficClient4Android;
import cn.newmoneyfun.traffic.client.ResponseModelClient;
import cn.newmoneyfun.traffic.common.PsMap;
import cn.newmoneyfun.traffic.common.RequestModel;
import cn.newmoneyfun.traffic.common.ResponseHeadClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Implements both the user and VIP traffic interfaces in one class, so a single instance bound to
 * one Activity serves every remote call. Apart from the blocking vipCheck overload and the empty
 * checkUpdate, each method returns at once and delivers its outcome later through its callback.
 */
public class NetTrafficImpl implements IUserTraffic ,IVipTraffic{
    /**
     * Generic result channel used by every asynchronous operation here. O is the decoded success
     * value: a parsed response model, a Boolean true, or an Integer status code, depending on the
     * method.
     */
    public interface ITrafficCallback<O>{
        /**
         * 调用接口成功回调
         * @param result
         */
        void onSuccess(O result);

        /**
         * 失败回调
         * @param errorStr
         */
        void onFailure(String errorStr);
    }

    /** 服务端公钥,用于请求加密和响应解析 */
    private static final String server_pubic_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCiTXJSNgdjXjQ5U/p2g//etNQ7izg6rAgvoQ8XilhvxGoSZi55Usb1f+VIlbtVavKUNd3m19ZBjwU8HLHxKIuML5Ci07b420TFY69AaJEq6VFTGKBa/FSK7hZh9Sjmrl6LzSHZberuBxtO24Mt2XoAM275XNAo4kqun8zbkHg6sQIDAQAB";
    /** 接口地址 */
    private final String traffic_bridge;

    /**
     * The Activity is used to read the server address resource, to show toasts and dialogs, and as
     * the context handed to NetExecutorService on every request. Because it is held for the life
     * of this object, an instance should not outlive its Activity.
     */
    protected Activity context;
    public NetTrafficImpl(Activity context){
        this.context = context;
        // Every operation posts to this one URL, which is the configured server base with a fixed
        // path appended. The server tells requests apart only by the apis name inside the
        // encrypted request model, not by the URL.
        this.traffic_bridge = context.getString(R.string.account_server) + "/account-server/api/common/v1";
    }
    /**
     * Sends account, password and app. On success, the decrypted response body is parsed into a
     * Pojo_AccountResponse. Unlike most methods here, its transport-error handler both shows a
     * toast and calls onFailure.
     */
    @Override
    public void login(final ITrafficCallback<Pojo_AccountResponse> callback,String account, String password, String app) {
        try {
            // Argument keys must match what the server expects for account_login. A changed key is
            // not caught here; it only shows up as a server-side failure message.
            JSONObject argJo = new JSONObject();
            argJo.put("account",account);
            argJo.put("password",password);
            argJo.put("app",app);
            // The request model is final because the response handler reads its head timestamp
            // later. The same server_pubic_key is passed both here and to analyseResponse, so the
            // two calls must stay in step.
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.account_login.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            // The POST body is the request model serialized to JSON and then URL-encoded as UTF-8.
            // If encoding throws, the outer catch reports it through callback.onFailure before any
            // network call is made.
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            // Returns immediately. The reply arrives later in onNetCallback, and transport
            // problems arrive in onException.
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        // The response is decoded against the timestamp from this request's own
                        // head, so each reply is checked in relation to the request that produced
                        // it. A malformed or mismatched reply throws here and is diverted to
                        // onException.
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        // The head's success flag alone picks the branch. On success the body is
                        // expected to be JSON for the target model, and a parse failure there also
                        // lands in the catch below.
                        if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(JSON.parseObject(responseModelClient.getBody(),Pojo_AccountResponse.class));
                        }else{
                            // On server-reported failure, the head's message text is passed
                            // straight to the caller for display.
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        // Local decoding errors are funnelled into the same handler as transport
                        // errors, with code -1. The handler ignores the code, so only the message
                        // matters.
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    // Shows the error to the user and also forwards it, so login callers always
                    // hear about transport and decoding failures.
                    LibUtils.toast(context,e);
                    callback.onFailure(e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            // Catches failures while building or encoding the request, before anything is sent. In
            // that case the callback runs synchronously on the calling thread.
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Registers an account with account and password only. Success yields true, and the response
     * body is not read.
     */
    @Override
    public void register(final ITrafficCallback<Boolean> callback,String account, String password) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account",account);
            argJo.put("password",password);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.account_register.name(),
                    argJo.toJSONString(),server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(true);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    // Transport and decoding errors for register are only shown as a toast. The
                    // callback receives neither onSuccess nor onFailure in that case.
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Sends only the account under account_login_verify_code. The reply is parsed into the same
     * Pojo_AccountResponse model that login uses.
     */
    @Override
    public void loginVerifyCode(final ITrafficCallback<Pojo_AccountResponse> callback, String account) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account",account);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.account_login_verify_code.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(JSON.parseObject(responseModelClient.getBody(),Pojo_AccountResponse.class));
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * The new password travels under the key "password", the same key login and register use.
     * Success yields true.
     */
    @Override
    public void resetPassword(final ITrafficCallback<Boolean> callback, String account, String newPassword) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account",account);
            argJo.put("password",newPassword);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.account_reset_password.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(true);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * The five modify* methods differ only in the field map they pass. The phone number is sent
     * under the field key "account_".
     */
    @Override
    public void modifyPhone(final ITrafficCallback<Boolean> callback, String accountId, String newPhone) {
        // No try block is needed here because modifyUserCommon catches errors from building,
        // encoding and sending the request.
        JSONObject argJo = new JSONObject();
        argJo.put("account_",newPhone);
        modifyUserCommon(callback,accountId,argJo);
    }

    @Override
    public void modifyEmail(final ITrafficCallback<Boolean> callback, String accountId, String newEmail) {
        JSONObject argJo = new JSONObject();
        argJo.put("email_",newEmail);
        modifyUserCommon(callback,accountId,argJo);
    }

    /**
     * Gender is sent as a JSON number, not a string.
     */
    @Override
    public void modifyGender(final ITrafficCallback<Boolean> callback, String accountId, int newGender) {
        JSONObject argJo = new JSONObject();
        argJo.put("gender_",newGender);
        modifyUserCommon(callback,accountId,argJo);
    }

    /**
     * Nickname and signature are changed together in one account_modify request, so both values
     * must be supplied.
     */
    @Override
    public void modifyNikenameSign(final ITrafficCallback<Boolean> callback, String accountId, String newNikeName, String newSign) {
        JSONObject argJo = new JSONObject();
        argJo.put("nick_name_",newNikeName);
        argJo.put("sign_",newSign);
        modifyUserCommon(callback,accountId,argJo);
    }

    @Override
    public void modifyAvator(final ITrafficCallback<Boolean> callback, String accountId, String newAvatorUrl) {
        JSONObject argJo = new JSONObject();
        argJo.put("portrait_",newAvatorUrl);
        modifyUserCommon(callback,accountId,argJo);
    }

    /**
     * Fetches app information by app name, parsed into Pojo_AppModel on success.
     */
    @Override
    public void app(final ITrafficCallback<Pojo_AppModel> callback, String app) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("app",app);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.app_get.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(JSON.parseObject(responseModelClient.getBody(),Pojo_AppModel.class));
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Sends account, app, free-text content and a contact phone. Success yields true.
     */
    @Override
    public void feedback(final ITrafficCallback<Boolean> callback, String account, String app, String content, String phone) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account",account);
            argJo.put("content",content);
            argJo.put("app",app);
            argJo.put("phone",phone);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.feedback.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(true);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * The Integer result encodes the outcome. 0 means the account was removed, or the user has
     * dismissed the remaining-apps dialog. 1007 means the server returned code 1007 without a
     * usable app list. Any other server error goes to onFailure.
     */
    @Override
    public void unRegister(final ITrafficCallback<Integer> callback, String account, String app) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account",account);
            argJo.put("app",app);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.unregister.name(),argJo.toJSONString(),server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient = NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(0);
                        }else{
                            // Code 1007 is checked only after isSuccess is false. The method then
                            // treats it as partial removal, not as an error, and never calls
                            // onFailure.
                            if(responseHeadClient1.getCode()==1007){
                                //提示用户app列表
                                if(!TextUtils.isEmpty(responseModelClient.getBody())){
                                    // The body is read as a JSON array of strings. An empty array
                                    // skips the dialog and also results in 1007.
                                    List<String> apps = JSON.parseArray(responseModelClient.getBody(),String.class);
                                    if(apps!=null&&apps.size()>0){
                                        StringBuffer stringBuffer = new StringBuffer();
                                        for (String appName:apps){
                                            stringBuffer.append(appName);
                                            // Every name is followed by "#" and a CRLF. For
                                            // example, ["a","b"] builds "a#\r\nb#\r\n", which is
                                            // placed between the two halves of the dialog text.
                                            stringBuffer.append("#\r\n");
                                        }
                                        // The callback is delayed until the user presses the
                                        // single button, and it then reports 0. If the dialog is
                                        // never answered, the callback never fires.
                                        DialogUtil.singleButtomDialog(context,"账户清空失败","当前App的当前账户已经删除,但您的账户还登录了以下App\r\n"+stringBuffer.toString()+"请逐个登录后删除,待全部删除后账户自动删除.",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                if(dialog!=null){
                                                    dialog.dismiss();
                                                }
                                                callback.onSuccess(0);
                                            }
                                        });
                                        // Returning here keeps the handler from also reaching
                                        // onSuccess(1007), so the caller is notified only once,
                                        // from the dialog click.
                                        return ;

                                    }
                                }
                                callback.onSuccess(1007);
                            }else{
                                callback.onFailure(responseHeadClient1.getMessage());
                            }
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Checks an account. Success is reported as 0, and other server errors go to onFailure.
     */
    @Override
    public void userCheck(final ITrafficCallback<Integer> callback, String account) {
        // The argument object is built outside the try block. Only building, encoding and sending
        // the request are covered by the catch below.
        JSONObject argJo = new JSONObject();
        argJo.put("account",account);
        try{
            final RequestModel argModel = NetTrafficClient4Android.buildByDES(apis.account_check.name(),argJo.toJSONString(),server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(argModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient = NetTrafficClient4Android.analyseResponse(argModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        // Code 1004 is tested before isSuccess. Its message is only shown as a
                        // toast, and the callback is not invoked for that reply.
                        if(responseHeadClient1.getCode()==1004){
                            LibUtils.toast(context,responseHeadClient1.getMessage());
                        }else if(responseHeadClient1.isSuccess()){
                            callback.onSuccess(0);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }



                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            // Build-time failures are both printed and passed to the callback.
            e.printStackTrace();
            callback.onFailure(e.getMessage());
        }
    }

    @Override
    public void checkUpdate(ITrafficCallback<Boolean> callback) {

    }

    /**
     *  修改用户信息公共方法
     * @param callback
     * @param accountId
     * @param questJo
     */
    private void modifyUserCommon(final ITrafficCallback<Boolean> callback, String accountId, JSONObject questJo){
        // Every profile change goes through account_modify with the same envelope. The accountId
        // is at the top level, and the changed fields are nested as an object under "args". For
        // example, modifyGender sends {"accountId":id,"args":{"gender_":1}}.
        JSONObject body = new JSONObject();
        body.put("accountId", accountId);
        body.put("args", questJo);
        try {
            // The modify envelope is encrypted like every other request. Errors here are printed
            // and reported through callback.onFailure.
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.account_modify.name(),
                    body.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient = NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            // A successful modify yields only true. The server's body, if any, is
                            // not returned to the caller.
                            callback.onSuccess(true);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            e.printStackTrace();
            callback.onFailure(e.getMessage());
        }
    }

    ////////////////////////////////////////////Vip信息接口///////////////////////////////////////////////////////////////
    @Override
    public void vipOpen(final ITrafficCallback<VipResponseModel> callback, String accountId, String appName, int orderId) {
        // Opens VIP for an account. The three arguments are sent under the keys shown, and the
        // reply is parsed into VipResponseModel on success.
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account_id_",accountId);
            argJo.put("trade_no_",appName);
            argJo.put("product_id_",orderId);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.vip_open.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            VipResponseModel vipResponseModel = JSON.parseObject(responseModelClient.getBody(),VipResponseModel.class);
                            callback.onSuccess(vipResponseModel);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Asynchronous VIP status lookup by account id and app. It sends the same request as the
     * blocking overload below.
     */
    @Override
    public void vipCheck(final ITrafficCallback<VipResponseModel> callback, String accountId, String appName) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account_id_",accountId);
            argJo.put("app",appName);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.vip_check.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            VipResponseModel vipResponseModel = JSON.parseObject(responseModelClient.getBody(),VipResponseModel.class);
                            callback.onSuccess(vipResponseModel);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Blocking variant of vipCheck that returns the parsed model directly. It returns null for an
     * empty reply, a non-success head, or any exception, because the catch swallows everything.
     * Callers must therefore treat null as "unknown", and since the request is made inside this
     * call they must not run it where blocking is not allowed.
     */
    public VipResponseModel vipCheck(String accountId, String appName) {
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("account_id_",accountId);
            argJo.put("app",appName);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.vip_check.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            // Unlike the other methods, this waits for the response through executeSync and then
            // decodes it on the calling thread.
            String res = NetExecutorService.getInstance().executeSync(context, 2,
                                                                                    traffic_bridge, postData, 20);
            // An empty or null reply skips decoding altogether and falls through to return null.
            if (!TextUtils.isEmpty(res)) {
                ResponseModelClient responseModelClient =
                        NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), res, server_pubic_key);
                if(responseModelClient.getHead().isSuccess()){
                    return JSON.parseObject(responseModelClient.getBody(),VipResponseModel.class);
                }
            }
        }catch (Exception e){
        }
        return null;
    }

    ///////////////////////////////////PAY///////////////////////////////////////////////////////////////////
    @Override
    public void getPayData(final ITrafficCallback<PriceInitModel> callback, String appName) {
        // Fetches pricing setup for an app, parsed into PriceInitModel. Its transport-error
        // handler also calls onFailure, so the caller always hears back on failure.
        try {
            JSONObject argJo = new JSONObject();
            argJo.put("app",appName);
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.pay_inits_get.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()){
                            PriceInitModel priceInitModel = JSON.parseObject(responseModelClient.getBody(),
                                    PriceInitModel.class);
                            callback.onSuccess(priceInitModel);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                @Override
                public void onException(int code, String e) {
                    LibUtils.toast(context,e);
                    // Along with login, this is one of only two handlers here that forward
                    // transport errors to the callback. Elsewhere the toast is the only signal.
                    callback.onFailure(e);
                }
            }, traffic_bridge, postData);
        }catch (Exception e){
            callback.onFailure(e.getMessage());
        }

    }

    /**
     * Reports VIP usage as a product detail id and a use count for an account and app. Success
     * yields true.
     */
    @Override
    public void vipRefresh(final  ITrafficCallback<Boolean> callback,String accountId, String appName, int productDetailId, int useCount) {
        JSONObject argJo = new JSONObject();
        argJo.put("account_id_",accountId);
        argJo.put("app",appName);
        argJo.put("product_detail_id_",productDetailId);
        argJo.put("count_",useCount);
        try {
            final RequestModel requestModel = NetTrafficClient4Android.buildByDES(apis.vip_use_refresh.name(),
                    argJo.toJSONString(), server_pubic_key,new PsMap());
            String postData = URLUtil.encode(JSON.toJSONString(requestModel),"UTF-8");
            NetExecutorService.getInstance().requestPostAsync(context, new NetExecutorService.IHttpRequestCallback() {
                @Override
                public void onNetCallback(String r) {
                    try {
                        ResponseModelClient responseModelClient =
                                NetTrafficClient4Android.analyseResponse(requestModel.getHead().getTs(), r, server_pubic_key);
                        ResponseHeadClient responseHeadClient1 =responseModelClient.getHead();
                        if(responseHeadClient1.isSuccess()) {
                            callback.onSuccess(true);
                        }else{
                            callback.onFailure(responseHeadClient1.getMessage());
                        }
                    }catch (Exception e){
                        onException(-1,e.getMessage());
                    }
                }

                // Transport and decoding errors for vipRefresh are dropped here: no toast is shown
                // and the callback is not invoked.
                @Override
                public void onException(int code, String e) {
                }
            }, traffic_bridge,postData);
        }catch (Exception e){
            e.printStackTrace();
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Each constant's name() is the operation identifier placed into the request model. Renaming a
     * constant therefore changes what is sent to the server, so the spellings must match the
     * server's operation names exactly.
     */
    public enum apis{
        account_login,
        account_register,
        account_reset_password,
        account_modify,
        app_get,
        account_login_verify_code,
        pay_inits_get,
        vip_open,
        vip_check,
        vip_use_refresh,
        feedback,
        unregister,
        account_check
    }
}
