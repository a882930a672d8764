/*
 * Declares the contract for checking a payment password. The presenter receives a sign string and
 * passes it to the model with a CallBack<LoginPwdBean>. The view is then told either success or an
 * error with a message.
 */
package com.bridarex.payment.activityhome.reward.turnout.dialog;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface ProvingPayContract {
    //View
    interface IView extends IFunction {
        //支付密码验证通过
        void onCheckPaySuccess();

        //支付密码验证失败
        void onCheckPayError(String msg);
    }

    //Model
    interface IModel extends IBaseModel {
        //验证支付密码
        void requestCheckPay(String sign, CallBack<LoginPwdBean> callBack);
    }

    //Presenter
    interface IPresenter extends IBasePresenter {
        //验证支付密码
        void requestCheckPay(String sign);
    }

}
