package com.bridarex.payment.activityme.channel.detail;

import com.bridarex.payment.activityme.channel.detail.bean.ApplyDetailBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

/**
 * Declares the three roles of the detail screen. The model fetches details and reports through a
 * CallBack, and the presenter takes the same store id and company without a callback. The view
 * receives either the parsed bean or an error message.
 */
public interface  ApplyDetailContract {
    interface IModel extends IBaseModel{
        //获取进件详细信息
        void requestApplyDetail(String store_id,String company,CallBack<ApplyDetailBean> callBack);


    }
    interface IView extends IFunction {
        //获取进件详细信息成功
        void  onApplyDetailSuccess(ApplyDetailBean applyDetailBean);

        //获取进件详细信息失败
        void  onApplyDetailError(String str);


    }
    interface IPresenter extends IBasePresenter{
        //获取进件详细信息
        void requestApplyDetail(String store_id,String company);


    }
}
