/*
 * Contract tying together view, presenter and model for adding a device. The presenter calls the
 * model with a CallBack and reports each outcome to the view. Staff data travels as a raw JSON
 * string, while the add result is parsed into AddEquBean.
 */
package com.bridarex.payment.activityme.equipment.add;

import com.bridarex.payment.activityme.equipment.bean.AddEquBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface AddEquipmentContract {


    interface IView extends IFunction {

        void onBranchSearchSuccess(String json); //获取门店员工成功

        void onAddEquipmentSuccess(String json); //添加设备成功

        /**
         * Also used for staff-list failures, so it reports both requests' errors.
         */
        void onAddEquipmentError(String errorString); //添加设备失败

    }

    interface IPresenter extends IBasePresenter{

        void requestStoreStaff(String store_id); //获取门店员工列表

        /**
         * The argument order here is repeated in IModel.addEquipment and in each call between
         * activity, presenter and model.
         */
        void addEquipment(String type_equ, String type_id,
                          String equ_type, String store_id, String merchant_id, String xinghao,
                           String miyao, String equ_store, String equ_staff); //确认添加设备

    }

    interface IModel extends IBaseModel {

        //获取门店员工
        void requestStoreStaff(String store_id, CallBack<String> callBack);

        //添加
        void addEquipment(String type_equ, String type_id,
                          String equ_type, String store_id, String merchant_id, String xinghao,
                          String miyao, String equ_store, String equ_staff, CallBack<AddEquBean> callBack);
    }


}
