/*
 * Response body with an integer status, a message and a list of entries, each pairing a settle
 * mode type code with its description, a url and an agreement string.
 */
package com.bridarex.payment.activityme.channel.mode.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class ModeTypeBean  extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String settle_mode_type;
        public String settle_mode_type_desc;
        public String url;
        public String agreement;
    }
}
