/*
 * Exercises the instalment collection screens against BackendServer. A form is opened from the
 * collect screen and filled with store, fee bearer, instalment count and amount, then paid either
 * by scanning a code fed to the camera or by showing a QR code. The tests then follow bills,
 * details and refunds. BackendServer.setScanOutcome decides how the next scan payment answers;
 * lastOrderNo and payOrder let a test find and settle the order the app created. Each started
 * screen is taken with started(), which fails unless the next started Intent has the expected
 * type, so the order of clicks and checks matters.
 */
package com.bridarex.payment.flower;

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
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;
import com.bridarex.payment.activityhome.flower.FlowerStagesActivity;
import com.bridarex.payment.activityhome.flower.FlowerSuccessActivity;
import com.bridarex.payment.activityhome.flower.RefundSuccessActivity;
import com.bridarex.payment.activityhome.flower.bill.FlowerBillActivity;
import com.bridarex.payment.activityhome.flower.code.FlowerCodeActivity;
import com.bridarex.payment.activityhome.flower.details.FlowerBillDetailsActivity;
import com.bridarex.payment.zxings.Capture2Activity;
import com.bridarex.payment.zxings.camera.CameraFeed;
import com.bridarex.payment.zxings.encode.CodeCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** Huabei instalments against the backend stand-in. */
public class FlowerTest extends StandInTest {

    /**
     * The code the scanner reads in the paying cases; the other code in
     * failedScansAndAPendingScanThatRunsOut is refused.
     */
    private static final String ALIPAY_CODE = "281234567890123456";
    /**
     * The two rows of the bearer dialog reuse these view ids; the details screen later shows 客户
     * for the first and 商户 for the second.
     */
    private static final int CUSTOMER = R.id.tv_photo_paizhao, MERCHANT = R.id.tv_photo_xiangce;

    /**
     * Runs before every test: signs in and grants camera and storage permissions so the scanner
     * screen can start without a permission prompt.
     */
    @Before
    public void login() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Bearer customer, first count row (3 instalments), amount 300: total 306.90 = 300 × 1.023,
     * and each instalment 306.90 / 3 = 102.30.
     */
    @Test
    public void scanCollectsAnInstalmentPayment() throws Exception {
        FlowerStagesActivity form = openForm();
        fill(form, CUSTOMER, 0, "300");
        waitFor(() -> text(form, R.id.et_flower_payment).equals("306.90"));
        assertEquals("102.30", text(form, R.id.tv_repayment_each));
        assertEquals("3", text(form, R.id.tv_repayment_number));

        scan(form, ALIPAY_CODE);
        // The success page gets the total as an extra, and the total is also spoken through
        // text-to-speech.
        Intent success = started(FlowerSuccessActivity.class);
        assertEquals("306.90", success.getStringExtra("flower_scan_success"));
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains("306.90"));
        Activity page = Robolectric.buildActivity(FlowerSuccessActivity.class, success).setup().get();
        assertEquals("306.90", text(page, R.id.tv_success_money));

        // A paid order's details offer a refund.
        FlowerBillDetailsActivity details = details(BackendServer.lastOrderNo());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_details_refund).getVisibility());
    }

    @Test
    public void qrCodeCollectsAnInstalmentPaymentThatShowsInTheBills() throws Exception {
        FlowerStagesActivity form = openForm();
        // 100.01 × 1.023 = 102.31023: the total comes from the unrounded term, not 3 × 34.10
        fill(form, CUSTOMER, 0, "99.99");
        // The amount is replaced by selecting it all and pasting another.
        Editable price = ((EditText) form.findViewById(R.id.et_flower_price)).getText();
        // Replacing the whole Editable, as a paste would, must update the total just like setText
        // does.
        price.replace(0, price.length(), "100.01");
        assertEquals("100.01", price.toString());
        waitFor(() -> text(form, R.id.et_flower_payment).equals("102.31"));
        click(form, R.id.but_flower_code);
        // The confirmation dialog repeats the total and the instalment: 102.31023 / 3 = 34.1034,
        // shown as 34.10.
        assertEquals("102.31", dialogText(R.id.tv_fenqi_zhifu));
        assertEquals("34.10", dialogText(R.id.tv_fenqi_meiqi));
        tapDialog(R.id.tv_fenqi_queding);

        Activity code = Robolectric.buildActivity(FlowerCodeActivity.class, started(FlowerCodeActivity.class)).setup().get();
        assertEquals("￥102.31", text(code, R.id.tv_code_money));
        assertEquals("(3期)", text(code, R.id.tv_code_qishu));
        assertEquals("一号店", text(code, R.id.tv_code_name));
        assertNotNull(((ImageView) code.findViewById(R.id.iv_code_icon)).getDrawable());
        // Settles the order the QR screen created, so the bill list shows it as paid.
        assertTrue(BackendServer.payOrder(BackendServer.lastOrderNo()));

        click(code, R.id.tv_code_bill);
        Activity bills = Robolectric.buildActivity(FlowerBillActivity.class, started(FlowerBillActivity.class)).setup().get();
        ListView list = bills.findViewById(R.id.bill_listview);
        // The seeded bill plus the new one; row 0 is the new one.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("+102.31", ((TextView) row.findViewById(R.id.tv_water_money)).getText().toString());
        assertEquals("共3期", ((TextView) row.findViewById(R.id.tv_water_qishu)).getText().toString());
    }

    /**
     * Covers bill details, one refund, a second refund refused from an older screen, status
     * filters, and paging with the restart to page 1.
     */
    @Test
    public void billDetailsAndASingleRefund() throws Exception {
        FlowerStagesActivity form = openForm();
        click(form, R.id.ll_bass_bill);
        Activity bills = Robolectric.buildActivity(FlowerBillActivity.class, started(FlowerBillActivity.class)).setup().get();
        ListView list = bills.findViewById(R.id.bill_listview);
        // Only the seeded bill F1001 exists at first.
        waitFor(() -> list.getAdapter().getCount() == 1);
        click(bills, R.id.ll_bill_staff); // head office: a store first
        assertEquals("请先选择门店", dialogText(R.id.tv_tishi_content));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The bill list opens details with the order number under the extra flower_bill_details.
        Intent open = started(FlowerBillDetailsActivity.class);
        assertEquals("F1001", open.getStringExtra("flower_bill_details"));
        FlowerBillDetailsActivity details = Robolectric.buildActivity(FlowerBillDetailsActivity.class, open).setup().get();
        // A second details screen on the same order, loaded before the refund, for the refused
        // refund below.
        FlowerBillDetailsActivity stale = details("F1001");
        waitFor(() -> text(details, R.id.tv_total_money).equals("306.90"));
        assertEquals("300.00元", text(details, R.id.tv_details_money));
        assertEquals("3期", text(details, R.id.tv_details_number));
        // The fee is the total minus the amount: 306.90 − 300.00 = 6.90.
        assertEquals("6.90元", text(details, R.id.tv_details_cost));
        assertEquals("客户", text(details, R.id.tv_details_bear));

        click(details, R.id.tv_details_refund);
        assertEquals("确认退款306.90元", dialogText(R.id.tv_alert_title));
        tapDialog(R.id.tv_alert_right);
        Intent refunded = started(RefundSuccessActivity.class);
        Activity page = Robolectric.buildActivity(RefundSuccessActivity.class, refunded).setup().get();
        assertEquals("306.90", text(page, R.id.tv_refund_money));
        click(page, R.id.bt_refund_confirm);
        // Hands the result page's result to the details screen, which then hides its refund
        // button.
        shadowOf(details).receiveResult(refunded, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(() -> details.findViewById(R.id.tv_details_refund).getVisibility() == View.GONE);
        click(details, R.id.ll_bass_back);
        // After a refund, going back returns code 6037, which the bill list is given below.
        assertEquals(6037, shadowOf(details).getResultCode());

        // the screen opened before the refund still offers it: the second one is refused
        click(stale, R.id.tv_details_refund);
        tapDialog(R.id.tv_alert_right);
        // The server answers the second refund with a status error shown in the one-button prompt.
        waitFor(() -> "该订单状态不能退款".equals(dialogText(R.id.tv_tishi_content)));
        assertNull(nextStarted());

        // The bill list gets the same code and result the details screen returned, which makes it
        // reload.
        shadowOf(bills).receiveResult(open, 6037, shadowOf(details).getResultIntent());
        settle(); // the reload, before a filter asks again
        // After the refund, no bill is in the success state and one is in the refund state.
        status(bills, R.id.ll_type_success);
        waitFor(() -> list.getAdapter().getCount() == 0);
        status(bills, R.id.ll_type_refund);
        waitFor(() -> list.getAdapter().getCount() == 1);

        // 17 paid bills more: a status or 全部门店 picked after a pull-up starts again at page 1.
        for (int i = 0; i < 17; i++) {
            // Each post pays one bill of 10 directly through the pay endpoint, bypassing the form.
            post("api/merchant/fq/fq_pay", "shop_price", "10", "total_amount", "10.00", "hb_fq_num", "3",
                    "hb_fq_seller_percent", "100", "auth_code", "280000000000000001");
        }
        SmartRefreshLayout refresh = bills.findViewById(R.id.flow_refreshLayout);
        refresh.autoRefresh(); // the range ends when it is set: now it takes in the new bills
        // A page holds 15 bills.
        waitFor(() -> list.getAdapter().getCount() == 15);
        refresh.autoLoadmore();
        // 18 = the 17 new bills + F1001.
        waitFor(() -> list.getAdapter().getCount() == 18);
        status(bills, R.id.ll_type_success);
        // Changing the status starts again at page 1.
        waitFor(() -> list.getAdapter().getCount() == 15);
        refresh.autoLoadmore();
        // The success filter leaves out the refunded F1001: 17 bills in all.
        waitFor(() -> list.getAdapter().getCount() == 17);
        click(bills, R.id.ll_bill_store);
        awaitView(R.id.tv_store_whole).performClick();
        // 全部门店 in the store popup also restarts at page 1.
        waitFor(() -> list.getAdapter().getCount() == 15);
    }

    /**
     * Bearer merchant with the second count row: each instalment is 100 / 6 = 16.67, and the total
     * stays at the amount because the customer pays no fee.
     */
    @Test
    public void merchantBearingTheFeeAndAPendingScan() throws Exception {
        FlowerStagesActivity form = openForm();
        fill(form, MERCHANT, 1, "100");
        waitFor(() -> text(form, R.id.tv_repayment_each).equals("16.67"));
        assertEquals("100.00", text(form, R.id.et_flower_payment));
        assertTrue(form.findViewById(R.id.but_flower_scan).isEnabled() && form.findViewById(R.id.but_flower_code).isEnabled());
        // An empty amount disables both pay buttons; a typed amount enables them again.
        price(form, "");
        assertFalse(form.findViewById(R.id.but_flower_scan).isEnabled() || form.findViewById(R.id.but_flower_code).isEnabled());
        price(form, "100");

        // WAIT leaves the scan payment pending until payOrder settles it.
        BackendServer.setScanOutcome(BackendServer.WAIT);
        scan(form, ALIPAY_CODE);
        waitFor(() -> BackendServer.lastOrderNo() != null);
        String no = BackendServer.lastOrderNo();
        // While the order is pending, no screen is started.
        idleFor(3000);
        assertNull(nextStarted());
        BackendServer.payOrder(no);
        Intent[] next = new Intent[1];
        // Moves the clock a second at a time until the app's polling sees the paid order and
        // starts the next screen.
        waitFor(() -> {
            idleFor(1000);
            return (next[0] = nextStarted()) != null;
        });
        assertEquals(FlowerSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("100.00", next[0].getStringExtra("flower_scan_success"));

        FlowerBillDetailsActivity details = details(no);
        // A merchant-borne fee shows as negative: 4.50 on 100.00.
        assertEquals("-4.50元", text(details, R.id.tv_details_cost));
        assertEquals("商户", text(details, R.id.tv_details_bear));
    }

    /**
     * A failed scan prompts, a refused code prompts, and a pending scan that is never paid ends
     * with the form closing and no success page.
     */
    @Test
    public void failedScansAndAPendingScanThatRunsOut() throws Exception {
        FlowerStagesActivity form = openForm();
        fill(form, CUSTOMER, 0, "300");
        waitFor(() -> text(form, R.id.et_flower_payment).equals("306.90"));

        BackendServer.setScanOutcome(BackendServer.FAIL);
        scan(form, ALIPAY_CODE);
        // The failure text is compared exactly as the prompt shows it.
        waitFor(() -> "\u6536\u6b3e\u5931\u8d25".equals(dialogText(R.id.tv_tishi_content)));
        BackendServer.setScanOutcome(BackendServer.PAY);
        scan(form, "131234567890123456"); // a WeChat code: refused with status 2
        waitFor(() -> "请扫描支付宝付款码".equals(dialogText(R.id.tv_tishi_content)));
        assertNull(nextStarted());

        BackendServer.setScanOutcome(BackendServer.WAIT);
        scan(form, ALIPAY_CODE);
        // Nothing pays the order, so the clock moves 5 seconds a round until the app gives up and
        // finishes the form.
        waitFor(() -> {
            idleFor(5000);
            return form.isFinishing();
        });
        assertNull(nextStarted());
    }

    /**
     * An invalid token makes both list loads fail, so tapping the count or channel field prompts
     * an error instead of opening a list.
     */
    @Test
    public void choosingCountOrChannelBeforeTheirListsLoadedIsAnError() {
        MyApplication.sp.edit().putString("login_token", "expired").commit();
        FlowerStagesActivity form = openForm();
        // One error dialog for each failed load.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2); // both loads answered -1
        String error = form.getString(R.string.app_error);
        click(form, R.id.et_flower_number);
        assertEquals(error, dialogText(R.id.tv_tishi_content));
        click(form, R.id.et_flower_mode);
        assertEquals(error, dialogText(R.id.tv_tishi_content));
        // Two load errors plus one for each of the two taps.
        assertEquals(4, ShadowDialog.getShownDialogs().size());
    }

    /** The collect screen's instalment entry, as a user reaches it. */
    private static FlowerStagesActivity openForm() {
        // The switch tap reveals the instalment entry, which starts the form; the form is built
        // from that Intent.
        Activity collect = Robolectric.buildActivity(CollectMoneyActivity.class).setup().get();
        click(collect, R.id.tv_coll_qiehuan);
        click(collect, R.id.ll_coll_fenqi);
        return Robolectric.buildActivity(FlowerStagesActivity.class, started(FlowerStagesActivity.class)).setup().get();
    }

    /** Picks the first store, the fee bearer, a row of the count list and types the amount. */
    private static void fill(FlowerStagesActivity form, int bearer, int countRow, String amount) {
        // The channel text and the qishuBean field are set when their loads answer; the count
        // picker needs qishuBean, as the expired-token test shows.
        waitFor(() -> text(form, R.id.et_flower_mode).length() > 0
                && ReflectionHelpers.getField(form, "qishuBean") != null);
        click(form, R.id.et_flower_store);
        // The store list opens as a dialog; row 0 is the first store.
        pick(0);
        click(form, R.id.et_flower_bear);
        tapDialog(bearer);
        click(form, R.id.et_flower_number);
        pick(countRow);
        price(form, amount);
    }

    /**
     * setText, then idling the main looper so work posted by the amount watchers runs before the
     * caller checks.
     */
    private static void price(FlowerStagesActivity form, String amount) {
        ((EditText) form.findViewById(R.id.et_flower_price)).setText(amount);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scans a code with the camera stand-in and hands the scanner's result back to the form. */
    private static void scan(FlowerStagesActivity form, String code) throws Exception {
        click(form, R.id.but_flower_scan);
        Intent intent = started(Capture2Activity.class);
        Activity scanner = Robolectric.buildActivity(Capture2Activity.class, intent).setup().get();
        // Encodes the code as a QR image and feeds it to the camera as a frame; the scanner
        // finishes once it decodes it.
        CameraFeed.putFrame(CodeCreator.createQRCode(code));
        waitFor(scanner::isFinishing);
        // The form gets the scanner's result under the Intent that started it, as the system would
        // deliver it.
        shadowOf(form).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The details screen of an order, loaded (started as the bill list starts it). */
    private static FlowerBillDetailsActivity details(String outTradeNo) {
        // Built as the bill list builds it, with the order number under the same extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlowerBillDetailsActivity.class)
                .putExtra("flower_bill_details", outTradeNo);
        FlowerBillDetailsActivity details = Robolectric.buildActivity(FlowerBillDetailsActivity.class, intent).setup().get();
        // The order number is shown once the details answer arrives.
        waitFor(() -> text(details, R.id.tv_other_order).equals(outTradeNo));
        return details;
    }

    /** Chooses a status in the bill list's status filter. */
    private static void status(Activity bills, int row) {
        click(bills, R.id.ll_bill_type);
        // The status filter opens as a popup window; the newest popup is the one just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike a skipping search, this fails if the next started screen is of another type.
     */
    private static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Taps a row of the list dialog shown last, once it is showing. */
    private static void pick(int row) {
        // Waits for the newest dialog to be showing with its choice list, since the list dialog
        // opens only after its data is in.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.choice_listview) != null;
        });
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.choice_listview);
        // Positions are the caller's row numbers; the row view comes fresh from the adapter.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view in the newest dialog without waiting; the dialog must already be showing.
     */
    private static void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null instead of failing when there is no dialog or no such view, so it can be polled
     * inside waitFor.
     */
    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d == null ? null : d.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
