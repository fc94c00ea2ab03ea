/*
 * Shows the logged-in account and its VIP status from ScyhAccountLib and offers four actions.
 * Modify re-reads the account when the edit screen returns. Open VIP picks a product from the
 * server's price list, opens it, saves the new VIP state and redraws. Logout, and an unregister
 * that succeeds after confirmation, clear the saved login before ending with their result codes.
 * Server calls go through NetTrafficImpl, and failures show as toasts.
 */
package cn.rennolor.scyh_account.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.model.product.PriceInitModel;
import cn.rennolor.scyh_account.model.vip.VipResponseModel;
import cn.rennolor.scyh_account.net.NetTrafficImpl;
import cn.rennolor.scyh_account.utils.LibAppManager;

import java.util.List;

/**
 * The logged-in account's profile: modify, open VIP, logout (result 2020001) and unregister
 * (result 2020004).
 */
public class LibUserCenterMain extends LibBaseActivity {
    /**
     * Only this request code triggers a refresh in onActivityResult; the edit screen's result code
     * is not checked.
     */
    private static final int REQUEST_MODIFY = 3001;
    private TextView tvNickname;
    private TextView tvAccount;
    private TextView tvSign;
    private TextView tvVip;
    /**
     * Set by showAccount; vipOpen and unregister read its id and account, so they rely on
     * showAccount having found a user.
     */
    private AccountModel user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_page_user_center);
        tvNickname = findViewById(R.id.tv_nickname);
        tvAccount = findViewById(R.id.tv_account);
        tvSign = findViewById(R.id.tv_sign);
        tvVip = findViewById(R.id.tv_vip);
        findViewById(R.id.btn_modify).setOnClickListener(v ->
                startActivityForResult(new Intent(this, LibAccountModify.class), REQUEST_MODIFY));
        findViewById(R.id.btn_open_vip).setOnClickListener(v -> openVip());
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            ScyhAccountLib.getInstance().clearLogin();
            setResult(2020001);
            LibAppManager.getAppManager().finishActivity(this);
        });
        findViewById(R.id.btn_unregister).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("注销账号")
                .setMessage("注销后本App中的账号资料将被删除,确定注销吗?")
                .setPositiveButton("注销", (dialog, which) -> unregister())
                .setNegativeButton("取消", null)
                .show());
        showAccount();
    }

    private void showAccount() {
        // Read again on each call, so after an edit or a VIP purchase the view shows what
        // ScyhAccountLib holds now; with no login the screen closes at once.
        user = ScyhAccountLib.getInstance().getLoingAccount();
        if (user == null) {
            ts("没有用户信息");
            LibAppManager.getAppManager().finishActivity(this);
            return;
        }
        tvNickname.setText(user.getNickname());
        tvAccount.setText("账号: " + user.getAccount());
        tvSign.setText(TextUtils.isEmpty(user.getSign()) ? "这个人很懒,什么都没有写" : user.getSign());
        VipResponseModel vip = ScyhAccountLib.getInstance().getVip();
        // Only vip equal to 1 shows as member, with the expiry text as stored; a null state or any
        // other value shows non-member.
        tvVip.setText(vip != null && vip.getVip() == 1 ? "会员,有效期至 " + vip.getLimit() : "非会员");
    }

    private void openVip() {
        new NetTrafficImpl(this).getPayData(new NetTrafficImpl.ITrafficCallback<PriceInitModel>() {
            @Override
            public void onSuccess(PriceInitModel data) {
                List<PriceInitModel.Product> products = data.getProducts();
                // Row i is built from product i, so the clicked index which maps straight back to
                // products.get(which); a product named A priced 30 shows as "A  ¥30".
                String[] items = new String[products.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = products.get(i).getName_() + "  ¥" + products.get(i).getPrice_();
                }
                new AlertDialog.Builder(getInstance())
                        .setTitle("开通会员")
                        .setItems(items, (dialog, which) -> vipOpen(products.get(which).getId_()))
                        .show();
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        }, ScyhAccountLib.getInstance().getAppId());
    }

    private void vipOpen(int productId) {
        new NetTrafficImpl(this).vipOpen(new NetTrafficImpl.ITrafficCallback<VipResponseModel>() {
            @Override
            public void onSuccess(VipResponseModel vip) {
                // Saved before showAccount so that the redraw shows the new expiry.
                ScyhAccountLib.getInstance().saveVip(vip);
                ts("会员已开通");
                showAccount();
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        }, user.getId(), ScyhAccountLib.getInstance().getAppId(), productId);
    }

    private void unregister() {
        new NetTrafficImpl(this).unRegister(new NetTrafficImpl.ITrafficCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                // the account is gone from this app (with code 1007 it stays in the other apps)
                ScyhAccountLib.getInstance().clearLogin();
                // The login is already cleared when the caller receives 2020004.
                setResult(2020004);
                LibAppManager.getAppManager().finishActivity(getInstance());
            }

            @Override
            public void onFailure(String message) {
                ts(message);
            }
        }, user.getAccount(), ScyhAccountLib.getInstance().getAppId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes whatever the resultCode is, so a cancelled edit also re-reads the account.
        if (requestCode == REQUEST_MODIFY) {
            showAccount();
        }
    }

    @Override
    public Activity getInstance() {
        return this;
    }
}
