/*
 * Response body whose data carries store_short_name as a string, alongside status and message for
 * branching.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class StoreCallBean extends BaseResponseBody{

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String store_short_name;
    }
}
