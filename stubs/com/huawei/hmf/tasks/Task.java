// Stand-in for Huawei HMS (com.huawei.hmf.tasks.Task): the result of work done in the background.
// Listeners run on the main thread, also when added after the work has finished.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            TResult r = result;
            mainHandler.post(() -> listener.onSuccess(r));
        }
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            Exception e = exception;
            mainHandler.post(() -> listener.onFailure(e));
        }
        return this;
    }

    synchronized void finish(TResult r, Exception e) {
        complete = true;
        result = r;
        exception = e;
        if (e == null) {
            for (OnSuccessListener<TResult> l : successListeners) {
                mainHandler.post(() -> l.onSuccess(r));
            }
        } else {
            for (OnFailureListener l : failureListeners) {
                mainHandler.post(() -> l.onFailure(e));
            }
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
