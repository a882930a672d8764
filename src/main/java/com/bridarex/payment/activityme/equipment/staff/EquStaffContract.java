/*
 * Declares the three roles of the store-staff screen. The view asks the presenter for a store's
 * staff, the presenter passes the request to the model with a callback, and the presenter then
 * reports either the staff list or an error message to the view.
 */
package com.bridarex.payment.activityme.equipment.staff;

import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface EquStaffContract {
    interface IPresenter extends IBasePresenter {
        //获取门店员工
        void requestStoreStaff(String store_id);
    }

    interface IModel extends IBaseModel {
        //获取门店员工
        void requestStoreStaff(String name, CallBack<StoreStaffBean> response);
    }

    interface IView extends IFunction {
        void onAccountError(String message);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> dataBean);
    }
}
