/*
 * Holds one set of app-level settings as plain fields, with a getter and setter for each and no
 * logic of its own. IUserTraffic.app hands an instance of it to its callback as the result. Every
 * setter stores its argument as given, with no checks, so nothing here rejects null strings or
 * out-of-range ints. Fields that are never set keep the Java defaults: null for the strings and 0
 * for the ints.
 */
package cn.rennolor.scyh_account.model.app;

public class Pojo_AppModel {
    /**
     * id_ is a String rather than a number, so two ids must be compared with equals, not ==.
     */
    private String id_;
    private String policy_;
    private String clause_;
    private String telephone_;
    private String kefu_name_;
    private String kefu_code_;
    private String vip_title_;
    private String vip_sub_;
    private String name_;
    /**
     * These int fields accept any value; nothing here limits them to 0 and 1 or to any other
     * range.
     */
    private int zfb_key_;
    private int vip_type_;
    private int vip_support_;
    private String order_agreement_;
    private String tags_;
    /**
     * create_at_ is kept as text; no date parsing or format check happens in this class.
     */
    private String create_at_;
    /**
     * json_share_ and json_mob_ are held as raw strings; nothing here parses them, so malformed
     * text is stored unchanged and only fails where it is later read.
     */
    private String json_share_;
    private int status_;
    private String json_mob_;
    private int offline_login_;
    /**
     * Unlike the other fields, ad_display has no trailing underscore, so its accessors are
     * getAd_display and setAd_display rather than following the name_ pattern.
     */
    private int ad_display;

    public String getId_() {
        return  id_;
    }

    public void setId_(String id_) {
        this.id_ =id_;
    }

    public String getPolicy_() {
        return policy_;
    }

    public void setPolicy_(String policy_) {
        this.policy_ = policy_;
    }

    public String getClause_() {
        return clause_;
    }

    public void setClause_(String clause_) {
        this.clause_ = clause_;
    }

    public String getTelephone_() {
        return telephone_;
    }

    public void setTelephone_(String telephone_) {
        this.telephone_ = telephone_;
    }

    public String getKefu_name_() {
        return kefu_name_;
    }

    public void setKefu_name_(String kefu_name_) {
        this.kefu_name_ = kefu_name_;
    }

    public String getKefu_code_() {
        return kefu_code_;
    }

    public void setKefu_code_(String kefu_code_) {
        this.kefu_code_ = kefu_code_;
    }

    public String getVip_title_() {
        return vip_title_;
    }

    public void setVip_title_(String vip_title_) {
        this.vip_title_ = vip_title_;
    }

    public String getVip_sub_() {
        return vip_sub_;
    }

    public void setVip_sub_(String vip_sub_) {
        this.vip_sub_ = vip_sub_;
    }

    public String getName_() {
        return name_;
    }

    public void setName_(String name_) {
        this.name_ = name_;
    }

    public int getZfb_key_() {
        return zfb_key_;
    }

    public void setZfb_key_(int zfb_key_) {
        this.zfb_key_ = zfb_key_;
    }

    public int getVip_type_() {
        return vip_type_;
    }

    public void setVip_type_(int vip_type_) {
        this.vip_type_ = vip_type_;
    }

    public int getVip_support_() {
        return vip_support_;
    }

    public void setVip_support_(int vip_support_) {
        this.vip_support_ = vip_support_;
    }

    public String getOrder_agreement_() {
        return order_agreement_;
    }

    public void setOrder_agreement_(String order_agreement_) {
        this.order_agreement_ = order_agreement_;
    }

    public String getTags_() {
        return tags_;
    }

    public void setTags_(String tags_) {
        this.tags_ = tags_;
    }

    public String getCreate_at_() {
        return create_at_;
    }

    public void setCreate_at_(String create_at_) {
        this.create_at_ = create_at_;
    }

    public String getJson_share_() {
        return json_share_;
    }

    public void setJson_share_(String json_share_) {
        this.json_share_ = json_share_;
    }

    public int getStatus_() {
        return status_;
    }

    public void setStatus_(int status_) {
        this.status_ = status_;
    }

    public String getJson_mob_() {
        return json_mob_;
    }

    public void setJson_mob_(String json_mob_) {
        this.json_mob_ = json_mob_;
    }

    public int getOffline_login_() {
        return offline_login_;
    }

    public void setOffline_login_(int offline_login_) {
        this.offline_login_ = offline_login_;
    }

    public int getAd_display() {
        return ad_display;
    }

    public void setAd_display(int ad_display) {
        this.ad_display = ad_display;
    }

}
