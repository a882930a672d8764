/*
 * Holds the server's reply listing staff: a status, a message and entries with a merchant id,
 * name, phone and type. Both levels are Serializable, so they can travel in Intent extras.
 */
package com.bridarex.payment.activityme.equipment.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class StoreStaffBean extends BaseResponseBody implements Serializable {

    public int status;
    public String message;
    public int l;
    public int p;
    public int t;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * The merchant id is an int here, while PrintBean carries it as a String.
         */
        public int merchant_id;
        public String name;
        public String phone;
        public String type;
    }
}
