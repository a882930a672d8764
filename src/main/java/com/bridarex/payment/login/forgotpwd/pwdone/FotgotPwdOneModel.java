/*
 * Puts the phone number into a fixed key=value string, RSA-encrypts the string with RsaHelpers
 * using the activity, and sends only the cipher text through the API's SMS-code request. The
 * response is passed to the caller's callback.
 */
package com.bridarex.payment.login.forgotpwd.pwdone;

import android.app.Activity;

import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.RsaHelpers;

public class FotgotPwdOneModel extends BaseModel implements FotgotPwdOneContract.IModel {
    @Override
    public void requestFgPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> invitationCodeBeanCallBack) {
        // The phone is inserted exactly as given, between fixed type, info and app_id fields.
        String publicString = "type=editpassword&info=2&phone="+phone+"&app_id=com.bridarex.payment";
        String secrecyStr = RsaHelpers.sPubEncrypt(publicString, activity);
        normalServer().request(mApi.requestSmsCode(secrecyStr), invitationCodeBeanCallBack);
    }
}
