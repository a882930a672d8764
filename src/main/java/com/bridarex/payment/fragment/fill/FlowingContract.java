/*
 * Interfaces for the transaction-flow screen in a model-view-presenter split. The view calls
 * IPresenter, the presenter forwards each request to IModel with a CallBack, and results come back
 * to IView. Three requests share this flow: the paged flow list, the store list and the staff of
 * one store. Errors from all three are reported through onFlowingError, so the message text is the
 * only sign of which request failed.
 */
package com.bridarex.payment.fragment.fill;

import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.fragment.fill.bean.FlowingBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

/**
 * 流水约定类
 *
 */

public interface FlowingContract {

    /**
     * Builds and sends the network requests. Every parameter is a string, and the implementation
     * omits empty optional filters rather than sending them.
     */
    interface IModel extends IBaseModel {

        /**
         * 获取流水数据
         * @param storeId
         * @param merchantId
         * @param payStatus
         * @param waysSource
         * @param timeStart
         * @param timeEnd
         * @param page
         * @param limit
         * @param callBack
         */
        void requestFlowing(String storeId, String merchantId,
                                    String payStatus, String waysSource,
                                    String timeStart, String timeEnd,
                                    String page, String limit, CallBack<FlowingBean> callBack);

        /**
         * 门店管理列表
         *
         * @param callBack
         */
        void requestBankBranch(CallBack<StoreManageBean> callBack);

        /**
         * 门店下收银员
         *
         * @param store_id
         * @param callBack
         */
        void requestStoreStaff(String store_id,CallBack<StoreStaffBean> callBack);

    }


    /**
     * Callbacks the presenter calls once a response is handled; each success method receives the
     * data list taken from the response body.
     */
    interface IView extends IFunction {
        /**
         * 流水获取成功
         * @param data
         */
        void onFlowingSuccess(List<FlowingBean.DataBean> data);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> data);

        /**
         * 流水获取失败
         * @param message
         */
        void onFlowingError(String message);
    }

    /**
     * Takes the same parameters as IModel without the callback, because the presenter supplies its
     * own callback and routes the results to IView.
     */
    interface IPresenter extends IBasePresenter {

        void requestFlowing(String storeId, String merchantId,
                                    String payStatus, String waysSource,
                                    String timeStart, String timeEnd,
                                    String page, String limit);


        void requestBankBranch();

        void requestStoreStaff(String store_id);
    }

}
