/*
 * Full-screen page that shows the text passed in the "flower_scan_success" extra; the back area
 * and the confirm button both just finish it. It registers itself with the app manager in onCreate
 * and removes itself in onDestroy.
 */
package com.bridarex.payment.activityhome.flower;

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

public class FlowerSuccessActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_success_money)
    TextView tvSuccessMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(FlowerSuccessActivity.this);
        FullScreen.setStatusBarMode(FlowerSuccessActivity.this);
        setContentView(R.layout.activity_flower_success);
        // Must follow setContentView so that the bound TextViews exist in the layout.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(FlowerSuccessActivity.this);
        tvBaseTitle.setText(getString(R.string.flower_stages_success_title));

        //赋值{成功}
        String flowerSuccessMoney = (String) getIntent().getSerializableExtra("flower_scan_success");
        tvSuccessMoney.setText(flowerSuccessMoney);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_succcess_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:     //返回
                finish();
                break;
            case R.id.bt_succcess_confirm:      //确定
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the addActivity call from onCreate before the platform teardown runs.
        MyApplication.getAppManager().finishActivity(FlowerSuccessActivity.this);
        super.onDestroy();
    }
}
