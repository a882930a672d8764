/*
 * Runs the login through the model and turns the reply into one view callback. Status 1 stores the
 * credentials and store details, then calls onLoginSuccess. Statuses 2, -1 and 303 pass the server
 * message to onLoginError. A null reply, a failure or a network error pass the app_error string.
 */
package com.bridarex.payment.login.forgotpwd;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.LoginStorageUtils;

public class ForgotPwdSuccessPresenter extends BasePresenter<ForgotPwdSuccessContract.IModel, ForgotPwdSuccessContract.IView> implements ForgotPwdSuccessContract.IPresenter {

    public ForgotPwdSuccessPresenter(ForgotPwdSuccessContract.IView view) {
        super(view);
    }

    @Override
    protected ForgotPwdSuccessContract.IModel createModel() {
        return new ForgotPwdSuccessModel();
    }


    @Override
    public void login(final String name, final String password, final String jpushId) {
        mModel.login(name, password, jpushId, new CallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    // A status other than these four matches no case, so neither view method is
                    // called.
                    switch (loginBean.status) {
                        case 1:
                            LoginStorageUtils.loginStorage(name, loginBean);
                            // Each value gets its own edit and commit, which writes synchronously,
                            // so all are written before onLoginSuccess runs.
                            MyApplication.sp.edit().putString("login_pwd_news", password).commit();
                            MyApplication.sp.edit().putString("login_store_id", loginBean.data.store_id).commit();
                            // store_type is turned into text by joining it to an empty string; for
                            // example, 2 is stored as "2".
                            MyApplication.sp.edit().putString("login_store_type", "" + loginBean.data.store_type).commit();
                            MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();
                            mView.onLoginSuccess();
                            break;
                        case 2:
                        case -1:
                        case 303:
                            mView.onLoginError(loginBean.message);
                            break;
                    }
                } else {
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
