/*
 * Closes DataListActivity's shared wait dialog when an OSS upload finishes. On failure, the work
 * is posted to the UI thread and shows the error message as given. On success, the dialog is
 * dismissed on whichever thread calls back.
 */
package cn.rennolor.idphoto.ui.dataList;

import android.widget.Toast;

import cn.rennolor.idphoto.util.SingleOSSClient;

class UploadCallback implements SingleOSSClient.OSSCallback {

    final DataListActivity activity;

    UploadCallback(DataListActivity activity) {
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
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        });
    }
}
