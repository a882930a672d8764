/*
 * Response body carrying an integer status and a message text.
 */
package com.bridarex.payment.activityme.channel.mode.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class AddBranchBean extends BaseResponseBody {

    public int status;
    public String message;
}
