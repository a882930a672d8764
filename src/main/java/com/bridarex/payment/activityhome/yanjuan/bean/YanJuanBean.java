/*
 * Response holder: status and message, plus data carrying a code and a discount amount, both
 * stored as strings.
 */
package com.bridarex.payment.activityhome.yanjuan.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class YanJuanBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String code;
        public String discount_amount;
    }
}
