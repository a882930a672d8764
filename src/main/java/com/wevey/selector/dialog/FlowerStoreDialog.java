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
import com.wevey.selector.dialog.adapter.FlowerStoreAdapter;
import com.wevey.selector.dialog.bean.StoreManageBean;

/**
 * Store chooser of the Huabei screen: one row per store of the JSON list (store_short_name). The cancel button goes to the single-click listener.
 */
public class FlowerStoreDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_choice_title;
    private ListView choice_listview;
    private TextView tv_choice_quxiao;

    public FlowerStoreDialog(Builder builder) {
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
        tv_choice_title.setText("选择门店");
        StoreManageBean bean = new Gson().fromJson(builder.getList(), StoreManageBean.class);
        FlowerStoreAdapter adapter = new FlowerStoreAdapter(mDialog.getContext(), bean.data);
        choice_listview.setAdapter(adapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog stays open; the listener decides whether to dismiss it.
                if (mBuilder.getItemListener() != null) {
                    mBuilder.getItemListener().onItemClick(FlowerStoreDialog.this, view, position);
                }
            }
        });
        tv_choice_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getSingleListener() != null) {
                    mBuilder.getSingleListener().clickSingleButton(FlowerStoreDialog.this, tv_choice_quxiao);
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
        private String list;
        private float height;
        private float width;
        private DialogInterface.OnSingleClickListener<FlowerStoreDialog> singleListener;
        private DialogInterface.OnItemClickListener<FlowerStoreDialog> onitemclickListener;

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

        public DialogInterface.OnSingleClickListener<FlowerStoreDialog> getSingleListener() {
            return singleListener;
        }

        public Builder setOnclickListener(DialogInterface.OnSingleClickListener<FlowerStoreDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public DialogInterface.OnItemClickListener<FlowerStoreDialog> getItemListener() {
            return onitemclickListener;
        }

        public Builder setOnitemclickListener(DialogInterface.OnItemClickListener<FlowerStoreDialog> onitemclickListener) {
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

        public FlowerStoreDialog build() {
            return new FlowerStoreDialog(this);
        }
    }

}
