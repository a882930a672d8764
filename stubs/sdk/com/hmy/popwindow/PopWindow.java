/*
 * Stand-in for the PopWindow SDK (not the vendor's code). The Builder shows the given content view
 * in an android.widget.PopupWindow dropped down from an anchor view (style PopDown): full width,
 * the content at the top, the rest of the screen below the anchor dimmed. Tapping the dimmed part,
 * pressing back or calling dismiss() closes it; every close reports to onClickDissmiss.
 */
package com.hmy.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PopWindow {

    public enum PopWindowStyle {
        PopDown
    }

    public interface onClickDissmiss {
        void myOnClickDissmiss();
    }

    private final PopupWindow mPopupWindow;
    private onClickDissmiss mOnClickDissmiss;

    private PopWindow(Activity activity, View contentView) {
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Clicks inside the content stay there instead of reaching the dimmed background.
        contentView.setClickable(true);
        root.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnClickDissmiss != null) {
                    mOnClickDissmiss.myOnClickDissmiss();
                }
            }
        });
    }

    private void showBelow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int height = frame.bottom - (location[1] + anchor.getHeight());
        if (height > 0) {
            mPopupWindow.setHeight(height);
        }
        mPopupWindow.showAsDropDown(anchor);
    }

    public void setOnClickDissmiss(onClickDissmiss onClickDissmiss) {
        mOnClickDissmiss = onClickDissmiss;
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public static class Builder {

        private final Activity mActivity;
        private PopWindowStyle mStyle = PopWindowStyle.PopDown;
        private View mView;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            mStyle = style;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        /** Shows the content dropped down from anchor and returns the shown window. */
        public PopWindow show(View anchor) {
            PopWindow popWindow = new PopWindow(mActivity, mView);
            popWindow.showBelow(anchor);
            return popWindow;
        }
    }
}
