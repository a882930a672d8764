/*
 * Tests the update check that runs when the home tab opens. BackendServer.setRelease publishes a
 * version, its file bytes and optional notes, and home() brings up the app, which may then show a
 * non-cancelable dialog. Tapping that dialog downloads the file into Constants.FILE_DIR as version
 * plus "shanghu.apk", then starts an ACTION_VIEW install intent with the package-archive MIME
 * type.
 */
package com.bridarex.payment.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bridarex.payment.fragment.home.bean.MyRetrofit;
import com.bridarex.payment.utils.Constants;
import com.wevey.selector.dialog.R;

import backend.BackendServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Being told of a newer app version on the home tab, downloading and installing it. */
public class UpdateTest extends HomeTest {

    /**
     * Picks the first dialog still showing that contains tv_updata, or null, so dialogs that were
     * dismissed do not count.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_updata) != null) return d;
        }
        return null;
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        byte[] apk = new byte[50000];
        // The 50000-byte file starts with the ZIP signature "PK" and is zero after that.
        System.arraycopy("PK".getBytes(StandardCharsets.US_ASCII), 0, apk, 0, 2);
        BackendServer.setRelease("1.1", apk, "修复已知问题");
        home();
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("V 1.1", ((TextView) dialog.findViewById(R.id.tv_updata_edition)).getText().toString());
        // The dialog cannot be dismissed with back or by touching outside it.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.tv_updata).performClick();
        // The one-element array lets the lambda keep the intent it polled.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The saved file must match the published bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(new File(Constants.FILE_DIR, "1.1shanghu.apk").toPath()));
        // The shared download API fetches the same file.
        assertArrayEquals(apk, MyRetrofit.getApiStores().download(BackendServer.baseUrl() + "apk/1.1.apk").blockingFirst().bytes());
    }

    @Test
    public void theSameVersionIsNotOffered() {
        BackendServer.setRelease("1.0", new byte[10]);
        home();
        // Three seconds give the check time to answer before the test concludes that no dialog was
        // shown.
        passTime(3000);
        assertNull(updateDialog());
    }
}
