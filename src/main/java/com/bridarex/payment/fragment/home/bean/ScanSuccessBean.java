/*
 * Response model whose data holds a single code string, alongside the status and message fields.
 */
package com.bridarex.payment.fragment.home.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class ScanSuccessBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String code;
    }
}
