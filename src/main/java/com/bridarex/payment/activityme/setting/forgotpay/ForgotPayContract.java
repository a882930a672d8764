/*
 * Contract for the forgot-pay screen: the view receives success or error messages, the presenter
 * takes the sign string built by the activity, and the model sends it with a callback typed to
 * LoginPwdBean.
 */
package com.bridarex.payment.activityme.setting.forgotpay;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface ForgotPayContract {
    interface IView extends IFunction {
        void onModifyPayError(String msg);
        void onModifyPaySuccess(String msg);
    }

    interface IModel extends IBaseModel {
        void requestModifyPay(String sign, CallBack<LoginPwdBean> back);
    }

    interface IPresenter extends IBasePresenter {
        void requestModifyPay(String sign);
    }
}
