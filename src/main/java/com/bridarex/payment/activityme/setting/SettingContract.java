/*
 * Declares the roles of the settings screen. The model runs three requests through CallBacks: the
 * payment password check, the store list returned as raw text, and binding a scanned code to a
 * store and a merchant. The presenter exposes the same three requests without callbacks. The view
 * receives the check data, the store text, a bind message or an error message.
 */
package com.bridarex.payment.activityme.setting;

import com.bridarex.payment.activityme.setting.bean.BindCodeBean;
import com.bridarex.payment.activityme.setting.bean.CheckPayBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface SettingContract {
    interface IModel extends IBaseModel {
        void requestCheckPay(CallBack<CheckPayBean> callback);

        void requestBankBranch(CallBack<String> callback);

        void requestBingCode(String code, String iStoreId, String merchant_id, CallBack<BindCodeBean> callback);
    }

    interface IView extends IFunction {
        void onCheckPaySuccess(CheckPayBean.DataBean data);

        void onStoreCallError(String message);

        void onBindCodeSuccess(String message);

        void onBranchSearchSuccess(String data);
    }

    interface IPresenter extends IBasePresenter {
        void requestCheckPay();

        void requestBankBranch();

        void requestBingCode(String code, String storeId, String merchantId);
    }
}
