/*
 * Runs the payment-password check through the model and turns the callback events into view calls.
 * The loading dialog is shown on start and hidden on finish. Status 1 reports success, and status
 * 2 or -1 reports the server's message. Null data, a failure or a network error reports the
 * generic app_error string.
 */
package com.bridarex.payment.activityhome.reward.turnout.dialog;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ProvingPayPresenter extends BasePresenter<ProvingPayContract.IModel, ProvingPayContract.IView> implements ProvingPayContract.IPresenter {

    public ProvingPayPresenter(ProvingPayContract.IView mView ) {
        super(mView);
    }

    @Override
    protected ProvingPayContract.IModel createModel() {
        return new ProvingPayModel();
    }

    @Override
    public void requestCheckPay(String sign) {
        mModel.requestCheckPay(sign, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean data) {
                if (data != null) {
                    // A status other than 1, 2 or -1 calls neither onCheckPaySuccess nor
                    // onCheckPayError, so the view only sees the loading dialog close.
                    if (data.status == 1) {
                        mView.onCheckPaySuccess();
                    } else if (data.status == 2 || data.status == -1) {
                        mView.onCheckPayError(data.message);
                    }
                } else {
                    // A null body is treated like a failure and shows the same app_error text that
                    // onFailure and onNetError use.
                    mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
