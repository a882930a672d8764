/*
 * Holds only a status code and a message parsed from a response.
 */
package com.bridarex.payment.login.register.invitation.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class InvitationCodeBean extends BaseResponseBody{

    public int status;
    public String message;

}
