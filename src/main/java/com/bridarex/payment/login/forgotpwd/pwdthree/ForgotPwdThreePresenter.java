/*
 * Sends the new password through ForgotPwdThreeModel and turns the response into view calls. A
 * loading dialog shows on start and hides on finish. On status 1 the returned login data is stored
 * before the view is told of success. Other known statuses, failures, null bodies and network
 * errors become error messages.
 */
package com.bridarex.payment.login.forgotpwd.pwdthree;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.LoginStorageUtils;

import io.reactivex.disposables.Disposable;

public class ForgotPwdThreePresenter extends BasePresenter<ForgotPwdThreeContract.IModel, ForgotPwdThreeContract.IView> implements ForgotPwdThreeContract.IPresenter {
    public ForgotPwdThreePresenter(ForgotPwdThreeContract.IView iView) {
        super(iView);
    }

    @Override
    protected ForgotPwdThreeContract.IModel createModel() {
        return new ForgotPwdThreeModel();
    }

    @Override
    public void requestForgotPwd(String phone, String newPwd, String forgotCode) {
        mModel.requestForgotPwd(phone, newPwd, forgotCode, new CallBack<LoginBean>() {

            @Override
            public void onStart(Disposable d) {
                // The dialog text is loaded through the app manager, so no view context is needed.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    // Status 1 is success. Status 2 and -1 show the server's message. Any other
                    // status reaches neither view method.
                    switch (loginBean.status) {
                        case 1:
                            // Stores the login data under the phone from this call before the view
                            // opens the success screen, so the stored login exists when the next
                            // screen appears.
                            LoginStorageUtils.loginStorage(phone,loginBean);
                            mView.onForgotPwdSuccess();
                            break;
                        case 2:
                            mView.onForgotPwdError(loginBean.message);
                            break;
                        case -1:
                            mView.onForgotPwdError(loginBean.message);
                            break;
                    }
                } else {
                    // A null body shows the generic app_error text, because there is no server
                    // message to show.
                    mView.onForgotPwdError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onForgotPwdError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // A network error shows the same generic text as an exception.
                mView.onForgotPwdError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
