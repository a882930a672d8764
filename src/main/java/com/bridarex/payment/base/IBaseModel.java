/*
 * Request tracking and teardown that every model offers presenters: a completion listener,
 * cancellation, the count of calls in flight, and destruction.
 */
package com.bridarex.payment.base;

public interface IBaseModel {
    /**
     * 设置所有请求结束监听器
     */
    void setAllCompleteListener(BaseModel.AllCompleteListener allCompleteListener);
    /**
     * 取消所有请求
     */
    void cancel();
    /**
     * 获取当前正在进行的网络请求数量
     *
     * @return int
     */
    int getNetWorkCount();

    void onDestroy();
}
