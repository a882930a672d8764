/*
 * Defines the three roles of the result screen's login flow: the presenter takes phone, password
 * and push id, the model sends them with a callback for a LoginBean, and the view gets success or
 * an error message.
 */
package com.bridarex.payment.login.forgotpwd;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

public interface ForgotPwdSuccessContract {

    interface IView extends IFunction{
        void onLoginError(String message);
        void onLoginSuccess();
    }

    interface IModel extends IBaseModel{
        void login(String phone, String pwd, String jpushId, CallBack<LoginBean> callBack);
    }

    interface IPresenter extends IBasePresenter{
        void login(String phone, String pwd, String jpushId);
    }
}
