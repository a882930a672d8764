/*
 * Holds the server's reply listing device types: a status code, a message and entries that each
 * pair a display name with a type value.
 */
package com.bridarex.payment.activityme.equipment.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class EquTypeBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String device_name;
        public String device_type;
    }
}
