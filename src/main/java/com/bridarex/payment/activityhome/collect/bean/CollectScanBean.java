/*
 * Holds a response with a status, a message, a payment status string and one order record that
 * gives the store, channel type, trade number, total amount and configuration id.
 */
package com.bridarex.payment.activityhome.collect.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class CollectScanBean extends BaseResponseBody{
    public int status;
    public String message;
    public String pay_status;
    public DataBean data;

    public static class DataBean {
        public String store_name;
        public String store_id;
        public int ways_type;
        public String out_trade_no;
        public String total_amount;
        public String config_id;
    }
}
