package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Payment channels of the store, as listed in CollectCodeDialog.
 */
public class ChoiceChannelBean {

    public List<DataBean> data;

    public static class DataBean {

        public int ways_type;
        public String ways_source;
        public String ways_desc;
        public double rate;
        public String settlement_type;
    }
}
