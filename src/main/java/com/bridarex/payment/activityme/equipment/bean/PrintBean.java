/*
 * Holds the server's reply listing devices: a status, a message and one entry per device. Both
 * levels are Serializable, so a single entry can be put into an Intent extra.
 */
package com.bridarex.payment.activityme.equipment.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class PrintBean extends BaseResponseBody implements Serializable {

    public int status;
    public String message;
    public int l;
    public int p;
    public int t;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * This id is numeric, so EquDetailsActivity appends it to an empty string to get the text
         * it sends back.
         */
        public int id;
        public String store_id;
        public String device_type;
        public String device_name;
        public String device_no;
        public String device_key;
        public String created_at;
        public String updated_at;
        public String store_name;
        public String merchant_id;
        public String merchant_name;
        public String status;
    }
}
