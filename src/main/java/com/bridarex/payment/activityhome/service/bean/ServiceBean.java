package com.bridarex.payment.activityhome.service.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

/**
 * Response of the service (收款记录) list: one row per income or refund notice.
 */
public class ServiceBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String out_trade_no;
        public String title;
        public String desc;
        /**
         * A numeric string; a negative amount is a refund.
         */
        public String amount;
        public String created_at;
    }
}
