/*
 * Drives the pay-password reset request for a ForgotPayContract view. The model sends the
 * verification code and reports back through a CallBack of LoginPwdBean. This presenter turns each
 * callback event into a loading-dialog change or a success or error call on the view. The model
 * comes from createModel and the view from the constructor, and BasePresenter keeps them as mModel
 * and mView.
 */
package com.bridarex.payment.activityme.setting.forgotpay;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ForgotPayPresenter extends BasePresenter<ForgotPayContract.IModel, ForgotPayContract.IView> implements ForgotPayContract.IPresenter {

    public ForgotPayPresenter(ForgotPayContract.IView view) {
        super(view);
    }

    @Override
    protected ForgotPayContract.IModel createModel() {
        return new ForgotPayModel();
    }

    @Override
    public void requestModifyPay(String verification_code) {
        mModel.requestModifyPay(verification_code, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (null != loginPwdBean) {
                    // Status 1 passes the server message to the success handler, and status 2 or
                    // -1 passes it to the error handler; any other status makes no view call from
                    // this method.
                    if (loginPwdBean.status == 1) {
                        mView.onModifyPaySuccess(loginPwdBean.message);
                    } else if (loginPwdBean.status == 2 || loginPwdBean.status == -1) {
                        mView.onModifyPayError(loginPwdBean.message);
                    }
                } else {
                    // A null body is reported with the generic app_error text, the same text used
                    // for a thrown failure and for a network error.
                    mView.onModifyPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
