/*
 * Declares the roles of the store-picker screen. The view asks the presenter for the store list,
 * the presenter passes the request to the model with a callback, and the presenter then reports
 * either the list of stores or an error message to the view.
 */
package com.bridarex.payment.activityme.equipment.store;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

public interface EquStoreContract {

    interface IPresenter extends IBasePresenter {
        //获取门店列表
        void requestBankBranch();
    }

    interface IModel extends IBaseModel {
        //获取门店列表
        void requestBankBranch(CallBack<StoreManageBean> response);
    }

    interface IView extends IFunction {
        void onAccountError(String message);

        //获取门店列表
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBean);
    }
}
