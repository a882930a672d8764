/*
 * Holds a parsed account-summary response: a message, a numeric status and a nested DataBean.
 * DataBean's amounts and counts are all kept as strings, so callers must parse them before doing
 * arithmetic.
 */
package com.bridarex.payment.activityhome.account.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class BalanceAccountBean extends BaseResponseBody {

    public String message;
    public int status;
    public DataBean data;
    public static class DataBean {
        public String total_amount;        // 总计金额
        public String total_count;         // 总计笔数
        public String get_amount;          // 实收金额
        public String receipt_amount;      // 实收金额
        public String mdiscount_amount;    // 优惠金额
        public String refund_amount;       // 退款金额
        public String refund_count;        // 退款笔数
        public String fee_amount;          // 手续费
    }

}
