/*
 * Full-screen page that shows the text passed in "refund_success_money". Leaving it by the back
 * area, the confirm button or the Back key all go through refund, which sets result code 6035
 * before finishing. It registers with the app manager in onCreate and removes itself in onDestroy.
 */
package com.bridarex.payment.activityhome.flower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.utils.FullScreen;

public class RefundSuccessActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_refund_success);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.flower_stages_refund_success_title));

        //退款成功金额
        String refundSuccess = getIntent().getStringExtra("refund_success_money");
        tvRefundMoney.setText(refundSuccess);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_refund_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:     //返回
                refund();
                break;
            case R.id.bt_refund_confirm:     //确定
                refund();
                break;
        }
    }

    /**
     * Sets the result on the launching intent, with one extra added, so a caller started for a
     * result receives code 6035 in onActivityResult instead of the default canceled result.
     */
    private void refund() {
        Intent intent = getIntent();
        intent.putExtra("fdsafa","Sgdfs");
        setResult(6035,intent);
        finish();
    }

    /**
     * The Back key goes through refund so the result is set; returning true stops the default
     * handling, which would finish without it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refund();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removes the entry added in onCreate before the platform teardown.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
