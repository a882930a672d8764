/*
 * Builds the request for one page of service records and sends it through the network layer with
 * the caller's CallBack. The stored login token goes under "token", null if none is saved; page
 * and limit go under "p" and "l".
 */
package com.bridarex.payment.activityhome.service;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.service.bean.ServiceBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ServiceModel extends BaseModel implements ServiceContract.IModel {
    @Override
    public void requestService(String Page, String limit, CallBack<ServiceBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("p", Page);
        map.put("l", limit);
        normalServer().request(mApi.requestService(map), callBack);
    }
}
