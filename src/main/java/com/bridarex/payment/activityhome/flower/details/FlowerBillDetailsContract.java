/*
 * Declares the three roles of the flower bill details screen: the presenter takes a bill id and
 * asks the model, the model does the network call and reports through a CallBack, and the view
 * gets the data or an error message.
 */
package com.bridarex.payment.activityhome.flower.details;

import com.bridarex.payment.activityflowing.bean.FlowingDetailsBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerDetailsBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface FlowerBillDetailsContract {
    interface IPresenter extends IBasePresenter {
        /**
         * mId is the bill's trade number; the model sends it as out_trade_no.
         */
        void requestFlowerDetails(String mId);

        void requestRefund(String mId);
    }

    interface IModel extends IBaseModel {
        void requestFlowerDetails(String mId, CallBack<FlowerDetailsBean> callBack);

        /**
         * A refund answers with FlowingDetailsBean, not FlowerDetailsBean.
         */
        void requestRefund(String mId, CallBack<FlowingDetailsBean> callBack);
    }

    interface IView extends IFunction {
        void onFlowerDetailsSuccess(FlowerDetailsBean.DataBean data);

        void onRefundError(String message);

        void onRefundSuccess();
    }
}
