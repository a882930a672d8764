package com.bridarex.payment.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;

import backend.BackendServer;



import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What the data and transaction tests share: the signed-in main screen, popups, pickers, dialogs. */
public abstract class TabScreens extends StandInTest {

    /** The main screen of the signed-in manager, switched to a tab. */
    protected static MainActivity mainOnTab(int tabId) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, tabId);
        return main;
    }

    /** The screen the app started last of that type, started from its Intent. */
    protected static <T extends Activity> T follow(Class<T> type) {
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Waits for the answers asked for, then until the view shows the text (fails showing what it shows). */
    protected static void awaitText(Activity a, int id, String expected) {
        settle();
        try {
            waitFor(() -> expected.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, id));
        }
    }

    protected static void tap(int id) {
        inWindows(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list in the newest popup to fill, then taps the row showing label. */
    protected static void pick(int listId, String label) {
        ListView list = inWindows(listId);
        waitFor(() -> list.getAdapter() != null);
        int i = rowOf(list, label);
        list.performItemClick(row(list, i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The position of the row showing label. */
    protected static int rowOf(AdapterView<?> list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(row(list, i)).contains("|" + label + "|")) return i;
        }
        throw new AssertionError("no row " + label);
    }

    /** Row i, bound afresh by the list's adapter. */
    protected static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Waits for the one-button prompt (TishiDialog), returns its text and leaves it with its button. */
    protected static String prompt() {
        String text = ((TextView) awaitView(com.wevey.selector.dialog.R.id.tv_tishi_content)).getText().toString();
        tap(com.wevey.selector.dialog.R.id.tv_tishi_button);
        return text;
    }

    /** Turns a picker wheel to a value as a user's scroll does (its change listener runs). */
    protected static void spin(int wheelId, int value) {
        NumberPicker wheel = inWindows(wheelId);
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }}
