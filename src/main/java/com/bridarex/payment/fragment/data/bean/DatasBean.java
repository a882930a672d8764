/*
 * Response body for the home statistics screen: a status and message plus one DataBean whose
 * payment and refund totals for the day, the month and the previous month are all kept as strings,
 * with per-day figures in data_day.
 */
package com.bridarex.payment.fragment.data.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

/**
 * 首页数据统计
 */
public class DatasBean extends BaseResponseBody{

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String day_amount;
        public String day_count;
        public String month_amount;
        public String month_count;
        public String old_month_amount;
        public String old_month_count;
        public String refund_day_amount;
        public String refund_day_count;
        public String refund_month_amount;
        public String refund_month_count;
        public String refund_old_month_amount;
        public String refund_old_month_count;
        /**
         * Each entry pairs a date string with that day's amount and count, in the same string form
         * as the totals.
         */
        public List<DataDayBean> data_day;

        public static class DataDayBean {

            public String date;
            public String day_amount;
            public String day_count;
        }
    }
}
