/*
 * Response body whose payload is a nested object of summary figures, alongside a status code and
 * message. Every figure is held as a String rather than a number, so any arithmetic needs parsing
 * first, and null or non-numeric text has to be handled there. The figures follow one pattern per
 * prefix: a total amount and count, then get, receipt, fee, mdiscount and refund amounts, plus a
 * refund count.
 */
package com.bridarex.payment.activitydata.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class BriefingBean extends BaseResponseBody {

    /**
     * Not initialized here, so it stays null unless set; check it before reading any figure.
     */
    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        /**
         * The unprefixed fields hold overall figures; the same names recur below under each
         * prefix.
         */
        public String total_amount;
        public String total_count;
        public String receipt_amount;
        public String refund_amount;
        public String un_total_amount;
        public String jd_total_amount;
        public String alipay_total_amount;
        public String hbfq_total_amount;
        public String un_total_count;
        public String jd_total_count;
        public String alipay_total_count;
        public String hbfq_total_count;
        public String un_get_amount;
        public String un_receipt_amount;
        public String un_fee_amount;
        public String un_mdiscount_amount;
        public String un_refund_amount;
        public String un_refund_count;
        public String jd_get_amount;
        public String jd_receipt_amount;
        public String jd_fee_amount;
        public String jd_mdiscount_amount;
        public String jd_refund_amount;
        public String jd_refund_count;
        public String alipay_get_amount;
        public String alipay_receipt_amount;
        public String alipay_fee_amount;
        public String alipay_mdiscount_amount;
        public String alipay_refund_amount;
        public String alipay_refund_count;
        public String hbfq_get_amount;
        public String hbfq_receipt_amount;
        public String hbfq_fee_amount;
        public String hbfq_mdiscount_amount;
        public String hbfq_refund_amount;
        public String hbfq_refund_count;
        /**
         * The weixin and unqr groups are declared apart from the others but follow the same field
         * pattern.
         */
        public String weixin_total_amount;
        public String weixin_total_count;
        public String unqr_total_amount;
        public String unqr_total_count;
        public String unqr_get_amount;
        public String unqr_receipt_amount;
        public String unqr_fee_amount;
        public String unqr_mdiscount_amount;
        public String unqr_refund_amount;
        public String unqr_refund_count;
        public String weixin_get_amount;
        public String weixin_receipt_amount;
        public String weixin_fee_amount;
        public String weixin_mdiscount_amount;
        public String weixin_refund_amount;
        public String weixin_refund_count;
        /**
         * These complete the unprefixed set begun at the top of the class.
         */
        public String fee_amount;
        public String mdiscount_amount;
        public String get_amount;
        public String refund_count;
        /**
         * Belongs to no prefix group.
         */
        public String print_id;
    }
}
