package com.bridarex.payment.datatimedialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bridarex.payment.R;
import com.bridarex.payment.datatimedialog.data.Type;
import com.bridarex.payment.datatimedialog.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * 时间段选择器：上面一行选开始时间，下面一行选结束时间，确定后回调 OnDateSetListener
 */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener {

    private PickerConfig mConfig;
    private OnDateSetListener mCallBack;
    private onDialogDissmiss mOnDialogDissmiss;
    private TimeWheel mStartWheel;
    private TimeWheel mEndWheel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.picker_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timepicker_layout, container, false);
        mConfig.initTitleBar(view, this);
        view.findViewById(R.id.v_picker_line_end).setBackgroundColor(mConfig.lineColor);
        // 开始时间默认为当天 0 点，结束时间为 currentMillseconds
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(mConfig.currentMillseconds);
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
            mCallBack.onDateSet(this, mStartWheel.getMillseconds(), mEndWheel.getMillseconds());
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDialogDissmiss != null) {
            mOnDialogDissmiss.myOnDialogDissmiss();
        }
    }

    /**
     * 选择器消失（确定、取消、返回键、点外部）时回调；activity 为调用方所在页面，监听里自己使用
     */
    public void setOnDialogDissmiss(onDialogDissmiss onDialogDissmiss, Activity activity) {
        mOnDialogDissmiss = onDialogDissmiss;
    }

    public interface onDialogDissmiss {
        void myOnDialogDissmiss();
    }

    public static class Builder {

        private final PickerConfig mConfig = new PickerConfig();
        private OnDateSetListener mCallBack;

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            mConfig.cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            mConfig.sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mConfig.titleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            mConfig.yearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mConfig.monthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            mConfig.dayText = day;
            return this;
        }

        public Builder setHourText(String hour) {
            mConfig.hourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            mConfig.minuteText = minute;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mConfig.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mConfig.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mConfig.themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            mConfig.type = type;
            return this;
        }

        public Builder setLineColor(int color) {
            mConfig.lineColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mConfig.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            mConfig.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            mConfig.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mConfig = mConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
