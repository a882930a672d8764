package com.bridarex.payment.activityme.setting.newpaypwd;

import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

/**
 * Ties the screen's three roles together. The view calls the presenter's requestSettingNewPay with
 * the prepared sign, and the presenter passes the sign to the model with a callback. The
 * callback's outcome comes back to the view as onSettingNewPayError or onSettingNewPaySuccess.
 */
public interface NewsPayPwdContract {
    interface IModel extends IBaseModel {
        //管理密码设置
        void requestSettingNewPay(String sign, CallBack<LoginPwdBean> callBack);
    }

    interface IView extends IFunction {
        //设置管理密码失败
        void onSettingNewPayError(String message);

        //设置管理密码成功
        void onSettingNewPaySuccess(String message);
    }

    interface IPresenter extends IBasePresenter {
        //管理密码设置
        void requestSettingNewPay(String sign);
    }
}
