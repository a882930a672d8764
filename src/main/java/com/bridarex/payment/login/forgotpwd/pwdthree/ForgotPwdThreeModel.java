/*
 * Puts the phone number, verification code and new password into a map and sends it through the
 * API's requestFgProvingCode call. The response goes to the caller's callback.
 */
package com.bridarex.payment.login.forgotpwd.pwdthree;

import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdThreeModel extends BaseModel implements ForgotPwdThreeContract.IModel {
    @Override
    public void requestForgotPwd(String phone, String newPwd, String forgotCode,CallBack<LoginBean> loginBeanCallBack) {
        // The map keys "phone", "code" and "new_password" are the field names the request uses.
        // Null values are stored as given.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", forgotCode);
        params.put("new_password", newPwd);
        normalServer().request(mApi.requestFgProvingCode(params), loginBeanCallBack);
    }
}
