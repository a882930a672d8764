/*
 * Builds a two-row date-time range picker. Builder.build hands its config and callback to a new
 * dialog, onCreateView inflates the layout and creates one TimeWheel per row, and onClick reads
 * both rows when the confirm view is clicked. The start row opens at midnight of the configured
 * current time and the end row at that time itself. Both rows take their limits and styling from
 * the same shared config object.
 */
package com.bridarex.payment.datatimedialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridarex.payment.R;
import com.bridarex.payment.datatimedialog.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * 时间段选择器：上面一行选开始时间，下面一行选结束时间，确定后回调 OnDateSetListener
 */
public class TimePickerDialog extends BasePickerDialog {

    private OnDateSetListener mCallBack;
    private TimeWheel mStartWheel;
    private TimeWheel mEndWheel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mConfig is only assigned in Builder.build, so an instance created any other way has
        // nothing to draw from; it closes itself instead of inflating.
        if (mConfig == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.timepicker_layout, container, false);
        mConfig.initTitleBar(view, this);
        view.findViewById(R.id.v_picker_line_end).setBackgroundColor(mConfig.lineColor);
        // 开始时间默认为当天 0 点，结束时间为 currentMillseconds
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(mConfig.currentMillseconds);
        // Zeroing hour, minute, second and millisecond moves the start to the beginning of that
        // day, e.g. 14:25 on some date becomes 00:00 of the same date.
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        mStartWheel = new TimeWheel(view, mConfig,
                new int[]{R.id.np_picker_start_year, R.id.np_picker_start_month, R.id.np_picker_start_day, R.id.np_picker_start_hour, R.id.np_picker_start_minute},
                new int[]{R.id.tv_picker_start_year, R.id.tv_picker_start_month, R.id.tv_picker_start_day, R.id.tv_picker_start_hour, R.id.tv_picker_start_minute},
                start.getTimeInMillis());
        mEndWheel = new TimeWheel(view, mConfig,
                new int[]{R.id.np_picker_end_year, R.id.np_picker_end_month, R.id.np_picker_end_day, R.id.np_picker_end_hour, R.id.np_picker_end_minute},
                new int[]{R.id.tv_picker_end_year, R.id.tv_picker_end_month, R.id.tv_picker_end_day, R.id.tv_picker_end_hour, R.id.tv_picker_end_minute},
                mConfig.currentMillseconds);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_picker_sure) {
            // Each row's value arrives already clamped to the config's min and max, but the two
            // rows are not tied to each other, so the listener gets them exactly as picked.
            mCallBack.onDateSet(this, mStartWheel.getMillseconds(), mEndWheel.getMillseconds());
        }
        // Every click routed here closes the dialog, whether or not it was the confirm view.
        dismiss();
    }

    public static class Builder extends BasePickerDialog.Builder<Builder> {

        private OnDateSetListener mCallBack;

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            // The dialog is made with its no-argument constructor, so its state is set by direct
            // field assignment here.
            dialog.mConfig = mConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
