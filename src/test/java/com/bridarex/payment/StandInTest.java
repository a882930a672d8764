package com.bridarex.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import backend.BackendServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Base of the tests: the backend stand-in on 127.0.0.1, fresh state, and waiting for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Before
    public void resetServer() {
        BackendServer.reset();
    }

    /** Stores what a manual login of the seeded manager 13800000000 stores (LoginPresenter, LoginStorageUtils). */
    protected static void signIn() {
        MyApplication.sp.edit().putString("login_token", BackendServer.tokenFor("13800000000"))
                .putString("login_name_news", "[{\"account\":\"13800000000\"}]")
                .putString("login_pwd_news", "123456").putString("login_store_id", "S001")
                .putString("login_store_type", "0").putString("login_login_type", "1")
                .putBoolean("out_app_broadcast", true).commit();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no loading dialog shows (the request it stood for has its answer). */
    protected static void settle() {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.id_tv_loadingmsg) != null) return false;
            }
            return true;
        });
    }

    /** Like waitFor, but the app's clock runs too, for screens that poll on a timer. */
    protected static void waitWhileTicking(BooleanSupplier condition) {
        waitFor(() -> {
            idleFor(500);
            return condition.getAsBoolean();
        });
    }

    /** Lets posted delays (e.g. a splash's 2 s) elapse. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity the app started last (null if none), as the user would see it next. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view with this id in the newest window that has one (popup, dialog, screen), or null. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V inWindows(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        String[] names = g.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = g.getRootView(names[i]).findViewById(id);
            if (v != null && v.isShown()) return (V) v;
        }
        return null;
    }

    /** Waits for a window (a dialog that opens with an answer) to show the view with this id. */
    protected static <V extends View> V awaitView(int id) {
        waitFor(() -> inWindows(id) != null);
        return inWindows(id);
    }

    /** The texts a view shows, as "|a|b|". */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder("|");
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Each row of a list, bound afresh by its adapter, as the texts it shows. */
    protected static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** A request to the stand-in as another device of the same account would send it. */
    protected static String post(String path, String... kv) throws IOException {
        FormBody.Builder body = new FormBody.Builder().add("token", MyApplication.sp.getString("login_token", ""));
        for (int i = 0; i < kv.length; i += 2) body.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(BackendServer.baseUrl() + path).post(body.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
