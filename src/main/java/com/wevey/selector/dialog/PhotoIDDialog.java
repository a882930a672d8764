/*
 * Builds a bottom-anchored dialog with three tappable text rows; the row labels, label colour,
 * outside-tap behaviour, size fractions and click listener all come from a Builder. The
 * constructor inflates the layout and sizes the view and window from the screen dimensions.
 * initDialog then copies the builder's values onto the views and wires each row to its own
 * listener method. The dialog keeps a reference to the builder, so each click reads the listener
 * from it at tap time. Callers get a dialog from Builder.build() and then call show(); dismiss()
 * closes the underlying Dialog.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weavey.utils.ScreenSizeUtils;

/**
 * Bottom sheet with two choices and 取消. The first choice is the 拍照 button, labelled by
 * setTitleText; the second is the 相册 button, labelled by setContexttext. Every button goes to
 * the listener, which dismisses the dialog.
 */
public class PhotoIDDialog {

    /**
     * Kept after construction so the click handlers look up the listener when a row is tapped, not
     * when the dialog is built.
     */
    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_photo_paizhao;
    private TextView tv_photo_xiangce;
    private TextView tv_photo_quxiao;

    public PhotoIDDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_photo_id, null);
        tv_photo_paizhao = (TextView) mDialogView.findViewById(R.id.tv_photo_paizhao);
        tv_photo_xiangce = (TextView) mDialogView.findViewById(R.id.tv_photo_xiangce);
        tv_photo_quxiao = (TextView) mDialogView.findViewById(R.id.tv_photo_quxiao);
        // Minimum height is a fraction of the screen height, truncated to int: with the default
        // 0.23 on a 2000 px tall screen the view is at least 460 px, and its content can still
        // make it taller.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window width is the screen width times the builder fraction, truncated: 1080 px at the
        // default 0.65 gives 702 px. Height wraps the content and gravity pins the window to the
        // bottom edge.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The changed width, height and gravity take effect only once the attributes are passed
        // back through setAttributes.
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        tv_photo_paizhao.setText(builder.getTitleText());
        // The builder colour is applied to the first row only; the other two rows keep the
        // layout's colours.
        tv_photo_paizhao.setTextColor(builder.getTitleTextColor());
        tv_photo_xiangce.setText(builder.getContexttext());
        tv_photo_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing; otherwise the listener receives this
                // dialog and the tapped view, so it can call dismiss() on the dialog.
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickPaizhaoButton(PhotoIDDialog.this, tv_photo_paizhao);
                }
            }
        });
        tv_photo_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickXiangceButton(PhotoIDDialog.this, tv_photo_xiangce);
                }
            }
        });
        // The third row's text is never set here, so it shows whatever the layout provides.
        tv_photo_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickQuxiaoButton(PhotoIDDialog.this, tv_photo_quxiao);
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
        private String titleText;
        private int titleTextColor;
        private String contexttext;
        private boolean isTouchOutside;
        /**
         * Null by default, and it may be set even after build(), because the dialog reads it from
         * this builder on each tap.
         */
        private DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog> onclickListener;
        private float height;
        private float width;

        public Builder(Context context) {
            mContext = context;
            titleText = "拍照";
            // Stored as a resolved colour int, not a resource id; setTitleTextColor converts its
            // argument the same way.
            titleTextColor = ContextCompat.getColor(mContext, R.color.dialog_text_main);
            contexttext = "从相册选择";
            isTouchOutside = true;
            onclickListener = null;
            // Size fractions of the screen: 0.23 of its height becomes the minimum view height,
            // and 0.65 of its width becomes the window width.
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getTitleText() {
            return titleText;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public int getTitleTextColor() {
            return titleTextColor;
        }

        /**
         * Expects a colour resource id and resolves it at once through ContextCompat, so an
         * unknown id fails here rather than when the dialog is shown.
         */
        public Builder setTitleTextColor(@ColorRes int titleTextColor) {
            this.titleTextColor = ContextCompat.getColor(mContext, titleTextColor);
            return this;
        }

        public String getContexttext() {
            return contexttext;
        }

        public Builder setContexttext(String contexttext) {
            this.contexttext = contexttext;
            return this;
        }

        public DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog> getOnclickListener() {
            return onclickListener;
        }

        public Builder setOnclickListener(DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        /**
         * Read only in initDialog, so changing it after build() has no effect on a dialog already
         * built.
         */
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
         * Each call makes a new dialog from the builder's current values; because the builder is
         * shared, all of those dialogs see later listener changes.
         */
        public PhotoIDDialog build() {
            return new PhotoIDDialog(this);
        }
    }

}
