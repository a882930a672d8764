/*
 * Builds the three requests as header maps. Each request puts the stored login token under
 * "token", adds its own fields, and hands the call and the caller's callback to a server helper.
 * The mode-type call goes through noGsonServer, so its callback gets the raw response text. The
 * other two calls use normalServer and receive typed beans.
 */
package com.bridarex.payment.activityme.channel.mode;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.channel.mode.bean.AddBranchBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class SettleModeModel extends BaseModel implements SettleModeContract.IModel {
    @Override
    public void requestModeType(String company, CallBack<String> back) {
        // Falls back to null when no login token is stored, and that null goes into the header map
        // as is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        headers.put("company", company);
        noGsonServer().requestNoGson(mApiNoGson.requestSettleModeType(headers), back);
    }

    @Override
    public void requestPhoneCode(String company, String phone, Activity activity, CallBack<InvitationCodeBean> back) {
        String token = MyApplication.sp.getString("login_token", null);
        // The signed text joins the company, a fixed info=2 and the phone. For example, company
        // "X" and phone "123" give "type=X&info=2&phone=123". Only the result of
        // RsaHelpers.sPubEncrypt is sent, so the phone travels inside the sign header alone.
        final String signMsg = "type=" + company + "&info=2&phone=" + phone;
        String sign = RsaHelpers.sPubEncrypt(signMsg, activity);
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        headers.put("sign", sign);
        normalServer().request(mApi.requestSmeTokenCode(headers), back);
    }

    @Override
    public void requestSettleMode(String store_id, String company, String code, String modeType, CallBack<AddBranchBean> back) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        headers.put("store_id", store_id);
        headers.put("company", company);
        headers.put("code", code);
        // The mode type comes from the activity's selected entry; until that is set it is null.
        headers.put("settle_mode_type", modeType);
        normalServer().request(mApi.requestSettleMode(headers), back);
    }
}
