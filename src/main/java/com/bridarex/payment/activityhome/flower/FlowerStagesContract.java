/*
 * Groups the three roles of one screen: the presenter takes user actions and dialog requests from
 * the activity, the model sends the matching network requests, and the view receives the results.
 * Most request methods in IModel mirror the presenter's with the same arguments plus a CallBack at
 * the end. Mode, period-count and branch lookups come back as raw String responses, while rate,
 * order and result-check requests come back as parsed bean types. The view interface lists the
 * callbacks the presenter can make after a request or dialog choice.
 */
package com.bridarex.payment.activityhome.flower;

import android.app.Activity;

import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerFeilvBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerModeBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerStagesBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface FlowerStagesContract {

    interface IPresenter extends IBasePresenter {
        /**
         * The type string is passed through to the presenter's dialog logic, which decides what
         * the dialog offers.
         */
        void modeDialog(Activity mContext, String type);

        void flowerQishuDialog(Activity mContext, String type);

        void bearDialog(Activity mContext);

        /**
         * Takes no arguments; the model reads what it needs itself and the result reaches the view
         * through onFlowerModeSuccess or onFlowerModeError.
         */
        void requestFlowerMode();

        void requestFlowerQishu();

        /**
         * Both values are strings as entered or chosen on screen; the rate comes back to the view
         * as a double through onFlowerFeilvSuccess.
         */
        void requestFlowerFeilv(String hb_fq_seller_percent, String hb_fq_num);

        /**
         * Same arguments as requestFlowerCode plus auth_no, the scanned code; isWho, buyer_user,
         * buyer_phone and shop_name may be empty.
         */
        void requestFlowerScan(String isWho, String auth_no, String _temp, String shop_price, String total_amount,
                               String hb_fq_num, String hb_fq_seller_percent, String buyer_user, String buyer_phone, String shop_name);

        void requestFlowerCode(String isWho, String _temp, String shop_price, String total_amount,
                               String hb_fq_num, String hb_fq_seller_percent, String buyer_user, String buyer_phone, String shop_name);

        /**
         * Used after a payment request to check whether the order went through; the outcome is
         * delivered whole to onJudgeIfSuccess.
         */
        void requestJudgeIfSuccess(String store_id, String out_trade_no, String order_type, String config_id);

        void requestBankBranch();
    }

    interface IModel extends IBaseModel {
        /**
         * CallBack<String> means the response body arrives unparsed, and the presenter has to read
         * it itself.
         */
        void requestFlowerMode(CallBack<String> callBack);

        void requestFlowerQishu(CallBack<String> callBack);

        void requestFlowerFeilv(String hb_fq_seller_percent, String hb_fq_num, CallBack<FlowerFeilvBean> callBack);

        void requestFlowerScan(String isWho, String auth_no, String _temp, String shop_price, String total_amount,
                               String hb_fq_num, String hb_fq_seller_percent, String buyer_user, String buyer_phone, String shop_name,
                               CallBack<FlowerStagesBean> callBack);

        void requestFlowerCode(String isWho, String _temp, String shop_price, String total_amount,
                               String hb_fq_num, String hb_fq_seller_percent, String buyer_user, String buyer_phone, String shop_name,
                               CallBack<FlowerStagesBean> callBack);

        void requestJudgeIfSuccess(String store_id, String out_trade_no, String order_type, String config_id,
                                   CallBack<JudgeSuccessBean> callBack);


        void requestBankBranch(CallBack<String> callBack);

    }

    interface IView extends IFunction {

        /**
         * Called with a message string when the mode request cannot be used, instead of
         * onFlowerModeSuccess.
         */
        void onFlowerModeError(String mode);

        void onFlowerModeSuccess(String content, FlowerModeBean.DataBean mode);

        void onModeAliSuccess(String title, String content);

        void onFlowerQishuSuccess(String content);

        /**
         * Reports the chosen list position together with its text, so the view can keep both.
         */
        void onFlowerQishuDialog(int position, String content);

        void onFlowerFeilvSuccess(double feilv);

        void onFlowerScanSuccess(FlowerStagesBean basBean);

        /**
         * Receives only the DataBean part of the response, while onFlowerScanSuccess receives the
         * whole FlowerStagesBean.
         */
        void onFlowerCodeSuccess(FlowerStagesBean.DataBean dataBean);

        void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean);


        void onBranchSearchSuccess(String title);

        void onBearKehuSuccess();

        void onBearShanghuSuccess();


    }
}
