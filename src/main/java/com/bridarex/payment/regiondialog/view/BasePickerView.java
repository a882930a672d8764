/*
 * Wraps an Android Dialog laid out as a full-width sheet at the bottom of the screen. Subclasses
 * build their content view and pass it to initDialog, which must run before show or dismiss since
 * both use the dialog it creates. Every dismissal is forwarded to an optional listener.
 */
package com.bridarex.payment.regiondialog.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bridarex.payment.R;

/**
 * 底部弹出的选择器，内容由子类提供
 */
public class BasePickerView {

    protected Context context;
    private Dialog mDialog;
    private onDialogDissmiss mOnDialogDissmiss;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * @param outSideCancelable 点外部是否关闭
     */
    protected void initDialog(View contentView, boolean outSideCancelable) {
        mDialog = new Dialog(context, R.style.picker_dialog);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = mDialog.getWindow();
        // Width fills the screen and height fits the content; with BOTTOM gravity the sheet rests
        // on the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The listener field is read at dismiss time, so setOnDialogDissmiss may be called before
        // or after initDialog.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnDialogDissmiss != null) {
                    mOnDialogDissmiss.myOnDialogDissmiss();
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
     * 选择器消失（确定、取消、返回键、点外部）时回调
     */
    public void setOnDialogDissmiss(onDialogDissmiss onDialogDissmiss) {
        mOnDialogDissmiss = onDialogDissmiss;
    }

    public interface onDialogDissmiss {
        void myOnDialogDissmiss();
    }
}
