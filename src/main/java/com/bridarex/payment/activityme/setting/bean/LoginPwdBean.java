/*
 * Reply of ForgotPayModel.requestModifyPay, carrying only status and message.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class LoginPwdBean extends BaseResponseBody{

    public String message;
    public int status;
}
