/*
 * Groups the view, presenter and model interfaces for the payment password screen. The view
 * reports the setting result, and the presenter and model carry one request string.
 */
package com.bridarex.payment.activityme.setting.payment;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface NewPaymentPwdContract {

    interface IView extends IFunction {
        void onSettingPayError(String msg);

        void onSettingPaySuccess(String pay_pwd_status);
    }

    interface IPresenter extends IBasePresenter{
        /**
         * pas is the encrypted string the activity builds from both password entries.
         */
        void requestSettingPay(String pas);
    }

    interface IModel extends IBaseModel {
        /**
         * The result comes back as a LoginPwdBean through the CallBack.
         */
        void requestSettingPay(String pas,CallBack<LoginPwdBean> callBack);
    }
}
