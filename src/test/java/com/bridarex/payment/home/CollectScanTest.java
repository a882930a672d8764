/*
 * Tests taking money on CollectMoneyActivity, opened from the home scan icon. The amount is typed
 * on the screen's keypad, whose keys are found by a tag equal to their character, and the
 * customer's code is passed in through the inherited scan step. BackendServer decides the outcome
 * (setScanOutcome, payOrder, failOrder), and the tests then check the success and fail banners,
 * the text spoken through ShadowTextToSpeech, and the "amount" entry kept in MyApplication.sp.
 */
package com.bridarex.payment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Collecting money by scanning the customer's payment code, from the home tab. */
public class CollectScanTest extends HomeTest {

    /** An alipay payment code (the stand-in takes 25..30 as alipay; S001 has alipay open). */
    private static final String ALIPAY_CODE = "280000000000000001";

    /**
     * Opens the screen the way a user does: home tab, scan icon, then the CollectMoneyActivity
     * that this starts.
     */
    private CollectMoneyActivity openCollect() {
        MainActivity main = home();
        click(main, R.id.iv_home_scan);
        return follow(CollectMoneyActivity.class);
    }

    private static void type(CollectMoneyActivity collect, String keys) {
        for (char key : keys.toCharArray()) {
            // Each character is looked up as a view tag; a character with no key gives null, and
            // the click then throws.
            collect.getWindow().getDecorView().findViewWithTag(String.valueOf(key)).performClick();
        }
    }

    private static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Returns null when no TextToSpeech has been created, so a payment that was never spoken
        // also reads as null.
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void scanningAPaidCodeShowsSuccessSpeaksAndClearsTheAmount() throws Exception {
        CollectMoneyActivity collect = openCollect();
        type(collect, "12.5");
        assertEquals("12.5", text(collect, R.id.tv_show));
        click(collect, R.id.ll_coll_scan);
        scan(collect, ALIPAY_CODE);

        waitFor(() -> visible(collect, R.id.tv_coll_success));
        assertEquals("我有收银12.5元", spoken());
        // After a success the shown amount is reset and the saved "amount" key is removed.
        assertEquals("0.00", text(collect, R.id.tv_show));
        assertFalse(MyApplication.sp.contains("amount"));
        // the order was made and paid: the backend no longer has it waiting
        assertFalse(BackendServer.payOrder(BackendServer.lastOrderNo()));
        idleFor(1500);
        assertFalse(visible(collect, R.id.tv_coll_success));
    }

    @Test
    public void anEmptyOrZeroAmountAsksForTheAmountAndDoesNotScan() {
        CollectMoneyActivity collect = openCollect();
        // Drains the intents started on opening, so a later null from nextStarted proves that no
        // scanner was started.
        while (nextStarted() != null) {
            // the permission requests the screen made on opening
        }
        // typed one after the other: "", "0", "0.", "0.0"
        for (String key : new String[]{"", "0", ".", "0"}) {
            // The first key is empty and types nothing; after each round the amount reads "", "0",
            // "0.", "0.0".
            type(collect, key);
            click(collect, R.id.ll_coll_scan);
            assertEquals(key, "请输入金额", shownMessage());
            assertNull(key, nextStarted());
            // The dialog is dismissed so that the next round's message comes from a new dialog.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // A refused amount is still saved.
        assertEquals("0.0", MyApplication.sp.getString("amount", null));
    }

    @Test
    public void aPayingOrderIsPolledEveryThreeSecondsUntilPaidOrFailed() throws Exception {
        BackendServer.setScanOutcome(BackendServer.WAIT);
        CollectMoneyActivity collect = openCollect();
        type(collect, "30");
        click(collect, R.id.ll_coll_scan);
        scan(collect, ALIPAY_CODE);
        waitFor(() -> BackendServer.lastOrderNo() != null);
        // 7000 ms covers at least two three-second polls, and the order is still unpaid, so
        // neither banner may show.
        passTime(7000);
        assertFalse(visible(collect, R.id.tv_coll_success));
        assertFalse(visible(collect, R.id.tv_coll_fail));

        // payOrder returns true only while the order is still waiting, so this marks it paid while
        // the screen is polling.
        assertTrue(BackendServer.payOrder(BackendServer.lastOrderNo()));
        waitWhilePolling(() -> visible(collect, R.id.tv_coll_success));
        assertEquals("我有收银30元", spoken());

        // two minutes later, the next customer's payment fails while it is being polled
        idleFor(121000);
        type(collect, "8");
        click(collect, R.id.ll_coll_scan);
        scan(collect, ALIPAY_CODE);
        // The call is retried until failOrder succeeds, that is, until the new order exists and is
        // waiting.
        waitFor(() -> BackendServer.failOrder(BackendServer.lastOrderNo()));
        waitWhilePolling(() -> visible(collect, R.id.tv_coll_fail));
        // Unlike a success, a failure keeps the amount, so the cashier can retry it.
        assertEquals("8", MyApplication.sp.getString("amount", null));
    }

    @Test
    public void aFailedCodeShowsTheFailBanner() throws Exception {
        BackendServer.setScanOutcome(BackendServer.FAIL);
        CollectMoneyActivity collect = openCollect();
        type(collect, "5");
        click(collect, R.id.ll_coll_scan);
        scan(collect, ALIPAY_CODE);
        waitFor(() -> visible(collect, R.id.tv_coll_fail));
        assertFalse(visible(collect, R.id.tv_coll_success));
        assertEquals("5", MyApplication.sp.getString("amount", null));
        idleFor(1500);
        assertFalse(visible(collect, R.id.tv_coll_fail));
    }

    /** With 语音播报 turned off (SP app_broadcast false) a payment is not spoken. */
    @Test
    public void paymentsAreNotSpokenWhenBroadcastIsOff() throws Exception {
        CollectMoneyActivity collect = openCollect();
        // The flag is written after the screen opens and still takes effect, so it is read when
        // the payment arrives, not on opening.
        MyApplication.sp.edit().putBoolean("app_broadcast", false).commit();
        type(collect, "9");
        click(collect, R.id.ll_coll_scan);
        scan(collect, ALIPAY_CODE);
        waitFor(() -> visible(collect, R.id.tv_coll_success));
        assertNull(spoken());
    }
}
