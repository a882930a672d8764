/*
 * Declares the three roles for the code-entry step: view callbacks that the activity implements,
 * presenter requests that the activity makes, and model calls that take a CallBack for the network
 * result. Requests run in this order: requestPhoneCode sends a code, requestProvingCode checks the
 * typed code, and requestModifyPhone sends the phone together with that code.
 */
package com.bridarex.payment.activityme.setting.phonethree;

import android.app.Activity;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

/**
 * @Title: PhoneThreeContract
 * @Description: 输入验证码
 */
public interface PhoneThreeContract {
    interface IView extends IFunction {

        //获取验证码成功
        void onPhoneCodeSuccess(String mess);
        //获取验证码失败
        void onPhoneCodeError(String mess);
        //验证成功
        void onProvingCodeSuccess();
        //验证失败
        void onProvingCodeError(String mess);
        //重新获取验证码
        void onAgainObtainDialog();
        //修改成功
        void onModifyPhoneSuccess();
    }


    interface IPresenter extends IBasePresenter {

        void requestPhoneCode(String phone, Activity activity);

        void requestProvingCode(String code);

        void requestModifyPhone(String phone,String code);
    }

    interface IModel extends IBaseModel{

        void requestPhoneCode(String phone,Activity activity,CallBack<InvitationCodeBean> callBack);

        void requestProvingCode(String code,CallBack<LoginPwdBean> callBack);

        void requestModifyPhone(String phone,String code,CallBack<LoginPwdBean> callBack);

    }
}
