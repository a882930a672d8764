/*
 * Defines the three roles of the collect-money screen. The presenter exposes one request method
 * per server call and hands it to the model with a CallBack. It reports each outcome through the
 * view's success or error methods. Presenter and model methods take the same arguments, and the
 * model's versions add only the CallBack.
 */
package com.bridarex.payment.activityhome.collect;

import com.bridarex.payment.activityhome.collect.bean.ChoiceChannelBean;
import com.bridarex.payment.activityhome.collect.bean.CollectScanBean;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

public interface CollectMoneyContract {

    interface IView extends IFunction {
        //请求扫一扫二维码支付返回的结果
        void onCollectScanSuccess(CollectScanBean collectScanBean);

        //请求扫一扫二维码支付返回出错的信息
        void onCollectScanError(String error);

        /**
         * Catch-all error path: the presenter sends every failure here except a scan response with
         * status 2 or -1, which goes to onCollectScanError.
         */
        void onCollectMoneyError(String error);

        //选择通道的结果返回
        void onChoiceChannelSuccess(List<ChoiceChannelBean.DataBean> dataBeans, String info);

        //请求判断是否支付成功
        void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean);

        //门店查询的结果
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeans);
    }

    interface IPresenter extends IBasePresenter {
        //请求条码支付
        void requestCollectScan(String store_id, String code, String total_amount, String remark);

        //请求选择支付通道的信息标识
        void requestChoiceChannel();

        //请求判断是否支付成功
        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id);

        //请求门店查询接口
        void requestBankBranch();
    }

    interface IModel extends IBaseModel {

        void requestCollectScan(String store_id, String code, String total_amount, String remark, CallBack<CollectScanBean> callBack);

        /**
         * Delivers the response as a raw String; the presenter parses it and passes both the
         * parsed list and the raw text to onChoiceChannelSuccess.
         */
        void requestChoiceChannel(CallBack<String> callBack);

        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id, CallBack<JudgeSuccessBean> callBack);

        void requestBankBranch(CallBack<StoreManageBean> callBack);
    }
}
