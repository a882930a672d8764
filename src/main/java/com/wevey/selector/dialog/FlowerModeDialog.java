/*
 * Gives the shared bottom list chooser the title 选择支付方式. Its rows come from parsing the builder's
 * JSON string with Gson into FlowerModeBean and handing that bean's data list to
 * FlowerModeAdapter.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.FlowerModeAdapter;
import com.wevey.selector.dialog.bean.FlowerModeBean;

/**
 * Huabei payment-mode chooser: one row per mode of the JSON list (ways_source_desc).
 */
public class FlowerModeDialog extends ChoiceListDialog<FlowerModeDialog> {

    public FlowerModeDialog(Builder builder) {
        super(builder, "选择支付方式");
    }

    @Override
    protected ListAdapter createAdapter(Context context, ChoiceListDialog.Builder<FlowerModeDialog, ?> builder) {
        // A new Gson instance parses the whole list string on each build; the row positions
        // reported to the item listener index into this data list.
        return new FlowerModeAdapter(context, new Gson().fromJson(builder.getList(), FlowerModeBean.class).data);
    }

    public static class Builder extends ChoiceListDialog.Builder<FlowerModeDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public FlowerModeDialog build() {
            return new FlowerModeDialog(this);
        }
    }
}
