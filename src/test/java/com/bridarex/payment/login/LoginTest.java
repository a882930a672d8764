/*
 * Tests login two ways: the splash screen logging in with a stored account, and the login screen
 * driven through its digit keypad, account drop-down and password field. Each test checks the
 * Intent the app starts and the values written to MyApplication.sp. The package-visible helpers
 * type, started, dialogText and dialogView are also imported by ForgotPwdTest. started and
 * dialogText wait until the app's asynchronous reply has produced an Intent or a dialog, so
 * assertions don't run ahead of the backend.
 */
package com.bridarex.payment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activitywelcome.WelcomeActivity;
import com.bridarex.payment.login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Automatic login from the splash screen and login on the login screen. */
public class LoginTest extends StandInTest {

    /**
     * Keys are indexed by digit, so KEYS[d] is the key for digit d; type() depends on this order.
     */
    private static final int[] KEYS = {R.id.ll_key_shu0, R.id.ll_key_shu1, R.id.ll_key_shu2, R.id.ll_key_shu3,
            R.id.ll_key_shu4, R.id.ll_key_shu5, R.id.ll_key_shu6, R.id.ll_key_shu7, R.id.ll_key_shu8, R.id.ll_key_shu9};

    @Test
    public void logsInWithKeypadAndPassword() {
        // With no account stored, the splash must open LoginActivity, or this cast fails.
        LoginActivity login = (LoginActivity) afterSplash();
        type(login, "13800000000");
        assertEquals("13800000000", text(login, R.id.et_login_name));
        EditText pwd = login.findViewById(R.id.et_login_pwd);
        pwd.setText("123456");
        // The eye toggle switches the password field to plain-text display.
        click(login, R.id.ll_login_eye);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        click(login, R.id.but_login);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertFalse(MyApplication.sp.getString("login_token", "").isEmpty());
        // After login, the account list is stored as a JSON array of objects with an account
        // field, and the password is kept as typed. Store id, store type and login type are stored
        // as strings.
        assertEquals("[{\"account\":\"13800000000\"}]", MyApplication.sp.getString("login_name_news", ""));
        assertEquals("123456", MyApplication.sp.getString("login_pwd_news", ""));
        assertEquals("S001", MyApplication.sp.getString("login_store_id", ""));
        assertEquals("0", MyApplication.sp.getString("login_store_type", ""));
        assertEquals("1", MyApplication.sp.getString("login_login_type", ""));
        assertTrue(MyApplication.sp.getBoolean("out_app_broadcast", false));
    }

    @Test
    public void splashLogsInWithStoredAccountOrOpensLogin() {
        // With this account and password stored, the splash logs in without showing the login
        // screen, and that account's store S002 of type 1 is saved.
        MyApplication.sp.edit().putString("login_name_news", "[{\"account\":\"13700000000\"}]")
                .putString("login_pwd_news", "123456").commit();
        assertEquals(MainActivity.class, afterSplash().getClass());
        assertEquals("S002", MyApplication.sp.getString("login_store_id", ""));
        assertEquals("1", MyApplication.sp.getString("login_store_type", ""));
        assertTrue(MyApplication.sp.getBoolean("out_app_broadcast", false));

        // With a wrong stored password the automatic login fails, and the splash opens
        // LoginActivity instead.
        MyApplication.sp.edit().putString("login_pwd_news", "000000").commit();
        assertEquals(LoginActivity.class, afterSplash().getClass());
    }

    @Test
    public void picksAndDeletesEarlierAccounts() {
        // Three stored accounts; the first in the array is prefilled into the name field.
        MyApplication.sp.edit().putString("login_name_news", "[{\"account\":\"13900000000\"},"
                + "{\"account\":\"13700000000\"},{\"account\":\"13600000000\"}]").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13900000000", text(login, R.id.et_login_name));
        ListView accounts = login.findViewById(R.id.account_listview);
        assertFalse(accounts.isShown());
        click(login, R.id.ll_login_account);
        assertTrue(accounts.isShown());
        assertEquals(3, accounts.getAdapter().getCount());

        // Picking row 1 fills in its account and closes the list.
        accounts.performItemClick(null, 1, 0);
        assertEquals("13700000000", text(login, R.id.et_login_name));
        assertFalse(accounts.isShown());

        click(login, R.id.ll_login_account);
        // Deleting row 2 through its item_login_empty view removes that account from both the
        // adapter and the stored array.
        accounts.getAdapter().getView(2, null, accounts).findViewById(R.id.item_login_empty).performClick();
        assertEquals(2, accounts.getAdapter().getCount());
        assertEquals("[{\"account\":\"13900000000\"},{\"account\":\"13700000000\"}]",
                MyApplication.sp.getString("login_name_news", ""));

        // One keypad delete removes the last digit of 13700000000, and typing 0 restores it, so
        // the login uses that account.
        click(login, R.id.ll_key_delete);
        type(login, "0");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        click(login, R.id.but_login);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // After a successful login, the account just used moves to the front of the stored array.
        assertEquals("[{\"account\":\"13700000000\"},{\"account\":\"13900000000\"}]",
                MyApplication.sp.getString("login_name_news", ""));
    }

    @Test
    public void loginButtonStaysDisabledWhileAFieldIsEmpty() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.but_login);
        EditText pwd = login.findViewById(R.id.et_login_pwd);
        assertFalse(button.isEnabled());
        type(login, "138");
        assertFalse(button.isEnabled());
        // A password of only spaces counts as empty, so the button stays disabled.
        pwd.setText("   ");
        assertFalse(button.isEnabled());
        pwd.setText("1");
        assertTrue(button.isEnabled());
        // Three deletes clear the three typed digits; an empty name disables the button again.
        for (int i = 0; i < 3; i++) click(login, R.id.ll_key_delete);
        assertEquals("", text(login, R.id.et_login_name));
        assertFalse(button.isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "13800000000");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("654321");
        click(login, R.id.but_login);
        // The dialog shows the server's message, nothing is started, the screen stays open and no
        // token is written.
        assertEquals("账号或密码错误", dialogText());
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.sp.contains("login_token"));
    }

    /** The launcher's splash screen, then the screen it opens after its 2 s. */
    private static Activity afterSplash() {
        // Idling 2000 ms covers the splash delay, after which the screen it started is built from
        // that Intent.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idleFor(2000);
        Intent next = started();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The started screen is built from its class name; a name that can't be loaded fails
            // the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity login, String digits) {
        // Each char maps to its key by subtracting '0'. A non-digit gives an index outside 0..9
        // and throws ArrayIndexOutOfBoundsException.
        for (char c : digits.toCharArray()) click(login, KEYS[c - '0']);
    }

    /** The next activity the app starts, once the stand-in's answer has arrived. */
    static Intent started() {
        // A one-slot array lets the lambda keep the Intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The text of the one-button dialog (TishiDialog) the screen shows, once shown. */
    static String dialogText() {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog counts only once it is showing and holds the tv_tishi_content view, so a
            // dialog of another kind is not read.
            return d != null && d.isShowing() && d.findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content) != null;
        });
        return dialogView(com.wevey.selector.dialog.R.id.tv_tishi_content).getText().toString();
    }

    /** A view of the dialog shown last. */
    static TextView dialogView(int id) {
        // Reads the latest dialog without waiting, so callers use it only after dialogText() or
        // another wait has seen that dialog.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}
