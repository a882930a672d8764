/*
 * Holds the setup shared by the two picker dialogs. It applies the picker style with no title, and
 * when the dialog starts it stretches the window to full width and docks it at the bottom. It
 * calls an optional listener whenever the dialog goes away. The generic Builder stores every
 * option in one PickerConfig and returns the concrete builder type from each setter, so calls can
 * be chained until the subclass's build hands the config to the dialog.
 */
package com.bridarex.payment.datatimedialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bridarex.payment.R;
import com.bridarex.payment.datatimedialog.data.Type;

/**
 * TimePickerDialog 和 MonthDayrDialog 共用的部分：底部弹出、Builder 的设置、消失时的回调
 */
public abstract class BasePickerDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set by the subclass builder's build, and null when the fragment was created any other way.
     */
    PickerConfig mConfig;
    private onDialogDissmiss mOnDialogDissmiss;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.picker_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout and gravity are set in onStart because the dialog's window exists by then.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs after the fragment's own dismiss handling has finished.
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

    /**
     * The recursive type parameter lets each setter return the subclass builder, such as
     * MonthDayrDialog.Builder, so setCallBack and build can still be reached in a chain.
     */
    public abstract static class Builder<B extends Builder<B>> {

        /**
         * There is one config per builder, and build hands this same object to the dialog, so two
         * dialogs built from one builder share their settings.
         */
        final PickerConfig mConfig = new PickerConfig();

        @SuppressWarnings("unchecked")
        private B self() {
            // The cast is unchecked, but it holds when B is the subclass itself.
            return (B) this;
        }

        public B setCancelStringId(String left) {
            mConfig.cancelString = left;
            return self();
        }

        public B setSureStringId(String right) {
            mConfig.sureString = right;
            return self();
        }

        public B setTitleStringId(String title) {
            mConfig.titleString = title;
            return self();
        }

        public B setYearText(String year) {
            mConfig.yearText = year;
            return self();
        }

        public B setMonthText(String month) {
            mConfig.monthText = month;
            return self();
        }

        public B setDayText(String day) {
            mConfig.dayText = day;
            return self();
        }

        public B setHourText(String hour) {
            mConfig.hourText = hour;
            return self();
        }

        public B setMinuteText(String minute) {
            mConfig.minuteText = minute;
            return self();
        }

        public B setCyclic(boolean cyclic) {
            mConfig.cyclic = cyclic;
            return self();
        }

        /**
         * Only the upper bound can be set here; the lower bound keeps its PickerConfig default.
         */
        public B setMaxMillseconds(long millseconds) {
            mConfig.maxMillseconds = millseconds;
            return self();
        }

        public B setCurrentMillseconds(long millseconds) {
            mConfig.currentMillseconds = millseconds;
            return self();
        }

        public B setThemeColor(int color) {
            mConfig.themeColor = color;
            return self();
        }

        public B setType(Type type) {
            mConfig.type = type;
            return self();
        }

        public B setLineColor(int color) {
            mConfig.lineColor = color;
            return self();
        }

        public B setWheelItemTextNormalColor(int color) {
            mConfig.wheelItemTextNormalColor = color;
            return self();
        }

        public B setWheelItemTextSelectorColor(int color) {
            mConfig.wheelItemTextSelectorColor = color;
            return self();
        }

        /**
         * The size is in sp, the unit PickerConfig uses for it.
         */
        public B setWheelItemTextSize(int size) {
            mConfig.wheelItemTextSize = size;
            return self();
        }
    }
}
