/*
 * Update-check response model: data gives a version string, an app_url and a list of update_info
 * entries, each holding one msg string.
 */
package com.bridarex.payment.fragment.home.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class UpDateBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String version;
        public String app_url;
        public List<UpdateInfoBean> update_info;

        public static class UpdateInfoBean {

            public String msg;
        }
    }
}
