/*
 * Response holder whose data lists options, each with an integer hb_fq_num, its description text
 * and a double hb_fq_rate.
 */
package com.bridarex.payment.activityhome.flower.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class FlowerQishuBean extends BaseResponseBody{

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int hb_fq_num;
        public String hb_fq_num_desc;
        public double hb_fq_rate;

    }
}
