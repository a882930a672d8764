/*
 * Receives the confirmed start and end times in milliseconds, together with the dialog that
 * produced them.
 */
package com.bridarex.payment.datatimedialog.listener;

import com.bridarex.payment.datatimedialog.TimePickerDialog;

/**
 * TimePickerDialog 点击确定时回调选中的开始时间和结束时间（毫秒）
 */
public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long startMillis, long endMillis);
}
