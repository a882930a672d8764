/*
 * Declares the three roles of the flowing-details screen: the view receives results, the presenter
 * takes requests from the view, and the model issues the network calls and reports through a
 * CallBack. Each presenter method has a model counterpart with the same trade-number arguments
 * plus a callback.
 */
package com.bridarex.payment.activityflowing;

import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityflowing.bean.FlowingDetailsBean;
import com.bridarex.payment.activityflowing.bean.TongbuBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

/**
 * 流水详情
 */

public interface FlowingDetailsContract {


    /**
     * In the presenter shown here, onRefundError carries the error messages of all three requests,
     * not only the refund request.
     */
    interface IView extends IFunction {

        //更新数据
        void onRefreshData();

        //流水详情
        void onFlowerDetailsSuccess(FlowDetailsBean.DataBean bd);

        //同步流水
        void onTongbuSuccess(String msg);

        //申请撤销
        void onRefundSuccess();

        //执行失败消息提示
        void onRefundError(String msg);

    }

    interface IPresenter extends IBasePresenter {

        //流水详情
        void requestFlowerDetails(String out_trade_no);

        //同步流水
        void requestTongbu(String store_id, String out_trade_no);

        //申请撤销
        void requestRefund(String out_trade_no);

    }

    /**
     * The bean types differ per call: details return FlowDetailsBean, sync returns TongbuBean, and
     * refund returns FlowingDetailsBean.
     */
    interface IModel extends IBaseModel {

        //流水详情
        void requestFlowerDetails(String out_trade_no, CallBack<FlowDetailsBean> back);

        //同步流水
        void requestTongbu(String store_id, String out_trade_no, CallBack<TongbuBean> back);

        //申请退款
        void requestRefund(String out_trade_no, CallBack<FlowingDetailsBean> back);

    }

}
