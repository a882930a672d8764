/*
 * Sends the entered password together with the stored login token to the modify-phone API through
 * the base model's normal server. All response handling is left to the supplied callback.
 */
package com.bridarex.payment.activityme.setting.phoneone;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class PhoneOneModel extends BaseModel implements PhoneOneContract.IModel {

    @Override
    public void requestPhoneOne(String phonepwd, CallBack<LoginPwdBean> callBack) {
        // A missing token reads as null and is still placed in the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("password", phonepwd);
        normalServer().request(mApi.requestModifyPhone(map), callBack);
    }
}
