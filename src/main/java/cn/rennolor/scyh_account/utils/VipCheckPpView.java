package cn.rennolor.scyh_account.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.rennolor.scyh_account.R;

/**
 * The VIP guide: a popup with a message and the button btn_pay_vip, whose click goes to the listener.
 */
public class VipCheckPpView {
    private final Dialog dialog;

    public VipCheckPpView(Activity activity, View.OnClickListener listener, String message) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.lib_pp_vip_check);
        ((TextView) dialog.findViewById(R.id.tv_vip_message)).setText(message);
        dialog.findViewById(R.id.btn_pay_vip).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
    }

    public void showPopup() {
        dialog.show();
    }
}
