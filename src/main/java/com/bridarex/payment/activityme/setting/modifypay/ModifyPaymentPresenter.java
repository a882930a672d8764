/*
 * Runs the password check for the activity: it forwards sign to the model and turns each callback
 * into view calls. It shows a loading dialog on start and hides it on finish, and the response
 * status decides between success and error.
 */
package com.bridarex.payment.activityme.setting.modifypay;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ModifyPaymentPresenter extends BasePresenter<ModifyPaymentContract.IModel, ModifyPaymentContract.IView> implements ModifyPaymentContract.IPresenter {

    public ModifyPaymentPresenter(ModifyPaymentContract.IView mIBaseView) {
        super(mIBaseView);
    }

    @Override
    protected ModifyPaymentContract.IModel createModel() {
        return new ModifyPaymentModel();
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
                // A null body counts as a failure and shows the generic app_error text.
                if (data != null) {
                    // Status 1 opens the new-password step; 2 and -1 show the server's message and
                    // reset entry; any other status makes no view call here.
                    if (data.status == 1) {//检查密码成功
                        mView.onCheckPaySuccess();
                    }else if (data.status==2||data.status==-1){
                        mView.onCheckPayError(data.message);//出现错误
                    }
                } else {
                    mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));//出现错误
                }
            }

            // Request failures and network errors both reset entry and show app_error, just as a
            // null body does.
            @Override
            public void onFailure(Throwable e) {
                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));//出现错误
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));//出现错误
            }
        });
    }
}
