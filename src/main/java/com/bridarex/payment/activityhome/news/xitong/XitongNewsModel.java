/*
 * Builds the notice-list request parameters and hands the API call and the callback to
 * normalServer. The parameters are the saved login token, type "notice", and the page p and size
 * l.
 */
package com.bridarex.payment.activityhome.news.xitong;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息
 */
public class XitongNewsModel extends BaseModel implements XitongNewsContract.IModel {
    @Override
    public void requestTongzhi(String p,String l,CallBack<TongzhiBean> callback) {
        // If no token has been saved, this is null and the null goes into the map unchanged.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("type","notice");
        map.put("p",p);
        map.put("l",l);
        normalServer().request(mApi.requestTongzhi(map), callback);
    }
}
