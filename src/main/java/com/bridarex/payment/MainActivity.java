/*
 * Hosts four tab fragments in one content frame. Each fragment is found by its tag in TAGS, added
 * the first time its tab is chosen, and after that only shown or hidden. selectTab is the single
 * path that changes the visible fragment: taps on the four tab labels and onResume both go through
 * it, and it does nothing when the index already equals currentTab. onResume reads the static
 * Constants.MAIN_RESUME flag together with the current intent, which onNewIntent replaces. A
 * caller that sets the flag to 2 and passes "main_liushui"="3" lands on the flowing tab.
 */
package com.bridarex.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.bridarex.payment.fragment.data.DataFragment;
import com.bridarex.payment.fragment.fill.FlowingFragment;
import com.bridarex.payment.fragment.home.HomePageFragment;
import com.bridarex.payment.fragment.me.MeFragment;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.FullScreen;

/**
 * 主页面：底部四个标签（首页、数据、流水、我的）切换四个Fragment。Fragment在第一次选中时添加，
 * 之后用hide/show切换（各Fragment在onHiddenChanged里刷新数据）。
 * 其他页面设置Constants.MAIN_RESUME=2并带上"main_liushui"="3"打开本页面时，切换到第3个标签“流水”。
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These indexes are also positions in TAGS and in tabs, so the constants, both arrays and
     * createFragment must stay in the same order.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_DATA = 1;
    private static final int TAB_FLOWING = 2;
    private static final int TAB_ME = 3;
    private static final String[] TAGS = {"main_home", "main_data", "main_flowing", "main_me"};

    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet; onResume uses this to show the home tab only on the
     * first resume.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{
                (TextView) findViewById(R.id.tv_main_home),
                (TextView) findViewById(R.id.tv_main_data),
                (TextView) findViewById(R.id.tv_main_flowing),
                (TextView) findViewById(R.id.tv_main_me)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume读取的是新的Intent
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before the extra is checked, so a value of 2 is used up even when the
        // extra is not "3"; the code then falls through to the first-show check.
        if (Constants.MAIN_RESUME == 2) {
            Constants.MAIN_RESUME = 1;
            if ("3".equals(getIntent().getStringExtra("main_liushui"))) {
                selectTab(TAB_FLOWING);
                return;
            }
        }
        if (currentTab == -1) {
            selectTab(TAB_HOME);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main_home:
                selectTab(TAB_HOME);
                break;
            case R.id.tv_main_data:
                selectTab(TAB_DATA);
                break;
            case R.id.tv_main_flowing:
                selectTab(TAB_FLOWING);
                break;
            case R.id.tv_main_me:
                selectTab(TAB_ME);
                break;
        }
    }

    /**
     * 显示第index个标签的Fragment，隐藏其他已添加的Fragment
     */
    private void selectTab(int index) {
        // Choosing the current tab again returns at once, so no empty transaction is committed and
        // the label colors stay as they are.
        if (index == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments are looked up by tag each time instead of being held as references. For
        // example, choosing index 2 when only home exists hides home, adds the flowing fragment,
        // and leaves data and me absent.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main_content, createFragment(i), TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // Both the selected state and the text color are set on every label, so only the label at
        // index ends up highlighted.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.color_f82f42 : R.color.login_other));
        }
        currentTab = index;
    }

    /**
     * Any index other than 1 to 3, TAB_HOME included, gets a HomePageFragment.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_DATA:
                return new DataFragment();
            case TAB_FLOWING:
                return new FlowingFragment();
            case TAB_ME:
                return new MeFragment();
            default:
                return new HomePageFragment();
        }
    }
}
