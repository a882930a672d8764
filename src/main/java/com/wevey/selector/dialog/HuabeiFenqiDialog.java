/*
 * Shows a centred, read-only summary dialog. The constructor inflates the layout, sizes the window
 * from the builder's screen fractions and copies the five builder strings into their text views.
 * It then calls initDialog, which wires the two buttons to the builder's left/right listener. The
 * texts are fixed once built, but the listener is looked up on the kept builder at each tap, so
 * one set later on the builder still applies.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weavey.utils.ScreenSizeUtils;

/**
 * Huabei instalment confirmation: merchant amount, number of instalments, who bears the fee, the
 * total the customer pays and the amount per instalment, with 取消 (left) and 确定 (right). Both
 * buttons only report to the listener; the listener dismisses the dialog.
 */
public class HuabeiFenqiDialog {

    /**
     * Kept so the button handlers read the listener at tap time.
     */
    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_fenqi_shanghu;
    private TextView tv_fenqi_qishu;
    private TextView tv_fenqi_chengdan;
    private TextView tv_fenqi_zhifu;
    private TextView tv_fenqi_meiqi;
    private TextView tv_fenqi_quxiao;
    private TextView tv_fenqi_queding;

    public HuabeiFenqiDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.NormalDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_huabei_fenqi, null);
        tv_fenqi_shanghu = (TextView) mDialogView.findViewById(R.id.tv_fenqi_shanghu);
        tv_fenqi_qishu = (TextView) mDialogView.findViewById(R.id.tv_fenqi_qishu);
        tv_fenqi_chengdan = (TextView) mDialogView.findViewById(R.id.tv_fenqi_chengdan);
        tv_fenqi_zhifu = (TextView) mDialogView.findViewById(R.id.tv_fenqi_zhifu);
        tv_fenqi_meiqi = (TextView) mDialogView.findViewById(R.id.tv_fenqi_meiqi);
        tv_fenqi_quxiao = (TextView) mDialogView.findViewById(R.id.tv_fenqi_quxiao);
        tv_fenqi_queding = (TextView) mDialogView.findViewById(R.id.tv_fenqi_queding);
        // The minimum height is screen height × height fraction, truncated: 2340 px × 0.23 = 538.2
        // gives 538 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is screen width × width fraction, so 720 px × 0.65 gives 468 px; the height
        // wraps the content and the window is centred.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Runs only after every view has been found, since it writes into them.
        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        // A text left unset stays null, and a TextView shows null as empty text, so that row
        // appears blank rather than failing.
        tv_fenqi_shanghu.setText(builder.getShanghuText());
        tv_fenqi_qishu.setText(builder.getQishuText());
        tv_fenqi_chengdan.setText(builder.getChengdanText());
        tv_fenqi_zhifu.setText(builder.getZhifuText());
        tv_fenqi_meiqi.setText(builder.getMeiqiText());
        tv_fenqi_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the buttons do nothing, so neither of them closes the dialog.
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickLeftButton(HuabeiFenqiDialog.this, tv_fenqi_quxiao);
                }
            }
        });
        tv_fenqi_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickRightButton(HuabeiFenqiDialog.this, tv_fenqi_queding);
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

    public static class Builder {

        private Context mContext;
        private String shanghuText;
        private String qishuText;
        private String chengdanText;
        private String zhifuText;
        private String meiqiText;
        private DialogInterface.OnLeftAndRightClickListener<HuabeiFenqiDialog> onclickListener;
        private float height;
        private float width;

        /**
         * Defaults: no listener, height 0.23 and width 0.65 of the screen; the five texts start as
         * null.
         */
        public Builder(Context context) {
            mContext = context;
            onclickListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getShanghuText() {
            return shanghuText;
        }

        /**
         * 商户收款金额
         */
        public Builder setShanghuText(String shanghuText) {
            this.shanghuText = shanghuText;
            return this;
        }

        public String getQishuText() {
            return qishuText;
        }

        /**
         * 分期期数
         */
        public Builder setQishuText(String qishuText) {
            this.qishuText = qishuText;
            return this;
        }

        public String getChengdanText() {
            return chengdanText;
        }

        /**
         * 手续费承担方
         */
        public Builder setChengdanText(String chengdanText) {
            this.chengdanText = chengdanText;
            return this;
        }

        public String getZhifuText() {
            return zhifuText;
        }

        /**
         * 顾客支付总额
         */
        public Builder setZhifuText(String zhifuText) {
            this.zhifuText = zhifuText;
            return this;
        }

        public String getMeiqiText() {
            return meiqiText;
        }

        /**
         * 每期支付
         */
        public Builder setMeiqiText(String meiqiText) {
            this.meiqiText = meiqiText;
            return this;
        }

        public DialogInterface.OnLeftAndRightClickListener<HuabeiFenqiDialog> getOnclickListener() {
            return onclickListener;
        }

        /**
         * Read at tap time through the dialog's builder reference, so setting it after build()
         * still takes effect for that dialog.
         */
        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<HuabeiFenqiDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public float getHeight() {
            return height;
        }

        /**
         * A fraction of the screen height, applied as the minimum height of the content view
         * rather than the window height.
         */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public float getWidth() {
            return width;
        }

        /**
         * A fraction of the screen width, applied as the window width.
         */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Each call creates a new dialog with its own views; the builder is shared by reference,
         * so later setter calls change only what is read at tap time.
         */
        public HuabeiFenqiDialog build() {
            return new HuabeiFenqiDialog(this);
        }
    }

}
