/*
 * Shows a centred dialog with an editable text field. The constructor inflates the input layout
 * and sizes the window from the builder's screen fractions. It then calls initDialog, which
 * applies the title, the field's initial text and colour, and the button texts, colours and sizes,
 * and wires both buttons to the builder's left/right listener. The listener is looked up on the
 * kept builder at each tap and can call getmContent() to read the field. No call here makes the
 * dialog non-cancelable, so the back key closes it.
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
import android.widget.EditText;
import android.widget.TextView;

import com.weavey.utils.ScreenSizeUtils;

/**
 * Alert with an optional title, an amount input and left/right buttons. The content text is the
 * input's initial text; getmContent() returns what has been typed. Both buttons only report to
 * the listener; the listener reads the input and dismisses the dialog.
 */
public class NormalAlertDialog {

    /**
     * Kept so the button handlers read the listener at tap time.
     */
    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_input_title;
    private EditText et_input_content;
    private TextView tv_input_left;
    private TextView tv_input_right;

    public NormalAlertDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.NormalDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_normal_input, null);
        tv_input_title = (TextView) mDialogView.findViewById(R.id.tv_input_title);
        et_input_content = (EditText) mDialogView.findViewById(R.id.et_input_content);
        tv_input_left = (TextView) mDialogView.findViewById(R.id.tv_input_left);
        tv_input_right = (TextView) mDialogView.findViewById(R.id.tv_input_right);
        // The minimum height is screen height × height fraction, truncated: 1920 px × 0.23 = 441.6
        // gives 441 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is screen width × width fraction, so 1080 px × 0.65 gives 702 px; the height
        // wraps the content and the window is centred.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        // Title text, colour and size are applied only when the title is visible; when it is
        // hidden, GONE also frees its space in the layout.
        if (builder.getTitleVisible()) {
            tv_input_title.setVisibility(View.VISIBLE);
            tv_input_title.setText(builder.getTitleText());
            tv_input_title.setTextColor(builder.getTitleTextColor());
            tv_input_title.setTextSize(builder.getTitleTextSize());
        } else {
            tv_input_title.setVisibility(View.GONE);
        }
        // The content text pre-fills the editable field, and the default empty string starts it
        // blank; there is no content size setting, so the field keeps the layout's text size.
        et_input_content.setText(builder.getContentText());
        et_input_content.setTextColor(builder.getContentTextColor());
        tv_input_left.setText(builder.getLeftButtonText());
        tv_input_left.setTextColor(builder.getLeftButtonTextColor());
        // One buttonTextSize serves both buttons.
        tv_input_left.setTextSize(builder.getButtonTextSize());
        tv_input_right.setText(builder.getRightButtonText());
        tv_input_right.setTextColor(builder.getRightButtonTextColor());
        tv_input_right.setTextSize(builder.getButtonTextSize());

        tv_input_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap is ignored and the dialog stays open until the back key
                // or, if allowed, an outside touch closes it.
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickLeftButton(NormalAlertDialog.this, tv_input_left);
                }
            }
        });
        tv_input_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickRightButton(NormalAlertDialog.this, tv_input_right);
                }
            }
        });
    }

    /**
     * The typed text without surrounding spaces.
     */
    public String getmContent() {
        // Reads the field at call time, so it reflects any typing up to that moment: "  12.50 "
        // gives "12.50", an untouched field returns the trimmed content text, and input made only
        // of spaces gives an empty string.
        return et_input_content.getText().toString().trim();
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
        private boolean isTitleVisible;
        private String titleText;
        private int titleTextColor;
        private int titleTextSize;
        private boolean isTouchOutside;
        private String contentText;
        private int contentTextColor;
        private String leftButtonText;
        private int leftButtonTextColor;
        private String rightButtonText;
        private int rightButtonTextColor;
        private int buttonTextSize;
        private DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> onclickListener;
        private float height;
        private float width;

        /**
         * Defaults: hidden title 温馨提示 at 16 sp, closes on outside touch, empty content, 取消/确定
         * buttons at 14 sp, every colour R.color.dialog_text_main, and height 0.23 and width 0.65
         * of the screen. The colour defaults are resolved here, so the context must be able to
         * load resources when the builder is made.
         */
        public Builder(Context context) {
            mContext = context;
            isTitleVisible = false;
            titleText = "温馨提示";
            titleTextColor = ContextCompat.getColor(mContext, R.color.dialog_text_main);
            titleTextSize = 16;
            isTouchOutside = true;
            contentText = "";
            contentTextColor = ContextCompat.getColor(mContext, R.color.dialog_text_main);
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

        public boolean getTitleVisible() {
            return isTitleVisible;
        }

        public Builder setTitleVisible(boolean isTitleVisible) {
            this.isTitleVisible = isTitleVisible;
            return this;
        }

        public String getTitleText() {
            return titleText;
        }

        /**
         * Shown only if setTitleVisible(true) is also called; otherwise the text is never applied.
         */
        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public int getTitleTextColor() {
            return titleTextColor;
        }

        /**
         * Resolves the resource id at once; the stored and returned value is the colour int.
         */
        public Builder setTitleTextColor(@ColorRes int titleTextColor) {
            this.titleTextColor = ContextCompat.getColor(mContext, titleTextColor);
            return this;
        }

        public int getTitleTextSize() {
            return titleTextSize;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean isTouchOutside) {
            this.isTouchOutside = isTouchOutside;
            return this;
        }

        public String getContentText() {
            return contentText;
        }

        /**
         * This is the field's initial text, not fixed content; the user can edit it before
         * getmContent() reads it.
         */
        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public int getContentTextColor() {
            return contentTextColor;
        }

        public Builder setContentTextColor(@ColorRes int contentTextColor) {
            this.contentTextColor = ContextCompat.getColor(mContext, contentTextColor);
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
         * Shared by both buttons; the title has its own size and the field has none.
         */
        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> getOnclickListener() {
            return onclickListener;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public float getHeight() {
            return height;
        }

        /**
         * A fraction of the screen height, used as the content view's minimum height.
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
         * Each call creates a separate dialog; only the listener is read later from this builder,
         * at tap time.
         */
        public NormalAlertDialog build() {
            return new NormalAlertDialog(this);
        }
    }

}
