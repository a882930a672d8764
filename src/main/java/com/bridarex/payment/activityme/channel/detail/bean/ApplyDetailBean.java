/*
 * Holds a channel detail response: a top-level status, message and way fields, plus a list of
 * per-way entries. Each entry has its description, source, settlement type, rate and status, and
 * the adapter shows three of these per row.
 */
package com.bridarex.payment.activityme.channel.detail.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class ApplyDetailBean extends BaseResponseBody {

    public int status;
    public String message;
    public String ways_status;
    public String ways_desc;
    public String status_content;
    public List<DataBean> data;


    public static class DataBean {

        public String ways_desc;
        public String ways_source;
        public String settlement_type;
        public String rate;
        public int ways_type;
        public int status;
        public String status_desc;

    }
}
