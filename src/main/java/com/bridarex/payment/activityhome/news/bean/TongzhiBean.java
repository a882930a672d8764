/*
 * Response body for one page of notices. The presenter reads status and message to choose success
 * or error, and data holds the entries that the adapters show. Both classes implement
 * Serializable, so instances can be written into Intent extras or a Bundle.
 */
package com.bridarex.payment.activityhome.news.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class TongzhiBean extends BaseResponseBody implements Serializable {

    public int status;
    public String message;
    public int t;
    public int l;
    public int p;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public int id;
        public String config_id;
        public int user_id;
        public String title;
        public String desc;
        public String icon_url;
        public String redirect_url;
        public String type;
        /**
         * The adapters show its first 16 characters, so it must hold at least that many.
         */
        public String created_at;
        public String updated_at;
    }
}
