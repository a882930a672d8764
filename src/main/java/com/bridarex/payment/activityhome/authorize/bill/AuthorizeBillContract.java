/*
 * Declares the view, model and presenter roles of the authorization bill screen. The presenter
 * takes the filter and paging strings, the model turns them into a server call, and results return
 * through the IView callbacks.
 */
package com.bridarex.payment.activityhome.authorize.bill;

import com.bridarex.payment.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface AuthorizeBillContract {
    public interface IView extends IFunction {
        /**
         * The branch result arrives as a single String rather than a bean.
         */
        void onBranchSearchSuccess(String unionNo);

        void onStoreCallError(String info);

        void onFlowingSuccess(List<AuthorizeBillBean.DataBean> data);
    }

    public interface IModel extends IBaseModel {
        /**
         * Every filter is passed as a String, and the model leaves out any that are empty. The
         * model's callback parameter is the only difference from the presenter's version of this
         * method.
         */
        void requestFlowing(String storeId, String merchantId, String orderStatus,
                            String waysSource, String timeStart, String timeEnd, String outTradeNo,
                            String p, String l,
                            CallBack<AuthorizeBillBean> callBack);

        /**
         * The callback type is String, so the reply arrives as raw text instead of a parsed bean.
         */
        void requestBankBranch(CallBack<String> callBack);
    }

    public interface IPresenter extends IBasePresenter {
        void requestFlowing(String storeId, String merchantId, String orderStatus,
                            String waysSource, String timeStart, String timeEnd, String outTradeNo,
                            String p, String l);

        void requestBankBranch();
    }
}
