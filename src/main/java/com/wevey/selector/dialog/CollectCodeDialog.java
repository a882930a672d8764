package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weavey.utils.ScreenSizeUtils;
import com.wevey.selector.dialog.adapter.CollectCodeAdapter;
import com.wevey.selector.dialog.bean.ChoiceChannelBean;

/**
 * Payment-channel chooser of the QR-code collect screen: one row per channel of the JSON list, with the select mark on the channel whose ways_type equals setType. The cancel button goes to the single-click listener.
 */
public class CollectCodeDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_choice_title;
    private ListView choice_listview;
    private TextView tv_choice_quxiao;

    public CollectCodeDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_choice_list, null);
        tv_choice_title = (TextView) mDialogView.findViewById(R.id.tv_choice_title);
        choice_listview = (ListView) mDialogView.findViewById(R.id.choice_listview);
        tv_choice_quxiao = (TextView) mDialogView.findViewById(R.id.tv_choice_quxiao);
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    /**
     * setList must be called before build(): the JSON is parsed here, and its data list gives the
     * rows. A tapped row is reported by its position in that list.
     */
    private void initDialog(Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        tv_choice_title.setText("选择支付渠道");
        ChoiceChannelBean bean = new Gson().fromJson(builder.getList(), ChoiceChannelBean.class);
        CollectCodeAdapter adapter = new CollectCodeAdapter(mDialog.getContext(), bean.data, builder.getType());
        choice_listview.setAdapter(adapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog stays open; the listener decides whether to dismiss it.
                if (mBuilder.getItemListener() != null) {
                    mBuilder.getItemListener().onItemClick(CollectCodeDialog.this, view, position);
                }
            }
        });
        tv_choice_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getSingleListener() != null) {
                    mBuilder.getSingleListener().clickSingleButton(CollectCodeDialog.this, tv_choice_quxiao);
                }
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Height and width are fractions of the screen size, 0.23 and 0.65 unless set.
     */
    public static class Builder {

        private Context mContext;
        private boolean isTouchOutside;
        private String type;
        private String list;
        private float height;
        private float width;
        private DialogInterface.OnSingleClickListener<CollectCodeDialog> singleListener;
        private DialogInterface.OnItemClickListener<CollectCodeDialog> onitemclickListener;

        public Builder(Context context) {
            mContext = context;
            isTouchOutside = true;
            singleListener = null;
            onitemclickListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getList() {
            return list;
        }

        public Builder setList(String list) {
            this.list = list;
            return this;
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

        public DialogInterface.OnSingleClickListener<CollectCodeDialog> getSingleListener() {
            return singleListener;
        }

        public Builder setOnclickListener(DialogInterface.OnSingleClickListener<CollectCodeDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public DialogInterface.OnItemClickListener<CollectCodeDialog> getItemListener() {
            return onitemclickListener;
        }

        public Builder setOnitemclickListener(DialogInterface.OnItemClickListener<CollectCodeDialog> onitemclickListener) {
            this.onitemclickListener = onitemclickListener;
            return this;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean isTouchOutside) {
            this.isTouchOutside = isTouchOutside;
            return this;
        }

        public float getHeight() {
            return height;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public float getWidth() {
            return width;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public CollectCodeDialog build() {
            return new CollectCodeDialog(this);
        }
    }

}
