/*
 * Sends the new-password request: the login token and the given sign go into one parameter map,
 * which is passed to requestModifyPay and run through normalServer with the presenter's callback.
 */
package com.bridarex.payment.activityme.setting.newpaypwd;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class NewsPayPwdModel extends BaseModel implements NewsPayPwdContract.IModel {
    @Override
    public void requestSettingNewPay(String sign, CallBack<LoginPwdBean> callBack) {
        // Read from MyApplication.sp under "login_token"; it is null when absent and goes into the
        // map as it is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", token);
        stringMap.put("sign", sign);

        normalServer().request(mApi.requestModifyPay(stringMap), callBack);
    }
}
