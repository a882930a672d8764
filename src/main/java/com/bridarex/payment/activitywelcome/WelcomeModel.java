/*
 * Builds the login form fields, tags the device type, and sends them through the default API.
 */
package com.bridarex.payment.activitywelcome;

import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class WelcomeModel extends BaseModel implements WelcomeContract.IModel{
    @Override
    public void login(String phone, String pwd, String regestId, CallBack<LoginBean> callback) {
        Map<String,String> params=new HashMap<>();
        params.put("phone",phone);
        params.put("password",pwd);
        params.put("jpush_id",regestId);
        params.put("device_type","android");
        // Java evaluates normalServer() before its arguments, so if onDestroy cleared mApi, it is
        // rebuilt before mApi.login builds the request.
        normalServer().request(mApi.login(params), callback);

    }
}
