/*
 * Reply of the contact request. status and message give the outcome, and data holds a pid and a
 * sys pair of name and phone; the screen shows pid_name and both phones.
 */
package com.bridarex.payment.activityme.phone.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class ContactCustomerBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String pid_name;
        public String pid_phone;
        public String sys_name;
        public String sys_phone;
    }
}
