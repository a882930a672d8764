/*
 * Contract for the password-submit step. The view receives an error message or a plain success
 * call. The presenter takes the phone number, new password and verification code. The model takes
 * the same values plus a callback that receives a LoginBean.
 */
package com.bridarex.payment.login.forgotpwd.pwdthree;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

/**
 * ForgotPwdThree契约
 * 1.{@link IModel}，负责业务实现
 * 2.{@link IView}，负责视图主动更新
 * 3.{@link IPresenter}，将1和2建立联系
 */
public interface ForgotPwdThreeContract {


    interface IModel extends IBaseModel {
        /**
         * The response is parsed as a LoginBean, because success also gives login data that the
         * presenter stores.
         */
        void requestForgotPwd(String phone,String newPwd,String forgotCode,CallBack<LoginBean> loginBeanCallBack);
    }

    interface IView extends IFunction {
        void onForgotPwdError(String message);
        void onForgotPwdSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestForgotPwd(String phone,String newPwd,String forgotCode);

    }
}
