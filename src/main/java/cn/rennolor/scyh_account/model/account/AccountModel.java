/*
 * Holds the signed-in account as plain fields. The response constructor copies a server reply into
 * them; the empty constructor lets them be filled one by one through the setters.
 */
package cn.rennolor.scyh_account.model.account;

/**
 * The logged-in account as the library keeps it. ScyhAccountLib.refreshAccount sets the fields
 * nickname and sign by name.
 */
public class AccountModel {
    private String id;
    private String account;
    /**
     * refreshAccount relies on this field's name, so renaming it breaks that update.
     */
    private String nickname;
    private String sign;
    private String avator;

    public AccountModel() {
    }

    /**
     * Copies the five profile fields; the reply's vip is not kept here, and a null reply throws.
     */
    public AccountModel(Pojo_AccountResponse response) {
        this.id = response.getId_();
        this.account = response.getAccount_();
        this.nickname = response.getNick_name_();
        this.sign = response.getSign_();
        // The reply's portrait_ is stored under avator.
        this.avator = response.getPortrait_();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }
}
