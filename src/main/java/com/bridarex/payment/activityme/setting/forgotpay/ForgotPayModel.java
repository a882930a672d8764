/*
 * Sends the payment-password reset: the sign string from the activity is posted together with the
 * stored login token through normalServer() and mApi.requestForgotPay, and the reply goes straight
 * to the caller's callback.
 */
package com.bridarex.payment.activityme.setting.forgotpay;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgotPayModel extends BaseModel implements ForgotPayContract.IModel {
    @Override
    public void requestModifyPay(String sign, CallBack<LoginPwdBean> back) {
        // If no login_token is stored, the token entry in the map is null.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> str = new HashMap<>();
        str.put("token", token);
        str.put("sign", sign);

        normalServer().request(mApi.requestForgotPay(str), back);
    }
}
