/*
 * Links the three roles of the phone-entry step. The view receives a success or error message, the
 * model sends the code request with a CallBack, and the presenter takes only the number and the
 * Activity.
 */
package com.bridarex.payment.activityme.setting.phonetwo;

import android.app.Activity;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

public interface PhoneTwoContract {

    interface IView extends IFunction {
        void onPhoneCodeError(String message);

        void onPhoneCodeSuccess(String message);

    }

    interface IModel extends IBaseModel {
        void requestPhoneCode(String phone, Activity mContext, CallBack<InvitationCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneCode(String phone,Activity mContext);
    }
}
