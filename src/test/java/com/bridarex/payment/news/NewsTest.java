/*
 * Tests the message centre and its two message lists against BackendServer. Each screen is reached
 * as a user would reach it, from MainActivity's me tab, and every next screen is built from the
 * Intent the app started. Helpers wait for a list to hold an exact row count, render one row's
 * title and time through the adapter, and fetch a message page over HTTP to compare its content.
 * The tests cover unread badges, listed messages becoming read, paging with a refused and an empty
 * load-more, a notice's page in the web view, and an expired session.
 */
package com.bridarex.payment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityhome.news.MyNewsActivity;
import com.bridarex.payment.activityhome.news.NewsWebviewActivity;
import com.bridarex.payment.activityhome.news.tongzhi.TongzhiNewsActivity;
import com.bridarex.payment.activityhome.news.xitong.XitongNewsActivity;
import com.bridarex.payment.x5webview.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages: the message centre, its two lists and a message's page. */
public class NewsTest extends StandInTest {

    /** The message centre as a signed-in user opens it: Me tab → 消息中心. */
    private static MyNewsActivity centre() {
        // Each call signs in and builds a new MainActivity, so a second call in the same test
        // reloads the centre with current counts.
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_main_me);
        click(main, R.id.ll_me_xiaoxi);
        MyNewsActivity centre = follow(MyNewsActivity.class);
        // The centre is returned only after its system-message content has loaded.
        waitFor(() -> !text(centre, R.id.tv_new_xi_content).isEmpty());
        return centre;
    }

    /** Opens the screen the app started last, the way the system would. */
    private static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        // Fails when the app started a screen other than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ListView list(Activity screen, int id, int rows) {
        ListView list = screen.findViewById(id);
        // Waits for an exact row count, not for at least that many.
        waitFor(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    /** The texts of one row as the list shows it. */
    private static String row(ListView list, int position, int titleId, int timeId) {
        // The row is built anew by the adapter, with no recycled view.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(titleId)).getText() + " " + ((TextView) row.findViewById(timeId)).getText();
    }

    /** The page at url as the web view receives it. */
    private static String page(String url) throws Exception {
        // Opens the URL with java.net, closes the stream through try-with-resources and decodes
        // all bytes as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void tap(ListView list, int position) {
        // Passes the built row view, its position and id 0, so the item-click listener sees the
        // same position a tap would give.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    // newest message and unread count of each kind.
    @Test
    public void messageCentreShowsTheNewestMessageOfEachKindWithUnreadCounts() {
        MyNewsActivity centre = centre();
        assertEquals("系统将于今晚0点升级维护", text(centre, R.id.tv_new_xi_content));
        // Expected as the local date of two hours before now, in LocalDate's yyyy-MM-dd form, so
        // the check also holds just after midnight.
        assertEquals(LocalDateTime.now().minusHours(2).toLocalDate().toString(), text(centre, R.id.tv_new_xi_time));
        // Two unread system messages show a visible badge. The notices badge is hidden, and the
        // newest notice shows only a time as HH:mm.
        assertEquals("2", text(centre, R.id.tv_xitong_shu));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_xitong_shu).getVisibility());
        assertEquals("花呗分期收款已上线", text(centre, R.id.tv_new_tong_content));
        assertTrue(text(centre, R.id.tv_new_tong_time).matches("\\d\\d:\\d\\d"));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_tongzhi_shu).getVisibility());
    }

    // the system messages, newest first; once listed they count as read.
    @Test
    public void systemMessageListShowsTheNoticesAndTheyAreReadAfterwards() {
        click(centre(), R.id.ll_new_xitong);
        XitongNewsActivity xitong = follow(XitongNewsActivity.class);
        ListView list = list(xitong, R.id.xitong_listview, 2);
        // Rows are listed newest first, each titled and dated to the minute.
        assertTrue(row(list, 0, R.id.tv_xi_title, R.id.tv_xi_time).matches("系统升级通知 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(row(list, 1, R.id.tv_xi_title, R.id.tv_xi_time).startsWith("结算通知 "));

        // Listing the messages marked them read, so the reloaded centre hides the system badge.
        MyNewsActivity again = centre();
        assertEquals(View.GONE, again.findViewById(R.id.tv_xitong_shu).getVisibility());
    }

    // the notices list; a tapped notice opens its page in the web view.
    @Test
    public void noticeListOpensTheMessagePage() throws Exception {
        click(centre(), R.id.ll_new_tongzhi);
        TongzhiNewsActivity tongzhi = follow(TongzhiNewsActivity.class);
        ListView list = list(tongzhi, R.id.tong_recycleview, 1);
        assertTrue(row(list, 0, R.id.tv_tong_title, R.id.tv_tong_time).startsWith("新功能上线 "));

        tap(list, 0);
        NewsWebviewActivity page = follow(NewsWebviewActivity.class);
        X5WebView web = page.findViewById(R.id.x5_webview);
        String url = page.getIntent().getStringExtra("my_news_webview");
        // The page URL must lie under the backend's base URL and end in a numeric message id. The
        // web view loads exactly that URL with JavaScript enabled.
        assertTrue(url, url.matches(BackendServer.baseUrl() + "page/news/\\d+"));
        assertEquals(url, web.getUrl());
        assertTrue(page(url).contains("<h3>新功能上线</h3>"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The back control finishes the page screen.
        click(page, R.id.ll_bass_back);
        assertTrue(page.isFinishing());
    }

    // system message paging: load-more appends the next page, a refused one is asked again, a row opens its own message, an empty page keeps the rows.
    @Test
    public void loadMoreAppendsTheNextPageAndRowsOpenTheirOwnMessage() throws Exception {
        // Fourteen added notices plus the two seeded messages make 16. The first page holds 15,
        // which leaves one row for load-more.
        for (int i = 1; i <= 14; i++) BackendServer.addMessage("notice", "公告" + i, "内容" + i);
        click(centre(), R.id.ll_new_xitong);
        XitongNewsActivity xitong = follow(XitongNewsActivity.class);
        ListView list = list(xitong, R.id.xitong_listview, 15);
        assertTrue(row(list, 0, R.id.tv_xi_title, R.id.tv_xi_time).startsWith("公告14 "));

        SmartRefreshLayout refresh = xitong.findViewById(R.id.flow_refreshLayout);
        // a refused load-more ends and is asked again for the same page
        String token = MyApplication.sp.getString("login_token", "");
        MyApplication.sp.edit().putString("login_token", "expired").commit();
        assertTrue(refresh.autoLoadmore());
        waitFor(() -> !refresh.isLoading());
        // With the token restored, load-more asks for the same page again and brings in the 16th
        // row.
        MyApplication.sp.edit().putString("login_token", token).commit();
        assertTrue(refresh.autoLoadmore());
        list(xitong, R.id.xitong_listview, 16);
        assertTrue(row(list, 15, R.id.tv_xi_title, R.id.tv_xi_time).startsWith("结算通知 "));
        tap(list, 15);
        // The tapped row's Intent carries the URL of that row's own page, checked by its heading.
        assertTrue(page(nextStarted().getStringExtra("my_news_webview")).contains("<h3>结算通知</h3>"));

        // A further load-more finds nothing: a toast shows app_nodata, and the list keeps its 16
        // rows.
        assertTrue(refresh.autoLoadmore());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(xitong.getString(R.string.app_nodata), ShadowToast.getTextOfLatestToast());
        assertEquals(16, list.getAdapter().getCount());

        // Refreshing reloads page one, so the list drops back to 15 rows with the newest first.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> list.getAdapter().getCount() == 15);
        assertTrue(row(list, 0, R.id.tv_xi_title, R.id.tv_xi_time).startsWith("公告14 "));
    }

    // badge rule: more than 99 unread shows "N+".
    @Test
    public void moreThan99UnreadShowsAPlus() {
        // 98 added plus 2 seeded unread make 100, which is more than 99, so the badge reads
        // "100+". The newest content is that of the last one added, i = 97.
        for (int i = 0; i < 98; i++) BackendServer.addMessage("notice", "公告" + i, "内容" + i);
        MyNewsActivity centre = centre();
        assertEquals("100+", text(centre, R.id.tv_xitong_shu));
        assertEquals("内容97", text(centre, R.id.tv_new_xi_content));
    }

    // Error path: a session the backend no longer knows shows its message.
    @Test
    public void expiredSessionShowsTheBackendsMessage() {
        signIn();
        // After signing in, the token is replaced with one the backend doesn't know, so opening
        // the centre shows the backend's message in a one-button dialog.
        MyApplication.sp.edit().putString("login_token", "expired").commit();
        Robolectric.buildActivity(MyNewsActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录已失效，请重新登录",
                ((TextView) dialog.findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content)).getText().toString());
    }
}
