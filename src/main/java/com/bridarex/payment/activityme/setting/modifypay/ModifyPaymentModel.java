/*
 * Sends the password check request: it pairs the stored login token with the encrypted sign in a
 * form map and passes the API call and callback to normalServer().
 */
package com.bridarex.payment.activityme.setting.modifypay;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ModifyPaymentModel extends BaseModel implements ModifyPaymentContract.IModel {
    @Override
    public void requestCheckPay(String sign, CallBack<LoginPwdBean> callback) {
        // Null when no token is saved; HashMap stores that null as the token value.
        String token = MyApplication.sp.getString("login_token", null);//获取保存的登录token

        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("sign", sign);
        normalServer().request(mApi.requestCheckPay(param), callback);
    }
}
