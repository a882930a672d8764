/*
 * Declares the payment-password check: the view receives success or an error message, the
 * presenter takes the encrypted sign, and the model sends it with a callback typed to
 * LoginPwdBean.
 */
package com.bridarex.payment.activityme.setting.modifypay;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface ModifyPaymentContract {
    interface IView extends IFunction {
        void onCheckPayError(String msg);

        void onCheckPaySuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestCheckPay(String sign);//检查密码的接口
    }

    interface IModel extends IBaseModel {
        void requestCheckPay(String sign, CallBack<LoginPwdBean> callback);//检查密码的接口
    }
}
