package com.bridarex.payment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.zxings.camera.CameraFeed;
import com.bridarex.payment.zxings.encode.CodeCreator;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the home tests: the signed-in home tab, following started screens, scanning. */
abstract class HomeTest extends StandInTest {

    /** The app as a signed-in user finds it: MainActivity on the home tab, its requests answered. */
    static MainActivity home() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(main, com.bridarex.payment.R.id.tv_home_jinshou).endsWith("元"));
        return main;
    }

    /** Opens the screen the app started last, the way the system would. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The scanner the screen opened reads code from the camera; its result goes back to the screen. */
    static void scan(Activity screen, String code) throws Exception {
        Intent started = nextStarted();
        Activity capture = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        CameraFeed.putFrame(CodeCreator.createQRCode(code));
        waitFor(capture::isFinishing);
        shadowOf(screen).receiveResult(started, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** The text of the one-button message dialog shown last (null when none is showing). */
    static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView content = dialog.findViewById(com.wevey.selector.dialog.R.id.tv_tishi_content);
        return content == null ? null : content.getText().toString();
    }

    /** Lets time pass in small steps, answers arriving meanwhile (as on a device). */
    static void passTime(long millis) {
        for (long t = 0; t < millis; t += 100) {
            idleFor(100);
            pause();
        }
    }

    /** Like waitFor, but the clock runs on (100 ms a step), so delayed polls go out. */
    static void waitWhilePolling(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idleFor(100);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
