/*
 * Shows an update notice dialog whose version label and list of update entries come from a JSON
 * string that Gson parses into UpdataBean. A Builder gathers the context, the JSON, the size
 * fractions, the cancel flag and the button listener. build() passes the Builder to the
 * constructor, which inflates the layout, sizes and places the window, then fills the views in
 * initDialog. Nothing appears until show() is called.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weavey.utils.ScreenSizeUtils;
import com.wevey.selector.dialog.adapter.UpdataAdapter;
import com.wevey.selector.dialog.bean.UpdataBean;

import java.util.List;

public class UpdataDialog {

    private Builder mBuilder;
    private View mDialogView;
    private Dialog mDialog;
    private TextView tv_updata_edition;
    private TextView tv_updata;
    private ListView updata_listview;
    /**
     * Sizes are fractions of the screen. With a 1920 px high, 1080 px wide screen and the defaults
     * 0.23 and 0.65, the minimum height is (int) 441.6 = 441 px and the window width is 702 px.
     */
    public UpdataDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.NormalDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.updata_dialog, null);
        updata_listview = (ListView) mDialogView.findViewById(R.id.updata_listview);
        tv_updata_edition = (TextView) mDialogView.findViewById(R.id.tv_updata_edition);
        tv_updata = (TextView) mDialogView.findViewById(R.id.tv_updata);
        // 最小高度
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        // 获取Dialog所在的窗口
        Window dialogWindow = mDialog.getWindow();
        // 获取窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenWidth() * (builder.getWidth())); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.TOP; // 显示在屏幕顶部
        // With TOP gravity, y is the window's offset down from the top edge, so the dialog sits
        // 500 px below it on any screen size.
        lp.y = 500; // 纵向间距值
        // 将属性添加到窗口
        dialogWindow.setAttributes(lp);

        // 初始化数据
        initDialog(builder);

    }

    /**
     * The single isTouchOutside flag drives both outside-touch cancelling and setCancelable, so
     * when it is false the back key does not close the dialog either. setList must hold JSON with
     * data.version and data.update_info before build(), because the parsed fields are read without
     * checks.
     */
    private void initDialog(Builder builder) {

        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        mDialog.setCancelable(builder.isTouchOutside());
        Gson gson = new Gson();
        UpdataBean updataBean = gson.fromJson(builder.getList(), UpdataBean.class);
        List<UpdataBean.DataBean.UpdateInfoBean> update_info = updataBean.data.update_info;
        // The label is the version with "V " in front, e.g. version 2.1 shows as "V 2.1".
        tv_updata_edition.setText("V "+updataBean.data.version);
        UpdataAdapter updataAdapter = new UpdataAdapter(mDialog.getContext(),update_info);
        updata_listview.setAdapter(updataAdapter);
        tv_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. With none set, taps on the button do nothing, and the
                // dialog stays open unless the listener dismisses it.
                if(mBuilder.getSingleListener() != null){
                    mBuilder.getSingleListener().clickSingleButton(UpdataDialog.this, tv_updata);
                }
            }
        });
    }

    /**
     * 显示Dialog
     */
    public void show() {
        mDialog.show();
    }

    /**
     * 关闭Dialog
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * 获取Dialog实例
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * 构造器
     */
    public static class Builder {

        private Context mContext;
        private String content;
        private DialogInterface.OnSingleClickListener<UpdataDialog> singleListener;
        private boolean isTitleVisible;
        private boolean isTouchOutside;// 点击外部是否可以消失
        private String list;
        private float height;
        private float width;

        /**
         * Defaults are no listener, not cancelable, a minimum height of 0.23 of screen height and
         * a width of 0.65 of screen width. Every setter returns this, so calls can be chained
         * before build().
         */
        public Builder(Context context) {
            this.mContext = context;
            this.singleListener = null;
            this.isTitleVisible = false;
            this.isTouchOutside = false;
            this.height = 0.23f;
            this.width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getContentText() {
            return content;
        }

        public Builder setContentText(String content) {
            this.content = content;
            return this;
        }


        public DialogInterface.OnSingleClickListener<UpdataDialog> getSingleListener() {
            return singleListener;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<UpdataDialog> listener) {
            this.singleListener = listener;
            return this;
        }

        public boolean getTitleVisible() {
            return isTitleVisible;
        }

        public Builder setTitleVisible(boolean visible) {
            this.isTitleVisible = visible;
            return this;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public String getList() {
            return list;
        }

        public Builder setList(String list) {
            this.list = list;
            return this;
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

        /**
         * Each call constructs a new dialog, which inflates the layout and parses the JSON again
         * from the current settings.
         */
        public UpdataDialog build() {
            return new UpdataDialog(this);
        }
    }

}
