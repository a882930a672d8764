/*
 * Holds a response listing payment channels. It carries a status, a message and a list of channel
 * records, each with a source code, description, rate, sort value and settlement type, which
 * ChoiceChannelAdapter reads to draw its rows.
 */
package com.bridarex.payment.activityhome.collect.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class ChoiceChannelBean extends BaseResponseBody implements Serializable{
    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int ways_type;
        public String ways_source;
        public String ways_desc;
        public int sort;
        public double rate;
        public String created_at;
        public String updated_at;
        public String ed_s;
        public String ed_e;
        public String settlement_type;
    }
}
