/*
 * Holds a parsed cancel response in public fields: an int status, a cancel_status string, a
 * message, and a DataBean with operation, request, order and auth numbers plus remark and action.
 */
package com.bridarex.payment.activityhome.authorize.detail.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class AuthorizeCacelBean extends BaseResponseBody {

    public int status;
    public String cancel_status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String operation_id;
        public String out_request_no;
        public String out_order_no;
        public String remark;
        public String action;
        public String auth_no;
    }
}
