/*
 * A vertical container whose open state is just its visibility: it starts hidden, open() shows it,
 * close() hides it, and isOpen() reads the state back.
 */
package com.bridarex.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 登录页记住账号的下拉框：包住账号列表，open/close 显示或收起。
 */
public class LoginPopwindow extends LinearLayout {

    public LoginPopwindow(Context context) {
        this(context, null);
    }

    public LoginPopwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Using GONE rather than INVISIBLE means the closed list takes up no layout space.
        setOrientation(VERTICAL);
        // 默认收起
        setVisibility(GONE);
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    public void open() {
        setVisibility(VISIBLE);
    }

    public void close() {
        setVisibility(GONE);
    }
}
