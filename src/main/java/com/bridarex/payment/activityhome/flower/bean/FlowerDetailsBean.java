/*
 * Holds the parsed detail response: an integer status, a message and one nested record. That
 * record carries identifiers, amounts kept as strings, status codes paired with description texts,
 * buyer fields and created and updated timestamps, all as public fields with no logic.
 */
package com.bridarex.payment.activityhome.flower.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class FlowerDetailsBean extends BaseResponseBody{

    public int status;
    public String message;
    public DataBean data;

    /**
     * Plain data holder with no behaviour; every field is public and read directly by callers.
     */
    public static class DataBean {

        public int id;
        public String config_id;
        public String ways_type;
        public String ways_type_desc;
        public String ways_source;
        public String ways_source_desc;
        public String merchant_id;
        public String merchant_name;
        public String store_id;
        public String store_name;
        public String out_trade_no;
        public String shop_name;
        public String shop_desc;
        public String shop_imei;
        /**
         * The amount fields in this record are strings, so any arithmetic or comparison needs
         * parsing first.
         */
        public String total_amount;
        public String receipt_amount;
        public String shop_price;
        public int hb_fq_seller_percent;
        public int hb_fq_num;
        public String hb_fq_sxf;
        public String trade_no;
        /**
         * The integer code sits beside pay_status_desc, which holds its text form; out_status has
         * no such pair.
         */
        public int pay_status;
        public String pay_status_desc;
        public String is_settlement_user;
        public int out_status;
        public String refund_amount;
        public String total_amount_out;
        public String buyer_id;
        public String buyer_logon_id;
        public String buyer_phone;
        public String buyer_user;
        public String pay_sxf;
        public String xy_rate;
        public int user_id;
        public String created_at;
        public String updated_at;
        public String device_id;

    }
}
