/*
 * Confirmation screen shown after a channel application is submitted. Every way of leaving it goes
 * through sendaction: the back area, the confirm button or the hardware back key. sendaction
 * broadcasts "apply_action" with "apply_extra" set to "1" and then finishes, so
 * ApplyChannelActivity reloads its list. The screen registers itself with the app's activity
 * manager in onCreate and removes itself in onDestroy.
 */
package com.bridarex.payment.activityme.channel;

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

//渠道申请提交成功页
public class ApplySuccess extends Activity {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullScreen.fullScreen(this);
        //设置状态栏模式
        FullScreen.setStatusBarMode(this);

        setContentView(R.layout.activity_apply_success);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set; tvBaseTitle is null before this line.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText(getString(R.string.apply_channel_success_title));
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_apply_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                sendaction();
                break;
            case R.id.bt_apply_confirm:
                sendaction();
                break;
        }
    }

    private void sendaction() {
        //发送一条广播消息刷新
        Intent intent = new Intent();
        intent.setAction("apply_action");
        // The value only has to be non-empty; the receiver in ApplyChannelActivity refreshes on
        // any non-empty string.
        intent.putExtra("apply_extra", "1");
        sendBroadcast(intent);

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so the default finish is skipped; sendaction
            // finishes after broadcasting instead.
            case KeyEvent.KEYCODE_BACK:
                sendaction();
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
