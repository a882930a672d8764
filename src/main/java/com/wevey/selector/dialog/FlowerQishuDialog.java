/*
 * Gives the shared bottom list chooser the title 选择分期期数. Its rows come from parsing the builder's
 * JSON string with Gson into FlowerQishuBean and handing that bean's data list to
 * FlowerQishuAdapter.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.FlowerQishuAdapter;
import com.wevey.selector.dialog.bean.FlowerQishuBean;

/**
 * Huabei instalment chooser: one row per instalment count of the JSON list (hb_fq_num_desc).
 */
public class FlowerQishuDialog extends ChoiceListDialog<FlowerQishuDialog> {

    public FlowerQishuDialog(Builder builder) {
        super(builder, "选择分期期数");
    }

    @Override
    protected ListAdapter createAdapter(Context context, ChoiceListDialog.Builder<FlowerQishuDialog, ?> builder) {
        // A new Gson instance parses the whole list string on each build; the row positions
        // reported to the item listener index into this data list.
        return new FlowerQishuAdapter(context, new Gson().fromJson(builder.getList(), FlowerQishuBean.class).data);
    }

    public static class Builder extends ChoiceListDialog.Builder<FlowerQishuDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public FlowerQishuDialog build() {
            return new FlowerQishuDialog(this);
        }
    }
}
