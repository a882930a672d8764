/*
 * General scan screen that changes only the title and hint text shown by the base capture
 * activity.
 */
package com.bridarex.payment.zxings;

/**
 * 通用扫码页（搜索订单、花呗分期、绑定二维码），返回 "codedContent"。
 */
public class Capture2Activity extends CaptureActivity {

    @Override
    protected void showInfo() {
        tvBaseTitle.setText("扫一扫");
        tvCaptureHint.setText("将二维码/条码放入框内，即可自动扫描");
    }
}
