package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Settlement modes shown by TongDao3Dialog.
 */
public class ModeTypeBean {

    public List<DataBean> data;

    public static class DataBean {

        public String settle_mode_type_desc;
    }
}
