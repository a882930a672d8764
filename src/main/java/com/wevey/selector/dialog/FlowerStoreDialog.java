/*
 * Gives the shared bottom list chooser the title 选择门店. Its rows come from parsing the builder's
 * JSON string with Gson into StoreManageBean and handing that bean's data list to
 * FlowerStoreAdapter.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.FlowerStoreAdapter;
import com.wevey.selector.dialog.bean.StoreManageBean;

/**
 * Store chooser of the Huabei screen: one row per store of the JSON list (store_short_name).
 */
public class FlowerStoreDialog extends ChoiceListDialog<FlowerStoreDialog> {

    public FlowerStoreDialog(Builder builder) {
        super(builder, "选择门店");
    }

    @Override
    protected ListAdapter createAdapter(Context context, ChoiceListDialog.Builder<FlowerStoreDialog, ?> builder) {
        // A new Gson instance parses the whole list string on each build; the row positions
        // reported to the item listener index into this data list.
        return new FlowerStoreAdapter(context, new Gson().fromJson(builder.getList(), StoreManageBean.class).data);
    }

    public static class Builder extends ChoiceListDialog.Builder<FlowerStoreDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public FlowerStoreDialog build() {
            return new FlowerStoreDialog(this);
        }
    }
}
