package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * App update: version, download address and one msg per update note.
 */
public class UpdataBean {

    public int status;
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
