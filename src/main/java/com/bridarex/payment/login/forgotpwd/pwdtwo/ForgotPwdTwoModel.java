/*
 * Builds and sends the two network requests of this step through the shared server client from
 * BaseModel. The SMS code request is one query-style string encrypted before sending; verification
 * sends the phone and code as a plain parameter map.
 */
package com.bridarex.payment.login.forgotpwd.pwdtwo;

import android.app.Activity;

import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdTwoModel extends BaseModel implements ForgotPwdTwoContract.IModel {
    @Override
    public void requestFgPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        // Fields are joined by '&' as written, with the phone inserted unchanged.
        String entrustPhone = "type=editpassword" + "&info=2" + "&phone=" + phone + "&app_id=com.bridarex.payment";
        // Only the result of RsaHelpers.sPubEncrypt, computed with the activity, is passed to the
        // API; the plain string is never sent.
        String rsaPhone = RsaHelpers.sPubEncrypt(entrustPhone, activity);
        normalServer().request(mApi.requestSmsCode(rsaPhone), callBack);
    }

    @Override
    public void requestFgProvingCode(String phone, String code, CallBack<LoginBean> callBack) {
        // Holds exactly two entries, keyed "phone" and "code".
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        normalServer().request(mApi.requestFgProvingCode(params), callBack);
    }
}
