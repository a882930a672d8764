/*
 * Robolectric tests for the data tab's totals, the reconciliation screen and the briefing screen,
 * checked against orders held by BackendServer. Tests add orders just outside today, last week or
 * this month, then read the sums after narrowing by store, staff or time range. Screen helpers
 * such as mainOnTab, follow, pick, awaitText, tap, spin and settle come from TabScreens; the
 * helpers here set date wheels, choose picker options and work out the dates the expected labels
 * use. Expected labels are built from LocalDate.now(), so the checks follow the current date.
 */
package com.bridarex.payment.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.view.View;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.R;
import com.bridarex.payment.activitydata.briefing.BriefingActivity;
import com.bridarex.payment.activityhome.account.BalanceAccountActivity;

import backend.BackendServer;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.Test;

/**
 * The data tab, reconciliation and the briefing against the stand-in's orders.
 * Seeded today: T1001 alipay 12.50 (李四, S001), T1002 weixin 30.00 refunded, huabei F1001 306.90.
 */
public class DataTest extends TabScreens {

    /**
     * Wheel ids in year, month, day, hour, minute order, the same order wheels() fills them. START
     * and END are the range picker's two sides, and ONE is the single picker.
     */
    private static final int[] START = {R.id.np_picker_start_year, R.id.np_picker_start_month,
            R.id.np_picker_start_day, R.id.np_picker_start_hour, R.id.np_picker_start_minute};
    private static final int[] END = {R.id.np_picker_end_year, R.id.np_picker_end_month,
            R.id.np_picker_end_day, R.id.np_picker_end_hour, R.id.np_picker_end_minute};
    private static final int[] ONE = {R.id.np_picker_year, R.id.np_picker_month,
            R.id.np_picker_day, R.id.np_picker_hour, R.id.np_picker_minute};

    @Test
    public void dataTabShowsTodayThisMonthAndLastMonthForAllStoresOrOne() {
        // Added one second before this month began, so it counts only in last month, read as 12.00
        // with one order below.
        BackendServer.addOrder("S001", "13900000000", "alipay", "12.00", firstOfMonth().minusSeconds(1));
        MainActivity main = mainOnTab(R.id.tv_main_data);
        // Today's seeded total: 12.50 + 30.00 + 306.90 = 349.40 over 3 orders, with the refunded
        // 30.00 also listed as refunds.
        awaitText(main, R.id.tv_data_whole, "349.40");
        assertEquals("全部门店|3|30.00|1|349.40", text(main, R.id.tv_data_title) + "|" + text(main, R.id.tv_data_bishu)
                + "|" + text(main, R.id.tv_data_tui_money) + "|" + text(main, R.id.tv_data_tui_bishu)
                + "|" + text(main, R.id.tv_ben_money));

        click(main, R.id.ll_data_title);
        // 二号店 has no orders, so every figure drops to 0.00.
        pick(R.id.data_listview, "二号店");
        awaitText(main, R.id.tv_data_whole, "0.00");
        assertEquals("二号店|0.00", text(main, R.id.tv_data_title) + "|" + text(main, R.id.tv_ben_money));

        click(main, R.id.ll_data_title);
        pick(R.id.data_listview, "一号店");
        awaitText(main, R.id.tv_data_whole, "349.40");
        assertEquals("3|12.00|1", text(main, R.id.tv_ben_bishu) + "|" + text(main, R.id.tv_shang_money)
                + "|" + text(main, R.id.tv_shang_bishu));
    }

    @Test
    public void reconcileShowsTodayThenAStoreItsStaffAndARange() {
        // Three days back at 09:30 is outside today but inside the one-day range picked further
        // down.
        LocalDateTime before = LocalDate.now().minusDays(3).atTime(9, 30);
        BackendServer.addOrder("S001", "13900000000", "weixin", "7.00", before);
        MainActivity main = mainOnTab(R.id.tv_main_data);
        click(main, R.id.ll_data_duizhang);
        BalanceAccountActivity acc = follow(BalanceAccountActivity.class);
        awaitText(acc, R.id.tv_acc_jiaoyi, "349.40元");
        // The actual amount is the total less refunds: 349.40 − 30.00 = 319.40.
        assertEquals("3笔|30.00元|1笔|319.40", text(acc, R.id.tv_acc_dingdan) + "|" + text(acc, R.id.tv_acc_tui)
                + "|" + text(acc, R.id.tv_acc_tuikuan) + "|" + text(acc, R.id.tv_acc_shi_money));

        click(acc, R.id.ll_acc_staff);
        // Staff can only be picked once a store is chosen.
        assertEquals("请先选择门店", prompt());
        click(acc, R.id.ll_acc_store);
        pick(R.id.store_listview, "一号店");
        settle();
        click(acc, R.id.ll_acc_staff);
        pick(R.id.store_listview, "李四");
        awaitText(acc, R.id.tv_acc_jiaoyi, "12.50元");
        // 李四's single 12.50 order, less a 0.05 service fee, nets 12.45.
        assertEquals("1笔|0.00元|0.05元|12.45", text(acc, R.id.tv_acc_dingdan) + "|" + text(acc, R.id.tv_acc_tui)
                + "|" + text(acc, R.id.tv_acc_service) + "|" + text(acc, R.id.tv_acc_jing_money));

        // The range replaces today's; the store and staff stay.
        click(acc, R.id.ll_acc_time);
        // The range covers that whole day, 00:00 to 23:59, so only the 7.00 order added above
        // falls in it.
        wheels(START, before.toLocalDate().atStartOfDay());
        wheels(END, before.toLocalDate().atTime(23, 59));
        tap(R.id.tv_picker_sure);
        awaitText(acc, R.id.tv_acc_jiaoyi, "7.00元");
        assertEquals("从" + before.toLocalDate() + "|到" + before.toLocalDate(),
                text(acc, R.id.tv_hide_start_time) + "|" + text(acc, R.id.tv_hide_end_time));

        click(acc, R.id.ll_acc_dingdan);
        // The order count link reopens MainActivity on the transactions tab.
        assertTrue(follow(MainActivity.class).findViewById(R.id.tv_main_flowing).isSelected());
    }

    @Test
    public void briefingShowsEachChannelForTodayThenForAStoreAndStaff() {
        BriefingActivity b = briefing();
        assertEquals(String.format("%02d月%02d日", LocalDate.now().getMonthValue(), LocalDate.now().getDayOfMonth()),
                text(b, R.id.tv_brief_time));
        // Per-channel amounts and counts: weixin's 30.00 is all refunded (30.00/1), so its actual
        // count is 0.
        assertEquals("12.50|1|30.00|30.00/1|0|306.90|1", text(b, R.id.tv_ali_jiaojin) + "|" + text(b, R.id.tv_ali_shibi)
                + "|" + text(b, R.id.tv_weixin_jiaojin) + "|" + text(b, R.id.tv_weixin_tuijin)
                + "|" + text(b, R.id.tv_weixin_shibi) + "|" + text(b, R.id.tv_huabei_jiaojin)
                + "|" + text(b, R.id.tv_huabei_shibi));

        click(b, R.id.ll_brief_store);
        ListView stores = awaitView(R.id.brief_listview);
        int store = rowOf(stores, "一号店");
        // Opens the store row, then its staff link, and waits until the staff grid is visible and
        // filled.
        row(stores, store).findViewById(com.wevey.selector.dialog.R.id.ll_code_item).performClick();
        row(stores, store).findViewById(com.wevey.selector.dialog.R.id.tv_code_item_yuangong).performClick();
        waitFor(() -> staff(stores, store).getVisibility() == View.VISIBLE && staff(stores, store).getAdapter().getCount() > 0);
        GridView staff = staff(stores, store);
        int who = rowOf(staff, "李四");
        staff.performItemClick(row(staff, who), who, who);
        tap(com.wevey.selector.dialog.R.id.tv_brief_queding);
        // Narrowed to 一号店 and 李四, only the 12.50 alipay order remains.
        awaitText(b, R.id.tv_brief_jiaojin, "12.50/1");
        assertEquals("一号店-李四|0.00|0.00", text(b, R.id.tv_brief_store) + "|" + text(b, R.id.tv_weixin_jiaojin)
                + "|" + text(b, R.id.tv_huabei_jiaojin));
    }

    @Test
    public void briefingWeeksAndMonthsRunFromTheirFirstToTheirLastSecond() {
        LocalDate sunday = lastSunday();
        // The last second of last Sunday falls inside the last full week only.
        BackendServer.addOrder("S001", "13800000000", "jd", "21.00", sunday.atTime(23, 59, 59));
        // The last second of last month is read back only when last month is chosen.
        BackendServer.addOrder("S001", "13800000000", "weixin", "7.00", firstOfMonth().minusSeconds(1));
        BriefingActivity b = briefing();

        // Offered weeks: three full weeks Monday to Sunday, oldest first, then this Monday to today.
        click(b, R.id.tv_brief_shou);
        settle();
        click(b, R.id.ll_brief_time);
        // Option 2 is the last full week, one before this Monday-to-today entry at 3.
        option(2);
        awaitText(b, R.id.tv_jd_jiaojin, "21.00");
        assertEquals(day(sunday.minusDays(6)) + "-" + day(sunday) + "|0.00",
                text(b, R.id.tv_brief_time) + "|" + text(b, R.id.tv_ali_jiaojin));
        click(b, R.id.ll_brief_time);
        // This week excludes the Sunday order but includes today's 12.50.
        option(3);
        awaitText(b, R.id.tv_jd_jiaojin, "0.00");
        assertEquals("12.50", text(b, R.id.tv_ali_jiaojin));

        // This month, then the month before (offered: two months back, last month, this month).
        click(b, R.id.tv_brief_yue);
        awaitText(b, R.id.tv_weixin_jiaojin, "30.00");
        assertEquals(String.format("%02d月", LocalDate.now().getMonthValue()), text(b, R.id.tv_brief_time));
        click(b, R.id.ll_brief_time);
        // Option 1 is last month, holding only the 7.00 weixin order with no refunds.
        option(1);
        awaitText(b, R.id.tv_weixin_jiaojin, "7.00");
        assertEquals(String.format("%02d月", LocalDate.now().minusMonths(1).getMonthValue()) + "|0.00/0",
                text(b, R.id.tv_brief_time) + "|" + text(b, R.id.tv_weixin_tuijin));
    }

    @Test
    public void briefingDayAndCustomRangesFollowThePickers() {
        LocalDate sunday = lastSunday();
        BackendServer.addOrder("S001", "13800000000", "jd", "21.00", sunday.atTime(23, 59, 59));
        BriefingActivity b = briefing();

        click(b, R.id.ll_brief_time);
        // The day picker only needs year, month and day, so just the first three wheels are spun.
        wheels(new int[]{ONE[0], ONE[1], ONE[2]}, sunday.atStartOfDay());
        tap(R.id.tv_picker_sure);
        awaitText(b, R.id.tv_jd_jiaojin, "21.00");
        assertEquals(day(sunday) + "|0.00", text(b, R.id.tv_brief_time) + "|" + text(b, R.id.tv_ali_jiaojin));

        // Custom: today 00:00 to now, then a start and an end of the user's choice.
        click(b, R.id.tv_brief_zidingyi);
        awaitText(b, R.id.tv_jd_jiaojin, "0.00");
        // The custom start defaults to today 00:00, shown with slashes, for example 2024/03/05
        // 00:00 for a 2024-03-05 date.
        assertEquals(LocalDate.now().toString().replace('-', '/') + " 00:00", text(b, R.id.tv_brief_starttime));
        click(b, R.id.ll_brief_starttime);
        // A start of Sunday 00:00 up to now takes in the 21.00 jd order and today's 12.50.
        wheels(ONE, sunday.atStartOfDay());
        tap(R.id.tv_picker_sure);
        awaitText(b, R.id.tv_jd_jiaojin, "21.00");
        assertEquals("12.50", text(b, R.id.tv_ali_jiaojin));
        click(b, R.id.ll_brief_endtime);
        // An end of Sunday 12:00 leaves out the 23:59:59 jd order and today's orders, so both sums
        // drop to 0.00.
        wheels(ONE, sunday.atTime(12, 0));
        tap(R.id.tv_picker_sure);
        awaitText(b, R.id.tv_jd_jiaojin, "0.00");
        assertEquals("0.00|" + sunday.toString().replace('-', '/') + " 12:00",
                text(b, R.id.tv_ali_jiaojin) + "|" + text(b, R.id.tv_brief_endtime));
    }

    private static BriefingActivity briefing() {
        MainActivity main = mainOnTab(R.id.tv_main_data);
        click(main, R.id.ll_data_jianbao);
        BriefingActivity b = follow(BriefingActivity.class);
        // Returns only once today's totals have loaded, 349.40 over 3 orders.
        awaitText(b, R.id.tv_brief_jiaojin, "349.40/3");
        return b;
    }

    private static GridView staff(ListView stores, int row) {
        // Each store row holds its own staff grid from the selector dialog library.
        return (GridView) row(stores, row).findViewById(com.wevey.selector.dialog.R.id.code_gridview);
    }

    /** Picks entry i of the options picker and confirms. */
    private static void option(int i) {
        ((NumberPicker) awaitView(R.id.np_options)).setValue(i);
        tap(R.id.tv_options_submit);
    }

    private static void wheels(int[] ids, LocalDateTime t) {
        // With fewer ids than values, only the leading fields are set: three ids set year, month
        // and day.
        int[] values = {t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute()};
        for (int i = 0; i < ids.length; i++) spin(ids[i], values[i]);
    }

    private static LocalDateTime firstOfMonth() {
        return LocalDate.now().withDayOfMonth(1).atStartOfDay();
    }

    /** The Sunday that ends last week (a week ago on a Sunday). */
    private static LocalDate lastSunday() {
        // Subtracts today's ISO weekday value (Monday 1 to Sunday 7): on a Wednesday it goes 3
        // days back, and on a Sunday 7.
        return LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue());
    }

    private static String day(LocalDate d) {
        // Zero-padded month and day, for example 03月05日 for March 5.
        return String.format("%02d月%02d日", d.getMonthValue(), d.getDayOfMonth());
    }
}
