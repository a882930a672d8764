/*
 * Date helpers built on Calendar in the default time zone. They number today's weekday with Monday
 * as 1 and Sunday as 7, find the Sunday before today and this week's Monday, and build 21 "MM月dd日"
 * titles counting back from that Sunday. Each call reads the current time on its own.
 */
package com.bridarex.payment.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ObtainWeekUtils {


    /**
     * Gives 21 titles from the Sunday returned by getWeekOne back 20 days, newest first and
     * zero-padded; a Sunday of 05月10日 ends at 04月20日.
     */
    public static List<String> getTitles() {

        List<String> titles = new ArrayList<>();
        List<Integer> weekOne = getWeekOne();
        int day = weekOne.get(1);
        int month = weekOne.get(0);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        for (int i = 0; i < 21; i++) {
            // clear() drops the year, so the current one is set again (it decides whether February
            // has a 29th).
            c.clear();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month - 1); // 月（范围 0 - 11）
            c.set(Calendar.DATE, day);   // 日（范围 1 - 31）
            //往前推 i 天
            c.add(Calendar.DATE, -i);
            int mouth = c.get(Calendar.MONTH) + 1;
            int day1 = c.get(Calendar.DATE);

            String title = (mouth < 10 ? ("0" + mouth) : ("" + mouth)) + "月" + (day1 < 10 ? ("0" + day1) : ("" + day1)) + "日";

            titles.add(title);
        }

        return titles;
    }

    /**
     * Numbers today Monday = 1 through Sunday = 7; the initial 0 is only the value before the
     * switch.
     */
    public static int getWeeks() {
        int mWay = 0;
        final Calendar mCalendar = Calendar.getInstance();
        int day = mCalendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                mWay = 7;
                break;
            case Calendar.MONDAY:
                mWay = 1;
                break;
            case Calendar.TUESDAY:
                mWay = 2;
                break;
            case Calendar.WEDNESDAY:
                mWay = 3;
                break;
            case Calendar.THURSDAY:
                mWay = 4;
                break;
            case Calendar.FRIDAY:
                mWay = 5;
                break;
            case Calendar.SATURDAY:
                mWay = 6;
                break;
        }
        return mWay;
    }


    //获取今天之前最近的一个星期日
    public static List<Integer> getWeekOne() {
        List<Integer> mss = new ArrayList<>();
        int mWay = 0;
        final Calendar mCalendar = Calendar.getInstance();
        int day = mCalendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                mWay = 7;
                break;
            case Calendar.MONDAY:
                mWay = 1;
                break;
            case Calendar.TUESDAY:
                mWay = 2;
                break;
            case Calendar.WEDNESDAY:
                mWay = 3;
                break;
            case Calendar.THURSDAY:
                mWay = 4;
                break;
            case Calendar.FRIDAY:
                mWay = 5;
                break;
            case Calendar.SATURDAY:
                mWay = 6;
                break;
        }
        // Going back mWay days always lands on a Sunday before today: a Wednesday (3) steps back
        // to the previous Sunday, and a Sunday (7) steps back a full week. The list holds the
        // month (1–12) and then the day.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -mWay);
        int day1 = c.get(Calendar.DATE);
        int mouth = c.get(Calendar.MONTH) + 1;
        mss.add(mouth);
        mss.add(day1);
        return mss;
    }

    /**
     * Monday has no case and keeps 0, while Tuesday to Sunday map to 1–6. Going back that many
     * days gives this week's Monday, or today if it is Monday. For example, Thursday 03-07 goes
     * back 3 to Monday 03-04, and the result is ["03","04"] as zero-padded strings.
     */
    public static List<String> getThatWeekOne() {
        List<String> mss = new ArrayList<>();
        int mWay = 0;
        final Calendar mCalendar = Calendar.getInstance();
        int day = mCalendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.TUESDAY:
                mWay = 1;
                break;
            case Calendar.WEDNESDAY:
                mWay = 2;
                break;
            case Calendar.THURSDAY:
                mWay = 3;
                break;
            case Calendar.FRIDAY:
                mWay = 4;
                break;
            case Calendar.SATURDAY:
                mWay = 5;
                break;
            case Calendar.SUNDAY:
                mWay = 6;
                break;
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -mWay);
        int day1 = c.get(Calendar.DATE);
        int mouth = c.get(Calendar.MONTH) + 1;
        String day11 = day1 < 10 ? ("0" + day1) : ("" + day1);
        String mouth1 = mouth < 10 ? ("0" + mouth) : ("" + mouth);
        mss.add(mouth1);
        mss.add(day11);
        return mss;
    }

}
