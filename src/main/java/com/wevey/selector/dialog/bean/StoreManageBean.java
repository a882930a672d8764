package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Store list (store_lists).
 */
public class StoreManageBean {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String store_id;
        public String store_short_name;
    }
}
