/*
 * Declares the account and app operations the network layer offers, from update checks and login
 * to profile edits and feedback. Each method returns void and delivers its outcome through the
 * NetTrafficImpl.ITrafficCallback passed as its first argument. That callback is typed with the
 * result: Boolean for checkUpdate, register, the modify calls, resetPassword and feedback; Integer
 * for userCheck and unRegister; Pojo_AccountResponse for login and loginVerifyCode; and
 * Pojo_AppModel for app. Callers can read a result only inside the callback, never from the call
 * itself.
 */
package cn.rennolor.scyh_account.net;

import cn.rennolor.scyh_account.model.account.Pojo_AccountResponse;
import cn.rennolor.scyh_account.model.app.Pojo_AppModel;

public interface IUserTraffic {

    void checkUpdate(NetTrafficImpl.ITrafficCallback<Boolean> callback);

    void app(NetTrafficImpl.ITrafficCallback<Pojo_AppModel> callback,String app);

    void loginVerifyCode(NetTrafficImpl.ITrafficCallback<Pojo_AccountResponse> callback,String phone);

    void userCheck(NetTrafficImpl.ITrafficCallback<Integer> callback,String phone);

    void unRegister(NetTrafficImpl.ITrafficCallback<Integer> callback, String account, String app);

    void login(NetTrafficImpl.ITrafficCallback<Pojo_AccountResponse> callback, String phone, String password, String app);

    void register(NetTrafficImpl.ITrafficCallback<Boolean> callback, String phone, String password);

    void modifyAvator(NetTrafficImpl.ITrafficCallback<Boolean> callback, String uid, String url);

    void modifyPhone(NetTrafficImpl.ITrafficCallback<Boolean> callback, String oldPhone, String phone);

    void modifyNikenameSign(NetTrafficImpl.ITrafficCallback<Boolean> callback, String accountId, String nickname, String sign);

    void modifyGender(NetTrafficImpl.ITrafficCallback<Boolean> callback, String accountId, int gender);

    void resetPassword(NetTrafficImpl.ITrafficCallback<Boolean> callback, String phone, String password);

    void modifyEmail(NetTrafficImpl.ITrafficCallback<Boolean> callback, String accountId, String email);

    void feedback(NetTrafficImpl.ITrafficCallback<Boolean> callback,String account, String app, String content, String phone);
}
