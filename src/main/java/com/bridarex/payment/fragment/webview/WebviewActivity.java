/*
 * Shows a full-screen page that loads one URL into an X5WebView with JavaScript on. The URL and
 * its title arrive as the extras "me_webview_title" and "me_webview_url". onCreate binds the views
 * before it touches any of them and registers the activity with the app manager. onDestroy removes
 * it again and destroys the web view. Header clicks either reload the starting URL or close the
 * screen, and the back key walks the web view's history before leaving.
 */
package com.bridarex.payment.fragment.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.utils.FullScreen;
import com.bridarex.payment.x5webview.X5WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 公共WebView界面: back、刷新、title
 */

public class WebviewActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.x5_webview)
    X5WebView x5WebView;


    /**
     * Both come from the launching intent and stay fixed afterwards; a missing extra leaves them
     * null.
     */
    private String title;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        // 添加Activity到堆栈
        MyApplication.getAppManager().addActivity(this);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);


        Intent intent  = getIntent();
        title = intent.getStringExtra("me_webview_title");
        webUrl = intent.getStringExtra("me_webview_url");
        // The title TextView shows empty text if the title extra was absent, since setText treats
        // null as empty.
        llCommonWebview.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(title);

        //开启js
        x5WebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this view rather than in an external
        // browser.
        x5WebView.setWebViewClient(new WebViewClient());

        //开启硬件加速
        initHardwareAccelerate();

        //加载网页
        x5WebView.loadUrl(webUrl);

    }

    //开启窗口硬件加速
    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK holds the API level as a string, so it is parsed first; API 11 is
            // the first level with window hardware acceleration, and any exception leaves the flag
            // unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow()
                        .setFlags(
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

            }
        } catch (Exception e) {
        }
    }


    @OnClick({R.id.iv_common_refresh,
            R.id.iv_common_share,
            R.id.ll_bass_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_refresh: // 点击刷新
                // Reloads the URL from the intent, not the page currently shown, so a refresh
                // after following links returns to the start page.
                x5WebView.loadUrl(webUrl);
                break;
            case R.id.iv_common_share: // 点击分享
                break;
            case R.id.ll_bass_back: // 点击关闭
                finish();
                break;
        }
    }

    // 这个是为了返回键可以返回上一界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's history; only when there is none does the
        // default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (x5WebView != null && x5WebView.canGoBack()) {
                x5WebView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }

        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onDestroy() {
        // Unregisters from the app manager and destroys the web view before super.onDestroy, while
        // the activity still exists.
        MyApplication.getAppManager().finishActivity(this);
        if (x5WebView != null) {
            x5WebView.destroy();
        }
        super.onDestroy();
    }


}
