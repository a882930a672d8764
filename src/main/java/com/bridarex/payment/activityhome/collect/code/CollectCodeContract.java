/*
 * Declares the three roles of the collect-code screen. The model makes the network calls for a
 * payment code and for order details and replies through CallBack. The presenter exposes the same
 * requests without callbacks, plus the channel dialog. The view receives the code, error, channel
 * choice and order details results, and CollectCodeActivity implements IView and calls IPresenter.
 */
package com.bridarex.payment.activityhome.collect.code;

import android.app.Activity;

import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityhome.collect.code.bean.CollectCodeBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

/**
 *  收款码收款
 */
public interface CollectCodeContract {

    interface IModel extends IBaseModel {
        /**
         * The amount travels as a string, and CollectCodeActivity sends an empty string when no
         * amount is stored.
         */
        void requsetCollectCode(String store_id, String ways_type, String totalAmount, String remark, CallBack<CollectCodeBean> callBack);
        void requestFlowerDetails(String out_trade_no, CallBack<FlowDetailsBean> callBack);
    }

    interface IView extends IFunction {
        void onCollectCodeSuccess(CollectCodeBean.DataBean data);
        void onCollectCodeError(String msg);
        void onChoiceChannelDialog(String ways_type, String ways_desc);
        void onFlowerDetailsSuccess(FlowDetailsBean.DataBean data);

    }

      interface IPresenter extends IBasePresenter {
        void requsetCollectCode(String store_id, String ways_type, String totalAmount, String remark);
        /**
         * The data string is passed through as received from the intent, and the chosen channel
         * comes back through IView.onChoiceChannelDialog.
         */
        void choiceChannelDialog(Activity activity, String data, String ways_type);
        void requestFlowerDetails(String out_trade_no);
    }
}
