/*
 * A presenter only needs teardown; the base fragments call onDestroy when they are destroyed.
 */
package com.bridarex.payment.base;

public interface IBasePresenter {
    void onDestroy();
}
