/*
 * Receives one confirmed time in milliseconds along with the MonthDayrDialog that produced it.
 */
package com.bridarex.payment.datatimedialog.listener;

import com.bridarex.payment.datatimedialog.MonthDayrDialog;

/**
 * MonthDayrDialog 点击确定时回调选中的时间（毫秒）
 */
public interface OnMonthDaySetListener {

    void onDateSet(MonthDayrDialog dialog, long millseconds);
}
