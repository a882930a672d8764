/*
 * Shows a two-button confirmation dialog; confirming copies the given text to the system clipboard
 * and shows a success toast, while cancelling only closes the dialog.
 */
package com.bridarex.payment.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.bridarex.payment.R;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalAlert2Dialog;

public class PhotoZoom {

    /**
     * 复制提示框
     */
    public static void copyDialog(String msg, String copy, Activity activity) {
        // msg is only displayed and copy is what reaches the clipboard, so the prompt and the
        // copied text can differ.
        new NormalAlert2Dialog.Builder(activity)
                .setHeight(0.2f)
                .setWidth(0.65f)
                .setContentText(msg)
                .setContentTextSize(15)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.bbbbb)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.bbbbb)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlert2Dialog>() {
                    @Override
                    public void clickLeftButton(NormalAlert2Dialog dialog, View view) {
                        dialog.dismiss();

                    }

                    @Override
                    public void clickRightButton(NormalAlert2Dialog dialog, View view) {

                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clipboard is written before the toast and the dismiss, so the text
                        // is already stored when the success message appears; the captured
                        // activity must still be alive when the button is tapped.
                        cm.setText(copy);
                        ToastUtil.showToast(activity, "复制成功");
                        dialog.dismiss();

                    }
                })
                .build()
                .show();
    }

}
