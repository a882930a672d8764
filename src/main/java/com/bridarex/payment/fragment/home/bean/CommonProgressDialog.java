/*
 * Shows a full-screen, non-cancelable dialog with a title, a progress bar, a "done/total" size
 * label and a percentage, and closes itself when progress equals total. The constructor inflates
 * the layout and keeps the bar and both labels in fields, so setProgress can then be called as
 * often as needed. show() stretches the window to fill the screen each time the dialog is shown.
 */
package com.bridarex.payment.fragment.home.bean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.utils.AppUtil;

/**
 * 对话框
 */
public class CommonProgressDialog extends Dialog {

    /**
     * Assigned once in init during construction; setProgress relies on them being set.
     */
    private ProgressBar mProgressBar;
    private TextView mTvLeft;
    private TextView mTvRight;

    public CommonProgressDialog(Context context, String title) {
        super(context, R.style.background_dialog);
        init(context, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void init(Context context, String title) {
        View ll = LayoutInflater.from(context).inflate(R.layout.dialog_common_progress, null);

        TextView tv_title = ll.findViewById(R.id.tv_title);
        tv_title.setText(title);

        mProgressBar = ll.findViewById(R.id.progressBar);
        mTvLeft = ll.findViewById(R.id.tv_left);
        mTvRight = ll.findViewById(R.id.tv_right);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Back key and outside touches cannot close the dialog, so it ends only through dismiss(),
        // for example when setProgress reaches total.
        setCancelable(false);
        setContentView(ll, layoutParams);
    }

    /**
     * Both longs are cast to int for the bar, and the percentage is computed in double so integer
     * division does not round it to zero. For example, total 2048 and progress 512 give 512 /
     * 2048.0 * 100 = 25, shown as "25%". With total 0 and progress 0 the division yields NaN,
     * which the int cast turns into 0, so the label reads "0%".
     */
    public void setProgress(long total, long progress) {
        mProgressBar.setMax((int) total);
        mProgressBar.setProgress((int) progress);

        mTvLeft.setText(AppUtil.GetFileSize(progress) + "/" + AppUtil.GetFileSize(total));
        mTvRight.setText((int) (progress / (double) total * 100) + "%");

        // Closes only on exact equality, so a progress value that skips past total leaves the
        // dialog open.
        if (progress == total) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are set after super.show() and again on every show, making the window
        // full width and height with no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
