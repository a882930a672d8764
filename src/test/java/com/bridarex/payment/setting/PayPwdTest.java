/*
 * Drives the payment-password screens through the SettingSteps helpers. Which screen settings
 * opens depends on the account: one without a payment password goes to the set screen, and the
 * default signed-in account goes to the change screen. Digits are pressed on each screen's
 * on-screen keypad. Titles, dialogs, toasts and started intents are checked along the way.
 * payPasswordPasses then runs the refund check screen to show which password the backend now
 * accepts. The last test goes through a real refund from a transaction details screen and confirms
 * it with right and wrong passwords.
 */
package com.bridarex.payment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.bridarex.payment.activityme.setting.SettingActivity;
import com.bridarex.payment.activityme.setting.modifypay.ModifyPaymentActivity;
import com.bridarex.payment.activityme.setting.newpaypwd.NewsPayPwdActivity;
import com.bridarex.payment.activityme.setting.payment.NewPaymentPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Setting, changing and confirming with the payment ("management") password. */
public class PayPwdTest extends SettingSteps {

    /**
     * Button id of the library's tishi dialog, the one whose message assertShown reads;
     * dialogClick(OK) dismisses it.
     */
    private static final int OK = com.wevey.selector.dialog.R.id.tv_tishi_button;

    /**
     * Set by setScreen so a test can return to the same settings page after the set screen has
     * finished.
     */
    private SettingActivity settings;

    /** 李四 (no payment password yet): settings → 支付密码 opens the set screen. */
    private NewPaymentPwdActivity setScreen() {
        // signInAs swaps in this seeded account's token and saved account. That account has no
        // payment password, so ll_set_payment starts NewPaymentPwdActivity; the default account
        // from signIn() gets ModifyPaymentActivity instead.
        signInAs("13900000000");
        settings = settings();
        click(settings, R.id.ll_set_payment);
        return follow(NewPaymentPwdActivity.class);
    }

    /**
     * Presses every digit and then idles 700 ms, so the screen has acted on a completed entry
     * before the caller looks at it.
     */
    private static void enter(android.app.Activity screen, String digits) {
        keys(screen, "ll_bank_shu", digits);
        idleFor(700);
    }

    @Test
    public void aFirstPaymentPasswordIsSetTwiceEnteredAndThenAsked() {
        NewPaymentPwdActivity screen = setScreen();
        // The first six digits move the title to the confirm prompt; the same six again complete
        // the setting.
        enter(screen, "135790");
        assertEquals("请再次输入，以确认密码", text(screen, R.id.tv_pay_title));
        enter(screen, "135790");
        assertShown("管理密码设置成功");
        dialogClick(OK);
        assertTrue(screen.isFinishing());
        // The check runs in a freshly built refund check screen, so it reflects the backend and
        // not this screen's state.
        assertTrue(payPasswordPasses("135790"));
        // with a password set, 支付密码 now leads to the change screen
        click(settings, R.id.ll_set_payment);
        started(ModifyPaymentActivity.class);
    }

    @Test
    public void differingOrShortEntriesSetNothingAndExtraDigitsAreIgnored() {
        NewPaymentPwdActivity screen = setScreen();
        // Five digits are not a full entry, so the title must stay on the first prompt.
        keys(screen, "ll_bank_shu", "11111");
        idleFor(1000);
        assertEquals("请设置6位数字支付密码", text(screen, R.id.tv_pay_title));
        // The first of these digits completes 111111 and brings up the confirm prompt.
        enter(screen, "12");
        assertEquals("请再次输入，以确认密码", text(screen, R.id.tv_pay_title));
        enter(screen, "222222");
        // A mismatched confirmation is reported by toast, and the confirm digits are cleared.
        assertEquals("密码输入错误，请重新输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.et_pay_pwd1));
        assertFalse(payPasswordPasses("111111"));
        // The first entry survives the mismatch, so only a confirmation is needed here. The six 1s
        // match it, and the trailing 9 must not spoil the result.
        enter(screen, "1111119");
        assertShown("管理密码设置成功");
        assertTrue(payPasswordPasses("111111"));
    }

    @Test
    public void thePaymentPasswordIsChangedAfterTheOldOneIsChecked() {
        // The default account already has 666666 as its payment password, so settings leads to the
        // change screen.
        signIn();
        click(settings(), R.id.ll_set_payment);
        ModifyPaymentActivity check = follow(ModifyPaymentActivity.class);
        enter(check, "000000");
        assertShown("支付密码错误");
        dialogClick(OK);
        // After the wrong-old-password dialog is dismissed, the entered digits are gone.
        assertEquals("", text(check, R.id.et_modify_pwd1));
        // the last digit is corrected at once
        keys(check, "ll_bank_shu", "666665");
        click(check, R.id.ll_bank_delete);
        enter(check, "6");
        Intent next = started(NewsPayPwdActivity.class);
        // The verified old password travels to the new-password screen as the modify_pay_pwd
        // extra.
        assertEquals("666666", next.getStringExtra("modify_pay_pwd"));
        // The screen is opened with the app's own intent so it receives that extra.
        NewsPayPwdActivity screen = open(NewsPayPwdActivity.class, next);
        // 246801, delete, then 2 gives 246802 as the first entry; the next line confirms it.
        keys(screen, "ll_bank_shu", "246801");
        click(screen, R.id.ll_bank_delete);
        enter(screen, "2");
        enter(screen, "246802");
        assertShown("管理密码修改成功");
        assertFalse(payPasswordPasses("666666"));
        assertTrue(payPasswordPasses("246802"));
    }

    @Test
    public void aRefundIsConfirmedWithThePaymentPasswordOnlyWhenItIsRight() {
        signIn();
        // The transaction id is passed the way the transaction list would pass it.
        Intent row = new Intent().putExtra("flowing_water_details", "T1001");
        FlowingDetailsActivity details = open(FlowingDetailsActivity.class, row);
        // The refund button only becomes visible once the details have loaded.
        waitFor(() -> details.findViewById(R.id.tv_details_refund).isShown());
        click(details, R.id.tv_details_refund);
        // The right button of the alert confirms the refund prompt, which then starts the password
        // check.
        dialogClick(com.wevey.selector.dialog.R.id.tv_alert_right);
        ProvingPayActivity proving = follow(ProvingPayActivity.class);
        // The amount of transaction T1001 is passed on to the check screen.
        assertEquals("12.50", text(proving, R.id.tv_pay_money));

        // A wrong password shows tv_pay_error and keeps the screen open.
        keys(proving, "ll_pay_shu", "123456");
        idleFor(700);
        waitFor(() -> proving.findViewById(R.id.tv_pay_error).isShown());
        assertFalse(proving.isFinishing());
        keys(proving, "ll_pay_shu", "666666");
        idleFor(700);
        // The correct password finishes the screen with result code 1669 for the caller.
        waitFor(proving::isFinishing);
        assertEquals(1669, shadowOf(proving).getResultCode());
    }
}
