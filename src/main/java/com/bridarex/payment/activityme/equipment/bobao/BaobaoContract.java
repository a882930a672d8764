/*
 * Declares the three roles of the device list screen. The view receives either the device entries
 * or an error message. The presenter takes a device type and a store id. The model sends that
 * request and reports the PrintBean reply through a CallBack.
 */
package com.bridarex.payment.activityme.equipment.bobao;

import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface BaobaoContract {

    interface IView extends IFunction {

        void onPrintError(String msg);

        void onPrintSuccess(List<PrintBean.DataBean> data);
    }

    interface IModel extends IBaseModel {

        void requestPrint(String type_equ, String store_id, CallBack<PrintBean> callBack);

    }

    interface IPresenter extends IBasePresenter {

        void requestPrint(String type_equ, String store_id);

    }
}
