/*
 * Carries a login reply as plain fields with getters and setters. AccountModel's constructor
 * copies every field except vip.
 */
package cn.rennolor.scyh_account.model.account;

import cn.rennolor.scyh_account.model.vip.VipResponseModel;

/**
 * An account as the server sends it after a login, with the account's VIP state.
 */
public class Pojo_AccountResponse {
    private String id_;
    private String account_;
    private String nick_name_;
    private String sign_;
    private String portrait_;
    /**
     * The only field AccountModel doesn't copy, so VIP state has to be read from this object.
     */
    private VipResponseModel vip;

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getAccount_() {
        return account_;
    }

    public void setAccount_(String account_) {
        this.account_ = account_;
    }

    public String getNick_name_() {
        return nick_name_;
    }

    public void setNick_name_(String nick_name_) {
        this.nick_name_ = nick_name_;
    }

    public String getSign_() {
        return sign_;
    }

    public void setSign_(String sign_) {
        this.sign_ = sign_;
    }

    public String getPortrait_() {
        return portrait_;
    }

    public void setPortrait_(String portrait_) {
        this.portrait_ = portrait_;
    }

    public VipResponseModel getVip() {
        return vip;
    }

    public void setVip(VipResponseModel vip) {
        this.vip = vip;
    }
}
