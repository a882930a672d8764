/*
 * Response holder with status, message and a data object that carries a single double rate.
 */
package com.bridarex.payment.activityhome.flower.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class FlowerFeilvBean extends BaseResponseBody{

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public double rate;

    }
}
