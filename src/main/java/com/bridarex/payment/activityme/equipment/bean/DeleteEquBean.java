/*
 * Holds the server's reply to deleting a device: a status code, a message and an id.
 */
package com.bridarex.payment.activityme.equipment.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class DeleteEquBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String id;
    }
}
