/*
 * Builds full-size single-button TishiDialog prompts for several screens. Each variant sets the
 * message, some also set a button label from okmsg, and they differ only in what the button does:
 * just dismiss, dismiss and finish the caller, call a refresh or re-request method on a specific
 * activity type, or open the success screen and finish. Only showToast posts its work to the UI
 * thread; the others build and show the dialog on the calling thread. The static methods keep no
 * state between calls and do not use the singleton.
 */
package com.bridarex.payment.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityme.equipment.ApplyEquSuccessActivity;
import com.bridarex.payment.activityme.setting.paycode.PayPhoneCodeActivity;
import com.bridarex.payment.activityme.setting.phonethree.PhoneThreeActivity;
import com.bridarex.payment.login.forgotpwd.pwdtwo.ForgotPwdTwoActivity;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TishiDialog;

public class PublicDialog {

    /**
     * Created on the first getPublicDialog call and then returned for every later call.
     */
    private static PublicDialog instance;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static PublicDialog getPublicDialog(){
        if (instance == null){
            instance = new PublicDialog();
        }
        return instance;
    }

    /**
     * 单按钮Dialog
     */
    public static void showToast(final Activity activity, final String  msg) {
        // Wrapping the build in runOnUiThread lets this variant be called from a background
        // thread; msg and activity are final so the Runnable can capture them.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                new TishiDialog.Builder(activity)
                        .setHeight(1.0f)
                        .setWidth(1.0f)
                        .setContentText(msg)
                        .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                            @Override
                            public void clickSingleButton(TishiDialog dialog, View view) {

                                // The single button only closes the dialog; nothing is reported
                                // back to the caller.
                                dialog.dismiss();

                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * 单按钮Dialog
     */
    public static void show2Toast(final Activity activity, String msg) {
        // Same dialog as showToast but built directly, so the caller must already be on the UI
        // thread.
        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {

                        dialog.dismiss();

                    }
                })
                .build()
                .show();
    }

        /**
         * 单按钮Dialog
         */
        public static void show3Toast(final Activity activity, String msg) {
            new TishiDialog.Builder(activity)
                    .setHeight(1.0f)
                    .setWidth(1.0f)
                    .setContentText(msg)
                    .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                        @Override
                        public void clickSingleButton(TishiDialog dialog, View view) {

                            dialog.dismiss();
                            // Dismissing first and then finishing the hosting activity makes the
                            // prompt a one-way exit from the screen.
                            activity.finish();
                        }
                    })
                    .build()
                    .show();
        }

    /**
     * 单按钮Dialog
     */
    public static void show4Toast(final Activity activity, String msg,String okmsg) {
        // okmsg is passed to setbuttext as the button text; tapping the button only dismisses the
        // dialog.
        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setbuttext(okmsg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {

                        dialog.dismiss();


                    }
                })
                .build()
                .show();
    }

    /**
     * 单按钮Dialog
     */
    public static void show16Toast(final Activity activity, String msg, String okmsg) {

        // The cast runs as soon as the method is called, before any dialog is built, so passing an
        // activity that is not a FlowingDetailsActivity throws ClassCastException at once rather
        // than on the tap.
        final FlowingDetailsActivity activityt = (FlowingDetailsActivity) activity;

        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setbuttext(okmsg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {

                        // Asks the screen to reload its data before the prompt goes away.
                        activityt.onRefreshData();
                        dialog.dismiss();


                    }
                })
                .build()
                .show();
    }

    /**
     * 单按钮Dialog
     */
    public static void show13Toast(final Activity activity, String msg, String okmsg) {

        // Same early cast rule as show16Toast: the caller must be a PhoneThreeActivity, whose
        // onAgainObtainDialog runs on the tap.
        final PhoneThreeActivity activityt = (PhoneThreeActivity) activity;

        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setbuttext(okmsg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {

                        activityt.onAgainObtainDialog();

                        dialog.dismiss();


                    }
                })
                .build()
                .show();
    }

    /**
     * 单按钮Dialog
     */
    public static void show14Toast(final Activity activity, String msg, String okmsg) {

        // Requires a PayPhoneCodeActivity; the tap calls its onAgainObtainDialog before
        // dismissing, the same flow as show13Toast on a different screen.
        final PayPhoneCodeActivity activityt = (PayPhoneCodeActivity) activity;

        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setbuttext(okmsg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {

                        activityt.onAgainObtainDialog();

                        dialog.dismiss();


                    }
                })
                .build()
                .show();
    }

    /**
     * 单按钮Dialog
     */
    public static void show6Toast(final Activity activity, String msg, String okmsg) {

        // Requires a ForgotPwdTwoActivity and calls its onFgAgainObtainDialog on the tap; any
        // other activity fails at the cast.
        final ForgotPwdTwoActivity activityt = (ForgotPwdTwoActivity) activity;

        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setbuttext(okmsg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {

                        activityt.onFgAgainObtainDialog();
                        dialog.dismiss();


                    }
                })
                .build()
                .show();
    }

    /**
     * 单按钮Dialog
     */
    public static void show12Toast(final Activity activity, String msg, String okmsg) {

        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setbuttext(okmsg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {

                        dialog.dismiss();
                        // Behaves like show3Toast but takes the button label from okmsg.
                        activity.finish();


                    }
                })
                .build()
                .show();
    }

    /**
     * 单按钮Dialog
     */
    public static void showStartToast(final Activity activity, String msg, String okmsg) {

        new TishiDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setbuttext(okmsg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        // Starts ApplyEquSuccessActivity first and finishes the current activity
                        // last, so the caller leaves the back stack and Back from the success
                        // screen does not return here.
                        Intent intent = new Intent(activity, ApplyEquSuccessActivity.class);
                        activity.startActivity(intent);
                        dialog.dismiss();
                        activity.finish();


                    }
                })
                .build()
                .show();
    }

}
