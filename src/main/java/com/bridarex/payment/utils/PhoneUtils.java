/*
 * Asks for confirmation in a two-button TuikuanDialog before opening the system dialer with the
 * given number filled in. The left button only dismisses the dialog. The right button dismisses
 * it, builds an ACTION_DIAL intent from a tel: URI and starts it from the given activity. The user
 * still has to press call in the dialer, so no call starts from this code.
 */
package com.bridarex.payment.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridarex.payment.R;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;

/**
 * 拨打电话
 */
public class PhoneUtils {

    /**
     * 确认后打开拨号界面并填入号码（ACTION_DIAL，不需要CALL_PHONE权限）
     */
    public static void dialogPhone(final Activity activity, final String phone) {
        new TuikuanDialog.Builder(activity)
                .setHeight(0.2f)
                .setWidth(1f)
                .setTitle("提示")
                .setContentText("确定拨打电话：" + phone + "？")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.color_888888)
                .setRightButtonText("拨打")
                .setRightButtonTextColor(R.color.color_fa3144)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                        // Dismissing before startActivity keeps the dialog from still being shown
                        // when the user returns from the dialer.
                        dialog.dismiss();
                        // The number is joined to "tel:" as given, with no encoding or validation.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                    }
                }).build().show();
    }
}
