/*
 * Closes DataListActivity's shared wait dialog when an OSS download finishes. On failure, the work
 * is posted to the UI thread and shows a fixed network-error toast. On success, the dialog is
 * dismissed on whichever thread calls back.
 */
package cn.rennolor.idphoto.ui.dataList;

import android.widget.Toast;

import cn.rennolor.idphoto.util.SingleOSSClient;

class DownloadCallback implements SingleOSSClient.OSSCallback {

    final DataListActivity activity;

    DownloadCallback(DataListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        activity.runOnUiThread(() -> {
            if (activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            Toast.makeText(activity, "下载失败，请检查网络稍后再试", Toast.LENGTH_SHORT).show();
        });
    }
}
