/*
 * Shows the date wheel using the PickerConfig its Builder hands over, starting at the configured
 * current time, and reports the chosen time through the callback when the user confirms. Cancel
 * and confirm in the title bar both lead to onClick, which closes the dialog after a confirm has
 * reported the value.
 */
package com.bridarex.payment.datatimedialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridarex.payment.R;
import com.bridarex.payment.datatimedialog.listener.OnMonthDaySetListener;

/**
 * 日期选择器：Type.YEAR_MONTH_DAY 选年月日，Type.ALL 再加时分，确定后回调 OnMonthDaySetListener
 */
public class MonthDayrDialog extends BasePickerDialog {

    private OnMonthDaySetListener mCallBack;
    private TimeWheel mWheel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no config, for instance when the system recreates the fragment without going
        // through the builder, the dialog closes itself and shows no view.
        if (mConfig == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.monthday_picker_layout, container, false);
        mConfig.initTitleBar(view, this);
        // The five picker ids and the five label ids follow the same order: year, month, day,
        // hour, minute.
        mWheel = new TimeWheel(view, mConfig,
                new int[]{R.id.np_picker_year, R.id.np_picker_month, R.id.np_picker_day, R.id.np_picker_hour, R.id.np_picker_minute},
                new int[]{R.id.tv_picker_year, R.id.tv_picker_month, R.id.tv_picker_day, R.id.tv_picker_hour, R.id.tv_picker_minute},
                mConfig.currentMillseconds);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm label reports a time; cancel just closes the dialog.
        if (v.getId() == R.id.tv_picker_sure) {
            mCallBack.onDateSet(this, mWheel.getMillseconds());
        }
        dismiss();
    }

    public static class Builder extends BasePickerDialog.Builder<Builder> {

        private OnMonthDaySetListener mCallBack;

        public Builder setCallBack(OnMonthDaySetListener listener) {
            mCallBack = listener;
            return this;
        }

        /**
         * build can be called before setCallBack, and the dialog's callback is then null.
         */
        public MonthDayrDialog build() {
            MonthDayrDialog dialog = new MonthDayrDialog();
            dialog.mConfig = mConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
