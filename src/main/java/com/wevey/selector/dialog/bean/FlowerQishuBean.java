package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Huabei instalment counts shown by FlowerQishuDialog.
 */
public class FlowerQishuBean {

    public List<DataBean> data;

    public static class DataBean {

        public String hb_fq_num_desc;
    }
}
