/*
 * Declares the service-list roles: the view asks the presenter for a page, the presenter asks the
 * model, and the model answers through a CallBack that the presenter turns into a success or error
 * call on the view.
 */
package com.bridarex.payment.activityhome.service;

import com.bridarex.payment.activityhome.service.bean.ServiceBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface ServiceContract {
    interface IPresenter extends IBasePresenter {
        void requestService(String Page, String limit);
    }

    interface IView extends IFunction {
        void onServiceError(String error);

        void onServiceSuccess(List<ServiceBean.DataBean> bean);
    }

    interface IModel extends IBaseModel {
        void requestService(String Page, String limit, CallBack<ServiceBean> callBack);
    }
}
