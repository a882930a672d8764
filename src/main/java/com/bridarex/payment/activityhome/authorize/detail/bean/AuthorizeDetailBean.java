/*
 * Holds one authorization record in public snake_case fields. The top level has an int status, a
 * message and a DataBean. The DataBean has ids, merchant and store, payment source, amounts and
 * rate, order, trade and auth numbers, payer ids, timestamps, and int pay and deposit statuses,
 * each with a description string.
 */
package com.bridarex.payment.activityhome.authorize.detail.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class AuthorizeDetailBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int id;
        public int user_id;
        public String merchant_id;
        public String merchant_name;
        public String store_id;
        public String store_name;
        public int pay_status;
        public String ways_type;
        public String ways_source_desc;
        public String ways_source;
        public String ways_company;
        /**
         * Amounts, refund, pay and fee values and the rate are strings, so they keep the server's
         * text exactly and must be parsed before any arithmetic.
         */
        public String amount;
        public String refund_amount;
        public String rate;
        public String pay_amount;
        public String fee_amount;
        public String out_trade_no;
        public String auth_no;
        public String trade_no;
        public String payer_user_id;
        public String payer_logon_id;
        public String operation_id;
        public String out_request_no;
        public String out_order_no;
        public String seller_id;
        public String remark;
        public String config_id;
        public String device_id;
        /**
         * Time values are plain strings as well; nothing here parses or checks their format.
         */
        public String success_time;
        public String created_at;
        public String updated_at;
        public String deposit_time;
        public String pay_time;
        public String refund_time;
        public String pay_status_desc;
        public int deposit_status;
        public String deposit_status_desc;
    }
}
