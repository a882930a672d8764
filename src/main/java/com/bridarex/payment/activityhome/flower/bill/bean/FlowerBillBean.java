/*
 * Holds a bill list response: a status and message, the integers t, l and p, and a list of
 * DataBean records, one per installment payment. FlowerBillAdapter reads shop_name, hb_fq_num,
 * created_at and total_amount from each record.
 */
package com.bridarex.payment.activityhome.flower.bill.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class FlowerBillBean extends BaseResponseBody implements Serializable {


    public int status ;

    public String message ;

    public int t ;

    public int l ;

    public int p ;

    public List<DataBean> data ;

    /**
     * Amounts, fees and rates are kept as Strings, so code that shows them joins the received text
     * into labels instead of formatting a number.
     */
    public static class DataBean {

        public int id ;

        public int user_id ;

        public String merchant_id ;

        public String merchant_name ;

        public String store_id ;

        public String store_name ;

        public String config_id ;

        public String out_trade_no ;

        public String trade_no ;

        public String shop_imei ;

        public String shop_name ;

        public String shop_desc ;

        public String shop_price ;

        public String total_amount ;

        public String total_amount_out ;

        public String refund_amount ;

        public String receipt_amount ;

        public String buyer_id ;

        public String buyer_logon_id ;

        public String buyer_user ;

        public String buyer_phone ;

        public String ways_type ;

        public String ways_type_desc ;

        public String ways_source ;

        public String ways_source_desc ;

        public int pay_status ;

        public String pay_status_desc ;

        public String is_settlement_user ;

        /**
         * Installment count, which the adapter shows as 共N期; it is the only count here kept as an
         * int.
         */
        public int hb_fq_num ;

        public String hb_fq_sxf ;

        public int hb_fq_seller_percent ;

        public String pay_sxf ;

        public String xy_rate ;

        public int out_status ;

        public String updated_at ;

        public String created_at ;

        public String device_id ;

    }

}
