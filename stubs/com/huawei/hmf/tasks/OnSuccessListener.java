// Stand-in for Huawei HMS (com.huawei.hmf.tasks): called with a task's result on the main thread.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
