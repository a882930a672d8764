/*
 * Defines the three roles of the briefing screen. The view receives results and dialog events, the
 * presenter takes the user's requests, and the model makes the network calls and reports back
 * through CallBack. Briefing and store-list data arrive as parsed beans, while requestBankBranchs
 * and requestBriefPrint deliver raw strings.
 */
package com.bridarex.payment.activitydata.briefing;

import android.app.Activity;

import com.bridarex.payment.activitydata.bean.BriefingBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.ArrayList;
import java.util.List;

public interface BriefingContract {
    interface IView extends IFunction{

        void onBriefingSuccess(BriefingBean.DataBean bean);

        void onBriefingError(String errorMsg);

        void onWeekSuccess(ArrayList<String> options1Items, int index);

        void onMonthSuccess(ArrayList<String> options1Items, int index);


        void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeans);

        void onBranchSearchSuccesss(String msg);

        void onBriefPrintSuccesss(String msg);

        void onWeekHideDialog();

        void onMonthHideDialog();

    }
    interface IPresenter extends IBasePresenter {
        /**
         * Times and type go in as strings; the model decides which of the empty ones are left out
         * of the request.
         */
        void requestBriefing(String storeId,String merchantId, String startTime, String endTime, String timeType);

        void selectedWeekDialog(Activity activity, ArrayList<String> allList);

        void selectedMonthDialog(Activity activity, ArrayList<String> month_Items);

        void requestBankBranch();
        void requestBankBranchs();

        void requestBriefPrint(String id);
    }
    interface IModel extends IBaseModel{
        /**
         * Each call returns nothing and reports its outcome asynchronously through callBack.
         */
        void requestBriefing(String storeId,String merchantId, String startTime, String endTime, String timeType, CallBack<BriefingBean> callBack);

        void requestBankBranch( CallBack<StoreManageBean> callBack);
        void requestBankBranchs( CallBack<String> callBack);

        void requestBriefPrint(String id,  CallBack<String> callBack);
    }
}
