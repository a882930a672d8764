/*
 * Response bean whose data holds only an order number and a refund amount, with the amount kept as
 * a String.
 */
package com.bridarex.payment.activityflowing.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class FlowingDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String out_trade_no;
        public String refund_amount;
    }
}
