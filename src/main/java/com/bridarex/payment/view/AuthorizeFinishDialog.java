/*
 * Collects the amount to charge when a pre-authorization is finished, showing the authorized
 * amount and, when needed, an error message. The setters may be called before or after show():
 * they store the value, and they write to the views only once onCreate has found them, after which
 * onCreate replays the stored values. Button clicks only forward to the registered listeners, so
 * checking the amount and dismissing the dialog are left to the caller.
 */
package com.bridarex.payment.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridarex.payment.R;

/**
 * 预授权完成时输入扣款金额的对话框：显示预授权金额，输入本次金额，提示输入错误。
 */
public class AuthorizeFinishDialog extends Dialog {

    private TextView tvFinishPrice;
    private EditText etFinishMoney;
    private TextView tvFinishMessage;
    private Button btFinishYes;
    private Button btFinishNo;

    /**
     * These strings hold values set before the views exist, so that onCreate can apply them.
     */
    private String priceStr;
    private String messageStr;
    private String yesStr;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public AuthorizeFinishDialog(Context context) {
        super(context, R.style.authorize_finish_dialog);
    }

    /**
     * 预授权金额
     */
    public void setPrice(String price) {
        priceStr = price;
        if (tvFinishPrice != null) {
            tvFinishPrice.setText("预授权金额：" + price + "元");
        }
    }

    /**
     * 提示信息（金额不对时）
     */
    public void setMessage(String message) {
        messageStr = message;
        // Once a message is set, the message view stays visible; setting an empty message leaves
        // an empty visible line.
        if (tvFinishMessage != null) {
            tvFinishMessage.setText(message);
            tvFinishMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 输入的金额
     */
    public String getmoney() {
        // etFinishMoney is assigned only in onCreate, so this may be called only after the dialog
        // has been shown.
        return etFinishMoney.getText().toString().trim();
    }

    /**
     * A null label keeps the label already set, or the one from the layout; the listener is
     * replaced even when it is null.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_authorize_finish_money);
        // Only outside touches are blocked; the back key can still cancel, because the dialog is
        // not made non-cancelable.
        setCanceledOnTouchOutside(false);
        tvFinishPrice = findViewById(R.id.tv_finish_price);
        etFinishMoney = findViewById(R.id.et_finish_money);
        tvFinishMessage = findViewById(R.id.tv_finish_message);
        btFinishYes = findViewById(R.id.bt_finish_yes);
        btFinishNo = findViewById(R.id.bt_finish_no);
        if (priceStr != null) {
            setPrice(priceStr);
        }
        if (messageStr != null) {
            setMessage(messageStr);
        }
        if (yesStr != null) {
            btFinishYes.setText(yesStr);
        }
        // The listener fields are read when a click happens, so a listener set after show() still
        // takes effect.
        btFinishYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        btFinishNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * 确定按钮点击
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }

    /**
     * 取消按钮点击
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }
}
