package cn.rennolor.scyh_account.model.vip;

import java.util.HashMap;
import java.util.Map;

/**
 * An account's VIP state: vip is 1 for a VIP until the date limit; when caculate is set, uses are
 * counted per product (keyed by product detail id) against what is left.
 */
public class VipResponseModel {
    private int vip;
    private String limit;
    private boolean caculate;
    private Map<Integer, VipLimitsModel> products = new HashMap<>();

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public boolean isCaculate() {
        return caculate;
    }

    public void setCaculate(boolean caculate) {
        this.caculate = caculate;
    }

    public Map<Integer, VipLimitsModel> getProducts() {
        return products;
    }

    public void setProducts(Map<Integer, VipLimitsModel> products) {
        this.products = products;
    }
}
