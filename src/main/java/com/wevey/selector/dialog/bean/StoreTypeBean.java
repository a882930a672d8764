/*
 * Holds a data list whose entries each carry one store_type_desc text.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Store types for TongdaoAdapter.
 */
public class StoreTypeBean {

    public List<DataBean> data;

    public static class DataBean {

        public String store_type_desc;
    }
}
