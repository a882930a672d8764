/*
 * Declares the model, view and presenter roles of the equipment type picker. The presenter takes a
 * type filter, the model makes the request with a callback, and the view receives either the type
 * list or an error message.
 */
package com.bridarex.payment.activityme.equipment.equtype;

import com.bridarex.payment.activityme.equipment.bean.EquTypeBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface EquTypeContract {

    interface IModel extends IBaseModel {
        void requestType(String type, CallBack<EquTypeBean> callBack);
    }

    interface IView extends IFunction {
        void onTypeError(String message);
        void onTypeSuccess(List<EquTypeBean.DataBean> beanList);
    }

    interface IPresenter extends IBasePresenter {
        void requestType(String type);
    }
}
