/*
 * Reply whose data part carries a single store_id string, alongside status and message.
 */
package com.bridarex.payment.activityme.realname.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class AttestationSuccessBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String store_id;
    }
}
