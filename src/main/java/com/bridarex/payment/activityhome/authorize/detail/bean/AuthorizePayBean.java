/*
 * Holds a pay response: an int status, a pay_status kept as a string rather than an int, a
 * message, and a DataBean with invoice and total amounts, trade numbers, buyer ids, source
 * description, pay time and method.
 */
package com.bridarex.payment.activityhome.authorize.detail.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class AuthorizePayBean extends BaseResponseBody {

    public int status;
    public String pay_status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String invoice_amount;
        public String out_trade_no;
        public String trade_no;
        public String buyer_logon_id;
        public String total_amount;
        public String buyer_user_id;
        public String ways_source_desc;
        public String pay_time;
        public String payment_method;
    }
}
