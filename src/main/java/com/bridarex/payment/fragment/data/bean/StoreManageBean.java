/*
 * Response body for the store list, holding status, message, the fields t, p and l, and a list of
 * stores; both levels are Serializable, so the whole response or a single store can be passed in
 * an Intent or Bundle.
 */
package com.bridarex.payment.fragment.data.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * 门店统计
 *
 */
public class StoreManageBean extends BaseResponseBody implements Serializable {

    public int status;
    public String message;
    public int t;
    public int p;
    public int l;
    /**
     * The presenter passes this list to onBranchSearchSuccess, and DataStoreAdapter shows each
     * entry's store_short_name.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int pid;
        public String store_id;
        public String store_name;
        public String store_short_name;
        public String province_code;
        public String city_code;
        public String area_code;
        public String store_address;
        public String area_name;
        public String city_name;
        public String province_name;


    }
}
