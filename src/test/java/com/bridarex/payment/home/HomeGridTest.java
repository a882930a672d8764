/*
 * Exercises the home tab's grid cells, top bar, briefing card and banner, coupon checking on
 * YanJuanActivity, and the list on ServiceActivity. Cells are found by their visible label with a
 * depth-first text search, then clicked on the whole RecyclerView item, so the adapter's own
 * listener runs. Each tap is checked through the intent it starts; follow consumes that intent, so
 * the next tap is checked against its own intent. Because the home data loads asynchronously,
 * every lookup first waits with the clock running.
 */
package com.bridarex.payment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.R;
import com.bridarex.payment.activitydata.briefing.BriefingActivity;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.account.BalanceAccountActivity;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;
import com.bridarex.payment.activityhome.flower.FlowerStagesActivity;
import com.bridarex.payment.activityhome.service.ServiceActivity;
import com.bridarex.payment.activityhome.yanjuan.YanJuanActivity;
import com.bridarex.payment.activityhome.yanjuan.YanSuccessActivity;
import com.bridarex.payment.fragment.webview.WebviewActivity;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home grid, banner and briefing card; verifying a coupon; the service list. */
public class HomeGridTest extends HomeTest {

    /**
     * A depth-first search in child order; it returns the first TextView whose whole text equals
     * the label, or null if there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = withText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the grid item labelled text (its whole cell, as a finger would). */
    private static void tapItem(MainActivity main, String text) {
        View root = main.getWindow().getDecorView();
        // The grid fills in after the home requests are answered, so the label may not exist yet.
        waitWhilePolling(() -> withText(root, text) != null);
        View cell = withText(root, text);
        ViewParent parent = cell.getParent();
        // Climbs from the label to the direct child of the RecyclerView, because the click
        // listener sits on the item and not on the label; the label must be inside a RecyclerView.
        while (!(parent instanceof RecyclerView)) {
            cell = (View) parent;
            parent = cell.getParent();
        }
        cell.performClick();
    }

    private static void tap(MainActivity main, int id) {
        // Waits until the view exists, since parts of the home tab appear only after data arrives.
        waitWhilePolling(() -> main.findViewById(id) != null);
        main.findViewById(id).performClick();
    }

    @Test
    public void gridBannerSlideAndBriefingOpenTheirScreens() {
        MainActivity main = home();
        tapItem(main, "收款");
        // Each follow asserts which screen was started and consumes that intent before the next
        // tap.
        follow(CollectMoneyActivity.class);
        tapItem(main, "对账");
        follow(BalanceAccountActivity.class);
        tapItem(main, "验券");
        follow(YanJuanActivity.class);
        tapItem(main, "花呗分期");
        follow(FlowerStagesActivity.class);

        tap(main, R.id.ll_top_main);
        follow(ServiceActivity.class);
        // the briefing card shows the newest message
        assertEquals("系统升级通知", text(main, R.id.tv_briefing_title));
        tap(main, R.id.tv_briefing_look);
        follow(BriefingActivity.class);

        // The banner's first child is its pager; the first page's click opens the web view with
        // that item's title and a URL under page/news/.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.cb_banner)).getChildAt(0);
        waitWhilePolling(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新功能上线", web.getStringExtra("me_webview_title"));
        assertTrue(web.getStringExtra("me_webview_url").startsWith(BackendServer.baseUrl() + "page/news/"));
    }

    @Test
    public void aCouponIsVerifiedOnce() {
        MainActivity main = home();
        tapItem(main, "验券");
        YanJuanActivity yan = follow(YanJuanActivity.class);
        ((EditText) yan.findViewById(R.id.et_yan_code)).setText("8800000001");
        click(yan, R.id.bt_yan_confirm);
        // Verification answers asynchronously, so the test waits until a start is pending before
        // it follows it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        YanSuccessActivity success = follow(YanSuccessActivity.class);
        String shown = text(success, R.id.tv_success_yan);
        assertTrue(shown, shown.contains("8800000001") && shown.contains("10.00"));

        // the same coupon a second time
        ((EditText) yan.findViewById(R.id.et_yan_code)).setText("8800000001");
        click(yan, R.id.bt_yan_confirm);
        // The same code sent a second time is refused with "该券已核销" instead of opening the success
        // screen again.
        waitFor(() -> "该券已核销".equals(shownMessage()));
    }

    @Test
    public void theServiceListShowsIncomeAndRefundsAndOpensTheOrder() {
        MainActivity main = home();
        tap(main, R.id.ll_top_main);
        ServiceActivity service = follow(ServiceActivity.class);
        ListView list = service.findViewById(R.id.seivice_listview);
        waitWhilePolling(() -> list.getChildCount() > 0);
        // newest first: the refund of T1002, then its payment
        assertNotNull(withText(list.getChildAt(0), "退款成功"));
        assertNotNull(withText(list.getChildAt(0), "-30.0"));
        assertNotNull(withText(list.getChildAt(1), "收款成功"));

        // Clicking the first item opens the details of the order that row belongs to, T1002.
        shadowOf(list).performItemClick(0);
        Intent details = nextStarted();
        assertEquals(FlowingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("T1002", details.getStringExtra("flowing_water_details"));
    }
}
