/*
 * Ties the equipment list screen, its presenter and its model together. The view starts
 * requestPrint on the presenter, and the presenter calls the model's requestPrint with a CallBack.
 * Results return to the view as onPrintSuccess with the list or onPrintError with a message.
 */
package com.bridarex.payment.activityme.equipment.scan;

import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface ScanContract {

    interface IView extends IFunction {
        /** 获取数据异常 */
        void onPrintError(String message);
        /** 获取数据成功 */
        void onPrintSuccess (List<PrintBean.DataBean> beanList);

    }

    interface IPresenter extends IBasePresenter {
        /**
         * type and store_id are passed unchanged to the model.
         */
        void requestPrint(String type, String store_id);
    }

    interface IModel extends IBaseModel {
        void requestPrint(String type, String store_id, CallBack<PrintBean> callBack);
    }
}
