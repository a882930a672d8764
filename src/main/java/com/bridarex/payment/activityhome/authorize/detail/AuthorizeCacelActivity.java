/*
 * Shows the result of a cancelled authorization: a fixed title and the amount passed in the
 * refund_success_money extra. The back view, the confirm button and the hardware back key all lead
 * to refund(). That returns result code 4896 to the caller and closes the screen. The activity
 * registers itself with the app manager on creation and removes itself on destroy.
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

public class AuthorizeCacelActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_authorize_cacel);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("撤销结果");
        Intent intent = getIntent();
        String aaaa = intent.getStringExtra("refund_success_money");
        tvRefundMoney.setText(aaaa);

    }

    @OnClick({R.id.ll_bass_back, R.id.bt_refund_confirm})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            // Both clickable views do the same thing, so leaving by either one delivers the same
            // result to the caller.
            case R.id.ll_bass_back:
                refund();
                break;
            case R.id.bt_refund_confirm:
                refund();
                break;
        }
    }
    /**
     * Reuses the intent that started this activity as the result data, adds one extra, and
     * finishes; the caller can recognise this outcome by result code 4896.
     */
    private void refund() {
        Intent iData = getIntent();
        iData.putExtra("fdsafa", "Sgdfs");
        setResult(4896, iData);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                refund();
                // Returning true consumes the back key, so the default finish without a result
                // never runs.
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
