/*
 * Holds every option a picker builder can set, each with a default. It also fills the dialog's
 * title bar from these options: a background in the theme color, the title text, cancel and
 * confirm labels wired to the dialog's click listener, and the divider color.
 */
package com.bridarex.payment.datatimedialog;

import android.view.View;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.datatimedialog.data.Type;

/**
 * TimePickerDialog 和 MonthDayrDialog 的 Builder 共用的设置
 */
class PickerConfig {

    String cancelString = "取消";
    String sureString = "确定";
    String titleString = "";
    String yearText = "年";
    String monthText = "月";
    String dayText = "日";
    String hourText = "时";
    String minuteText = "分";
    boolean cyclic = true;
    Type type = Type.ALL;
    long minMillseconds = 0;
    long currentMillseconds = System.currentTimeMillis();
    /**
     * The default maximum equals the default current time, which is read once when this config is
     * created.
     */
    long maxMillseconds = currentMillseconds;
    int themeColor = 0xFFF82F42;
    int lineColor = 0xFFDDDDDD;
    // NumberPicker 所有行只有一种文字颜色，用选中颜色；未选中颜色只保存
    int wheelItemTextNormalColor = 0xFF999999;
    int wheelItemTextSelectorColor = 0xFF333333;
    // sp
    int wheelItemTextSize = 14;

    /**
     * 标题栏：取消、标题、确定，背景为主题色
     */
    void initTitleBar(View root, View.OnClickListener listener) {
        // Both labels share one listener, and the dialog's onClick tells them apart by view id.
        root.findViewById(R.id.rl_picker_toolbar).setBackgroundColor(themeColor);
        ((TextView) root.findViewById(R.id.tv_picker_title)).setText(titleString);
        TextView cancel = (TextView) root.findViewById(R.id.tv_picker_cancel);
        cancel.setText(cancelString);
        cancel.setOnClickListener(listener);
        TextView sure = (TextView) root.findViewById(R.id.tv_picker_sure);
        sure.setText(sureString);
        sure.setOnClickListener(listener);
        root.findViewById(R.id.v_picker_line).setBackgroundColor(lineColor);
    }
}
