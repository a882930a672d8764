/*
 * Response body whose single data object pairs a merchant (phone, logo, numeric pid, name, type)
 * with a store (name, short name, numeric pid), beside the status and message fields.
 */
package com.bridarex.payment.fragment.me.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class MeStoreBean extends BaseResponseBody {

    public int status;
    /**
     * Unlike the list response, data here is one object, not a list.
     */
    public DataBean data;
    public String message;


    public static class DataBean {

        public MerchantBean merchant;
        public StoreBean store;

        public static class MerchantBean {

            public String phone;
            public String merchant_logo;
            public int merchant_pid;
            public String name;
            public String type;

        }

        public static class StoreBean {

            public String store_name;
            public int store_pid;
            public String store_short_name;

        }
    }
}
