/*
 * Holds one data object whose all_class list gives each class by its grade name and class name.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * Classes for SwitchClassAdapter.
 */
public class TeacherInfoBean {

    public DataBean data;

    public static class DataBean {

        public List<AllClassBean> all_class;

        public static class AllClassBean {

            public String stu_grades_name;
            public String stu_class_name;
        }
    }
}
