/*
 * Flat record that combines the id, title, icon and url fields of the home page entries with desc,
 * img_url and an int dataType.
 */
package com.bridarex.payment.fragment.home.bean;

public class HomePageData{
    public int id;
    public int pid;
    public String title;
    public String config_id;
    public String type;
    public String icon;
    public String url;
    public int sort;
    public String created_at;
    public String updated_at;

    public String desc;
    public String img_url;

    public int dataType;
}
