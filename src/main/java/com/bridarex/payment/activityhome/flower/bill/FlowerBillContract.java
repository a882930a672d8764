/*
 * Defines the contract for the bill screen. IModel sends the three requests and reports each
 * through a CallBack. IPresenter takes the same arguments without the callback. IView receives
 * result lists on success, and an error text through onFlowerBillError.
 */
package com.bridarex.payment.activityhome.flower.bill;

import com.bridarex.payment.activityhome.flower.bill.bean.FlowerBillBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface FlowerBillContract {

    interface IModel extends IBaseModel {
        /**
         * Every argument, page and limit included, is a string; the implementation adds the
         * optional filters only when they are non-empty.
         */
        void requestFlowerBill(String store_id, String merchant_id, String pay_status,String time_start, String time_end, String page, String limit, CallBack<FlowerBillBean> callback);
        void requestBankBranch(CallBack<StoreManageBean> callBack);
        void requestStoreStaff(String storeId,  CallBack<StoreStaffBean> callBack);
    }

    interface IView extends IFunction {
        void onFlowerBillSuccess(List<FlowerBillBean.DataBean> flowerBillBeanList);
        void onFlowerBillError(String msg);
        /**
         * Receives the store list returned by requestBankBranch, despite the different naming.
         */
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> storeManageBeanList);
        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> staffBeanList);
    }

    interface IPresenter extends IBasePresenter {
        void requestFlowerBill(String store_id, String merchant_id, String pay_status,String time_start, String time_end, String page, String limit);
        void requestBankBranch();
        void requestStoreStaff(String storeId);
    }

}
