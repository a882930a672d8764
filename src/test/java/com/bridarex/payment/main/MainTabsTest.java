/*
 * Checks what MainActivity shows on its home, data, flow and me tabs for a signed-in user, where
 * each tab's figures arrive asynchronously from the backend. Before each test, two static fields
 * of Constants are reset and a fresh MainActivity is built. The controller is kept so one test can
 * hand the activity a new Intent, as the system does when it returns to the front. Another test
 * logs out through the me tab's confirmation dialog.
 */
package com.bridarex.payment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityhome.account.BalanceAccountActivity;
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's four tabs, its return to the flow tab, and logging out. */
public class MainTabsTest extends StandInTest {

    /**
     * The controller is kept so a test can pause the activity, deliver a new Intent and resume it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Signed in as the seeded manager (head office, sees both stores), as after a login. */
    @Before
    public void openMain() {
        signIn();
        // APP_STORE_NAME is cleared so the home test can wait for the app to set it again.
        Constants.APP_STORE_NAME = "";
        Constants.MAIN_RESUME = 1;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void homeTabShowsTodaysTakings() {
        // Waits until both the takings end with 元 and the store name is set, so no assertion reads
        // a value still pending.
        waitFor(() -> text(main, R.id.tv_home_jinshou).endsWith("元") && "一号店".equals(Constants.APP_STORE_NAME));
        assertEquals("349.40元", text(main, R.id.tv_home_jinshou));
        assertEquals("30.00元", text(main, R.id.tv_home_jinbi));
        assertEquals("8.12元", text(main, R.id.tv_home_shouxu));
    }

    @Test
    public void dataTabShowsBusinessData() {
        click(main, R.id.tv_main_data);
        // Waits for any value other than "0.00". The data tab then shows three payments totalling
        // 349.40 and one refund of 30.00.
        waitFor(() -> !"0.00".equals(text(main, R.id.tv_data_whole)));
        assertEquals("全部门店", text(main, R.id.tv_data_title));
        assertEquals("349.40", text(main, R.id.tv_data_whole));
        assertEquals("3", text(main, R.id.tv_data_bishu));
        assertEquals("30.00", text(main, R.id.tv_data_tui_money));
        assertEquals("1", text(main, R.id.tv_data_tui_bishu));
    }

    @Test
    public void flowTabShowsTheFirstPage() {
        click(main, R.id.tv_main_flowing);
        View list = main.findViewById(R.id.flow_listview);
        // The first page has loaded once the +12.50 entry appears among the row texts.
        waitFor(() -> texts(list).contains("|+12.50|"));
        String texts = texts(list);
        assertTrue(texts, texts.contains("|手续费:0.05/收入:12.50|"));
        assertTrue(texts, texts.contains("|支付成功|"));
        assertTrue(texts, texts.contains("|-30.00|一号店|已退款|"));
    }

    @Test
    public void reconciliationOrdersLinkOpensTheFlowTab() {
        click(main, R.id.tv_main_data);
        click(main, R.id.ll_data_duizhang);
        Intent toBalance = nextStarted();
        BalanceAccountActivity balance = Robolectric.buildActivity(BalanceAccountActivity.class, toBalance).setup().get();
        click(balance, R.id.ll_acc_dingdan);
        Intent back = nextStarted();
        // The orders link goes back to MainActivity with main_liushui set to "3".
        assertEquals("3", back.getStringExtra("main_liushui"));
        // The Intent reaches the existing activity through pause, new Intent and resume. The flow
        // tab must then be selected and its fragment visible in place of the data fragment.
        controller.pause().newIntent(back).resume();
        assertTrue(main.findViewById(R.id.tv_main_flowing).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_flowing").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_data").isVisible());
    }

    @Test
    public void meTabShowsStoreAndRole() {
        click(main, R.id.tv_main_me);
        waitFor(() -> !text(main, R.id.tv_me_name).isEmpty());
        assertEquals("一号店", text(main, R.id.tv_me_title));
        assertEquals("张三 | 店长", text(main, R.id.tv_me_name));
    }

    @Test
    public void logsOutFromTheMeTab() {
        click(main, R.id.tv_main_me);
        click(main, R.id.tv_me_out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出要登录吗？", ((TextView) dialog.findViewById(com.wevey.selector.dialog.R.id.tv_alert_content)).getText().toString());
        // Confirming with the right-hand button logs out: the login screen starts, MainActivity
        // finishes and the stored password is removed.
        dialog.findViewById(com.wevey.selector.dialog.R.id.tv_alert_right).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(MyApplication.sp.contains("login_pwd_news"));
        // With a default of true, this passes only if out_app_broadcast was actually stored as
        // false.
        assertFalse(MyApplication.sp.getBoolean("out_app_broadcast", true));
    }
}
