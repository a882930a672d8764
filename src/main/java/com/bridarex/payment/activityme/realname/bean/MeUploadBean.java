/*
 * Reply to an upload. data holds the image URL plus the sfz and store license fields, all kept as
 * strings, including is_long_time and every time field.
 */
package com.bridarex.payment.activityme.realname.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class MeUploadBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String img_url;
        public String sfz_no;
        public String sfz_name;
        public String sfz_stime;
        public String sfz_time;
        public String store_license_no;
        public String store_license_time;
        public String is_long_time;
    }
}
