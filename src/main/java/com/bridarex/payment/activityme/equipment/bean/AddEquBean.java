/*
 * Holds the server's reply to adding a device: a status code, a message and the saved device's
 * key, number, store and type fields.
 */
package com.bridarex.payment.activityme.equipment.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class AddEquBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String device_key;
        public String device_no;
        public String store_id;
        public String device_type;
        public String device_name;
    }
}
