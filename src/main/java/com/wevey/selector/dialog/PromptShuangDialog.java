/*
 * Builds a centred two-button confirmation dialog from a Builder that holds a title, a content
 * text, size fractions and a left/right click listener. The constructor inflates the shared alert
 * layout and sizes the view and window from the screen. initDialog then fills in the two text
 * lines and routes each button to its listener method. Button labels are not set here, so they
 * come from the layout. The builder stays referenced, so the listener is looked up on each tap.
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
 * Refund confirmation: a title line (the amount), a content line and the buttons 取消 / 确定. Both
 * buttons only report to the listener; the listener dismisses the dialog.
 */
public class PromptShuangDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_alert_title;
    private TextView tv_alert_content;
    private TextView tv_alert_left;
    private TextView tv_alert_right;

    public PromptShuangDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.NormalDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_normal_alert, null);
        tv_alert_title = (TextView) mDialogView.findViewById(R.id.tv_alert_title);
        tv_alert_content = (TextView) mDialogView.findViewById(R.id.tv_alert_content);
        tv_alert_left = (TextView) mDialogView.findViewById(R.id.tv_alert_left);
        tv_alert_right = (TextView) mDialogView.findViewById(R.id.tv_alert_right);
        // Minimum view height is the screen height times the fraction, truncated: 1920 px × 0.23 =
        // 441.6, so 441 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the screen width times the fraction, truncated; height wraps the content and
        // the window is centred rather than bottom-anchored.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        // The title view is forced visible, so the title line shows even when the builder's title
        // is still the empty default.
        tv_alert_title.setVisibility(View.VISIBLE);
        tv_alert_title.setText(builder.getContentTitle());
        tv_alert_content.setText(builder.getContentText());

        tv_alert_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the buttons do nothing, and nothing here closes the dialog;
                // the listener gets this dialog and the tapped view and must call dismiss()
                // itself.
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickLeftButton(PromptShuangDialog.this, tv_alert_left);
                }
            }
        });
        tv_alert_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickRightButton(PromptShuangDialog.this, tv_alert_right);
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
        private String contentTitle;
        private String contentText;
        /**
         * Null until set, and read again on every tap, so it can still be changed after build().
         */
        private DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog> onclickListener;
        private float height;
        private float width;

        public Builder(Context context) {
            mContext = context;
            // Both texts default to empty strings, so an unset title or content shows as a blank
            // line instead of failing.
            contentTitle = "";
            contentText = "";
            onclickListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public String getContentText() {
            return contentText;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog> getOnclickListener() {
            return onclickListener;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public float getHeight() {
            return height;
        }

        /**
         * Read only during construction, so changing it after build() leaves existing dialogs at
         * their size.
         */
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
         * Each call inflates a fresh layout and window; dialogs built from one builder share its
         * listener.
         */
        public PromptShuangDialog build() {
            return new PromptShuangDialog(this);
        }
    }

}
