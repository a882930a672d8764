/*
 * Sends the password check by putting the stored login token and the given sign into a parameter
 * map. The map goes to mApi.requestCheckPay through normalServer(), and the caller's callback is
 * passed on unchanged.
 */
package com.bridarex.payment.activityhome.reward.turnout.dialog;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ProvingPayModel extends BaseModel implements ProvingPayContract.IModel {
    @Override
    public void requestCheckPay(String sign, CallBack<LoginPwdBean> callBack) {
        // If no login_token has been saved, this is null, and HashMap stores null under "token".
        String login_token = MyApplication.sp.getString("login_token", null);
        Map<String,String> params = new HashMap<>();
        params.put("token",login_token);
        params.put("sign",sign);
        normalServer().request(mApi.requestCheckPay(params),callBack);
    }
}
