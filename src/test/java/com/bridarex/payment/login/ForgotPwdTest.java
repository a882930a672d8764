/*
 * Runs the password-reset flow under Robolectric. Each screen is built from the Intent the
 * previous screen started, so the test follows the same hand-offs the app makes, and it checks
 * toasts, dialogs and the SMS code the backend holds along the way. The main test goes from the
 * login screen to a fresh login with the changed password. The other two tests start mid-flow from
 * hand-built Intents that carry the extras the later screens read. Keypad typing, waiting for a
 * started Intent and reading dialog text come from LoginTest.
 */
package com.bridarex.payment.login;

import static com.bridarex.payment.login.LoginTest.dialogText;
import static com.bridarex.payment.login.LoginTest.started;
import static com.bridarex.payment.login.LoginTest.dialogView;
import static com.bridarex.payment.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.login.forgotpwd.ForgotPwdSuccessActivity;
import com.bridarex.payment.login.forgotpwd.pwdone.FotgotPwdOneActivity;
import com.bridarex.payment.login.forgotpwd.pwdthree.ForgotPwdThreeActivity;
import com.bridarex.payment.login.forgotpwd.pwdtwo.ForgotPwdTwoActivity;
import com.bridarex.payment.login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten login password by SMS code, in four steps from the login screen. */
public class ForgotPwdTest extends StandInTest {

    /**
     * The number typed on step one is also the key for reading the SMS code from BackendServer, so
     * both uses must stay the same value.
     */
    private static final String PHONE = "13800000000";

    @Test
    public void resetsTheLoginPasswordInFourSteps() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_forgot);
        // Opening step one needs no backend reply, so the Intent is taken at once with
        // nextStarted(). The later steps use started(), which keeps waiting until an Intent
        // appears.
        Intent toOne = nextStarted();
        FotgotPwdOneActivity one = Robolectric.buildActivity(FotgotPwdOneActivity.class, toOne).setup().get();
        set(one, R.id.et_pwd_phone, PHONE);
        click(one, R.id.bt_pwd_onenext);
        Intent toTwo = started();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code is read from BackendServer rather than from any view of the app.
        String code = BackendServer.smsCode(PHONE);
        assertNotNull(code);

        ForgotPwdTwoActivity two = Robolectric.buildActivity(ForgotPwdTwoActivity.class, toTwo).setup().get();
        // Step two shows the number masked: the first three and last four digits of 13800000000
        // with four asterisks between them.
        assertEquals("138****0000", text(two, R.id.tv_pwd_phone));
        click(two, R.id.tv_pwd_code);
        // Requesting a code starts a countdown that disables the button. Idling 61000 ms, just
        // past the 60 s shown, must restore the label and enable the button again.
        waitFor(() -> "60秒".equals(text(two, R.id.tv_pwd_code)));
        assertFalse(two.findViewById(R.id.tv_pwd_code).isEnabled());
        idleFor(61000);
        assertEquals("获取验证码", text(two, R.id.tv_pwd_code));
        assertTrue(two.findViewById(R.id.tv_pwd_code).isEnabled());
        // The code is read again after the second request, so the test enters whatever code the
        // backend holds last.
        code = BackendServer.smsCode(PHONE);
        set(two, R.id.et_pwd_code, code);
        click(two, R.id.bt_pwd_twonext);
        Intent toThree = started();

        ForgotPwdThreeActivity three = Robolectric.buildActivity(ForgotPwdThreeActivity.class, toThree).setup().get();
        set(three, R.id.et_news_pwd, "654321");
        click(three, R.id.bt_news_confirm);
        Intent toSuccess = started();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful reset leaves a non-empty login_token in the shared preferences.
        assertFalse(MyApplication.sp.getString("login_token", "").isEmpty());

        ForgotPwdSuccessActivity success = Robolectric.buildActivity(ForgotPwdSuccessActivity.class, toSuccess).setup().get();
        click(success, R.id.bt_success_confirm);
        // Each screen must be finishing, and its result is handed to the screen that started it,
        // innermost first. In the end step one closes while the login screen stays open.
        unwind(success, three, toSuccess);
        unwind(three, two, toThree);
        unwind(two, one, toTwo);
        unwind(one, login, toOne);
        assertTrue(one.isFinishing());
        assertFalse(login.isFinishing());

        // Logging in with the new password shows the reset reached the backend.
        type(login, PHONE);
        set(login, R.id.et_login_pwd, "654321");
        click(login, R.id.but_login);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void newPasswordShorterThan6IsRefused() {
        // Step three is opened directly, carrying the phone and the code "000000" in the two
        // extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPwdThreeActivity.class)
                .putExtra("forgot_pwd_phone_con", PHONE).putExtra("forgot_pwd_phone_code", "000000");
        ForgotPwdThreeActivity three = Robolectric.buildActivity(ForgotPwdThreeActivity.class, intent).setup().get();
        // Five digits, and the same five digits padded with spaces to seven characters, both get
        // the length message. This shows the surrounding spaces don't count toward the minimum of
        // six.
        for (String pwd : new String[]{"12345", " 12345 "}) {
            set(three, R.id.et_news_pwd, pwd);
            click(three, R.id.bt_news_confirm);
            assertEquals(three.getString(R.string.register_pwd), dialogText());
            // Dismissing the dialog lets the next dialogText() wait for the next dialog instead of
            // reading this one again.
            ShadowDialog.getLatestDialog().dismiss();
        }
        set(three, R.id.et_news_pwd, "123456");
        click(three, R.id.bt_news_confirm);
        // Six digits pass the length check and reach the backend, which answers with the code
        // error.
        assertEquals("验证码错误", dialogText());
    }

    @Test
    public void wrongSmsCodeIsClearedAndANewCodeOffered() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPwdTwoActivity.class)
                .putExtra("forgot_pwd_phone_con", PHONE);
        ForgotPwdTwoActivity two = Robolectric.buildActivity(ForgotPwdTwoActivity.class, intent).setup().get();
        set(two, R.id.et_pwd_code, "000000");
        click(two, R.id.bt_pwd_twonext);
        assertEquals("验证码错误", dialogText());
        // After a wrong code the input is cleared and no next screen is started.
        assertEquals("", text(two, R.id.et_pwd_code));
        assertNull(nextStarted());
        // The error dialog's button first offers app_prompt_dialog_2, and pressing it requests a
        // new code, which starts the countdown.
        TextView button = dialogView(com.wevey.selector.dialog.R.id.tv_tishi_button);
        assertEquals(two.getString(R.string.app_prompt_dialog_2), button.getText().toString());
        button.performClick();
        waitFor(() -> "60秒".equals(text(two, R.id.tv_pwd_code)));
        String code = BackendServer.smsCode(PHONE);
        assertNotNull(code);

        set(two, R.id.et_pwd_code, code.equals("000000") ? "111111" : "000000");
        // The value entered is chosen to differ from the code just sent, so this second attempt is
        // wrong as well.
        click(two, R.id.bt_pwd_twonext);
        assertEquals("验证码错误", dialogText());
        // Once a fresh code has been requested, the error dialog's button offers
        // app_prompt_dialog_1 instead.
        assertEquals(two.getString(R.string.app_prompt_dialog_1),
                dialogView(com.wevey.selector.dialog.R.id.tv_tishi_button).getText().toString());
    }

    /** The finished screen's result goes back to the screen that started it for a result. */
    private static void unwind(Activity finished, Activity caller, Intent request) {
        // receiveResult passes the finished screen's result code and data to the caller, matched
        // by the request Intent, as the system would deliver them.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Sets the field's text directly, without the keypad that type() drives.
     */
    private static void set(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
