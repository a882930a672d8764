/*
 * Defines the three roles of the deposit pre-authorization screen. IModel issues network requests
 * that report back through a CallBack, and IPresenter exposes the same requests without a callback
 * argument. IView receives the outcomes, including the scan reply, poll replies, errors and the
 * store list.
 */
package com.bridarex.payment.activityhome.authorize;

import com.bridarex.payment.activityhome.authorize.bean.AuthorizeBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface AuthorizeContract {
    interface IView extends IFunction {

        void onCollectMoneyError(String error);

        /**
         * AuthorizeActivity treats this as fatal for the current attempt: it stops polling and the
         * countdown.
         */
        void onCollectScanError(String error);

        void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean dataBean);

        /**
         * Used with onJudgeIfSuccess. The view branches on deposit_status in both.
         */
        void onCollectScanSuccess(AuthorizeBean dataBean);

        void onJudgeIfSuccess(AuthorizeBean dataBean);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList);

    }
    interface IModel extends IBaseModel {
        /**
         * Queries the state of an existing order by store id and order number.
         */
        void requestJudgeIfSuccess(String store_id, String out_order_no, CallBack<AuthorizeBean> callBack);

        void requestAuthorizeCacel(String store_id, String out_order_no, CallBack<AuthorizeCacelBean> callBack);

        /**
         * authEntity is the scanned code, sent as "code" along with the amount and an optional
         * remark.
         */
        void requestCollectScan(String store_id, String authEntity, String totalMoney, String coll_remark, CallBack<AuthorizeBean> callBack);

        /**
         * Returns the store list shown in the view's store popup.
         */
        void requestBankBranch(CallBack<StoreManageBean> callBack);

    }
    interface IPresenter extends IBasePresenter {
        void requestCollectScan(String store_id, String authEntity, String totalMoney, String coll_remark);

        void requestAuthorizeCacel(String store_id, String out_order_no);

        void requestJudgeIfSuccess(String store_id, String out_order_no);

        void requestBankBranch();

    }
}
