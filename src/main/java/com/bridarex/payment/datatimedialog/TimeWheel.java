/*
 * Drives one row of year, month, day, hour and minute NumberPickers as a single timestamp. The
 * constructor sets each picker's range and look, hides hour and minute unless the config type is
 * ALL, and loads the start time through setMillseconds. Each scroll calls onValueChange, which
 * rebuilds a timestamp from all five pickers, clamps it to the config limits and writes it back,
 * so the day range follows the chosen month.
 */
package com.bridarex.payment.datatimedialog;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bridarex.payment.datatimedialog.data.Type;

import java.util.Calendar;

/**
 * 一行 年/月/日/时/分 滚轮，选中的时间限制在 min 和 max 之间
 */
class TimeWheel implements NumberPicker.OnValueChangeListener {

    private final PickerConfig config;
    private final boolean withTime;
    // 年 月 日 时 分
    private final NumberPicker[] wheels = new NumberPicker[5];

    TimeWheel(View root, PickerConfig config, int[] wheelIds, int[] unitIds, long millseconds) {
        this.config = config;
        withTime = config.type == Type.ALL;
        String[] units = {config.yearText, config.monthText, config.dayText, config.hourText, config.minuteText};
        // Only the year range comes from the config limits; the day maximum of 31 is narrowed per
        // month in setMillseconds.
        int[][] ranges = {{toCalendar(config.minMillseconds).get(Calendar.YEAR), toCalendar(config.maxMillseconds).get(Calendar.YEAR)},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = (NumberPicker) root.findViewById(wheelIds[i]);
            TextView unit = (TextView) root.findViewById(unitIds[i]);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            // NumberPicker recomputes its wrap flag when its range changes, so wrapping is set
            // after min and max.
            wheel.setWrapSelectorWheel(config.cyclic);
            // 只能滚动选择，不弹出键盘
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(this);
            // The NumberPicker text setters exist only from API 29; the unit labels are styled on
            // every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(config.wheelItemTextSelectorColor);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        config.wheelItemTextSize, root.getResources().getDisplayMetrics()));
            }
            unit.setText(units[i]);
            unit.setTextColor(config.wheelItemTextSelectorColor);
            unit.setTextSize(config.wheelItemTextSize);
            if (i >= 3 && !withTime) {
                wheel.setVisibility(View.GONE);
                unit.setVisibility(View.GONE);
            }
            wheels[i] = wheel;
        }
        setMillseconds(millseconds);
    }

    /**
     * 滚轮当前的时间（秒为 0），超出范围时取 min 或 max
     */
    long getMillseconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 is set first so the lenient calendar cannot roll, say, February 31 into March
        // before the month's real length is known.
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1,
                withTime ? wheels[3].getValue() : 0, withTime ? wheels[4].getValue() : 0, 0);
        // Example: moving from January 31 to February of a non-leap year gives min(31, 28) = 28,
        // so February 28.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return Math.max(config.minMillseconds, Math.min(config.maxMillseconds, calendar.getTimeInMillis()));
    }

    void setMillseconds(long millseconds) {
        Calendar calendar = toCalendar(millseconds);
        wheels[0].setValue(calendar.get(Calendar.YEAR));
        wheels[1].setValue(calendar.get(Calendar.MONTH) + 1);
        // The day maximum is set before the day value, because setValue clamps to the current
        // range and would cut 31 down under an older 28-day bound.
        wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Changing the maximum resets wrapping, so it is applied again.
        wheels[2].setWrapSelectorWheel(config.cyclic);
        wheels[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // 换月份后修正天数，超出范围时滚回 min 或 max
        setMillseconds(getMillseconds());
    }

    private static Calendar toCalendar(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        return calendar;
    }
}
