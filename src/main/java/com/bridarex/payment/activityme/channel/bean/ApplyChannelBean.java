/*
 * Holds the parsed channel-list response: an overall status and message, plus one DataBean per
 * channel. DataBean is Serializable so that a single entry can travel between activities as an
 * Intent extra.
 */
package com.bridarex.payment.activityme.channel.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class ApplyChannelBean extends BaseResponseBody implements Serializable {
    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public String status;
        public String status_desc;
        public String company;
        public String company_desc;
        public int ways_count;
    }
}
