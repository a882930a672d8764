/*
 * Holds a response that carries a status, a message and a payment status string.
 */
package com.bridarex.payment.activityhome.collect.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class JudgeSuccessBean extends BaseResponseBody{
    public int status;
    public String message;
    public String pay_status;
}
