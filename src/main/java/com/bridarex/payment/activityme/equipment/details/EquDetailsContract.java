/*
 * Groups the three roles of the device details screen. The presenter takes the user's modify and
 * delete requests. The model carries them out, with one CallBack per request that carries an
 * AddEquBean or a DeleteEquBean. The view receives the outcome as plain message strings.
 */
package com.bridarex.payment.activityme.equipment.details;

import com.bridarex.payment.activityme.equipment.bean.AddEquBean;
import com.bridarex.payment.activityme.equipment.bean.DeleteEquBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

/**
 * MVP contract for the device details screen: modify or delete one device.
 */
public interface EquDetailsContract {
    interface IPresenter extends IBasePresenter {
        //修改设备
        void modifyquipment(String id, String type, String device, String name, String storeid, String management, String sn, String key, String store_name, String management_name);

        //删除设备
        void deleteEquipment(String id);
    }

    /**
     * Each model method repeats the presenter's parameters and adds a CallBack, so a presenter can
     * pass its arguments straight through.
     */
    interface IModel extends IBaseModel {
        //修改设备
        void modifyquipment(String id, String type, String device, String name, String storeid, String management, String sn, String key, String store_name, String management_name, CallBack<AddEquBean> callBack);

        //删除设备
        void deleteEquipment(String id, CallBack<DeleteEquBean> callBack);
    }

    /**
     * The view has a success method and an error method for modify, and a success method for
     * delete.
     */
    interface IView extends IFunction {
        void onModifyEquipmentSuccess(String message);

        void onModifyEquipmentError(String error);

        void onDeleteEquipmentSuccess(String message);
    }
}
