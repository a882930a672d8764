/*
 * Sends the payment-password setting request by reading the stored login token from shared
 * preferences, pairing it with the caller's sign value in a parameter map, and handing the API
 * call and callback to the base model's normal server.
 */
package com.bridarex.payment.activityme.setting.payment;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class NewPaymentPwdModel extends BaseModel implements NewPaymentPwdContract.IModel {

    @Override
    public void requestSettingPay(String sign, CallBack<LoginPwdBean> callBack) {
        // getString yields null when no token was saved, and that null is still put under "token".
        String sp_token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token", sp_token);
        params.put("sign", sign);
        normalServer().request(mApi.requestSettingPay(params),callBack);
    }
}
