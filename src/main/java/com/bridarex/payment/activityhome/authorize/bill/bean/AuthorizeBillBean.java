/*
 * Gson model of the flow query response. The presenter reads status and message to decide between
 * success and error, and passes only the data list to the view; the adapter reads the record
 * fields.
 */
package com.bridarex.payment.activityhome.authorize.bill.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class AuthorizeBillBean extends BaseResponseBody{

    public int status;
    public String message;
    public int p;
    public int l;
    public int t;
    /**
     * Forwarded to the view only when status is 1; stays null if the response has no data field.
     */
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String store_id;
        public String store_name;
        public String out_request_no;
        public String out_order_no;
        public String out_trade_no;
        public String auth_no;
        public String operation_id;
        /**
         * Kept as a string and shown verbatim after a yen sign by the adapter.
         */
        public String amount;
        public String rate;
        public String fee_amount;
        public String payer_logon_id;
        public String payer_user_id;
        public String remark;
        public String deposit_status_desc;
        public String deposit_time;
        public String created_at;
        public String updated_at;
        public String pay_amount;
        public String refund_amount;
        public String pay_time;
        public String success_time;
        public String trade_no;
        public String config_id;
        public String ways_type;
        /**
         * Compared against alipay, weixin and unionpay to choose the channel icon, and must not be
         * null when a row is drawn.
         */
        public String ways_source;
        public String ways_source_desc;
        public String seller_id;
        public String device_id;
        public String merchant_id;
        public int user_id;
        //付款状态
        public int pay_status;
        //付款状态描述
        public String pay_status_desc;
        public int deposit_status;
        public String ways_company;

    }
}
