/*
 * Hides or shows the system soft keyboard for one EditText, and on API 21 and up also switches
 * whether focusing it opens the keyboard.
 */
package com.bridarex.payment.utils;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 系统软键盘的显示和隐藏（登录账号使用自己的数字键盘）
 */
public class CallKeyboardUtils {

    /**
     * 隐藏系统软键盘，并且该输入框获取焦点时不再弹出系统软键盘（光标仍然显示，5.0及以上）
     */
    public static void hideSoftKeyboard(EditText editText, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Works through the field's window token, so the field must be attached to a window
            // for the keyboard to close.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 输入框获取焦点并弹出系统软键盘
     */
    public static void showSoftKeyboard(EditText editText, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(true);
        }
        // Focus comes first because showSoftInput acts on the view that holds input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
