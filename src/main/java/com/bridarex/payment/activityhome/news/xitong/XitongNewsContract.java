/*
 * Declares the view, presenter and model roles for the notice list. The presenter takes a page
 * number and a page size as strings and passes them to the model. The view receives either the
 * data list or an error message.
 */
package com.bridarex.payment.activityhome.news.xitong;

import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

/**
 * 系统消息
 */
public interface XitongNewsContract {
    interface IView extends IFunction {

        void onTongzhiError(String msg);

        void onTongzhiSuccess(List<TongzhiBean.DataBean> userBeen);
    }

    interface IPresenter extends IBasePresenter {


        /**
         * p is the page number and l is the page size. XitongNewsActivity always passes "15" for
         * l.
         */
        void requestTongzhi(String p,String l);

    }

    interface IModel extends IBaseModel {

        void requestTongzhi(String p,String l, CallBack<TongzhiBean> callback);
    }
}
