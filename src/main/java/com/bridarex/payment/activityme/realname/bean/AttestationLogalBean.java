/*
 * Reply listing store types, each an integer store_type paired with its description text, plus
 * status and message.
 */
package com.bridarex.payment.activityme.realname.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class AttestationLogalBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int store_type;
        public String store_type_desc;
    }
}
