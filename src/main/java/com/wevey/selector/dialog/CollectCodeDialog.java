package com.wevey.selector.dialog;

import android.content.Context;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.CollectCodeAdapter;
import com.wevey.selector.dialog.bean.ChoiceChannelBean;

/**
 * Payment-channel chooser of the QR-code collect screen: one row per channel of the JSON list, with the select mark on the channel whose ways_type equals setType.
 */
public class CollectCodeDialog extends ChoiceListDialog<CollectCodeDialog> {

    public CollectCodeDialog(Builder builder) {
        super(builder, "选择支付渠道");
    }

    @Override
    protected ListAdapter createAdapter(Context context, ChoiceListDialog.Builder<CollectCodeDialog, ?> builder) {
        return new CollectCodeAdapter(context, new Gson().fromJson(builder.getList(), ChoiceChannelBean.class).data,
                ((Builder) builder).getType());
    }

    public static class Builder extends ChoiceListDialog.Builder<CollectCodeDialog, Builder> {

        private String type;

        public Builder(Context context) {
            super(context);
        }

        public String getType() {
            return type;
        }

        /**
         * ways_type of the channel in use; its row shows the select mark.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public CollectCodeDialog build() {
            return new CollectCodeDialog(this);
        }
    }
}
