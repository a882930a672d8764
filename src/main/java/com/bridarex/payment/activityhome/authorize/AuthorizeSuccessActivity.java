/*
 * Result screen shown after an authorization. It sets the title and shows an amount string taken
 * from the launching intent. Every exit path runs through refund, which sets a result on the
 * launching intent and finishes: the title-bar back area, the confirm button and the hardware back
 * key. The activity registers itself with the app manager on create and removes itself on destroy.
 */
package com.bridarex.payment.activityhome.authorize;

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

public class AuthorizeSuccessActivity extends Activity{

    @BindView(R.id.tv_success_money)
    TextView tvSuccessMoney;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏并设置状态栏样式
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_authorize_success);
        // Binding must come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("授权结果");

        // The extra is read as Serializable and cast to String, so a caller must store a String
        // under this key or the cast throws ClassCastException.
        String moneySum = (String) getIntent().getSerializableExtra("flower_scan_success");
        tvSuccessMoney.setText(moneySum);

    }

    @OnClick({R.id.ll_bass_back, R.id.bt_succcess_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回键
                refund();
                break;
            case R.id.bt_succcess_confirm://确定
                refund();
                break;
        }
    }

    /**
     * 自定义返回时候传回去的值
     */
    private void refund(){
        // The intent that started this activity is reused as the result data, so the caller gets
        // back its own extras plus the one added here.
        Intent intent = getIntent();
        //传值给原来页面
        intent.putExtra("fdsafa", "Sgdfs");
        setResult(4368, intent);

        finish();
    }
    /**
     * 监听手机的返回按钮，按下返回键时同样回传结果并关闭页面
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refund();
            // Returning true consumes the back key, so the default back handling does not also run
            // after refund has finished the activity.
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
