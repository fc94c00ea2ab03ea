package cn.rennolor.scyh_account.net;

import cn.rennolor.scyh_account.model.product.PriceInitModel;
import cn.rennolor.scyh_account.model.vip.VipResponseModel;

/**
 * VIP and pay calls; like IUserTraffic, each result reaches the caller through the callback.
 */
public interface IVipTraffic {

    void vipOpen(NetTrafficImpl.ITrafficCallback<VipResponseModel> callback, String accountId, String appName, int orderId);

    void vipCheck(NetTrafficImpl.ITrafficCallback<VipResponseModel> callback, String accountId, String app);

    void getPayData(NetTrafficImpl.ITrafficCallback<PriceInitModel> callback, String app);

    void vipRefresh(NetTrafficImpl.ITrafficCallback<Boolean> callback, String accountId, String app, int productDetailId, int useCount);
}
