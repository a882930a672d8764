/*
 * Shows the pay-result screen, writing the amount from the refund_success_money extra under a
 * fixed title. The back arrow, the confirm button and the hardware back key all end in refund(),
 * which returns result code 1566 with the launching intent and finishes. Leaving by any of these
 * three routes therefore gives the caller that code instead of a plain cancel.
 */
package com.bridarex.payment.activityhome.authorize.detail;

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

/*授权完成页面*/
public class AuthorizeFinishActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_authorize_finish);
        ButterKnife.bind(this);
        // Registers with the app manager; onDestroy undoes this through finishActivity.
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("支付结果");
        Intent intent = getIntent();
        // A missing extra yields null, which setText shows as an empty field.
        String refund_success_money = intent.getStringExtra("refund_success_money");
        tvRefundMoney.setText(refund_success_money);


    }

    @OnClick({R.id.ll_bass_back, R.id.bt_refund_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                refund();
                break;
            case R.id.bt_refund_confirm:
                refund();
                break;
        }
    }

    private void refund() {
        // Reuses the received intent as the result data and adds one extra before handing it back.
        Intent intent = getIntent();/*这个是接受的意图*/
        intent.putExtra("fdsafa", "Sgdfs");
        // The caller can tell this screen apart by result code 1566, while the refund screen
        // returns 4569.
        setResult(1566, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that it passes through refund() and the result code is still set;
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refund();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
