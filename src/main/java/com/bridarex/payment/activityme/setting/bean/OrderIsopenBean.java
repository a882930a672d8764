/*
 * Response body whose data holds store_pay_ways_open, an int, next to the usual status and message
 * fields.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class OrderIsopenBean extends BaseResponseBody{

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public int store_pay_ways_open;
    }
}
