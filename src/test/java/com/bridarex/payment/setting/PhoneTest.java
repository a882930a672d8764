/*
 * Covers resetting the payment password with an SMS code and changing the login phone. Codes are
 * read from what the backend generated, through BackendServer.smsCode. codeScreen reaches the code
 * screen from settings through the change screen's forgot link, and waits until a code exists for
 * the signed-in account. In the phone change, the three step screens are each built separately.
 * Each finished screen's result is therefore handed back to its caller with handBack, innermost
 * first.
 */
package com.bridarex.payment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.SettingActivity;
import com.bridarex.payment.activityme.setting.forgotpay.ForgotPayActivity;
import com.bridarex.payment.activityme.setting.modifypay.ModifyPaymentActivity;
import com.bridarex.payment.activityme.setting.paycode.PayPhoneCodeActivity;
import com.bridarex.payment.activityme.setting.phoneone.PhoneOneActivity;
import com.bridarex.payment.activityme.setting.phonethree.PhoneThreeActivity;
import com.bridarex.payment.activityme.setting.phonetwo.PhoneTwoActivity;
import com.bridarex.payment.login.login.LoginActivity;

import backend.BackendServer;

import org.junit.Test;

/** Resetting a forgotten payment password by SMS, and changing the login phone. */
public class PhoneTest extends SettingSteps {

    /** Settings → 支付密码 → 忘记密码: the code screen, its SMS sent to the saved account. */
    private static PayPhoneCodeActivity codeScreen() {
        signIn();
        click(settings(), R.id.ll_set_payment);
        ModifyPaymentActivity modify = follow(ModifyPaymentActivity.class);
        click(modify, R.id.tv_modify_forgot);
        PayPhoneCodeActivity screen = follow(PayPhoneCodeActivity.class);
        // Waiting for the code ensures the SMS request has reached the backend before any test
        // reads the code.
        waitFor(() -> BackendServer.smsCode("13800000000") != null);
        return screen;
    }

    @Test
    public void aForgottenPaymentPasswordIsResetWithTheSmsCode() {
        PayPhoneCodeActivity screen = codeScreen();
        // The saved account number is shown grouped 3-4-4.
        assertEquals("138 0000 0000", text(screen, R.id.tv_pay_phone));
        String code = BackendServer.smsCode("13800000000");
        // A complete, correct code starts ForgotPayActivity with the code as the modify_forgot_pay
        // extra.
        keys(screen, "ll_forgot_shu", code);
        idleFor(1000);
        Intent next = started(ForgotPayActivity.class);
        assertEquals(code, next.getStringExtra("modify_forgot_pay"));
        ForgotPayActivity reset = open(ForgotPayActivity.class, next);
        // The reset takes one six-digit entry with no confirmation, unlike the set screen.
        keys(reset, "ll_bank_shu", "975310");
        idleFor(700);
        assertShown("支付密码重置成功");
        assertTrue(payPasswordPasses("975310"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndClearsTheDigits() {
        PayPhoneCodeActivity screen = codeScreen();
        String code = BackendServer.smsCode("13800000000");
        // Only the first digit is altered: it goes up by one, and 9 wraps to 0. For example,
        // 482913 becomes 582913, and 902113 becomes 002113.
        String wrong = (code.charAt(0) == '9' ? "0" : String.valueOf((char) (code.charAt(0) + 1))) + code.substring(1);
        keys(screen, "ll_forgot_shu", wrong);
        idleFor(1000);
        assertShown("验证码错误");
        // A refused code clears the first code digit cell, and the screen stays open for another
        // try.
        assertEquals("", text(screen, R.id.tv_pay_code1));
        assertFalse(screen.isFinishing());
        // The old payment password is still the one that passes.
        assertTrue(payPasswordPasses("666666"));
    }

    @Test
    public void theLoginPhoneIsChangedAndIsTheNextLoginsPhone() {
        signIn();
        SettingActivity settings = settings();
        click(settings, R.id.ll_set_phone);
        Intent toOne = started(PhoneOneActivity.class);
        PhoneOneActivity one = open(PhoneOneActivity.class, toOne);
        // The current login password confirms the user before the new number is asked for.
        type(one, R.id.et_phone_pwd, "123456");
        click(one, R.id.but_next);
        Intent toTwo = started(PhoneTwoActivity.class);
        PhoneTwoActivity two = open(PhoneTwoActivity.class, toTwo);
        // The code keypad doubles as the number pad here; its digits land in et_two_phone.
        keys(two, "ll_forgot_shu", "13600000000");
        assertEquals("13600000000", text(two, R.id.et_two_phone));
        click(two, R.id.bt_two_next);
        Intent toThree = started(PhoneThreeActivity.class);
        PhoneThreeActivity three = open(PhoneThreeActivity.class, toThree);
        assertEquals("136 0000 0000", text(three, R.id.tv_three_phone));
        // The SMS code goes to the new number, not the saved one.
        String code = BackendServer.smsCode("13600000000");
        assertNotNull(code);
        keys(three, "ll_forgot_shu", code);
        idleFor(1000);
        waitFor(three::isFinishing);
        // each step closes in turn, and settings with them
        handBack(two, toThree, three);
        handBack(one, toTwo, two);
        handBack(settings, toOne, one);
        assertTrue(settings.isFinishing());
        LoginActivity login = follow(LoginActivity.class);
        // The same login password now works only with the new number.
        assertFalse(logsIn(login, "13800000000", "123456"));
        assertTrue(logsIn(login, "13600000000", "123456"));
    }
}
