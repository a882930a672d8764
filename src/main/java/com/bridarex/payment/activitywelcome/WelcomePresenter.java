/*
 * Runs the automatic login for the welcome screen by passing the credentials to WelcomeModel and
 * turning the server's answer into one view call. A status of 1 saves the store details and the
 * login flag in shared preferences and then reports success. The listed failure codes, a null body
 * and transport errors all report an error.
 */
package com.bridarex.payment.activitywelcome;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

public class WelcomePresenter extends BasePresenter<WelcomeContract.IModel,WelcomeContract.IView>implements WelcomeContract.IPresenter{
    public WelcomePresenter(WelcomeContract.IView iView) {
        super(iView);
    }

    @Override
    protected WelcomeContract.IModel createModel() {
        return new WelcomeModel();
    }

    @Override
    public void login(String name, String pwd, String regestId) {
        mModel.login(name, pwd, regestId, new CallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean!=null){
                    // Status values other than 1, 2, -1 and 303 call neither view method.
                    switch (loginBean.status){
                        case 1:
                            //登录成功后，把店铺id保存到sp
                            MyApplication.sp.edit().putString("login_store_id",loginBean.data.store_id).commit();
                            //保存店铺类型
                            MyApplication.sp.edit().putString("login_store_type", loginBean.data.store_type).commit();
                            //保存login_type
                            MyApplication.sp.edit().putString("login_login_type", loginBean.data.type).commit();
                            //保存登录状态
                            MyApplication.sp.edit().putBoolean("out_app_broadcast",true).commit();
                            // commit() writes synchronously, so all four values are stored before
                            // the view opens the main screen.
                            mView.onLoginSuccess();
                            break;
                        case 2:
                        case -1:
                        case 303:
                            //登录失败，提示错误信息
                            mView.onLoginError(loginBean.message);
                            break;
                    }
                }else {
                    // An empty message is passed because a null body carries no server text.
                    mView.onLoginError("");
                }
            }

            // Belongs to this single callback instance, so each login call starts with the flag
            // false.
            private boolean netErrorReported;

            @Override
            public void onFailure(Throwable e) {
                // On a network error BaseModel calls onNetError and then onFailure, so
                // the error already reported by onNetError is not reported again.
                if (netErrorReported) {
                    return;
                }
                mView.onLoginError("");
            }

            @Override
            public void onNetError() {
                netErrorReported = true;
                mView.onLoginError("");
            }
        });

    }
}
