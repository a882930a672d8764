package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Numbered explanation texts for JdExplainAdapter.
 */
public class JdExplainBean {

    public List<DataBean> data;

    public static class DataBean {

        public String info;
    }
}
