/*
 * Robolectric tests that walk the app from the me tab into the provider list, a provider's detail,
 * the settle-mode application form and the agreement web view, checking labels and list rows
 * against what BackendServer answers. Each test reaches its screen through the step helpers at the
 * bottom. channelList signs in and follows the Intent the me tab starts. detail taps a provider
 * row and follows again, and settleForm taps the apply button. Every screen is built from an
 * Intent the app itself started, and those Intents are used up as they are read, so the steps must
 * run in the order the app starts its screens.
 */
package com.bridarex.payment.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityme.channel.ApplyChannelActivity;
import com.bridarex.payment.activityme.channel.ApplySuccess;
import com.bridarex.payment.activityme.channel.detail.ApplyDetailActivity;
import com.bridarex.payment.activityme.channel.mode.SettleModeActivity;
import com.bridarex.payment.fragment.webview.WebviewActivity;
import com.bridarex.payment.x5webview.X5WebView;

import backend.BackendServer;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store's payment channels, reached from the me tab's row ll_me_renzheng. */
public class ChannelTest extends StandInTest {

    /**
     * Id of the list view inside the selector library's chooser dialog; pickMode looks up the
     * settle-mode rows through it.
     */
    private static final int DIALOG_LIST = com.wevey.selector.dialog.R.id.choice_listview;

    /**
     * The provider list built by channelList. It is null until the first call, so detail builds it
     * when needed and then reuses the same screen, which lets a test watch that screen reload
     * after an application.
     */
    private ApplyChannelActivity list;

    // me tab → the store's providers with their channel count and status
    @Test
    public void theMeTabListsTheStoresChannelProviders() {
        // Set before the list loads, so unionpay's row shows status 3 as rejected, the fourth row
        // below.
        BackendServer.setChannelStatus("S001", "unionpay", "3", "照片不清晰");
        ApplyChannelActivity screen = channelList();
        assertEquals("申请渠道", text(screen, R.id.tv_base_title));
        // Rows are compared as their texts joined by bars: provider name, status label and channel
        // count, in list order.
        assertEquals(Arrays.asList("|支付宝|已开通|1|", "|微信支付|已开通|1|", "|京东支付|未开通|1|", "|银联|已驳回|1|"),
                rows(screen.findViewById(R.id.apply_listview)));
    }

    // a provider's channels, rate and settlement, and the apply button
    @Test
    public void aProviderShowsItsChannelsAndCanBeAppliedFor() {
        // No status is set for jd here, so its detail is the not-yet-opened case.
        ApplyDetailActivity detail = detail("京东支付");
        assertEquals("京东支付", text(detail, R.id.tv_base_title));
        assertEquals("京东支付含如下通道：", text(detail, R.id.tv_apply_detail_company));
        assertEquals("京东支付通道", text(detail, R.id.tv_apply_detail_content));
        assertEquals(Arrays.asList("|京东扫码|0.60%|T1|"), rows(detail.findViewById(R.id.lv_apply_detail)));
        // An unopened provider gets an enabled apply button, and the rejection block
        // lt_apply_error stays hidden.
        assertButton(detail, "立即申请", true);
        assertEquals(View.GONE, detail.findViewById(R.id.lt_apply_error).getVisibility());
    }

    // mode picked, SMS code asked for and entered → ApplySuccess; on 完成 list and detail reload
    @Test
    public void anApplicationPutsTheChannelUnderReviewAndBothListsReload() {
        ApplyDetailActivity detail = detail("京东支付");
        SettleModeActivity form = settleForm(detail);
        // Replaces the T1 default that settleForm waited for, so the T0 mode shows up in the
        // detail row after the reload.
        pickMode(form, "T0结算（实时到账）");
        assertEquals("T0结算（实时到账）", text(form, R.id.et_settle_mode));
        type(form, R.id.et_settle_phone, "13800000000");
        click(form, R.id.tv_settle_code);
        // The countdown is checked only after the toast confirms the send, because the code
        // request is answered asynchronously.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("剩余60秒", text(form, R.id.tv_settle_code));
        assertFalse(form.findViewById(R.id.tv_settle_code).isEnabled());
        // Reads back the code BackendServer issued for this phone, so the test does not depend on
        // a fixed code.
        type(form, R.id.et_settle_code, BackendServer.smsCode("13800000000"));
        click(form, R.id.but_settle);

        ApplySuccess done = follow(ApplySuccess.class);
        assertTrue(form.isFinishing());
        // The list and the detail built earlier are not rebuilt. Both are polled below, because
        // they are expected to refresh themselves once ApplySuccess is confirmed.
        click(done, R.id.bt_apply_confirm);
        assertTrue(done.isFinishing());
        waitFor(() -> rows(list.findViewById(R.id.apply_listview)).contains("|京东支付|审核中|1|"));
        waitFor(() -> "申请中".equals(text(detail, R.id.bt_apply_shenqing)));
        assertButton(detail, "申请中", false);
        // The channel row now carries the picked T0 mode in place of T1.
        assertEquals(Arrays.asList("|京东扫码|0.60%|T0|"), rows(detail.findViewById(R.id.lv_apply_detail)));
    }

    // the picked mode's agreement opens in the web view
    @Test
    public void thePickedModesAgreementOpensInTheWebView() throws Exception {
        SettleModeActivity form = settleForm(detail("京东支付"));
        pickMode(form, "T1结算（次日到账）");
        assertEquals("《京东支付服务协议》", text(form, R.id.tv_set_xieyi));
        click(form, R.id.tv_set_xieyi);
        WebviewActivity page = follow(WebviewActivity.class);
        assertEquals("京东支付服务协议", text(page, R.id.tv_base_title));
        // The URL comes from the Intent extra me_webview_url and must equal what the X5WebView
        // loaded. It is then fetched with a blocking OkHttp call, so the served page itself is
        // checked.
        String url = page.getIntent().getStringExtra("me_webview_url");
        assertEquals(url, ((X5WebView) page.findViewById(R.id.x5_webview)).getUrl());
        Request get = new Request.Builder().url(url).build();
        assertTrue(new OkHttpClient().newCall(get).execute().body().string().contains("<h3>京东支付服务协议</h3>"));
    }

    // the application form's checks: phone and code are required, a wrong code is refused, the resend wait runs out
    @Test
    public void theFormNeedsAPhoneAndTheRightCode() {
        ApplyDetailActivity detail = detail("京东支付");
        SettleModeActivity form = settleForm(detail);
        // With the phone empty, both buttons only toast, and no code is issued for the number.
        click(form, R.id.tv_settle_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(form, R.id.but_settle);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.smsCode("13800000000"));

        type(form, R.id.et_settle_phone, "13800000000");
        click(form, R.id.but_settle);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(form, R.id.tv_settle_code);
        waitFor(() -> BackendServer.smsCode("13800000000") != null);
        String code = BackendServer.smsCode("13800000000");
        // Types a code sure to differ from the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        type(form, R.id.et_settle_code, code.equals("000000") ? "111111" : "000000");
        click(form, R.id.but_settle);
        assertEquals("验证码错误", prompt());
        assertFalse(form.isFinishing());
        // No ApplySuccess Intent may be queued; looking also drains any Intents started before it.
        assertNull(started(ApplySuccess.class));

        // 61 seconds outlasts the 60-second resend countdown that started at 剩余60秒, so the button
        // is back to 获取验证码 and enabled.
        idleFor(61000);
        assertEquals("获取验证码", text(form, R.id.tv_settle_code));
        assertTrue(form.findViewById(R.id.tv_settle_code).isEnabled());
    }

    // the apply button by status (opened, under review, rejected with its reason), and an error answer
    @Test
    public void theApplyButtonFollowsTheChannelStatus() {
        // jd at status 2 is under review, and unionpay at status 3 carries the rejection reason
        // shown in tv_apply_error.
        BackendServer.setChannelStatus("S001", "jd", "2", null);
        BackendServer.setChannelStatus("S001", "unionpay", "3", "营业执照照片不清晰");
        assertButton(detail("支付宝"), "已开通", false);
        assertButton(detail("京东支付"), "申请中", false);
        ApplyDetailActivity rejected = detail("银联");
        assertButton(rejected, "重新申请", true);
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.lt_apply_error).getVisibility());
        assertEquals("营业执照照片不清晰", text(rejected, R.id.tv_apply_error));

        BackendServer.reset(); // the signed-in token is no longer known: status -1
        // detail() is not used here because it waits for the apply button to become visible, and
        // on an error answer the button stays gone.
        tapRow("微信支付");
        ApplyDetailActivity failed = follow(ApplyDetailActivity.class);
        assertEquals("登录已失效，请重新登录", prompt());
        assertEquals(View.GONE, failed.findViewById(R.id.bt_apply_shenqing).getVisibility());
    }

    // ---- steps ---------------------------------------------------------------------------

    /** Signed in, me tab → ll_me_renzheng → the provider list, loaded. */
    private ApplyChannelActivity channelList() {
        signIn();
        // setup() drives MainActivity through create, start and resume, so its tabs can be
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_main_me);
        click(main, R.id.ll_me_renzheng);
        list = follow(ApplyChannelActivity.class);
        ListView view = list.findViewById(R.id.apply_listview);
        // The adapter is absent until the provider list is loaded, so rows() is never read from an
        // empty view.
        waitFor(() -> view.getAdapter() != null);
        return list;
    }

    /** List → the row of that provider → its detail, loaded. */
    private ApplyDetailActivity detail(String provider) {
        if (list == null) channelList();
        tapRow(provider);
        ApplyDetailActivity detail = follow(ApplyDetailActivity.class);
        // The apply button becomes visible only on a good detail answer, which marks the detail as
        // loaded.
        waitFor(() -> detail.findViewById(R.id.bt_apply_shenqing).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Clicks the first row whose text starts with the provider name between bars, using a fresh
     * adapter view for that position. It fails and lists the rows when none match.
     */
    private void tapRow(String provider) {
        ListView view = list.findViewById(R.id.apply_listview);
        List<String> rows = rows(view);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith("|" + provider + "|")) {
                view.performItemClick(view.getAdapter().getView(i, null, view), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + provider + " in " + rows);
    }

    /** Detail → 立即申请 → the settle-mode form, its default mode loaded. */
    private static SettleModeActivity settleForm(ApplyDetailActivity detail) {
        click(detail, R.id.bt_apply_shenqing);
        SettleModeActivity form = follow(SettleModeActivity.class);
        // The form counts as loaded once its mode field shows the default T1 mode.
        waitFor(() -> "T1结算（次日到账）".equals(text(form, R.id.et_settle_mode)));
        return form;
    }

    /** Taps the mode field, then the row of that mode in the chooser dialog. */
    private static void pickMode(SettleModeActivity form, String mode) {
        click(form, R.id.et_settle_mode);
        // The chooser is the most recent dialog, opened by the click on the mode field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView choices = dialog.findViewById(DIALOG_LIST);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Each row is built from the adapter, so a row is found whether or not the list has
            // laid it out.
            View row = choices.getAdapter().getView(i, null, choices);
            if (texts(row).equals("|" + mode + "|")) {
                choices.performItemClick(row, i, i);
                // Runs the work the click posted on the main looper before checking that the
                // chooser closed.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(dialog.isShowing());
                return;
            }
        }
        throw new AssertionError("no mode " + mode);
    }

    /** Waits until the app starts a screen of this type and opens it from that Intent. */
    private static <T extends Activity> T follow(Class<T> type) {
        // A one-element array lets the lambda keep the matched Intent, since a lambda may capture
        // only effectively final locals.
        Intent[] seen = new Intent[1];
        waitFor(() -> (seen[0] = started(type)) != null);
        // Building from the app's own Intent keeps its extras, such as me_webview_url for the web
        // view.
        return Robolectric.buildActivity(type, seen[0]).setup().get();
    }

    /** The next started Intent if it is for that type (others started before it are passed over). */
    private static Intent started(Class<?> type) {
        // Reads started Intents in order until one targets the given type and returns null once
        // none are left. Intents passed over are used up, so later searches won't see them.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** Waits for the one-button prompt, returns its text and closes it with its button. */
    private static String prompt() {
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            // Of all shown dialogs, the last one still showing that has tv_tishi_content is taken
            // as the prompt.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content) != null) shown[0] = d;
            }
            return shown[0] != null;
        });
        String text = ((TextView) shown[0].findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content)).getText().toString();
        shown[0].findViewById(com.wevey.selector.dialog.R.id.tv_tishi_button).performClick();
        return text;
    }

    /**
     * Checks the apply button's label and its enabled state together, since each status sets both.
     */
    private static void assertButton(ApplyDetailActivity detail, String label, boolean enabled) {
        assertEquals(label, text(detail, R.id.bt_apply_shenqing));
        assertEquals(enabled, detail.findViewById(R.id.bt_apply_shenqing).isEnabled());
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

}
