package cn.rennolor.scyh_account.model.vip;

/**
 * How many uses of one product a VIP has left.
 */
public class VipLimitsModel {
    private int left;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
