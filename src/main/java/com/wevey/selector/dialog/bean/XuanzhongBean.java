package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Staff for the multi-select AddEquipmentDialog. isChoice is not in the JSON; it holds the row's
 * selection while the dialog is open.
 */
public class XuanzhongBean {

    public List<DataBean> data;

    public static class DataBean {

        public String merchant_id;
        public String name;
        public boolean isChoice;
    }
}
