/*
 * Response body with an int status, a message and a list of entries, each carrying an id, title,
 * config_id, url, icon, int sort, type and two string timestamps.
 */
package com.bridarex.payment.fragment.me.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class MeListBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String title;
        public String config_id;
        public String url;
        public String icon;
        public String updated_at;
        public int sort;
        public String created_at;
        public String type;
    }
}
