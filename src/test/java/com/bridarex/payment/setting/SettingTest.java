/*
 * Tests four me-tab and settings flows: the spoken cashier announcement toggle, changing the login
 * password, binding a scanned code stand to a store cashier, and customer service dialing. Each
 * test signs in and reaches its screen through the SettingSteps helpers. Dialogs of the selector
 * library are read and pressed by their view ids. loginPwd fills in and submits the login-password
 * form, and keeps the settings page and its intent in fields so a test can return the result to
 * settings.
 */
package com.bridarex.payment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.phone.ContactCustomerActivity;
import com.bridarex.payment.activityme.setting.SettingActivity;
import com.bridarex.payment.activityme.setting.loginpwd.LoginPwdActivity;
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.zxings.Capture2Activity;
import com.bridarex.payment.zxings.camera.CameraFeed;
import com.bridarex.payment.zxings.encode.CodeCreator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Spoken announcements, the login password, binding a code stand, customer service. */
public class SettingTest extends SettingSteps {

    /**
     * Ids of the two-button alert dialog: left cancels, right confirms, content holds the
     * question.
     */
    private static final int LEFT = com.wevey.selector.dialog.R.id.tv_alert_left;
    private static final int RIGHT = com.wevey.selector.dialog.R.id.tv_alert_right;
    private static final int CONTENT = com.wevey.selector.dialog.R.id.tv_alert_content;

    @Test
    public void theMeTabTurnsSpokenAnnouncementsOffAndKeepsThemOffOnCancel() {
        signIn();
        View me = meTab();
        tap(me, R.id.iv_me_tuisong);
        // With announcements on, the toggle asks whether to turn them off.
        assertEquals("您确定要关闭收银播报？", dialogText(CONTENT));
        dialogClick(RIGHT);
        // The default of true in getBoolean means only a stored false can pass here.
        assertFalse(MyApplication.sp.getBoolean("app_broadcast", true));

        tap(me, R.id.iv_me_tuisong);
        assertEquals("您确定要开启收银播报？", dialogText(CONTENT));
        // Cancelling the turn-on question must leave the stored false untouched.
        dialogClick(LEFT);
        assertFalse(MyApplication.sp.getBoolean("app_broadcast", true));
    }

    /**
     * Filled by loginPwd, then used to hand the password screen's result back to settings.
     */
    private SettingActivity settings;
    private Intent toLoginPwd;

    /**
     * Signs in, opens the login-password screen, types the old, new and repeated passwords, and
     * submits them.
     */
    private LoginPwdActivity loginPwd(String old, String fresh, String again) {
        signIn();
        settings = settings();
        click(settings, R.id.ll_set_login);
        toLoginPwd = started(LoginPwdActivity.class);
        LoginPwdActivity screen = open(LoginPwdActivity.class, toLoginPwd);
        type(screen, R.id.et_pwd_old, old);
        type(screen, R.id.et_new_pwd, fresh);
        type(screen, R.id.et_news_pwd, again);
        click(screen, R.id.but_commit);
        return screen;
    }

    @Test
    public void aChangedLoginPasswordIsTheOneTheNextLoginNeeds() {
        LoginPwdActivity screen = loginPwd("123456", "abc888", "abc888");
        // A successful change starts the login screen.
        LoginActivity login = follow(LoginActivity.class);
        // Returning the result makes settings finish as well.
        handBack(settings, toLoginPwd, screen);
        assertTrue(settings.isFinishing());
        assertFalse(logsIn(login, "13800000000", "123456"));
        assertTrue(logsIn(login, "13800000000", "abc888"));
    }

    @Test
    public void differingNewPasswordsAreNotSentAndAWrongOldOneIsRefused() {
        LoginPwdActivity screen = loginPwd("123456", "abc888", "abc889");
        // The mismatch is reported before any request goes out. The old password still working
        // afterwards shows that nothing was changed.
        assertEquals("您输入的两次新密码不一样哦", shownMessage());
        // Dismissed because shownMessage only reads the latest dialog while it is showing, so the
        // next message can be detected.
        ShadowDialog.getLatestDialog().dismiss();

        // New and repeated passwords now match (abc888), so only the wrong old password can stop
        // the change.
        type(screen, R.id.et_pwd_old, "654321");
        type(screen, R.id.et_news_pwd, "abc888");
        click(screen, R.id.but_commit);
        assertShown("原密码错误");
        assertFalse(screen.isFinishing());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Logging in with the original password proves the refused change altered nothing.
        assertTrue(logsIn(login, "13800000000", "123456"));
    }

    @Test
    public void theMeTabBindsAScannedStandToAStoreCashier() throws Exception {
        signIn();
        // Tapping ll_me_bangma opens settings, which shows the store picker dialog without further
        // input.
        tap(meTab(), R.id.ll_me_bangma);
        SettingActivity settings = follow(SettingActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's views are looked up through its window's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView stores = dialog.findViewById(com.wevey.selector.dialog.R.id.code_listview);
        // Two stores are seeded.
        assertEquals(2, stores.getCount());
        // the first store (一号店) is selected: show its staff and pick 李四
        tap(dialog, com.wevey.selector.dialog.R.id.tv_code_item_yuangong);
        waitFor(() -> dialog.findViewById(com.wevey.selector.dialog.R.id.code_gridview).getVisibility() == View.VISIBLE);
        AdapterView<?> staff = dialog.findViewById(com.wevey.selector.dialog.R.id.code_gridview);
        assertEquals(2, staff.getCount());
        // Position 1 is the second staff entry.
        staff.performItemClick(null, 1, 0);
        // Confirming the cashier choice starts the scanner.
        tap(dialog, com.wevey.selector.dialog.R.id.tv_code_queding);

        Intent scan = started(Capture2Activity.class);
        Activity capture = open(Capture2Activity.class, scan);
        // A QR image of STAND0001 is fed to the camera; the capture screen finishes once it has
        // read it.
        CameraFeed.putFrame(CodeCreator.createQRCode("STAND0001"));
        waitFor(capture::isFinishing);
        // Settings only binds the stand after it receives the scanner's result.
        handBack(settings, scan, capture);
        assertShown("绑定成功");
    }

    /** Me tab → 联系客服. */
    @Test
    public void customerServiceShowsBothNumbersAndDialsOne() {
        signIn();
        tap(meTab(), R.id.ll_me_kefu);
        ContactCustomerActivity contact = follow(ContactCustomerActivity.class);
        // The numbers load after the screen opens, so the test waits for the customer number.
        waitFor(() -> text(contact, R.id.tv_con_customer).length() > 0);
        assertEquals("4000000001 (示例服务商)", text(contact, R.id.tv_con_manager));
        assertEquals("4000000000", text(contact, R.id.tv_con_customer));
        click(contact, R.id.ll_con_customer);
        // Tapping the number only asks for confirmation; nothing is dialed yet.
        assertNull(nextStarted());
        dialogClick(RIGHT);
        Intent dial = nextStarted();
        // The dial intent carries the customer number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
