/*
 * Response body with status and message fields beside a data list of stores, each given by
 * store_id and store_short_name.
 */
package com.wevey.selector.dialog.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

/**
 * Store list (store_lists).
 */
public class StoreManageBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String store_id;
        public String store_short_name;
    }
}
