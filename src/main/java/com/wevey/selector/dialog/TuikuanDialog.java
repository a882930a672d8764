/*
 * Builds a centred confirm dialog from a Builder that supplies the title, content text, both
 * button labels, their colours and text sizes, the size fractions and a left/right listener. The
 * constructor inflates the shared alert layout and sizes the view and window from the screen.
 * initDialog then copies every builder value onto the four text views and routes the two buttons
 * to the listener. Values are copied once at construction, except the listener, which is read from
 * the kept builder on each tap. Callers call build() and then show().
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
 * Confirm dialog with a title, a content line and left/right buttons (cancel / confirm). Both
 * buttons only report to the listener; the listener dismisses the dialog.
 */
public class TuikuanDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_alert_title;
    private TextView tv_alert_content;
    private TextView tv_alert_left;
    private TextView tv_alert_right;

    public TuikuanDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.NormalDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_normal_alert, null);
        tv_alert_title = (TextView) mDialogView.findViewById(R.id.tv_alert_title);
        tv_alert_content = (TextView) mDialogView.findViewById(R.id.tv_alert_content);
        tv_alert_left = (TextView) mDialogView.findViewById(R.id.tv_alert_left);
        tv_alert_right = (TextView) mDialogView.findViewById(R.id.tv_alert_right);
        // Minimum view height is the screen height times the fraction, truncated: 2340 px × 0.23 =
        // 538.2, so 538 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window width is the screen width times the fraction, truncated: 1080 × 0.65 = 702 px;
        // the height wraps the content and the window is centred.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        // The shared layout's title view is forced visible, so the title line always shows,
        // starting from the builder's preset title.
        tv_alert_title.setVisibility(View.VISIBLE);
        tv_alert_title.setText(builder.getTitle());
        tv_alert_content.setText(builder.getContentText());
        // The colours are already resolved ints, so they are applied directly with no further
        // resource lookup.
        tv_alert_content.setTextColor(builder.getContentTextColor());
        tv_alert_content.setTextSize(builder.getContentTextSize());
        tv_alert_left.setText(builder.getLeftButtonText());
        tv_alert_left.setTextColor(builder.getLeftButtonTextColor());
        // One shared buttonTextSize sets both buttons, so the two cannot be sized separately.
        tv_alert_left.setTextSize(builder.getButtonTextSize());
        tv_alert_right.setText(builder.getRightButtonText());
        tv_alert_right.setTextColor(builder.getRightButtonTextColor());
        tv_alert_right.setTextSize(builder.getButtonTextSize());

        tv_alert_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap has no effect; the dialog is not dismissed here, so
                // the listener gets this dialog and the tapped view in order to close it.
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickLeftButton(TuikuanDialog.this, tv_alert_left);
                }
            }
        });
        tv_alert_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickRightButton(TuikuanDialog.this, tv_alert_right);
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

    /**
     * Colour setters take colour resource ids. Text sizes are in sp.
     */
    public static class Builder {

        private Context mContext;
        private String title;
        private String contentText;
        /**
         * Holds a resolved colour int; the setters convert resource ids when called, so the
         * getters never return resource ids.
         */
        private int contentTextColor;
        private int contentTextSize;
        private String leftButtonText;
        private int leftButtonTextColor;
        private String rightButtonText;
        private int rightButtonTextColor;
        private int buttonTextSize;
        private DialogInterface.OnLeftAndRightClickListener<TuikuanDialog> onclickListener;
        private float height;
        private float width;

        public Builder(Context context) {
            mContext = context;
            // Title and both button labels start with preset text, while the content starts empty.
            title = "提示";
            contentText = "";
            // All three colours start as the same resolved colour resource; each setter can
            // replace one of them.
            contentTextColor = ContextCompat.getColor(mContext, R.color.dialog_text_main);
            contentTextSize = 14;
            leftButtonText = "取消";
            leftButtonTextColor = ContextCompat.getColor(mContext, R.color.dialog_text_main);
            rightButtonText = "确定";
            rightButtonTextColor = ContextCompat.getColor(mContext, R.color.dialog_text_main);
            buttonTextSize = 14;
            onclickListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContentText() {
            return contentText;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public int getContentTextColor() {
            return contentTextColor;
        }

        /**
         * Takes a colour resource id and resolves it at once through ContextCompat; an id that
         * does not exist throws here, and a raw ARGB value passed in is looked up as an id.
         */
        public Builder setContentTextColor(@ColorRes int contentTextColor) {
            this.contentTextColor = ContextCompat.getColor(mContext, contentTextColor);
            return this;
        }

        public int getContentTextSize() {
            return contentTextSize;
        }

        /**
         * No range check: zero or negative sizes pass straight to setTextSize.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public String getLeftButtonText() {
            return leftButtonText;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public int getLeftButtonTextColor() {
            return leftButtonTextColor;
        }

        public Builder setLeftButtonTextColor(@ColorRes int leftButtonTextColor) {
            this.leftButtonTextColor = ContextCompat.getColor(mContext, leftButtonTextColor);
            return this;
        }

        public String getRightButtonText() {
            return rightButtonText;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public int getRightButtonTextColor() {
            return rightButtonTextColor;
        }

        public Builder setRightButtonTextColor(@ColorRes int rightButtonTextColor) {
            this.rightButtonTextColor = ContextCompat.getColor(mContext, rightButtonTextColor);
            return this;
        }

        public int getButtonTextSize() {
            return buttonTextSize;
        }

        /**
         * Applied to both buttons at once.
         */
        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public DialogInterface.OnLeftAndRightClickListener<TuikuanDialog> getOnclickListener() {
            return onclickListener;
        }

        /**
         * Can be set after build(); existing dialogs pick it up on the next tap because they read
         * it from this builder.
         */
        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<TuikuanDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public float getHeight() {
            return height;
        }

        /**
         * Read only during construction, so a dialog already built keeps its size.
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
         * Each call builds a separate dialog, and all of them share this builder's listener.
         */
        public TuikuanDialog build() {
            return new TuikuanDialog(this);
        }
    }

}
