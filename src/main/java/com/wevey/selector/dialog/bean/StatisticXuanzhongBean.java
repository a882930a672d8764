package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Stores for the multi-select AddStatisticDialog. isChoice is not in the JSON; it holds the
 * row's selection while the dialog is open.
 */
public class StatisticXuanzhongBean {

    public List<DataBean> data;

    public static class DataBean {

        public String store_id;
        public String store_short_name;
        public boolean isChoice;
    }
}
