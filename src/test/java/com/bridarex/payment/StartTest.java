package com.bridarex.payment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bridarex.payment.login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: launches it from its launcher intent against the stand-in server, follows the
 * screens it opens by itself, and prints the one it reaches (activity and visible texts).
 * Run alone with: mvn -B test -Dtest=StartTest
 */
public class StartTest extends StandInTest {

    @Test
    public void freshInstallReachesTheLoginScreen() throws Exception {
        Activity screen = start();
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + texts(screen.getWindow().getDecorView()));
        assertEquals(LoginActivity.class, screen.getClass());
    }

    /** Starts the launcher activity and then each activity the app starts by itself. */
    static Activity start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity screen = null;
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            idleFor(3000);
            intent = nextStarted();
        }
        return screen;
    }
}
