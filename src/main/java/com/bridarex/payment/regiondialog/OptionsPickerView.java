/*
 * Shows a bottom dialog with one NumberPicker column and cancel and submit buttons. Builder
 * collects colors, sizes, title and the listener, and the private constructor inflates the layout,
 * applies them and passes the view to BasePickerView.initDialog. setPicker fills the column with
 * the items' string forms. A submit click reports the selected index through the listener, and a
 * click on either button then dismisses the dialog.
 */
package com.bridarex.payment.regiondialog;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.regiondialog.view.BasePickerView;

import java.util.List;

/**
 * 单列条件选择器，确定后回调 OnOptionsSelectListener（options1 为选中的下标）
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private final OnOptionsSelectListener optionsSelectListener;
    private final NumberPicker wheelOptions;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        optionsSelectListener = builder.optionsSelectListener;
        // Inflated without a parent because the view becomes the dialog's content in initDialog.
        View contentView = LayoutInflater.from(context).inflate(R.layout.options_picker_layout, null);
        contentView.setBackgroundColor(builder.bgColor);
        contentView.findViewById(R.id.rl_options_titlebar).setBackgroundColor(builder.titleBgColor);
        contentView.findViewById(R.id.v_options_divider).setBackgroundColor(builder.dividerColor);
        ((TextView) contentView.findViewById(R.id.tv_options_title)).setText(builder.titleText);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_options_cancel);
        cancel.setTextColor(builder.cancelColor);
        cancel.setTextSize(builder.subCalSize);
        // Cancel and submit both route to this class's onClick, which tells them apart by id.
        cancel.setOnClickListener(this);
        TextView submit = (TextView) contentView.findViewById(R.id.tv_options_submit);
        submit.setTextColor(builder.submitColor);
        submit.setTextSize(builder.subCalSize);
        submit.setOnClickListener(this);

        wheelOptions = (NumberPicker) contentView.findViewById(R.id.np_options);
        // Blocking descendant focus keeps the picker's inner edit field from taking focus, so
        // items can only be scrolled, not typed.
        wheelOptions.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker 所有行只有一种文字颜色和固定行距，textColorOut、lineSpacingMultiplier 不起作用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheelOptions.setTextColor(builder.textColorCenter);
            // NumberPicker.setTextSize expects pixels, so the builder's sp value is converted
            // using the display density.
            wheelOptions.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    builder.contentTextSize, context.getResources().getDisplayMetrics()));
        }
        // Runs last, because it builds the dialog from the fully styled view, and show and dismiss
        // depend on that dialog.
        initDialog(contentView, builder.outSideCancelable);
    }

    /**
     * 设置选项，显示每项的 toString()，默认选中第一项
     */
    public void setPicker(List<T> optionsItems) {
        // Each item is shown via String.valueOf, so a null element appears as "null".
        String[] items = new String[optionsItems.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(optionsItems.get(i));
        }
        // Clearing the old labels first keeps the picker from indexing a shorter previous array
        // while the new range is being set.
        wheelOptions.setDisplayedValues(null);
        wheelOptions.setMinValue(0);
        // Example: three items give the range 0 to 2, and picker value 1 stands for the second
        // item.
        wheelOptions.setMaxValue(items.length - 1);
        wheelOptions.setDisplayedValues(items);
        // Wrapping is turned off after the range is set, since changing the range recomputes it.
        wheelOptions.setWrapSelectorWheel(false);
        // Each call resets the selection to the first item.
        wheelOptions.setValue(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_options_submit) {
            // The picker value equals the list index because the range starts at 0, and options2
            // and options3 are always 0 in this single column.
            optionsSelectListener.onOptionsSelect(wheelOptions.getValue(), 0, 0, v);
        }
        // For submit the listener runs before the dialog closes.
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String titleText = "";
        /**
         * Colors are ARGB ints; these defaults stay unless a setter overrides them.
         */
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = 0xFFFFFFFF;
        private int cancelColor = 0xFF057DFF;
        private int submitColor = 0xFF057DFF;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        // sp
        private int subCalSize = 17;
        /**
         * Item text size in sp, converted to pixels in the constructor.
         */
        private int contentTextSize = 18;
        /**
         * Passed on to Dialog.setCanceledOnTouchOutside in initDialog.
         */
        private boolean outSideCancelable = true;

        /**
         * Context and listener are fixed here, and every other setting has a default.
         */
        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        /**
         * Returns the builder unchanged so call chains keep compiling; the argument is dropped.
         */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * The item type is chosen by the caller of build, so one builder can produce a picker for
         * any item type.
         */
        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }
}
