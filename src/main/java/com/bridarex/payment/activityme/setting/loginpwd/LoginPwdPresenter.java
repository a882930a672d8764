/*
 * Runs the change-login-password request for LoginPwdActivity. It forwards the three strings to
 * LoginPwdModel and converts each CallBack event into a loading dialog, a success call or an error
 * text on the view. The flow matches ForgotPayPresenter, except that success carries no message.
 */
package com.bridarex.payment.activityme.setting.loginpwd;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class LoginPwdPresenter extends BasePresenter<LoginPwdContract.IModel, LoginPwdContract.IView> implements LoginPwdContract.IPresenter {

    public LoginPwdPresenter(LoginPwdContract.IView view) {
        super(view);
    }

    @Override
    protected LoginPwdContract.IModel createModel() {
        return new LoginPwdModel();
    }

    @Override
    public void requestSLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed) {
        mModel.requestLoginPwd(oldpassword, newpassword, newpassword_confirmed, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (null != loginPwdBean) {
                    // Status 1 is success, and status 2 or -1 shows the server's message; any
                    // other status makes no view call from this method.
                    if (loginPwdBean.status == 1) {
                        mView.onLoginPwdSuccess();
                    } else if (loginPwdBean.status == 2 || loginPwdBean.status == -1) {
                        mView.onLoginPwdError(loginPwdBean.message);
                    }
                } else {
                    // A null body, a thrown failure and a network error all show the same
                    // app_error text.
                    mView.onLoginPwdError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onLoginPwdError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onLoginPwdError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
