/*
 * Declares the three roles of the notice screen. The view receives either a list of entries or an
 * error message. The presenter takes two strings from the view, and the model sends the request
 * with those same strings and reports back through a CallBack of TongzhiBean.
 */
package com.bridarex.payment.activityhome.news.tongzhi;

import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface TongzhiNewsContract {

    interface IView extends IFunction {
        void onTongzhiSuccess( List<TongzhiBean.DataBean> dataBeen);
        void onTongzhiError(String message);
    }

    interface IPresenter extends IBasePresenter {
        void requestTongzhi( String p,String l);
    }

    interface IModel extends IBaseModel {
        void requestTongzhi( String p,String l, CallBack<TongzhiBean> callback);
    }
}
