/*
 * Runs the new-password request for the view: requestSettingNewPay hands the sign to
 * NewsPayPwdModel together with a callback, and the callback turns the outcome into view calls. A
 * loading dialog is shown in onStart and hidden in onFinish. A response with status 1 is reported
 * as success, and status 2 or -1 as an error carrying the server's message. A null response, a
 * failure or a network error is reported as an error with the generic app text.
 */
package com.bridarex.payment.activityme.setting.newpaypwd;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class NewsPayPwdPresenter extends BasePresenter<NewsPayPwdContract.IModel, NewsPayPwdContract.IView> implements NewsPayPwdContract.IPresenter {
    public NewsPayPwdPresenter(NewsPayPwdContract.IView iView) {
        super(iView);
    }

    @Override
    protected NewsPayPwdContract.IModel createModel() {
        return new NewsPayPwdModel();
    }

    @Override
    public void requestSettingNewPay(String sign) {
        mModel.requestSettingNewPay(sign, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                // For example, status 1 leads to onSettingNewPaySuccess(message), and status 2
                // leads to onSettingNewPayError(message).
                if (loginPwdBean != null) {
                    if (loginPwdBean.status == 1) {
                        mView.onSettingNewPaySuccess(loginPwdBean.message);
                    } else if (loginPwdBean.status == 2 || loginPwdBean.status == -1) {
                        mView.onSettingNewPayError(loginPwdBean.message);
                    }
                } else {
                    // With no response body there is no server message, so the generic
                    // R.string.app_error text is shown instead.
                    mView.onSettingNewPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onSettingNewPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onSettingNewPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
