/*
 * Settlement-mode choice dialog built on ChoiceListDialog; its rows come from a JSON list that
 * Gson parses and hands to a Tongdao3Adapter.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.Tongdao3Adapter;
import com.wevey.selector.dialog.bean.ModeTypeBean;

/**
 * Settlement-mode chooser: one row per mode of the JSON list (settle_mode_type_desc).
 */
public class TongDao3Dialog extends ChoiceListDialog<TongDao3Dialog> {

    public TongDao3Dialog(Builder builder) {
        super(builder, "选择结算方式");
    }

    @Override
    protected ListAdapter createAdapter(Context context, ChoiceListDialog.Builder<TongDao3Dialog, ?> builder) {
        // Parses builder.getList() as a ModeTypeBean on each call and hands its data field to the
        // adapter; malformed JSON makes Gson throw.
        return new Tongdao3Adapter(context, new Gson().fromJson(builder.getList(), ModeTypeBean.class).data);
    }

    public static class Builder extends ChoiceListDialog.Builder<TongDao3Dialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public TongDao3Dialog build() {
            return new TongDao3Dialog(this);
        }
    }
}
