/*
 * Builds the two server requests for the SMS-code screen. Each one sends the stored login token
 * together with a sign value and passes the result to the given CallBack through normalServer().
 */
package com.bridarex.payment.activityme.setting.paycode;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class PayPhoneCodeModel extends BaseModel implements PayPhoneCodeContract.IModel {
    @Override
    public void requestPhoneCode(String phone,Activity activity, CallBack<InvitationCodeBean> callBack) {
        // Null when no token is stored; the value goes into the map as it is.
        String token = MyApplication.sp.getString("login_token", null);
        String content = "type=editpassword&info=2&phone="+phone;
        // Only the send request is encrypted here; requestProvingCode receives a value that is
        // already encrypted.
        String pay = RsaHelpers.sPubEncrypt(content,activity);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("sign", pay);
        normalServer().request(mApi.requestSmeTokenCode(map), callBack);
    }

    @Override
    public void requestProvingCode(String code, CallBack<LoginPwdBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The caller's value is used as the sign exactly as given.
        map.put("sign", code);
        normalServer().request(mApi.requestForgotPay(map), callBack);
    }
}
