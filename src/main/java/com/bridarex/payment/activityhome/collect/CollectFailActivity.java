/*
 * Shows a failure screen whose reason text comes from the "flower_scan_fail" extra; both the back
 * area and the confirm button just close it.
 */
package com.bridarex.payment.activityhome.collect;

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

public class CollectFailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_fail_yuanyin)
    TextView tvFailYuanyin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_collect_fail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        // The title reuses a string from the flower stages screens. If the caller sent no reason
        // extra, the reason is null and the text view shows empty.
        tvBaseTitle.setText(getString(R.string.flower_stages_success_title));
        String fail_yuanyin = getIntent().getStringExtra("flower_scan_fail");
        tvFailYuanyin.setText(fail_yuanyin);
    }


    @OnClick({R.id.ll_bass_back, R.id.bt_fail_confirm})
    public void onViewClicked(View view) {
        // Both cases finish the activity; they are listed apart only because they are different
        // views.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_fail_confirm:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the app-wide activity manager before the framework's teardown.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
