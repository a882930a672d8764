/*
 * Declares the three roles of the news screen. The model fetches a MyNewsBean through a CallBack,
 * and the presenter starts that request. The view then receives either the list of data entries or
 * an error message.
 */
package com.bridarex.payment.activityhome.news;

import com.bridarex.payment.activityhome.news.bean.MyNewsBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface MyNewsContract {
    //model
    interface IModel extends IBaseModel {
        void requestService(CallBack<MyNewsBean> callBack);
    }


    //view
    interface IView extends IFunction {
        void onServiceError(String s);

        void onServiceSuccess(List<MyNewsBean.DataBean> data);
    }



    //presenter
    interface IPresenter extends IBasePresenter {
        void  requestService();
    }

}
