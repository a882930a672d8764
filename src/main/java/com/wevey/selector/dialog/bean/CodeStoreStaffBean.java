package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Staff of one store, loaded by the store/staff pickers.
 */
public class CodeStoreStaffBean {

    public List<DataBean> data;

    public static class DataBean {

        public String merchant_id;
        public String name;
    }
}
