/*
 * Returns the number of days in a given month of the current year as a two-digit string;
 * getActualMaximum handles February in leap years.
 */
package com.bridarex.payment.utils;

import java.util.Calendar;

/**
 * 月份天数
 */
public class SelectedMonthUtils {

    /**
     * 传入两位月份"MM"，返回今年该月的天数（两位），如"02"得"28"或"29"，"04"得"30"
     */
    public static String selectedMonth(String month) {
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 first keeps a current day of 31 from pushing a 30-day month into
        // the next one, for example 31 April becoming 1 May.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return days < 10 ? "0" + days : "" + days;
    }
}
