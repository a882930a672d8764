/*
 * Lists the request stages as empty hooks, so subclasses override only the ones they need.
 */
package com.bridarex.payment.network;

import io.reactivex.disposables.Disposable;

public abstract class CallBack<T> {

    public void onStart(Disposable d) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t) {
    }

    public void onFinish() {
    }

    public void onNetError() {
    }
}
