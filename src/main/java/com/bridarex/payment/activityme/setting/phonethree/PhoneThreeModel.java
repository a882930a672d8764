/*
 * Builds the request parameters for the three calls and hands each one to normalServer() together
 * with the caller's CallBack. Every map carries the login token read from MyApplication.sp, which
 * is null when none has been saved.
 */
package com.bridarex.payment.activityme.setting.phonethree;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * @Title: PhoneThreeModel
 * @Description: 输入验证码
 */
public class PhoneThreeModel extends BaseModel implements PhoneThreeContract.IModel {

    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // Phone, type and info go into a single query-style string that passes through
        // RsaHelpers.sPubEncrypt and is sent as sign, rather than as separate fields.
        String sign = RsaHelpers.sPubEncrypt("type=editphone&info=2&phone="+phone, activity);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("sign", sign);
        normalServer().request(mApi.requestSmeTokenCode(map), callBack);
    }

    @Override
    public void requestProvingCode(String code, CallBack<LoginPwdBean> callBack) {

        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The check sends only the token and code_b, with no phone field, through
        // mApi.requestModifyPhone.
        map.put("code_b", code);
        normalServer().request(mApi.requestModifyPhone(map), callBack);
    }

    @Override
    public void requestModifyPhone(String phone, String code, CallBack<LoginPwdBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The change request adds the phone to the same token and code_b parameters used for the
        // check.
        map.put("phone", phone);
        map.put("code_b", code);
        normalServer().request(mApi.requestModifyPhone(map), callBack);
    }
}
