/*
 * Declares the three roles of the welcome login: the view receives success or an error message,
 * the presenter takes name, password and push registration id, and the model sends them and
 * reports through a CallBack carrying a LoginBean.
 */
package com.bridarex.payment.activitywelcome;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

public interface WelcomeContract {

    interface IModel extends IBaseModel{
        void login(String phone, String pwd, String regestId, CallBack<LoginBean> callback);
    }
    interface IView extends IFunction {
        void onLoginError(String message);

        void onLoginSuccess();

    }
    interface IPresenter extends IBasePresenter {
        void login(String name, String pwd, String regestId);
    }
}
