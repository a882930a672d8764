/*
 * Drives the transactions tab of MainActivity and the screens it opens against BackendServer,
 * checking what a maintainer would see on screen after each server answer. The list tests read
 * rows by binding every adapter position through bound, then flattening each row with texts into
 * one "|"-joined string, so assertions can match whole rows and compare them as sets. The detail
 * tests reach an order through openPaidRow, and the refund tests chain confirmRefund and enter to
 * pass the payment-password screen. Activity results are handed back by hand with
 * shadowOf(...).receiveResult, in the order the system would deliver them.
 */
package com.bridarex.payment.flowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.bridarex.payment.data.TabScreens;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The transactions tab, one transaction, its sync and its refund against
 * the stand-in. Seeded today: T1001 alipay 12.50 paid (李四, S001), T1002 weixin 30.00 refunded.
 */
public class FlowingTest extends TabScreens {

    @Test
    public void flowTabListsPaymentsByDayLoadsMoreThenFiltersAndRefreshes() throws Exception {
        // 14 orders today: the first load lists 10 of every status, pull-up the other 4.
        for (int i = 1; i <= 12; i++) {
            // Order i costs i.01 and is stamped i seconds after midnight, so the amounts run 1.01
            // to 12.01 and all of them are older than the seeded orders that the rows below expect
            // first.
            BackendServer.addOrder("S001", "13900000000", "alipay", i + ".01", LocalDate.now().atStartOfDay().plusSeconds(i));
        }
        MainActivity main = mainOnTab(R.id.tv_main_flowing);
        RecyclerView list = main.findViewById(R.id.flow_listview);
        settle();
        List<String> rows = rows(list);
        // Eleven is one day header plus a first page of 10 orders.
        assertEquals(11, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("|" + LocalDate.now() + "|手续费:"));
        assertTrue(rows.get(1), rows.get(1).contains("|微信支付|-30.00|一号店|已退款|"));
        assertTrue(rows.get(2), rows.get(2).contains("|支付宝|+12.50|一号店|支付成功|"));
        SmartRefreshLayout refresh = main.findViewById(R.id.flow_refreshLayout);
        // The loop is capped at five pull-ups, so it cannot run forever if the "暂无数据" toast never
        // comes; it stops as soon as that toast appears.
        for (int pulls = 0; pulls < 5 && !"暂无数据".equals(ShadowToast.getTextOfLatestToast()); pulls++) {
            refresh.autoLoadmore();
            settle();
        }
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        rows = rows(list);
        // Fifteen is one header plus all 14 orders.
        assertEquals(15, rows.size());
        // A set the same size as the list means no page was appended twice and no second day
        // header was added.
        assertEquals("each order once, under one day header", 15, new HashSet<>(rows).size());
        // The income is 1.01 + 2.01 + … + 12.01 = 78 + 0.12 = 78.12, plus the paid 12.50, which
        // gives 90.62; the refunded 30.00 is not counted.
        assertTrue(rows.get(0), rows.get(0).endsWith("/收入:90.62|"));

        // 全部门店 after the pull-ups starts again at the first page.
        click(main, R.id.ll_flow_store);
        settle();
        // Choosing 全部门店 resets paging, so the list goes back to 11 rows and no earlier pages are
        // kept.
        tap(R.id.tv_store_whole);
        settle();
        rows = rows(list);
        assertEquals(11, rows.size());
        assertEquals(11, new HashSet<>(rows).size());

        click(main, R.id.ll_flow_type);
        tap(R.id.tv_mode_weixin);
        tap(R.id.tv_type_yitui);
        // Weixin plus the 已退 status leaves only T1002, so two rows: the header and that order.
        tap(R.id.bu_complete);
        settle();
        rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(1), rows.get(1).contains("|微信支付|-30.00|一号店|已退款|"));

        // Pull down: the filters reset (every status), first page again.
        refresh.autoRefresh();
        settle();
        rows = rows(list);
        assertEquals(11, rows.size());
        // Newest first, page one holds T1002, T1001 and the orders from 12.01 down to 5.01, so
        // 12.50 appears and 1.01 does not; the alipay row also shows that the weixin filter was
        // dropped.
        assertTrue(rows.toString(), rows.toString().contains("|+12.50|") && !rows.toString().contains("|+1.01|"));
    }

    @Test
    public void aTappedPaymentShowsItsDetailsAndItsSyncReloadsThem() throws Exception {
        FlowingDetailsActivity d = openPaidRow(mainOnTab(R.id.tv_main_flowing));
        // The nine detail fields are joined with "|" so that one assertion shows every field that
        // differs.
        assertEquals("支付宝|12.50元|12.45元|交易成功|0.05元|一号店|李四|T1001|支付成功",
                text(d, R.id.tv_details_mode) + "|" + text(d, R.id.tv_details_money) + "|" + text(d, R.id.tv_details_actual)
                        + "|" + text(d, R.id.tv_details_type) + "|" + text(d, R.id.tv_details_jiesuan)
                        + "|" + text(d, R.id.tv_other_store) + "|" + text(d, R.id.tv_other_staff)
                        + "|" + text(d, R.id.tv_other_order) + "|" + text(d, R.id.tv_other_type));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_details_refund).getVisibility());

        // Refunded on another device meanwhile: the sync reports it, and OK reloads the details.
        post("api/merchant/refund", "out_trade_no", "T1001");
        click(d, R.id.ll_base_tongbu);
        assertEquals("同步成功，当前状态：已退款", prompt());
        // The details reload after the prompt, so the test waits for the new status instead of
        // reading it at once.
        awaitText(d, R.id.tv_details_type, "已退款");
        assertEquals(View.GONE, d.findViewById(R.id.tv_details_refund).getVisibility());
    }

    @Test
    public void refundAfterThePaymentPasswordChangesTheOrderTheListAndTheTotals() {
        MainActivity main = mainOnTab(R.id.tv_main_flowing);
        FlowingDetailsActivity d = openPaidRow(main);
        ProvingPayActivity p = confirmRefund(d);
        assertEquals("退款金额|12.50", text(p, R.id.tv_proving_title) + "|" + text(p, R.id.tv_pay_money));
        // "666666" is the payment password these tests expect to be accepted.
        enter(p, "666666");
        waitFor(p::isFinishing);
        // The system does not deliver this result to the details screen by itself, so the test
        // hands the finished password screen's result back.
        shadowOf(d).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        awaitText(d, R.id.tv_details_type, "已退款");
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_fl_success).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tv_details_refund).getVisibility());
        // The success banner hides itself after about 1.5 s.
        idleFor(1500);
        assertEquals(View.GONE, d.findViewById(R.id.tv_fl_success).getVisibility());

        click(d, R.id.ll_bass_back);
        // Delivering the details screen's result to MainActivity is what makes the list reload and
        // show the refunded row.
        shadowOf(main).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        settle();
        assertTrue(rows((RecyclerView) main.findViewById(R.id.flow_listview)).toString().contains("|支付宝|-12.50|一号店|已退款|"));

        click(main, R.id.tv_main_data);
        // The refund total is 30.00 + 12.50 = 42.50, over two refunds.
        awaitText(main, R.id.tv_data_tui_money, "42.50");
        assertEquals("2", text(main, R.id.tv_data_tui_bishu));
    }

    @Test
    public void aWrongPaymentPasswordOrARefundAboveWhatIsLeftIsRefused() throws Exception {
        FlowingDetailsActivity d = openPaidRow(mainOnTab(R.id.tv_main_flowing));
        ProvingPayActivity p = confirmRefund(d);
        // A wrong password leaves the password screen open, shows tv_pay_error, and hides
        // tv_pay_pwd6 again.
        enter(p, "111111");
        waitFor(() -> p.findViewById(R.id.tv_pay_error).getVisibility() == View.VISIBLE);
        assertFalse(p.isFinishing());
        assertEquals(View.GONE, p.findViewById(R.id.tv_pay_pwd6).getVisibility());

        // Refunded in full on another device meanwhile: this refund would go above the order.
        post("api/merchant/refund", "out_trade_no", "T1001");
        enter(p, "666666");
        // This time the password is accepted, so the password screen finishes; the refund is then
        // turned down on the details screen.
        waitFor(p::isFinishing);
        shadowOf(d).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals("该订单状态不能退款", prompt());
        assertEquals(View.GONE, d.findViewById(R.id.tv_fl_success).getVisibility());
        // The refund amount stays 12.50, which shows the refused refund was not added on top of
        // the earlier one.
        assertTrue(post("api/merchant/order_info", "out_trade_no", "T1001").contains("\"refund_amount\":\"12.50\""));
    }

    /** Taps the list's paid row (T1001 on the first load) and opens what it starts. */
    private static FlowingDetailsActivity openPaidRow(MainActivity main) {
        // Rows are bound directly from the adapter, so the click works whether or not the row is
        // attached on screen.
        RecyclerView list = main.findViewById(R.id.flow_listview);
        settle();
        List<View> views = bound(list);
        for (View row : views) {
            // Every row containing "+12.50" is clicked; on the first load only T1001 matches.
            if (texts(row).contains("|+12.50|")) row.performClick();
        }
        FlowingDetailsActivity d = follow(FlowingDetailsActivity.class);
        // The extra "flowing_water_details" carries the order number that the details screen
        // loads.
        assertEquals("T1001", d.getIntent().getStringExtra("flowing_water_details"));
        awaitText(d, R.id.tv_total_money, "12.50");
        return d;
    }

    /** Refund, confirm "确认退款…元", and the payment-password screen it opens. */
    private static ProvingPayActivity confirmRefund(FlowingDetailsActivity d) {
        click(d, R.id.tv_details_refund);
        // The confirm dialog comes from the com.wevey.selector library, so its views are looked up
        // by that library's ids across the open windows.
        assertEquals("确认退款12.50元",
                ((TextView) inWindows(com.wevey.selector.dialog.R.id.tv_alert_title)).getText().toString());
        tap(com.wevey.selector.dialog.R.id.tv_alert_right);
        return follow(ProvingPayActivity.class);
    }

    /**
     * The array is indexed by digit, so KEYS[c - '0'] maps each character '0' to '9' to its key;
     * any other character indexes out of range.
     */
    private static final int[] KEYS = {R.id.ll_pay_shu0, R.id.ll_pay_shu1, R.id.ll_pay_shu2, R.id.ll_pay_shu3,
            R.id.ll_pay_shu4, R.id.ll_pay_shu5, R.id.ll_pay_shu6, R.id.ll_pay_shu7, R.id.ll_pay_shu8, R.id.ll_pay_shu9};

    /** Types the digits on the keypad; the sixth submits them 700 ms later. */
    private static void enter(ProvingPayActivity p, String digits) {
        for (char c : digits.toCharArray()) click(p, KEYS[c - '0']);
        // Idling 700 ms lets the delayed submit after the sixth digit run before the caller checks
        // the outcome.
        idleFor(700);
    }

    /** The list's rows, each bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<View> bound(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created for each position, so rows outside the visible area are
            // included too and the count always equals getItemCount().
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each bound row is flattened into one string, so list contents can be compared with
        // equals, contains and a HashSet.
        for (View row : bound(list)) out.add(texts(row));
        return out;
    }
}
