/*
 * Holds a server response listing payment transactions: a status code and message, three
 * single-letter ints, and a list of DataBean rows, each carrying one transaction's amounts,
 * payment state, source, store and merchant identity, and timestamps. Both classes are
 * Serializable, so whole responses can be written out through Java serialization.
 */
package com.bridarex.payment.fragment.fill.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class FlowingBean extends BaseResponseBody implements Serializable{

    public int status;
    public String message;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    /**
     * One transaction row. The money fields use mixed types: refund, coupon and settlement amounts
     * are int, while receipt, total, fee and shop_price are strings, so the string ones must be
     * parsed before any arithmetic.
     */
    public static class DataBean implements Serializable{
        public int pay_status;
        public String pay_status_desc;
        public int refund_amount;
        public String is_settlement_user;
        public String ways_source;
        public String ways_source_desc;
        public int ways_type;
        public String ways_type_desc;
        public String shop_price;
        public String remark;
        public String zongMoney;
        public String payment_method;

        public int id;
        public int user_id;
        public int merchant_id;
        public String store_name;
        public String store_id;
        public int shop_count;
        public String trade_no;
        public String out_trade_no;
        public String buyer_id;
        public String buyer_logon_id;
        public String receipt_amount;
        public String total_amount;
        public String fee_amount;
        public String merchant_name;
        public String coupon_type;
        public int coupon_amount;
        public String status;
        public int settlement_amount;
        public int service_rate;
        public String device_id;
        public String created_at;
        public String updated_at;
        public int cost_rate;
        public boolean isIndex;
        public String refund_no ; //退款号
    }
}
