/*
 * Turns model callbacks into view calls for both requests. Each shows a loading dialog when the
 * request starts and hides it when it finishes. A reply with status 1 counts as success; the
 * listed error statuses pass the server message to the view, and a null reply, failure or network
 * error shows the app's generic error string.
 */
package com.bridarex.payment.login.forgotpwd.pwdtwo;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ForgotPwdTwoPresenter extends BasePresenter<ForgotPwdTwoContract.IModel, ForgotPwdTwoContract.IView> implements ForgotPwdTwoContract.IPresenter {

    public ForgotPwdTwoPresenter(ForgotPwdTwoContract.IView view) {
        super(view);
    }

    @Override
    protected ForgotPwdTwoContract.IModel createModel() {
        return new ForgotPwdTwoModel();
    }

    @Override
    public void requestFgPhoneCode(String phone, Activity activity) {
        // The activity is passed through only for the model's encryption step.
        mModel.requestFgPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Status 1 starts the countdown in the view via onFgPhoneCodeSuccess.
                    if (invitationCodeBean.status == 1) {
                        mView.onFgPhoneCodeSuccess(invitationCodeBean.message);
                    } else if (invitationCodeBean.status == 2 || invitationCodeBean.status == -1 || invitationCodeBean.status == 3) {
                        mView.onFgPhoneCodeError(invitationCodeBean.message);
                    }
                } else {
                    mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestFgProvingCode(String phone, String code) {
        // Results reach the view only through onFgProvingCodeSuccess or onFgProvingCodeError.
        mModel.requestFgProvingCode(phone, code, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    if (loginBean.status == 1) {
                        mView.onFgProvingCodeSuccess();
                    } else if (loginBean.status == 2 || loginBean.status == -1) {
                        mView.onFgProvingCodeError(loginBean.message);
                    }
                } else {
                    // The generic error string goes through the same error path as a rejected
                    // code, so the entered code is cleared in that case too.
                    mView.onFgProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFgProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFgProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
