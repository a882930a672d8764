/*
 * Response bean with status, message and a top-level pay_status String, plus data holding an order
 * number, a pay time and ways_source.
 */
package com.bridarex.payment.activityflowing.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class TongbuBean extends BaseResponseBody {

    public int status;
    public String message;
    public String pay_status;
    public DataBean data;

    public static class DataBean {

        public String out_trade_no;
        public String pay_time;
        public String ways_source;
    }
}
