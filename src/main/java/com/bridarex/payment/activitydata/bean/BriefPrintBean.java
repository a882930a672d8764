/*
 * Response body carrying a status code, a message and one string payload.
 */
package com.bridarex.payment.activitydata.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class BriefPrintBean extends BaseResponseBody {

    public String data;
    public String message;
    public int status;
}
