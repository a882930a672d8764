/*
 * Shows a news page in an X5WebView. onCreate sets full-screen mode, binds the views, registers
 * the activity with the app manager and enables JavaScript. It then loads the URL passed in the
 * my_news_webview intent extra. webUrl is kept so the refresh view can reload the same address,
 * and the back view closes the screen.
 */
package com.bridarex.payment.activityhome.news;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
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

public class NewsWebviewActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.x5_webview)
    X5WebView x5WebView;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    private String webUrl;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_tongzhi_news_detailse);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; the bound fields are null before this line.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.my_news_webview_title));
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        x5WebView.getSettings().setJavaScriptEnabled(true);//允许JS执行
        x5WebView.setWebViewClient(new WebViewClient());
        llCommonWebview.setVisibility(View.VISIBLE);
        // Null if the extra is missing. It is saved in a field so that refresh later uses the same
        // value as the first load.
        webUrl = getIntent().getStringExtra("my_news_webview");
        // Requests the hardware-acceleration window flag before the first loadUrl.
        initHardwareAccelerate();
        x5WebView.loadUrl(webUrl);

    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed first. API level 11 is the first that
            // knows FLAG_HARDWARE_ACCELERATED, and any parse error ends in the catch.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow()
                        .setFlags(
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.iv_common_refresh,R.id.iv_common_share,R.id.ll_bass_back})
    public void onViewClicked(View view) {
        // Refresh reloads the saved webUrl, not the page now shown, so any in-page navigation is
        // replaced by the first page.
        switch (view.getId()) {
            case R.id.iv_common_refresh:
                x5WebView.loadUrl(webUrl);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }
}
