/*
 * Response body for scan collection and its follow-up check. status and message drive the
 * presenter's branching, and data carries the order, authorization and payer details.
 */
package com.bridarex.payment.activityhome.authorize.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;

public class AuthorizeBean extends BaseResponseBody implements Serializable{

    public int status;
    public String message;
    public String deposit_status;
    public DataBean data;

    public static class DataBean {

        public String out_order_no;
        public String out_request_no;
        public String operation_id;
        public String auth_no;
        public String ways_source_desc;
        public String amount;
        public String store_id;
        public String gmt_trans;
        public String payer_logon_id;
        public String payer_user_id;
    }
}
