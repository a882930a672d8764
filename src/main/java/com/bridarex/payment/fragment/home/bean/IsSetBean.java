package com.bridarex.payment.fragment.home.bean;

import com.bridarex.payment.network.BaseResponseBody;

/**
 * Gson reads data.jf_status by exact key and keeps it as a string.
 */
public class IsSetBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String jf_status;
    }
}
