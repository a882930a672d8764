/*
 * Response holder for a request that returns an identifier set, an amount and a code_url, with an
 * extra string pay_status beside status and message.
 */
package com.bridarex.payment.activityhome.flower.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;

public class FlowerStagesBean extends BaseResponseBody implements Serializable{

    public int status;
    public String message;
    public String pay_status;
    public DataBean data;

    /**
     * Implements Serializable as well, since Java serialization of the outer object also writes
     * this nested data.
     */
    public static class DataBean implements Serializable{

        public String config_id;
        public String store_id;
        public String store_name;
        public int ways_type;
        public String total_amount;
        public String out_trade_no;
        public String code_url;

    }
}
