/*
 * Holds the login response: a status code, a message and, for status 1, the session data that the
 * presenter stores.
 */
package com.bridarex.payment.login.login.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class LoginBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String token;
        public String url;
        public String store_id;
        public String store_type;
        public String type;

    }

}
