/*
 * Response holder whose data is a list of entries, each pairing a ways_source code with its
 * description text.
 */
package com.bridarex.payment.activityhome.flower.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class FlowerModeBean extends BaseResponseBody{

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String ways_source_desc;
        public String ways_source;

    }
}
