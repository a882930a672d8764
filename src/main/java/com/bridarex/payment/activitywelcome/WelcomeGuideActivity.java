/*
 * Builds a short guide in code rather than from layouts: one vertical page per entry in TITLES,
 * each with a title and the matching text from DESCS. Only the last page also has a button, which
 * opens the login screen and closes this one. Each page gets a dot in the indicator row, and the
 * page-change listener calls setDian so that the dot for the selected page shows the selected
 * image. GuideAdapter serves the prebuilt views from pages, adding and removing the same view
 * objects as the pager scrolls.
 */
package com.bridarex.payment.activitywelcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.utils.FullScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次使用的引导页：左右滑动的几页功能介绍，底部圆点指示当前页，最后一页“立即体验”进入登录页。
 */
public class WelcomeGuideActivity extends Activity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.ll_guide_dian)
    LinearLayout llGuideDian;

    /**
     * TITLES and DESCS are read with the same index, so they must have the same length;
     * TITLES.length sets how many pages and dots there are.
     */
    private static final String[] TITLES = {"扫码收款", "流水对账", "收款播报"};
    private static final String[] DESCS = {
            "支付宝、微信、京东、银联，扫一扫即可收款",
            "每一笔收款、退款随时查看，对账清清楚楚",
            "收款到账实时语音播报，不漏一笔"};

    /**
     * initPages fills pages and dians in the same loop, so index i of each list belongs to the
     * same page.
     */
    private List<View> pages = new ArrayList<>();
    private List<ImageView> dians = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_welcome_guide);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        initPages();
        vpGuide.setAdapter(new GuideAdapter());
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setDian(position);
            }
        });
        // The listener fires only when the page changes, so the dot for the starting page is set
        // here by hand.
        setDian(0);
    }

    /**
     * 生成引导页和对应的圆点
     */
    private void initPages() {
        // 30 dp converted to pixels for the screen's density, used as padding on all four sides of
        // each page.
        int padding = dp(30);
        for (int i = 0; i < TITLES.length; i++) {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            page.setPadding(padding, padding, padding, padding);

            TextView title = new TextView(this);
            title.setText(TITLES[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            title.setTextColor(getResources().getColor(R.color.color_f82f42));
            title.getPaint().setFakeBoldText(true);
            page.addView(title);

            TextView desc = new TextView(this);
            desc.setText(DESCS[i]);
            desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            desc.setTextColor(getResources().getColor(R.color.login_other));
            desc.setGravity(Gravity.CENTER);
            desc.setPadding(0, dp(20), 0, 0);
            page.addView(desc);

            // With three titles, only the page at index 2 gets the button.
            if (i == TITLES.length - 1) {
                Button button = new Button(this);
                button.setText("立即体验");
                button.setTextColor(getResources().getColor(R.color.common_white));
                button.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(160), dp(44));
                params.topMargin = dp(50);
                button.setLayoutParams(params);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(WelcomeGuideActivity.this, LoginActivity.class));
                        // Finishing removes the guide from the back stack, so pressing Back on the
                        // login screen does not return here.
                        finish();
                    }
                });
                page.addView(button);
            }
            pages.add(page);

            // A dot has no image until setDian runs, and onCreate calls it after this method.
            ImageView dian = new ImageView(this);
            LinearLayout.LayoutParams dianParams = new LinearLayout.LayoutParams(dp(8), dp(8));
            dianParams.leftMargin = dp(5);
            dianParams.rightMargin = dp(5);
            dian.setLayoutParams(dianParams);
            llGuideDian.addView(dian);
            dians.add(dian);
        }
    }

    /**
     * 当前页的圆点为选中样式
     */
    private void setDian(int position) {
        for (int i = 0; i < dians.size(); i++) {
            // For position 0 with three dots, dot 0 gets yuan1 and dots 1 and 2 get yuan2.
            dians.get(i).setImageResource(i == position ? R.drawable.yuan1 : R.drawable.yuan2);
        }
    }

    /**
     * For example, 8 dp on a screen with density 2.0 gives 16 pixels; the cast drops any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so comparing references is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view stays in pages and is added back when the pager needs that position
            // again.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
