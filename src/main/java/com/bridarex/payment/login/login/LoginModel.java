/*
 * Builds the form map for each login kind and hands it, with the caller's callback, to the shared
 * server request; the model keeps no state of its own.
 */
package com.bridarex.payment.login.login;

import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.IModel {
    @Override
    public void login(String name, String password, String devicetoken, CallBack<LoginBean> back) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", name);
        map.put("password", password);
        map.put("jpush_id", devicetoken);
        // Both requests tag the device as android and carry the device token under jpush_id.
        map.put("device_type", "android");
        normalServer().request(mApi.login(map), back);
    }

    @Override
    public void weixinLogin(String openId, String devicetoken, CallBack<LoginBean> back) {
        Map<String, String> map = new HashMap<>();
        // The openId login sends wx_openid in place of phone and password, and goes through the
        // same mApi.login call.
        map.put("wx_openid", openId);
        map.put("jpush_id", devicetoken);
        map.put("device_type", "android");
        normalServer().request(mApi.login(map), back);
    }
}
