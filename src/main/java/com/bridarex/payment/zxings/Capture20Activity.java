/*
 * Scan screen for deposit pre-authorization. It replaces the base screen's title and hint and
 * shows the amount from the "authorize_money" extra on the otherwise hidden money line.
 */
package com.bridarex.payment.zxings;

import android.view.View;

/**
 * 押金预授权扫码页：显示传入的押金金额 "authorize_money"，返回 "codedContent"。
 */
public class Capture20Activity extends CaptureActivity {

    @Override
    protected void showInfo() {
        tvBaseTitle.setText("扫码预授权");
        tvCaptureHint.setText("将顾客付款码放入框内，即可自动扫描");
        tvCaptureMoney.setText("押金金额：" + getIntent().getStringExtra("authorize_money") + "元");
        tvCaptureMoney.setVisibility(View.VISIBLE);
    }
}
