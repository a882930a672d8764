/*
 * Declares the three roles of the balance account screen: the presenter takes plain request
 * arguments, the model takes the same arguments plus a CallBack for the reply, and the view
 * receives the parsed data.
 */
package com.bridarex.payment.activityhome.account;

import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface BalanceAccountContract {

    interface IPresenter extends IBasePresenter {
        void requestAccount(String id, String browsernumber, String time_start, String time_end);
        void requestBankBranch();
        void requestStoreStaff(String browsernumber_id);
    }


    /**
     * onAccountError is the single error path, used by the presenter for failures of all three
     * requests, not only requestAccount.
     */
    interface IView extends IFunction {
        void onAccountSuccess(BalanceAccountBean.DataBean bean);
        void onAccountError(String message);
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);
        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> data);
    }

    /**
     * Each method sends one request and reports back only through its callBack.
     */
    interface IModel extends IBaseModel {
        void requestAccount(String id, String browsernumber, String time_start, String time_end, CallBack<BalanceAccountBean> callBack);
        void requestBankBranch(CallBack<StoreManageBean> callBack);
        void requestStoreStaff(String browsernumber_id, CallBack<StoreStaffBean> callBack);
    }
}
