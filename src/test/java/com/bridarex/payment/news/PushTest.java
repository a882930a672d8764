/*
 * Sends JPush broadcasts through JPushInterface.deliver and checks what the app's receiver does
 * with them. Custom messages are spoken through text-to-speech, and their name part is
 * rebroadcast. Tapped notifications open a screen chosen by their JSON extra, and one exact
 * message text brings up a forced-logout dialog. The main looper is idled after each delivery so
 * the receiver's posted work has run before the assertions. A name sent while the login screen is
 * open is used for a WeChat login.
 */
package com.bridarex.payment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.flower.details.FlowerBillDetailsActivity;
import com.bridarex.payment.activityhome.news.NewsWebviewActivity;
import com.bridarex.payment.activityhome.news.tongzhi.TongzhiNewsActivity;
import com.bridarex.payment.activityhome.news.xitong.XitongNewsActivity;
import com.bridarex.payment.login.login.LoginActivity;

import backend.BackendServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Pushes delivered through the JPush stand-in to jpush.MyReceiver. */
public class PushTest extends StandInTest {

    /**
     * Only this exact text brings up the forced-logout dialog; the same text with a character
     * appended is merely spoken.
     */
    private static final String FORCED_OUT = "你的账户在其他地方登陆";

    /** A JPush custom message with this text (null: a message without text). */
    private static void message(String text) {
        Bundle extras = new Bundle();
        // Leaving EXTRA_MESSAGE out exercises the branch for a message without text.
        if (text != null) extras.putString(JPushInterface.EXTRA_MESSAGE, text);
        JPushInterface.deliver(RuntimeEnvironment.getApplication(), JPushInterface.ACTION_MESSAGE_RECEIVED, extras);
        // Runs the work the delivery posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps a notification whose custom extra is this JSON. */
    private static void opened(String json) {
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_EXTRA, json);
        JPushInterface.deliver(RuntimeEnvironment.getApplication(), JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Null when no TextToSpeech was ever created; otherwise the last text spoken by the latest
        // instance.
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    /** The dayin_name_s of the last dayin_message_s broadcast (null when none was sent). */
    private static String dayinName() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Scans from the end, so the most recent dayin_message_s broadcast wins over earlier ones.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("dayin_message_s".equals(sent.get(i).getAction())) return sent.get(i).getStringExtra("dayin_name_s");
        }
        return null;
    }

    private static Intent started(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // A screen started from outside an activity needs FLAG_ACTIVITY_NEW_TASK, so the test
        // fails without it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    private static String tishi() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is showing and holds the tv_tishi_content view.
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content);
        return t == null ? null : t.getText().toString();
    }

    private static MainActivity signedInHome() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the takings have loaded, then drains every Intent started so far, so later
        // nextStarted() calls see only what the push starts.
        waitFor(() -> text(main, R.id.tv_home_jinshou).endsWith("元"));
        while (nextStarted() != null) ;
        return main;
    }

    // a custom message "name=text" speaks the text and re-broadcasts the name.
    @Test
    public void customMessageIsSpokenAndItsNameRebroadcast() {
        signIn();
        // The message splits at "=": the text after it is spoken, and the name before it goes out
        // as dayin_name_s.
        message("P0001=支付宝收款12.50元");
        assertEquals("支付宝收款12.50元", spoken());
        assertEquals("P0001", dayinName());
    }

    // custom message branches: plain text, the speech switches, a name without text, a message without text, a near-miss of the logout text.
    @Test
    public void customMessageBranchesAndSpeechSwitches() {
        signIn();
        message("欢迎使用");
        assertEquals("欢迎使用", spoken());

        // With app_broadcast off, the last spoken text stays "欢迎使用", so nothing new was spoken.
        // The name is still rebroadcast, even when nothing follows "=".
        MyApplication.sp.edit().putBoolean("app_broadcast", false).commit();
        message("P0002=微信收款5元");
        assertEquals("欢迎使用", spoken());
        assertEquals("P0002", dayinName());
        message("P0003=");
        assertEquals("P0003", dayinName());

        // Turning out_app_broadcast off also silences speech, even with app_broadcast back on.
        MyApplication.sp.edit().putBoolean("app_broadcast", true).putBoolean("out_app_broadcast", false).commit();
        message("退出后的消息");
        assertEquals("欢迎使用", spoken());

        MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();
        // A message without text speaks the fixed "支付失败".
        message(null);
        assertEquals("支付失败", spoken());
        // The logout text with one extra character is only spoken, and no dialog appears.
        message(FORCED_OUT + "了");
        assertEquals(FORCED_OUT + "了", spoken());
        assertNull(ShadowDialog.getLatestDialog());
    }

    // tapping a system-message notification opens the system message list, which loads.
    @Test
    public void tappedNoticeNotificationOpensTheSystemMessages() {
        signIn();
        // The notice app_id opens the system-message list, which then loads the two seeded
        // messages.
        opened("{\"type\":\"app\",\"app_id\":\"notice\"}");
        XitongNewsActivity xitong = Robolectric.buildActivity(XitongNewsActivity.class, started(XitongNewsActivity.class))
                .setup().get();
        ListView list = xitong.findViewById(R.id.xitong_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
    }

    // notification branches: each app_id, a url, and what opens nothing.
    @Test
    public void tappedNotificationBranches() {
        // No sign-in here. Each app_id opens its own screen, with out_trade_no passed as that
        // screen's extra, and the url type opens the web view with its url.
        opened("{\"type\":\"app\",\"app_id\":\"news\"}");
        started(TongzhiNewsActivity.class);
        opened("{\"type\":\"app\",\"app_id\":\"hbfqxq\",\"out_trade_no\":\"F1001\"}");
        assertEquals("F1001", started(FlowerBillDetailsActivity.class).getStringExtra("flower_bill_details"));
        opened("{\"type\":\"app\",\"app_id\":\"skxq\",\"out_trade_no\":\"T1001\"}");
        assertEquals("T1001", started(FlowingDetailsActivity.class).getStringExtra("flowing_water_details"));
        opened("{\"type\":\"url\",\"url\":\"http://127.0.0.1/page/news/1\"}");
        assertEquals("http://127.0.0.1/page/news/1",
                started(NewsWebviewActivity.class).getStringExtra("my_news_webview"));

        // An unknown app_id, an unknown type and text that isn't JSON all open nothing.
        opened("{\"type\":\"app\",\"app_id\":\"other\"}");
        opened("{\"type\":\"other\"}");
        opened("not json");
        assertNull(nextStarted());
    }

    // the logout text brings the dialog over the current screen; "重新登录" goes back to login.
    @Test
    public void forcedLogoutDialogGoesBackToLogin() {
        MainActivity main = signedInHome();
        // The dialog appears over the activity the app manager holds as current, here
        // MainActivity.
        message(FORCED_OUT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main, MyApplication.getAppManager().currentActivity());
        assertEquals("您的账号已在另一处登录", alertText(dialog, com.wevey.selector.dialog.R.id.tv_alert_content));
        assertEquals("退出", alertText(dialog, com.wevey.selector.dialog.R.id.tv_alert_left));
        assertEquals("重新登录", alertText(dialog, com.wevey.selector.dialog.R.id.tv_alert_right));

        // "重新登录" closes the dialog, finishes the screen, removes the stored password and opens the
        // login screen.
        dialog.findViewById(com.wevey.selector.dialog.R.id.tv_alert_right).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertNull(MyApplication.sp.getString("login_pwd_news", null));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // "退出" logs out and closes the app without opening anything.
    @Test
    public void forcedLogoutDialogQuits() {
        MainActivity main = signedInHome();
        message(FORCED_OUT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "退出" performs the same logout but starts nothing.
        dialog.findViewById(com.wevey.selector.dialog.R.id.tv_alert_left).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertNull(MyApplication.sp.getString("login_pwd_news", null));
        assertNull(nextStarted());
    }

    // a name broadcast while the login screen is open logs in with it as the WeChat openid.
    @Test
    public void openidBroadcastToTheLoginScreenLogsInWithWeChat() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        // The name part is used as the WeChat openid. wx_unbound has no bound account, so the
        // tishi dialog shows and no store id is saved.
        message("wx_unbound=欢迎");
        waitFor(() -> "您的微信没有绑定，请先绑定".equals(tishi()));
        assertNull(MyApplication.sp.getString("login_store_id", null));

        // What a password login as 李四 left behind; the WeChat login is 张三's.
        MyApplication.sp.edit().putString("login_token", BackendServer.tokenFor("13900000000"))
                .putString("login_login_type", "2").commit();
        // A token of another account and login type "2" are stored beforehand; the WeChat login
        // replaces them with store S001, store type "0" and login type "1".
        message("wx_13800000000=欢迎");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("S001", MyApplication.sp.getString("login_store_id", null));
        assertEquals("0", MyApplication.sp.getString("login_store_type", null));
        assertEquals("1", MyApplication.sp.getString("login_login_type", null));
        // Once the login screen is gone, a further name logs in no more.
        screen.pause().stop().destroy();
        message("wx_13800000000=欢迎");
        // settle() lets any work from the message run before checking that it started nothing.
        settle();
        assertNull(nextStarted());
        // The MainActivity the WeChat login started is opened to confirm the session belongs to
        // the bound account, not to the one whose token was stored earlier.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        click(main, R.id.tv_main_me);
        waitFor(() -> !text(main, R.id.tv_me_name).isEmpty());
        assertEquals("张三 | 店长", text(main, R.id.tv_me_name));
    }

    private static String alertText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
