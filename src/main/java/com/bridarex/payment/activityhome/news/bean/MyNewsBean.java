/*
 * Response body for a list of news items: status and message, plus each item's title, update time,
 * type, description and unread value.
 */
package com.bridarex.payment.activityhome.news.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class MyNewsBean extends BaseResponseBody {


    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String updated_at;
        public String type;
        public String desc;
        public String unread;
    }
}
