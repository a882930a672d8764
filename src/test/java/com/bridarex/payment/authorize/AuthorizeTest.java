/*
 * Drives the deposit pre-authorization screens end to end in Robolectric against BackendServer.
 * Each test signs in, builds a screen from the Intent the app started, then plays taps, typed text
 * and camera frames. Activities built separately never return results to each other, so giveBack
 * hands each finished activity's result to its caller by hand. Network answers arrive off the main
 * thread, so each step waits with waitFor or awaitStarted instead of relying on call order. The
 * detail tests work on record A1001 after the per-test server reset, and the flow tests find their
 * new order through BackendServer.lastOrderNo.
 */
package com.bridarex.payment.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityhome.authorize.AuthorizeActivity;
import com.bridarex.payment.activityhome.authorize.AuthorizeSuccessActivity;
import com.bridarex.payment.activityhome.authorize.bill.AuthorizeBillActivity;
import com.bridarex.payment.activityhome.authorize.detail.AuthorizeCacelActivity;
import com.bridarex.payment.activityhome.authorize.detail.AuthorizeDetailActivity;
import com.bridarex.payment.activityhome.authorize.detail.AuthorizeFinishActivity;
import com.bridarex.payment.activityhome.authorize.detail.AuthorizeRefundActivity;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;
import com.bridarex.payment.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.bridarex.payment.zxings.Capture20Activity;
import com.bridarex.payment.zxings.Capture2Activity;
import com.bridarex.payment.zxings.camera.CameraFeed;
import com.bridarex.payment.zxings.encode.CodeCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Deposit pre-authorization against the backend stand-in. */
public class AuthorizeTest extends StandInTest {

    /**
     * The scanned payment code; the first test expects it spoken as an Alipay deposit.
     */
    private static final String ALIPAY_CODE = "280000000000000001";
    /**
     * Keypad buttons indexed by digit, so DIGITS[c - '0'] is the button for character c;
     * enterPassword relies on this order.
     */
    private static final int[] DIGITS = {R.id.ll_pay_shu0, R.id.ll_pay_shu1, R.id.ll_pay_shu2, R.id.ll_pay_shu3,
            R.id.ll_pay_shu4, R.id.ll_pay_shu5, R.id.ll_pay_shu6, R.id.ll_pay_shu7, R.id.ll_pay_shu8, R.id.ll_pay_shu9};

    // 授权结果: from the collect screen's switch panel, scan, spoken, success page, inputs cleared.
    @Test
    public void takeDepositByScanningTheCustomersCode() {
        AuthorizeActivity screen = openAuthorize();
        // Before any amount is typed, the scan button is disabled.
        assertFalse(screen.findViewById(R.id.ll_anthorize_scan).isEnabled());
        // An amount of 0 reaches the tap and is refused with a prompt dialog instead of a scanner
        // start.
        type(screen, R.id.et_authorize_money, "0");
        click(screen, R.id.ll_anthorize_scan);
        assertEquals("押金的金额要大于零", dialogText());
        // 0.00 is refused as well: no scanner activity is started.
        type(screen, R.id.et_authorize_money, "0.00");
        click(screen, R.id.ll_anthorize_scan);
        assertNull(nextStarted());

        // 88.50 with a remark runs the whole path; the spoken text and the result page both show
        // the amount with two decimals.
        type(screen, R.id.et_authorize_money, "88.50");
        type(screen, R.id.et_authorize_remark, "房卡押金");
        Intent success = scan(screen, ALIPAY_CODE);
        assertEquals(AuthorizeSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("支付宝押金支付88.50元", spoken());

        // Robolectric records started activities without launching them, so the result page is
        // built from the recorded Intent.
        Activity page = Robolectric.buildActivity(AuthorizeSuccessActivity.class, success).setup().get();
        assertEquals("授权结果", text(page, R.id.tv_base_title));
        assertEquals("88.50", text(page, R.id.tv_success_money));
        click(page, R.id.bt_succcess_confirm);
        // The inputs are checked only once the success page's result has been delivered back to
        // the authorize screen.
        giveBack(screen, success, page);
        assertEquals("", text(screen, R.id.et_authorize_money));
        assertEquals("", text(screen, R.id.et_authorize_remark));
        // The records hold it as authorized, unpaid.
        assertEquals("授权成功-未支付", detail(BackendServer.lastOrderNo()).statusText());
    }

    // a pending deposit is polled until paid; one still pending at 120 s is cancelled.
    @Test
    public void pendingDepositIsPolledThenPaidOrCancelledAtTimeout() {
        AuthorizeActivity screen = openAuthorize();
        // WAIT makes the server keep each new scan pending, so the screen has to poll for the
        // outcome.
        BackendServer.setScanOutcome(BackendServer.WAIT);
        type(screen, R.id.et_authorize_money, "20");
        startScan(screen, ALIPAY_CODE);
        // Waits until the server has recorded a D-numbered order, meaning the scan request reached
        // it.
        waitFor(() -> BackendServer.lastOrderNo() != null && BackendServer.lastOrderNo().startsWith("D"));
        // Three seconds of polling while the order is still pending must not open any result page.
        idleFor(3000);
        assertNull(nextStarted());
        // Paying on the server lets a later poll see success; awaitStarted advances the clock 1 s
        // between checks so polls keep firing.
        BackendServer.payOrder(BackendServer.lastOrderNo());
        Intent success = awaitStarted(() -> idleFor(1000));
        assertEquals(AuthorizeSuccessActivity.class.getName(), success.getComponent().getClassName());

        type(screen, R.id.et_authorize_money, "30");
        // Kept so the wait below can tell the second deposit's number from the first.
        String before = BackendServer.lastOrderNo();
        startScan(screen, ALIPAY_CODE);
        // Each pass advances 3 s of app time, so the 120 s limit is reached in about 40 passes
        // without waiting that long in real time.
        waitFor(() -> {
            idleFor(3000);
            return !before.equals(BackendServer.lastOrderNo()) && "撤销成功".equals(dialogText());
        });
        assertNull(nextStarted());
        // payOrder returning false shows the cancelled order can no longer be paid.
        assertFalse(BackendServer.payOrder(BackendServer.lastOrderNo()));
    }

    // the records, a filter, a search by order number and by scan, and a row opening its details.
    @Test
    public void browseRecordsWithFiltersAndSearch() throws Exception {
        AuthorizeActivity screen = openAuthorize();
        type(screen, R.id.et_authorize_money, "15");
        // Together with A1001 the record list then holds two rows, which the wait below expects;
        // the new order number is kept for a search.
        scan(screen, "120000000000000002");
        String weixinNo = BackendServer.lastOrderNo();
        click(screen, R.id.tv_authorize_data);
        Intent intent = nextStarted();
        AuthorizeBillActivity bill = Robolectric.buildActivity(AuthorizeBillActivity.class, intent).setup().get();
        ListView list = bill.findViewById(R.id.flow_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);

        // Filtering by tv_mode_ali leaves one row, the 100.00 authorized record.
        click(bill, R.id.ll_flow_type);
        popupClick(R.id.tv_mode_ali);
        popupClick(R.id.bu_complete);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // getView with a null convertView binds a fresh row, so its texts reflect the adapter's
        // current data.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("￥100.00", ((TextView) row.findViewById(R.id.tv_flow_money)).getText().toString());
        assertEquals("授权成功", ((TextView) row.findViewById(R.id.tv_flow_zhuangtai)).getText().toString());

        // Tapping ll_flow_staff opens the popup holding the search field.
        click(bill, R.id.ll_flow_staff);
        ((EditText) popup().findViewById(R.id.et_authorize_search_content)).setText(weixinNo);
        popupClick(R.id.tv_authorize_search_sure);
        // Searching the kept order number leaves just that row, recognised by its payment name.
        waitFor(() -> list.getAdapter().getCount() == 1
                && "微信支付".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_flow_name)).getText().toString()));

        // The popup's scan icon starts Capture2Activity; the code it reads comes back into the
        // search field once giveBack delivers its result.
        click(bill, R.id.ll_flow_staff);
        popupClick(R.id.iv_authorize_search_scan);
        Intent scanner = nextStarted();
        assertEquals(Capture2Activity.class.getName(), scanner.getComponent().getClassName());
        Activity capture = Robolectric.buildActivity(Capture2Activity.class, scanner).setup().get();
        // The scanner gets 100 ms of app time to read the queued frame and finish.
        showCode("A1001");
        idleFor(100);
        giveBack(bill, scanner, capture);
        assertEquals("A1001", ((EditText) popup().findViewById(R.id.et_authorize_search_content)).getText().toString());
        popupClick(R.id.tv_authorize_search_sure);
        waitFor(() -> list.getAdapter().getCount() == 1
                && "支付宝".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_flow_name)).getText().toString()));

        // 15 deposits more: a search after a pull-up starts again at page 1.
        for (int i = 0; i < 15; i++) post("api/deposit/micropay", "total_amount", "1", "code", "120000000000000003");
        // Fifteen deposits posted as another device make 2 + 15 = 17 records; a refresh shows a
        // first page of 15 and a load-more adds the last 2.
        SmartRefreshLayout refresh = bill.findViewById(R.id.flow_refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getCount() == 15);
        refresh.autoLoadmore();
        waitFor(() -> list.getAdapter().getCount() == 17);
        click(bill, R.id.ll_flow_staff);
        ((EditText) popup().findViewById(R.id.et_authorize_search_content)).setText("D1001");
        popupClick(R.id.tv_authorize_search_sure);
        // The list drops from 17 rows to the single D1001 match.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Pulling up under a search asks for the search's next page, which is empty.
        refresh.autoLoadmore();
        // isLoading turning false marks the load-more answer as handled, after which the count
        // must still be 1.
        waitFor(() -> !refresh.isLoading());
        assertEquals(1, list.getAdapter().getCount());

        // The tap's Intent carries authorize_trado_no, the same extra Detail uses to open a record
        // directly.
        shadowOf(list).performItemClick(0);
        Intent details = nextStarted();
        assertEquals(AuthorizeDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("A1001", details.getStringExtra("authorize_trado_no"));
    }

    // one record's details and its action bar (unpaid: cancel and finish).
    @Test
    public void viewOneDeposit() {
        // A fresh Detail reads A1001 from the server as the reset left it: 100.00 deposited and
        // nothing paid yet.
        Detail d = detail("A1001");
        assertEquals("100.00", text(d.screen, R.id.tv_authorize_detail_money));
        assertEquals("支付宝", text(d.screen, R.id.tv_authorize_detail_ways));
        assertEquals("0.00元", text(d.screen, R.id.tv_authorize_detail_zhifu));
        assertEquals("一号店", text(d.screen, R.id.tv_other_store));
        assertEquals("张三", text(d.screen, R.id.tv_other_staff));
        assertEquals("押金", text(d.screen, R.id.tv_other_info));
        // lt_authorize_details_none is visible while the record is unpaid and gone once it is
        // cancelled (see the cancel test).
        assertEquals(View.VISIBLE, d.screen.findViewById(R.id.lt_authorize_details_none).getVisibility());
        assertEquals(View.VISIBLE, d.screen.findViewById(R.id.tv_authorize_details_cacel).getVisibility());
        assertEquals(View.GONE, d.screen.findViewById(R.id.tv_authorize_details_refund).getVisibility());
        assertTrue(d.screen.findViewById(R.id.tv_authorize_details_finish).isEnabled());
    }

    // 支付结果: more than the deposit is refused; part of it is charged and the details reload.
    @Test
    public void completeForPartOfTheDeposit() {
        Detail d = detail("A1001");
        click(d.screen, R.id.tv_authorize_details_finish);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_finish_money)).setText("100.01");
        // 100.01 is one cent over the 100.00 deposit, so the dialog stays open with a warning.
        dialog.findViewById(R.id.bt_finish_yes).performClick();
        idleFor(100);
        assertEquals("提示：你输入的金额大于预授权金额", ((TextView) dialog.findViewById(R.id.tv_finish_message)).getText().toString());
        assertTrue(dialog.isShowing());
        // detail() builds a new screen, so this status comes from the server, not from the screen
        // already open.
        assertEquals("授权成功-未支付", detail("A1001").statusText());

        // Charges 60 of the 100.00 deposit; the spoken text and the result page show it as 60.00.
        Intent paid = complete(d, "60");
        assertEquals("支付宝我有收银60.00元", spoken());
        Activity page = Robolectric.buildActivity(AuthorizeFinishActivity.class, paid).setup().get();
        assertEquals("支付结果", text(page, R.id.tv_base_title));
        assertEquals("60.00", text(page, R.id.tv_refund_money));
        click(page, R.id.bt_refund_confirm);
        giveBack(d.screen, paid, page);
        // The reload after the returned result is another network round trip, so the status is
        // awaited rather than read at once.
        waitFor(() -> "授权成功-已支付".equals(d.statusText()));
        assertEquals("60.00元", text(d.screen, R.id.tv_authorize_detail_zhifu));
        assertEquals(View.VISIBLE, d.screen.findViewById(R.id.tv_authorize_details_refund).getVisibility());
        assertFalse(d.screen.findViewById(R.id.tv_authorize_details_finish).isEnabled());
    }

    // 撤销结果: a wrong payment password is refused; the right one cancels the deposit.
    @Test
    public void cancelDepositAfterThePaymentPassword() {
        Detail d = detail("A1001");
        // Cancel opens ProvingPayActivity with type 2; the refund test gets type 3 from the same
        // keypad screen.
        click(d.screen, R.id.tv_authorize_details_cacel);
        Intent proving = nextStarted();
        assertEquals("2", proving.getStringExtra("type"));
        Activity keypad = Robolectric.buildActivity(ProvingPayActivity.class, proving).setup().get();
        assertEquals("预授权撤销", text(keypad, R.id.tv_proving_title));
        // The refused password shows tv_pay_error and keeps the keypad open, and the server record
        // stays unpaid.
        enterPassword(keypad, "111111");
        waitFor(() -> keypad.findViewById(R.id.tv_pay_error).getVisibility() == View.VISIBLE);
        assertFalse(keypad.isFinishing());
        assertEquals("授权成功-未支付", detail("A1001").statusText());

        // The accepted password finishes the keypad; once its result is handed back, the details
        // screen starts the cancel result page.
        enterPassword(keypad, "666666");
        waitFor(keypad::isFinishing);
        giveBack(d.screen, proving, keypad);
        Intent cancelled = awaitStarted(() -> { });
        Activity page = Robolectric.buildActivity(AuthorizeCacelActivity.class, cancelled).setup().get();
        assertEquals("撤销结果", text(page, R.id.tv_base_title));
        // The cancel page shows the full 100.00 deposit.
        assertEquals("100.00", text(page, R.id.tv_refund_money));
        click(page, R.id.bt_refund_confirm);
        giveBack(d.screen, cancelled, page);
        waitFor(() -> "已撤销-未支付".equals(d.statusText()));
        // Once cancelled, the record no longer shows the lt_authorize_details_none bar.
        assertEquals(View.GONE, d.screen.findViewById(R.id.lt_authorize_details_none).getVisibility());
    }

    // 退款结果: a completed deposit is refunded after the payment password.
    @Test
    public void refundACompletedDeposit() {
        Detail d = detail("A1001");
        // A refund needs a paid record, so the 60 charge from the finish test runs first.
        Intent paid = complete(d, "60");
        Activity finished = Robolectric.buildActivity(AuthorizeFinishActivity.class, paid).setup().get();
        click(finished, R.id.bt_refund_confirm);
        giveBack(d.screen, paid, finished);
        waitFor(() -> "授权成功-已支付".equals(d.statusText()));

        click(d.screen, R.id.tv_authorize_details_refund);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty amount is refused with a toast and starts no keypad.
        dialog.findViewById(com.wevey.selector.dialog.R.id.tv_input_right).performClick();
        assertEquals("请输入要退款的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(com.wevey.selector.dialog.R.id.et_input_content)).setText("25.5");
        // 25.5 is accepted and starts the keypad with type 3; the result page and details then
        // show it as 25.50.
        dialog.findViewById(com.wevey.selector.dialog.R.id.tv_input_right).performClick();
        Intent proving = nextStarted();
        assertEquals("3", proving.getStringExtra("type"));
        Activity keypad = Robolectric.buildActivity(ProvingPayActivity.class, proving).setup().get();
        enterPassword(keypad, "666666");
        waitFor(keypad::isFinishing);
        giveBack(d.screen, proving, keypad);
        Intent refunded = awaitStarted(() -> { });
        Activity page = Robolectric.buildActivity(AuthorizeRefundActivity.class, refunded).setup().get();
        assertEquals("退款结果", text(page, R.id.tv_base_title));
        assertEquals("25.50", text(page, R.id.tv_refund_money));
        click(page, R.id.bt_refund_confirm);
        giveBack(d.screen, refunded, page);
        waitFor(() -> "授权成功-已退款".equals(d.statusText()));
        assertEquals("25.50元", text(d.screen, R.id.tv_authorize_detail_tuihuan));
        // After one refund the refund button is disabled.
        assertFalse(d.screen.findViewById(R.id.tv_authorize_details_refund).isEnabled());
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The details screen as a record row opens it, once its answer arrived. */
    private static final class Detail {
        /**
         * statusText reads this live screen, so later waits see its reloads.
         */
        final AuthorizeDetailActivity screen;

        Detail(String outTradeNo) {
            // Opens the details screen straight from an order number, with the same extra a record
            // row sends.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizeDetailActivity.class)
                    .putExtra("authorize_trado_no", outTradeNo);
            screen = Robolectric.buildActivity(AuthorizeDetailActivity.class, intent).setup().get();
            // tv_other_order filling in marks the detail answer as arrived; until then the fields
            // can still be empty.
            waitFor(() -> text(screen, R.id.tv_other_order).length() > 0);
        }

        String statusText() {
            return text(screen, R.id.tv_authorize_detail_zhuangtai);
        }
    }

    private static Detail detail(String outTradeNo) {
        // Signs in first so the screen's requests carry the stored login token.
        signIn();
        return new Detail(outTradeNo);
    }

    /** Signed in, the collect screen's switch panel → 押金预授权. */
    private static AuthorizeActivity openAuthorize() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity collect = Robolectric.buildActivity(CollectMoneyActivity.class).setup().get();
        // Two taps on the collect screen must start AuthorizeActivity, which is then built from
        // that exact Intent so it keeps its extras.
        click(collect, R.id.tv_coll_qiehuan);
        click(collect, R.id.ll_coll_yushou);
        Intent intent = nextStarted();
        assertEquals(AuthorizeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AuthorizeActivity.class, intent).setup().get();
    }

    /** Taps scan, lets the scanner read the code and hands its result back. */
    private static Intent startScan(AuthorizeActivity screen, String code) {
        click(screen, R.id.ll_anthorize_scan);
        Intent scanner = nextStarted();
        assertEquals(Capture20Activity.class.getName(), scanner.getComponent().getClassName());
        // The scanner receives the typed amount unchanged as the authorize_money extra.
        assertEquals(text(screen, R.id.et_authorize_money), scanner.getStringExtra("authorize_money"));
        Activity capture = Robolectric.buildActivity(Capture20Activity.class, scanner).setup().get();
        showCode(code);
        idleFor(100);
        // Only the returned scan result lets the authorize screen send the code; startScan itself
        // waits for no answer.
        giveBack(screen, scanner, capture);
        return scanner;
    }

    /**
     * Runs startScan and then waits for whichever activity the answer starts; callers check which
     * one it is.
     */
    private static Intent scan(AuthorizeActivity screen, String code) {
        startScan(screen, code);
        return awaitStarted(() -> { });
    }

    /** The finish dialog with an amount, then the pay answer; the result page's Intent. */
    private static Intent complete(Detail d, String amount) {
        click(d.screen, R.id.tv_authorize_details_finish);
        // The latest dialog is the finish dialog the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_finish_money)).setText(amount);
        dialog.findViewById(R.id.bt_finish_yes).performClick();
        Intent paid = awaitStarted(() -> { });
        assertEquals(AuthorizeFinishActivity.class.getName(), paid.getComponent().getClassName());
        return paid;
    }

    /** Holds the code in front of the camera stand-in. */
    private static void showCode(String code) {
        try {
            // Encodes the code as a QR bitmap and queues it as the next camera frame; any encoding
            // failure fails the test.
            CameraFeed.putFrame(CodeCreator.createQRCode(code));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void enterPassword(Activity keypad, String digits) {
        // Each character picks its button, e.g. '6' - '0' = 6 gives ll_pay_shu6; afterwards 700 ms
        // of app time lets delayed keypad work run.
        for (char c : digits.toCharArray()) click(keypad, DIGITS[c - '0']);
        idleFor(700);
    }

    /** Hands the finished activity's result back to the one that started it. */
    private static void giveBack(Activity caller, Intent started, Activity finished) {
        // The finished activity must already be finishing; its result code and Intent reach the
        // caller through the shadow, and idling runs whatever that posts.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idleFor(0);
    }

    private static Intent awaitStarted(Runnable between) {
        // A one-slot array keeps the Intent the lambda took, because nextStarted removes it from
        // the queue and a second call would not return it.
        Intent[] out = new Intent[1];
        waitFor(() -> {
            // between runs before each check, so a caller can advance the clock, e.g. 1 s per pass
            // while the screen polls.
            between.run();
            return (out[0] = nextStarted()) != null;
        });
        return out[0];
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static View popup() {
        // The content view of the latest popup window the app showed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void popupClick(int id) {
        // idleFor(0) runs what the click posted to the main looper.
        popup().findViewById(id).performClick();
        idleFor(0);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, when the latest one is closed, or when it has no
        // tv_tishi_content, so a loading dialog reads as null.
        if (dialog == null || !dialog.isShowing()) return null;
        TextView content = dialog.findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content);
        return content == null ? null : content.getText().toString();
    }

    private static String spoken() {
        // Fails unless a TextToSpeech instance exists; the result is the last text that instance
        // spoke.
        assertNotNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }
}
