/*
 * Builds the dialog once from the Builder's settings. The constructor inflates the layout, sizes
 * it from screen fractions and pins the window to the bottom, then initDialog wires up the four
 * text rows. Each of the three type rows calls the matching listener method with this dialog and
 * the clicked view, and the cancel row only dismisses. All builder values are read during
 * construction except the listener, which every click fetches from the builder again.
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
 * Bottom sheet for the type of equipment to apply for: 扫码设备, 打印设备, 播报设备 and 取消. The three
 * types go to the listener, which dismisses the dialog; 取消 only dismisses it.
 */
public class ApplyEquTypeDialog {

    /**
     * The builder is kept so that clicks read the listener from it when they happen.
     */
    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_equ_type_scan;
    private TextView tv_equ_type_print;
    private TextView tv_equ_type_bobao;
    private TextView tv_equ_type_quxiao;

    public ApplyEquTypeDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_apply_equ_type, null);
        tv_equ_type_scan = (TextView) mDialogView.findViewById(R.id.tv_equ_type_scan);
        tv_equ_type_print = (TextView) mDialogView.findViewById(R.id.tv_equ_type_print);
        tv_equ_type_bobao = (TextView) mDialogView.findViewById(R.id.tv_equ_type_bobao);
        tv_equ_type_quxiao = (TextView) mDialogView.findViewById(R.id.tv_equ_type_quxiao);
        // The minimum height is the screen height times the height fraction; with the default 0.23
        // on a 1920 px screen that is 441.6, cut to 441 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is a fraction of the screen width; with the default 0.65 on a 1080 px screen
        // it is 702 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        // With WRAP_CONTENT, the content decides the window height, and the minimum height above
        // sets the floor.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        tv_equ_type_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the three type rows do nothing, and the dialog stays open.
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickScanButton(ApplyEquTypeDialog.this, tv_equ_type_scan);
                }
            }
        });
        tv_equ_type_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickPrintButton(ApplyEquTypeDialog.this, tv_equ_type_print);
                }
            }
        });
        tv_equ_type_bobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickBobaoButton(ApplyEquTypeDialog.this, tv_equ_type_bobao);
                }
            }
        });
        tv_equ_type_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses whether or not a listener is set, and it never calls the
                // listener.
                dismiss();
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
        private boolean isTouchOutside;
        private DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> onclickListener;
        private float height;
        private float width;

        /**
         * The defaults are: cancel on an outside touch, no listener, 23% of the screen height and
         * 65% of the screen width.
         */
        public Builder(Context context) {
            mContext = context;
            isTouchOutside = true;
            onclickListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> getOnclickListener() {
            return onclickListener;
        }

        /**
         * The setters return the builder for chaining. Because the dialog keeps this builder,
         * setting a new listener after build() still changes what clicks call.
         */
        public Builder setOnclickListener(DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> onclickListener) {
            this.onclickListener = onclickListener;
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

        /**
         * Each call creates a new dialog and window from the builder's current values.
         */
        public ApplyEquTypeDialog build() {
            return new ApplyEquTypeDialog(this);
        }
    }

}
