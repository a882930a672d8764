/*
 * Every stage is abstract here, so each implementer must define all four.
 */
package com.bridarex.payment.network;

public interface CallBack2<T> {
    void onStart();

    void onSuccess(T t);

    void onFailure(Throwable t);

    void onFinish();
}
