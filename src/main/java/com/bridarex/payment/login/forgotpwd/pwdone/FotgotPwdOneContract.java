/*
 * Contract for the code-request step. The view receives a success or an error message. The
 * presenter takes the phone number and an activity. The model takes the same values plus a
 * callback that receives an InvitationCodeBean.
 */
package com.bridarex.payment.login.forgotpwd.pwdone;

import android.app.Activity;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

/**
 * ForgotPwd契约
 * 1.{@link IModel}，负责业务实现
 * 2.{@link IView}，负责视图主动更新
 * 3.{@link IPresenter}，将1和2建立联系
 */
public interface FotgotPwdOneContract {


    interface IModel extends IBaseModel {
        /**
         * The activity is needed because the model's encryption helper takes it as an argument.
         */
        void requestFgPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> invitationCodeBeanCallBack);
    }

    interface IView extends IFunction {
        void onFgPhoneCodeError(String message);

        void onFgPhoneCodeSuccess(String message);
    }

    interface IPresenter extends IBasePresenter {
        void requestFgPhoneCode(String phone, Activity activity);

    }
}
