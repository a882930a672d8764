/*
 * Declares the three roles of the settlement-mode screen. The model sends the requests with
 * callbacks, the presenter turns view actions into model calls and routes the results back, and
 * the view shows them. Every failure of all three requests is reported through onModeTypeError.
 * The mode-type result reaches the view as both raw JSON and parsed entries.
 */
package com.bridarex.payment.activityme.channel.mode;

import android.app.Activity;

import com.bridarex.payment.activityme.channel.mode.bean.AddBranchBean;
import com.bridarex.payment.activityme.channel.mode.bean.ModeTypeBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface SettleModeContract {
    interface IModel extends IBaseModel {

        void requestModeType(String company, CallBack<String> back);

        void requestPhoneCode(String company, String phone, Activity activity, CallBack<InvitationCodeBean> back);

        void requestSettleMode(String store_id, String company, String code, String modeType, CallBack<AddBranchBean> back);

    }

    interface IView extends IFunction {

        void onModeTypeError(String message);

        void onModeTypeSuccess(String beanList, List<ModeTypeBean.DataBean> beans);

        void onModeTypeDialogSuccess(ModeTypeBean.DataBean beans);

        void onPhoneCodeSuccess(String message);

        void onSettleModeSuccess();
    }

    interface IPresenter extends IBasePresenter {

        void requestModeType(String company);

        /**
         * The String carries the raw mode-type JSON that onModeTypeSuccess received; the dialog
         * parses it again.
         */
        void requestModeTypeDialog(Activity activity, String dataBean);

        void requestPhoneCode(String company, String phone, Activity activity);

        void requestSettleMode(String store_id, String company, String code, String modeType);

    }
}
