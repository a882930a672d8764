package com.bridarex.payment.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.bridarex.payment.activityme.setting.SettingActivity;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the me/settings tests: the me tab, the settings page, keypads, dialogs, login. */
abstract class SettingSteps extends StandInTest {

    /** The signed-in app on its "me" tab, the store answer shown; returns the tab's view. */
    static View meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_main_me);
        View me = main.getSupportFragmentManager().findFragmentByTag("main_me").getView();
        waitFor(() -> ((TextView) me.findViewById(R.id.tv_me_name)).length() > 0);
        return me;
    }

    /** Me tab → 设置. */
    static SettingActivity settings() {
        View me = meTab();
        tap(me, R.id.ll_common_setting);
        return follow(SettingActivity.class);
    }

    /** Signs in as another seeded account (as signIn() does for 13800000000). */
    static void signInAs(String phone) {
        signIn();
        MyApplication.sp.edit().putString("login_token", BackendServer.tokenFor(phone))
                .putString("login_name_news", "[{\"account\":\"" + phone + "\"}]").commit();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idleFor(0);
    }

    /** Waits until the app starts a screen of this type and opens it, the way the system would. */
    static <T extends Activity> T follow(Class<T> type) {
        return open(type, started(type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The finished screen's result goes back to the screen that started it with this intent. */
    static void handBack(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Waits until the app starts a screen of this type (others started meanwhile are passed over). */
    static Intent started(Class<?> type) {
        Intent[] seen = new Intent[1];
        waitFor(() -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) seen[0] = i;
            return seen[0] != null;
        });
        return seen[0];
    }

    /** Presses keypad keys named prefix + digit (e.g. ll_bank_shu1). */
    static void keys(Activity screen, String prefix, String digits) {
        for (char c : digits.toCharArray()) {
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(prefix + c, "id", RuntimeEnvironment.getApplication().getPackageName());
            click(screen, id);
        }
    }

    static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** The text of a view of the dialog shown last (null when none is showing). */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static String shownMessage() {
        return dialogText(com.wevey.selector.dialog.R.id.tv_tishi_content);
    }

    static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idleFor(0);
    }

    /** On the login screen the app opened: log in; true when the app goes on to MainActivity. */
    static boolean logsIn(Activity login, String phone, String password) {
        type(login, R.id.et_login_name, phone);
        type(login, R.id.et_login_pwd, password);
        click(login, R.id.but_login);
        boolean[] main = new boolean[1];
        waitFor(() -> {
            Intent i = nextStarted();
            main[0] = i != null && MainActivity.class.getName().equals(i.getComponent().getClassName());
            return main[0] || shownMessage() != null;
        });
        if (!main[0]) ShadowDialog.getLatestDialog().dismiss();
        return main[0];
    }

    /** The refund step's payment-password check with these digits; true when it passes. */
    static boolean payPasswordPasses(String digits) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvingPayActivity.class)
                .putExtra("withdraw_pwd_money", "12.50").putExtra("type", "3");
        ProvingPayActivity proving = Robolectric.buildActivity(ProvingPayActivity.class, intent).setup().get();
        keys(proving, "ll_pay_shu", digits);
        idleFor(700);
        waitFor(() -> proving.isFinishing() || proving.findViewById(R.id.tv_pay_error).getVisibility() == View.VISIBLE);
        return proving.isFinishing();
    }

    static void assertShown(String message) {
        waitFor(() -> shownMessage() != null);
        assertEquals(message, shownMessage());
    }
}
