/*
 * Response body listing pay ways per channel: data holds four lists (ailpay, jd, unionpayqr,
 * weixin), plus a top-level is_open flag beside status and message.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class OrderBean extends BaseResponseBody{

    public DataBean data;
    /**
     * is_open sits at the top level next to status, not inside data.
     */
    public int is_open;
    public String message;
    public int status;

    public static class DataBean {
        public List<AilpayBean> ailpay;
        public List<JdBean> jd;
        public List<UnionpayqrBean> unionpayqr;
        public List<WeixinBean> weixin;

        /**
         * Each entry carries a sort key, the owning store_id, its store_pay_ways_id and ways_desc,
         * ways_source and ways_type; Gson fills fields by name, so the four element classes read
         * the same JSON keys only while their fields stay identical.
         */
        public static class AilpayBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }

        public static class JdBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }

        public static class UnionpayqrBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }

        public static class WeixinBean {
            public int sort;
            public String store_id;
            public int store_pay_ways_id;
            public String ways_desc;
            public String ways_source;
            public int ways_type;
        }
    }
}
