/*
 * Holds a refund response: an int status, a refund_status string, a message, and the refunded
 * amount with its request and trade numbers.
 */
package com.bridarex.payment.activityhome.authorize.detail.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class AuthorizeRefundBean extends BaseResponseBody {

    public int status;
    public String refund_status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String refund_amount;
        public String out_request_no;
        public String out_trade_no;
    }
}
