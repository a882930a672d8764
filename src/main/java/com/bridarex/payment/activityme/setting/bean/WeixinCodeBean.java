/*
 * Response body whose data pairs a name with a url string, alongside the status and message
 * fields.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class WeixinCodeBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String name;
        public String url;
    }
}
