/*
 * Declares the view, presenter and model roles for the phone-number first step. The presenter
 * takes the entered password, the model sends it with a callback yielding LoginPwdBean, and the
 * view receives either an error message or a bare success signal.
 */
package com.bridarex.payment.activityme.setting.phoneone;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface PhoneOneContract {

    interface IView extends IFunction {
        void onPhoneOneError(String msg);

        void onPhoneOneSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneOne(String phonepwd);
    }

    interface IModel extends IBaseModel {
        void requestPhoneOne(String phonepwd, CallBack<LoginPwdBean> callBack);
    }

}
