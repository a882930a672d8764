/*
 * Declares the three roles of the SMS-code screen: the view receives results, the presenter takes
 * requests from the view, and the model runs those requests and reports back through a CallBack.
 */
package com.bridarex.payment.activityme.setting.paycode;

import android.app.Activity;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

public interface PayPhoneCodeContract {
    interface IView extends IFunction {
        void onPhoneCodeError(String msg);
        void onPhoneCodeSuccess(String obj);
        void onProvingCodeError(String msg);
        /**
         * Carries no data, because the view already holds the digits it needs.
         */
        void onProvingCodeSuccess();
        void onAgainObtainDialog();
    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneCode(String phone,Activity activity);
        /**
         * Takes the already encrypted sign string, not the raw digits.
         */
        void requestProvingCode(String code);
    }

    interface IModel extends IBaseModel {
        void requestPhoneCode(String phone,Activity activity, CallBack<InvitationCodeBean> callBack);
        void requestProvingCode(String code,CallBack<LoginPwdBean> callBack);
    }
}
