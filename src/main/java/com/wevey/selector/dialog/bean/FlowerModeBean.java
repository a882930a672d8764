package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Huabei payment modes shown by FlowerModeDialog.
 */
public class FlowerModeBean {

    public List<DataBean> data;

    public static class DataBean {

        public String ways_source_desc;
    }
}
