/*
 * Subclasses the Tencent X5 WebView with only the code and layout-inflation constructors, each
 * passing straight through to the SDK's WebView.
 */
package com.bridarex.payment.x5webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5内核的WebView，放在布局里使用；设置、客户端和网址由页面自己给。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
