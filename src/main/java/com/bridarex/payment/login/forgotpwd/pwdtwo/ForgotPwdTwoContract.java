/*
 * Declares the view, model and presenter contracts for the second reset step. The activity calls
 * the presenter with the phone number and, for verification, the entered code; the presenter calls
 * the model with a network CallBack and reports results back through the view methods.
 */
package com.bridarex.payment.login.forgotpwd.pwdtwo;

import android.app.Activity;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

/**
 * 重置密码二
 */

public interface ForgotPwdTwoContract {
    interface IView extends IFunction {
        /**
         * 获取验证码错误
         *
         * @param error
         */
        void onFgPhoneCodeError(String error);

        /**
         * 验证码成功
         *
         * @param message
         */
        void onFgPhoneCodeSuccess(String message);

        /**
         * 忘记密码二验证失败
         * @param error
         */
        void onFgProvingCodeError(String error);

        /**
         * 忘记密码二验证成功
         */
        void onFgProvingCodeSuccess();

        /**
         * 再次获取验证码
         */
        void onFgAgainObtainDialog();

    }

    interface IModel extends IBaseModel {
        /**
         * The Activity is needed by the implementation to encrypt the request before it is sent.
         */
        void requestFgPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack);

        /**
         * The server reply is parsed as a LoginBean, whose status and message the presenter reads.
         */
        void requestFgProvingCode(String phone, String code, CallBack<LoginBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * Takes the Activity so it can be passed on to the model.
         */
        void requestFgPhoneCode(String phone, Activity activity);

        void requestFgProvingCode(String phone, String code);
    }
}
