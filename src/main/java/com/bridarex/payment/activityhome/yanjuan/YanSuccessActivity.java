/*
 * Shows the result of a redeemed coupon. It reads the code and discount amount that
 * YanJuanActivity put in the intent and joins them into two lines of text. Both the back area and
 * the confirm button just close the page.
 */
package com.bridarex.payment.activityhome.yanjuan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.utils.FullScreen;

/**
 * 验券成功页：显示核销的券码和优惠金额。
 */
public class YanSuccessActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_success_yan)
    TextView tvSuccessYan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_yan_success);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("验券结果");
        // The amount is shown as it was received, with 元 appended and no number formatting.
        tvSuccessYan.setText("券码：" + getIntent().getStringExtra("yan_code")
                + "\n优惠金额：" + getIntent().getStringExtra("yan_discount_amount") + "元");
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_succcess_yan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_succcess_yan:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // This also removes the activity from MyApplication's stack, which its lifecycle callback
        // does too.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
