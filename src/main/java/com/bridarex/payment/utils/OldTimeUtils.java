/*
 * Converts between dates and display text: a relative "time ago" label for a past Date, a count of
 * days to the next yearly recurrence of a fixed date, parsing with a caller-given pattern, and a
 * day/hour/minute split of the time left before a deadline string. Every method is static, reads
 * the clock itself and builds its own SimpleDateFormat per call, so no formatter is shared between
 * calls.
 */
package com.bridarex.payment.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 自定义时间工具类
 */
public class OldTimeUtils {
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * A month is a flat 31 days and a year is 12 such months (372 days), so labels from
     * getTimeFormatText are approximate.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * 返回文字描述的日期
     *
     * @param time
     * @return
     */
    public static String getTimeFormatText(Date time) {
        if (time == null) {
            return null;
        }

        // Positive for a past time; a future time gives a negative diff, fails every check and
        // yields "刚刚". The checks are strict, so 90 minutes (5,400,000 ms) gives "1个小时前" while
        // exactly 60 minutes falls through to "60分钟前".
        long diff = new Date().getTime() - time.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";

    }
    /**
     * 计算剩余多少天
     */
    public static String getSurplusday(String a){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cd = Calendar.getInstance();
        int nowYear = cd.get(Calendar.YEAR);

        try {
            cd.setTime(dateFormat.parse("2018-08-20"));
        } catch (Exception e) {
            e.printStackTrace();// 输出异常信息
        }


        int dbYear = cd.get(Calendar.YEAR);

        // Rolls the parsed date forward a year at a time until it lands in the current year,
        // giving this year's recurrence of the same month and day.
        while (dbYear < nowYear) {
            cd.set(Calendar.YEAR, cd.get(Calendar.YEAR) + 1); // 提高一年
            dbYear = cd.get(Calendar.YEAR);
        }

        Date dd1 = new Date();
        Date dd2 = cd.getTime();
        long timeD1 = dd1.getTime();
        long timeD2 = dd2.getTime();

        long days = (timeD1 - timeD2) / (60 * 60 * 24 * 1000);
        // A negative whole-day gap means this year's recurrence is still ahead; the truncated
        // count is negated and one is added, e.g. a recurrence four days and ten hours away
        // truncates to -4 and returns "5".
        if ((timeD1 - timeD2) / (60 * 60 * 24 * 1000) < 0){

            return "" +( ((timeD1 - timeD2) / (60 * 60 * 24 * 1000)*(-1))+1);
        }else {
            // Otherwise this year's recurrence has passed, so next year's is used with the same
            // negate-and-add-one rule.
            cd.set(Calendar.YEAR, cd.get(Calendar.YEAR) + 1); // 提高一年
            Date dd3 = cd.getTime();
            return  "" +( ((timeD1 - dd3.getTime()) / (60 * 60 * 24 * 1000)*(-1))+1);
        }



    }

    /**
     * 将字符串转为时间
     *
     * @param dateString 2016-08-28 12:12:12
     * @param pattern    yyyy-MM-dd HH:mm:ss
     * @return 日期
     * @throws ParseException
     */
    public static Date stringToDate(String dateString, String pattern) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = dateFormat.parse(dateString);
        return date;
    }


    /**
     * 获取时间差，即计算剩余时间Long[0]天Long[1]小时Long[2]分钟
     *
     * @param data2 截止时间，格式 yyyy-MM-dd HH:mm:ss
     * @return 解析失败时返回 null
     */
    public static Long[] getSurplusTime(String data2) {

        Long[] mTimeLong = new Long[3];
        Calendar calendar = Calendar.getInstance();
        int nowy = calendar.get(Calendar.YEAR);
        int nowm = calendar.get(Calendar.MONTH) + 1;
        int nowd = calendar.get(Calendar.DAY_OF_MONTH);
        int nowh = calendar.get(Calendar.HOUR_OF_DAY);
        int nowminu = calendar.get(Calendar.MINUTE);
        int nowss = calendar.get(Calendar.SECOND);
        String nowmm = nowm < 10 ? "0" + nowm : "" + nowm;
        String nowdd = nowd < 10 ? "0" + nowd : "" + nowd;

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(data2);
            // Rebuilds "now" as text in the same pattern and parses it back, which drops the
            // milliseconds so both dates have second precision.
            Date d2 = sdf.parse(nowy + "-" + nowmm + "-" + nowdd + " " + nowh + ":" + nowminu + ":" + nowss);

            long diff = d1.getTime() - d2.getTime();

            // Integer division splits the gap: 93,780,000 ms gives 1 day, the remaining 7,380,000
            // ms give 2 hours, and the last 180,000 ms give 3 minutes; leftover seconds are
            // dropped, and a past deadline makes each part zero or negative.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

            mTimeLong[0] = days;
            mTimeLong[1] = hours;
            mTimeLong[2] = minutes;

            return mTimeLong;
        } catch (Exception e) {
            return null;
        }
    }
}
