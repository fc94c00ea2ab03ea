// Stand-in for Huawei HMS (com.huawei.hmf.tasks): called with a task's error on the main thread.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
