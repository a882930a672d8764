/*
 * Holds a data list whose entries each carry one grade name, stu_grades_name.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Grade list for SelectGradeAdapter.
 */
public class GradesListBean {

    public List<DataBean> data;

    public static class DataBean {

        public String stu_grades_name;
    }
}
