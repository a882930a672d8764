/*
 * Formats the current date, or the date one month back, into fixed-pattern strings for default
 * query ranges and for month and day labels. Every public method goes through the private format
 * helper, which reads the device clock and default time zone at the moment of the call and formats
 * in Locale.CHINA.
 */
package com.bridarex.payment.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 获取时间字符串
 */
public class ObtainTime {

    /**
     * 默认查询范围的开始日期：一个月前的今天，"yyyy-MM-dd"（调用处拼接" 00:00:00"）
     */
    public static String startTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when it subtracts a month, so on 31 March the start date becomes
        // the last day of February (28 or 29), not 3 March.
        calendar.add(Calendar.MONTH, -1);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /**
     * 今天，"yyyy-MM-dd"
     */
    public static String endTime() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * 当前时间，"yyyy-MM-dd HH:mm:ss"
     */
    public static String endDataTime() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /**
     * 当前月份，"MM"
     */
    public static String monthTime() {
        return format("MM", new Date());
    }

    /**
     * 当前日，"dd"
     */
    public static String dayTime() {
        return format("dd", new Date());
    }

    /**
     * 今天的[月, 日]，如["03", "04"]
     */
    public static List<String> monthDay() {
        List<String> list = new ArrayList<>();
        list.add(monthTime());
        list.add(dayTime());
        return list;
    }

    /**
     * 今天的[月, 日]，简报页面首次显示用
     */
    public static List<String> toMonthDay() {
        return monthDay();
    }

    /**
     * 月份数字转为"MM月"，如 3 得 "03月"
     */
    public static String judgeMonth(int month) {
        // Single-digit months get a leading zero, so 3 gives "03月" and 12 gives "12月"; the value
        // is not range-checked, so 0 gives "00月".
        return (month < 10 ? "0" + month : "" + month) + "月";
    }

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat is built on each call, so callers never share one formatter
        // instance.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
