package com.bridarex.payment.datatimedialog.data;

/**
 * 时间选择器显示的列
 */
public enum Type {
    // 年 月 日 时 分
    ALL,
    // 年 月 日
    YEAR_MONTH_DAY
}
