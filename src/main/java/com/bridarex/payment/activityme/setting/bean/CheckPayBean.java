/*
 * Reply of the pay-password check; SettingPresenter forwards data, carrying is_pay_password, on
 * status 1.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class CheckPayBean extends BaseResponseBody{

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public int is_pay_password;
    }
}
