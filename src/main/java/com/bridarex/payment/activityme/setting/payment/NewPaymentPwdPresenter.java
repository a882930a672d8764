/*
 * Drives the payment-password setting request by creating its model, forwarding the sign value to
 * it, and turning the callback's events into view calls. A loading dialog opens on start and
 * closes on finish. In between, server statuses become a success or error message, and failures or
 * network errors show a generic app error.
 */
package com.bridarex.payment.activityme.setting.payment;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class NewPaymentPwdPresenter extends BasePresenter<NewPaymentPwdContract.IModel, NewPaymentPwdContract.IView> implements NewPaymentPwdContract.IPresenter {

    public NewPaymentPwdPresenter(NewPaymentPwdContract.IView iView) {
        super(iView);
    }

    @Override
    protected NewPaymentPwdContract.IModel createModel() {
        return new NewPaymentPwdModel();
    }

    @Override
    public void requestSettingPay(String sign) {
        mModel.requestSettingPay(sign, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (loginPwdBean != null) {
                    // Status 1 passes the server message to the success path, and 2 or -1 pass it
                    // to the error path; any other status matches no case and reaches neither view
                    // callback.
                    switch (loginPwdBean.status) {
                        case 1:
                            mView.onSettingPaySuccess(loginPwdBean.message);
                            break;
                        case 2:
                        case -1:
                            mView.onSettingPayError(loginPwdBean.message);
                            break;
                    }
                } else {
                    // A null response body is handled like a failure, so the user still sees the
                    // generic app error text rather than nothing.
                    mView.onSettingPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onSettingPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onSettingPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
