/*
 * Shows a centred dialog with one text line and one button, configured through a Builder that
 * holds the text, the button label, size fractions and a single-click listener. The constructor
 * inflates the layout and sizes the view and window from the screen. initDialog then fills in the
 * texts, blocks closing by outside taps and routes the button to the listener. The listener is
 * read from the kept builder on each tap.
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
 * One-button tip: the content text and a button (确定 unless setbuttext is called). A tap outside
 * does not close it; the button goes to the single-click listener, which dismisses it.
 */
public class TishiDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_tishi_content;
    private TextView tv_tishi_button;

    public TishiDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.NormalDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_tishi, null);
        tv_tishi_content = (TextView) mDialogView.findViewById(R.id.tv_tishi_content);
        tv_tishi_button = (TextView) mDialogView.findViewById(R.id.tv_tishi_button);
        // Minimum height is the screen height times the fraction, truncated: 800 px × 0.23 = 184
        // px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the screen width times the fraction, truncated: 720 px × 0.65 = 468 px; the
        // height wraps the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        // Fixed here regardless of the builder, which has no outside-touch option; this call does
        // not change how the back key behaves.
        mDialog.setCanceledOnTouchOutside(false);
        tv_tishi_content.setText(builder.getContentText());
        tv_tishi_button.setText(builder.getbuttext());
        tv_tishi_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button is inert; nothing here dismisses the dialog, so the
                // listener receives this dialog in order to close it.
                if (mBuilder.getSingleListener() != null) {
                    mBuilder.getSingleListener().clickSingleButton(TishiDialog.this, tv_tishi_button);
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
        private String contentText;
        private String buttext;
        /**
         * Null by default; it may be set after build() because the dialog reads it at tap time.
         */
        private DialogInterface.OnSingleClickListener<TishiDialog> singleListener;
        private float height;
        private float width;

        public Builder(Context context) {
            mContext = context;
            contentText = "";
            buttext = "确定";
            singleListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getContentText() {
            return contentText;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public String getbuttext() {
            return buttext;
        }

        public Builder setbuttext(String buttext) {
            this.buttext = buttext;
            return this;
        }

        public DialogInterface.OnSingleClickListener<TishiDialog> getSingleListener() {
            return singleListener;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<TishiDialog> singleListener) {
            this.singleListener = singleListener;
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
         * Each call builds a new dialog from the current values; only the listener stays live
         * afterwards.
         */
        public TishiDialog build() {
            return new TishiDialog(this);
        }
    }

}
