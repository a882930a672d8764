/*
 * Builds the login request body from the caller's arguments and sends it through the base model's
 * normal server, passing the caller's callback along unchanged.
 */
package com.bridarex.payment.login.forgotpwd;

import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdSuccessModel extends BaseModel implements ForgotPwdSuccessContract.IModel {

    @Override
    public void login(String phone, String pwd, String jpushId, CallBack<LoginBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("jpush_id", jpushId);
        // device_type is fixed, while the other three fields come straight from the arguments, so
        // a null argument goes into the map as null.
        map.put("device_type", "android");
        normalServer().request(mApi.login(map),callBack);
    }

}
