/*
 * Reply listing store categories, each an id and a name kept as strings, plus status and message.
 */
package com.bridarex.payment.activityme.realname.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class StoreCategoryBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String category_id;
        public String category_name;
    }
}
