/*
 * Builds the SMS code request for a new phone number. It reads the stored login token, encrypts a
 * query-style string carrying type, info and phone with RsaHelpers, and sends the token and result
 * in a map through the shared server request.
 */
package com.bridarex.payment.activityme.setting.phonetwo;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class PhoneTwoModel extends BaseModel
        implements PhoneTwoContract.IModel {

    @Override
    public void requestPhoneCode(String phone, Activity mContext, CallBack<InvitationCodeBean> callBack) {
        // The token is null when no login_token is stored. HashMap accepts that, so it is sent as
        // a null value.
        String token = MyApplication.sp.getString("login_token", null);
        // The phone is joined directly into the string. For example, 13800000000 gives
        // type=editphone&info=2&phone=13800000000 before encryption.
        String content = "type=editphone&info=2&phone=" + phone;
        String sign = RsaHelpers.sPubEncrypt(content, mContext);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("sign", sign);
        normalServer().request(mApi.requestSmeTokenCode(map), callBack);
    }
}
