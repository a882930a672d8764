/*
 * Declares the three roles for the channel-application list. The model fetches data into a
 * CallBack, the presenter starts that fetch, and the view receives either the parsed bean or an
 * error message.
 */
package com.bridarex.payment.activityme.channel;

import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface ApplyChannelContract {
    interface IModel extends IBaseModel {
        //请求申请渠道列表数据
        void requestApplyChannel(CallBack<ApplyChannelBean> callBack);

    }

    interface IView extends IFunction {
        //成功
        void onApplyChannelSuccess(ApplyChannelBean channelBean);

        //失败
        void onApplyChannelError(String msg);

    }

    interface IPresenter extends IBasePresenter {

        //请求申请渠道列表数据
        void requestApplyChannel();


    }
}
