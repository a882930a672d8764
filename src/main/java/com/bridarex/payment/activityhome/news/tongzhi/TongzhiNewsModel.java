/*
 * Builds the parameter map for the notice request and passes it, together with the caller's
 * callback, through normalServer to the api's requestTongzhi.
 */
package com.bridarex.payment.activityhome.news.tongzhi;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class TongzhiNewsModel extends BaseModel implements TongzhiNewsContract.IModel {


    @Override
    public void requestTongzhi(String p, String l, CallBack<TongzhiBean> callback) {
        // Token saved under login_token. When none is stored, the map carries null for token.
        String user_token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", user_token);
        // type is always news for this request.
        map.put("type", "news");
        map.put("p", p);
        map.put("l", l);

        normalServer().request(mApi.requestTongzhi(map), callback);
    }
}
