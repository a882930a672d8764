/*
 * Base fragments call getLayoutId, then initView, then initData in onCreateView; the dialog
 * methods show or hide a loading message.
 */
package com.bridarex.payment.base;

/**
 * Activity/Fragment实现的接口
 */
public interface IFunction extends IBaseView {
    int getLayoutId();

    void initView();

    void initData();

    /**
     * 显示加载弹框
     *
     * @param msg 加载中弹框需要显示的文字
     */
    void showLoadingDialog(String msg);

    /**
     * 隐藏加载弹框
     */
    void hideLoadingDialog();
}
