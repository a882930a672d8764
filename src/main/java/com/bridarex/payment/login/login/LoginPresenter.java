/*
 * Drives the login screen: each action asks the model for a request, then turns the callback
 * stages into view updates. onStart shows a loading dialog and onFinish hides it. A successful
 * status writes session values to shared preferences before the view is told of success. Other
 * handled statuses, a null body, a failure or a network error become error messages. The two
 * actions differ only in what they persist and in how status 2 is reported.
 */
package com.bridarex.payment.login.login;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.LoginStorageUtils;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.IModel, LoginContract.IView>
        implements LoginContract.IPresenter {

    public LoginPresenter(LoginContract.IView view) {
        super(view);
    }

    @Override
    protected LoginContract.IModel createModel() {
        return new LoginModel();
    }

    /**
     * The anonymous callback captures name and password and stores them on success.
     */
    @Override
    public void login(final String name, final String password, String devicetoken) {
        mModel.login(name, password, devicetoken, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean response) {
                if (response != null) {
                    // Only statuses 1, 2, -1 and 303 are handled; any other status makes no view
                    // call here.
                    switch (response.status) {
                        case 1:
                            // Status 1 needs data to be non-null, since its fields are read
                            // without a check.
                            LoginStorageUtils.loginStorage(name, response);
                            // commit() writes synchronously, so every value is stored before
                            // onLoginSuccess is called.
                            MyApplication.sp.edit().putString("login_pwd_news", password).commit();
                            MyApplication.sp.edit().putString("login_store_id", response.data.store_id).commit();
                            MyApplication.sp.edit().putString("login_store_type", response.data.store_type).commit();
                            MyApplication.sp.edit().putString("login_login_type", response.data.type).commit();
                            MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();
                            mView.onLoginSuccess();
                            break;
                        case 2:
                        case -1:
                        case 303:
                            // For these statuses the server's message is shown as it is.
                            mView.onLoginError(response.message);
                            break;
                    }
                } else {
                    // A null body is treated like a failure and shows the generic app_error text.
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failure and network error fall back to the same generic text, so the view cannot
                // tell them apart.
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Pairs with onStart to hide the dialog it showed.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void weixinLogin(String openId, String devicetoken) {
        mModel.weixinLogin(openId, devicetoken, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    switch (loginBean.status) {
                        case 1:
                            // The openId path writes the token itself and stores no account name
                            // or password, unlike the password path, which passes name and
                            // response to LoginStorageUtils.
                            MyApplication.sp.edit().putString("login_store_id", loginBean.data.store_id).commit();
                            MyApplication.sp.edit().putString("login_store_type", loginBean.data.store_type).commit();
                            MyApplication.sp.edit().putString("login_token", loginBean.data.token).commit();
                            MyApplication.sp.edit().putString("login_login_type", loginBean.data.type).commit();
                            MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();
                            mView.onLoginSuccess();
                            break;
                        // Here status 2 goes to onWeixinLoginError with no message, where the
                        // password path shows the server's message.
                        case 2:
                            mView.onWeixinLoginError();
                            break;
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
            public void onFailure(Throwable t) {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
