/*
 * Defines the login screen's three roles: the model sends a password or openId login request and
 * reports through a CallBack, the presenter exposes the same two actions without a callback, and
 * the view learns of success or error.
 */
package com.bridarex.payment.login.login;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

public interface LoginContract {

    interface IModel extends IBaseModel {

        void login(String name, String password, String devicetoken, CallBack<LoginBean> back);

        void weixinLogin(String openId, String devicetoken, CallBack<LoginBean> back);

    }

    interface IView extends IFunction {

        void onLoginSuccess();

        void onLoginError(String loginError);

        /**
         * Takes no message, unlike onLoginError.
         */
        void onWeixinLoginError();

    }

    interface IPresenter extends IBasePresenter {

        void login(String name, String password, String devicetoken);

        void weixinLogin(String openId, String devicetoken);

    }

}
