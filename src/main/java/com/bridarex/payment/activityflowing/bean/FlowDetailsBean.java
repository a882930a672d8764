/*
 * Holds a response made of an int status, a message and one DataBean record for a single payment
 * order. The record covers merchant, store and device ids, the payment way, order numbers,
 * amounts, rates, timestamps, settlement fields and the pay status with its description.
 */
package com.bridarex.payment.activityflowing.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class FlowDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    /**
     * Money values such as total_amount, pay_amount, refund_amount and fee_amount are Strings, so
     * a caller must parse them before doing arithmetic and must handle null or empty values
     * itself.
     */
    public static class DataBean {

        public int id;
        public int merchant_id;
        public int user_id;
        public String merchant_name;
        public String company;
        public String config_id;
        public String store_id;
        public String store_name;
        public String device_id;
        public int ways_type;
        public String ways_type_desc;
        public String out_trade_no;
        public String other_no;
        public String total_amount;
        public String coupon_amount;
        public String coupon_type;
        public String discount_amount;
        public String mdiscount_amount;
        public String cost_rate;
        public String pay_amount;
        public String refund_amount;
        public String notify_url;
        public String rate;
        public String remark;
        public String created_at;
        public String updated_at;
        public int shop_count;
        public String shop_price;
        public String qwx_no;
        public int pay_status;
        public String pay_status_desc;
        public String payment_method;
        public String trade_no;
        public String buyer_id;
        public String pay_time;
        public String is_settlement_user;
        public String refund_no;
        public String receipt_amount;
        public String fee_amount;
        public String settlement_amount;
        public String buyer_pay_amount;
        public String buyer_logon_id;
        public String ways_source;
        public String ways_source_desc;
        /**
         * This String status sits inside the record and is separate from the outer int status of
         * the response, so the two should not be mixed up.
         */
        public String status;
    }
}
