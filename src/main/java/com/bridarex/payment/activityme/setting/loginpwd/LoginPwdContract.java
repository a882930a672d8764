/*
 * Declares the three roles in the login-password change. The view receives success or an error
 * text, the model sends the old, new and confirmed passwords and reports through a CallBack of
 * LoginPwdBean, and the presenter takes the same three strings from the view.
 */
package com.bridarex.payment.activityme.setting.loginpwd;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface LoginPwdContract {

    interface IView extends IFunction {

        void onLoginPwdSuccess();

        void onLoginPwdError(String error);
    }

    interface IModel extends IBaseModel {

        void requestLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed, CallBack<LoginPwdBean> callback);
    }

    interface IPresenter extends IBasePresenter {

        void requestSLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed);
    }
}
