/*
 * Fetches the news list by sending the stored login token through the API and handing the response
 * to the given callback.
 */
package com.bridarex.payment.activityhome.news;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.news.bean.MyNewsBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

public class MyNewsModel extends BaseModel implements MyNewsContract.IModel {
    @Override
    public void requestService(CallBack<MyNewsBean> callBack) {
        // Null when no token is stored; the value is passed to the request unchanged.
        String login_token = MyApplication.sp.getString("login_token",null);
        normalServer().request(mApi.requestMyNews(login_token),callBack);
    }
}
