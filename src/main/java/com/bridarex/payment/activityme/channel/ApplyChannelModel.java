/*
 * Fetches the channel-application list for the logged-in user by passing the saved login token to
 * the API call and running it through normalServer with the caller's callback.
 */
package com.bridarex.payment.activityme.channel;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

public class ApplyChannelModel extends BaseModel implements ApplyChannelContract.IModel {
    @Override
    public void requestApplyChannel(CallBack<ApplyChannelBean> callBack) {
        // If no token was saved, null is passed on to the request.
        String login_token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestNewApplyChannel(login_token), callBack);
    }
}
