/*
 * Builds the change-login-password request: it reads the stored login_token from MyApplication.sp,
 * puts it with the three password strings into a form map, and passes the mApi call and the
 * callback to normalServer().
 */
package com.bridarex.payment.activityme.setting.loginpwd;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdModel extends BaseModel implements LoginPwdContract.IModel {

    @Override
    public void requestLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed, CallBack<LoginPwdBean> callback) {
        // With no saved token, this value is null and goes into the map as null.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("oldpassword", oldpassword);
        map.put("newpassword", newpassword);
        map.put("newpassword_confirmed", newpassword_confirmed);

        normalServer().request(mApi.requestLoginPwd(map), callback);
    }
}
