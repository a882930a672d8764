/*
 * Response body holding status and message plus a data object whose only field is a logo string.
 */
package com.bridarex.payment.fragment.me.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class MedifyIconBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String logo;

    }
}
