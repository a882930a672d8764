/*
 * Reply holding a list of areas. Each area has a code and a name kept as strings, and a parent id
 * and a type kept as integers; the reply also has the usual status and message.
 */
package com.bridarex.payment.activityme.realname.address.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class StoreAddressBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String area_code;
        public String area_name;
        public int area_parent_id;
        public int area_type;
    }
}
