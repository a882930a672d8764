/*
 * Response body with status, message and a data holder whose is_wx_notify flag is kept as a
 * string.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class CheckWeixinBean extends BaseResponseBody{

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String is_wx_notify;
    }
}
