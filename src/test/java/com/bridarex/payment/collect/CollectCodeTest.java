/*
 * Robolectric tests for collecting by QR code, from the collect screen's keypad through the
 * channel choice to CollectCodeActivity. They then cover a payment, a failure, a channel change,
 * the record link and saving the code image. The static helpers collectScreen, next, tapRow and
 * showCode are also used by RemarksTest. next takes the very next Intent the app started and fails
 * if it targets another screen, so each step must read Intents in the order the app starts them.
 * BackendServer settles each order and reports the last order number.
 */
package com.bridarex.payment.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import backend.BackendServer;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.collect.ChoiceChannelActivity;
import com.bridarex.payment.activityhome.collect.CollectFailActivity;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;
import com.bridarex.payment.activityhome.collect.code.CollectCodeActivity;
import com.bridarex.payment.utils.Constants;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Collecting by showing a QR code, from the collect screen's "二维码收款". */
public class CollectCodeTest extends StandInTest {

    /** The collect screen, signed in, with this amount typed on its keypad ("" types nothing). */
    static CollectMoneyActivity collectScreen(String amount) {
        signIn();
        // The camera and storage permissions are granted before the screen is built, so the
        // collect flow finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CollectMoneyActivity collect = Robolectric.buildActivity(CollectMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectMoneyActivity.class)).setup().get();
        // Each character clicks the keypad view tagged with it, so "12.5" presses 1, 2, . and 5.
        for (char key : amount.toCharArray()) {
            collect.getWindow().getDecorView().findViewWithTag(String.valueOf(key)).performClick();
        }
        return collect;
    }

    /** The next screen the app starts (waiting for it), built from the app's own Intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitWhileTicking(() -> (started[0] = nextStarted()) != null);
        // Unlike a search that skips other screens, a mismatch here fails right away.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    static void tapRow(ListView list, int position) {
        // Clicks with a fresh adapter view and id 0, then idles the main looper so work posted by
        // the click has run.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "二维码收款" → pick the channel in this row → the code screen with its code drawn. */
    static CollectCodeActivity showCode(CollectMoneyActivity collect, int row) {
        click(collect, R.id.ll_coll_code);
        ChoiceChannelActivity choice = next(ChoiceChannelActivity.class);
        tapRow(choice.findViewById(R.id.choice_listview), row);
        click(choice, R.id.but_choice);
        CollectCodeActivity code = next(CollectCodeActivity.class);
        waitFor(() -> ((ImageView) code.findViewById(R.id.iv_code_icon)).getDrawable() != null);
        return code;
    }

    static String spoken() {
        // The voice prompt is read from the most recent TextToSpeech instance.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void customerPaysTheShownCodeAndTheDetailsOpen() throws Exception {
        CollectCodeActivity code = showCode(collectScreen("12.5"), 0);
        String no = BackendServer.lastOrderNo();
        assertEquals("12.5", text(code, R.id.tv_code_money));
        // ZXing decodes the drawn code: the bitmap's ARGB pixels feed an RGBLuminanceSource, which
        // is binarized and read as QR text.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_code_icon)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The content must end with the order number BackendServer last issued, and the message
        // shows the content on failure.
        assertTrue(content, content.endsWith(no));
        waitFor(() -> "请使用支付宝扫描屏幕二维码付款12.5元".equals(spoken()));

        BackendServer.payOrder(no);
        FlowingDetailsActivity details = next(FlowingDetailsActivity.class);
        // The details screen gets the paid order's number in its flowing_water_details extra.
        assertEquals(no, details.getIntent().getStringExtra("flowing_water_details"));
    }

    @Test
    public void failedPaymentReachesTheFailurePage() {
        showCode(collectScreen(""), 1);
        BackendServer.failOrder(BackendServer.lastOrderNo());
        next(CollectFailActivity.class);
    }

    @Test
    public void confirmIsDisabledUntilAChannelIsPicked() {
        click(collectScreen("5"), R.id.ll_coll_code);
        ChoiceChannelActivity choice = next(ChoiceChannelActivity.class);
        View confirm = choice.findViewById(R.id.but_choice);
        // Exactly two channels are offered, and confirm stays disabled until a row is tapped.
        assertEquals(2, ((ListView) choice.findViewById(R.id.choice_listview)).getAdapter().getCount());
        assertFalse(confirm.isEnabled());
        tapRow(choice.findViewById(R.id.choice_listview), 1);
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void channelIsRepickedInTheDialogForANewCode() {
        CollectCodeActivity code = showCode(collectScreen("8"), 0);
        String first = BackendServer.lastOrderNo();
        click(code, R.id.tv_code_channel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(com.wevey.selector.dialog.R.id.choice_listview);
        View current = list.getAdapter().getView(0, null, list);
        // In the redo dialog, the currently used channel, row 0, is marked by a visible
        // tv_apply_select.
        assertEquals(View.VISIBLE, current.findViewById(com.wevey.selector.dialog.R.id.tv_apply_select).getVisibility());
        // Picking another channel makes a new order, so the last order number changes, the weixin
        // prompt is spoken and the dialog closes.
        tapRow(list, 1);
        waitFor(() -> "请使用微信扫描屏幕二维码付款8元".equals(spoken()));
        assertNotEquals(first, BackendServer.lastOrderNo());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void recordOpensTheTransactionsTab() {
        click(showCode(collectScreen(""), 0), R.id.tv_code_record);
        MainActivity main = next(MainActivity.class);
        // The record link reopens MainActivity with the transactions tab selected.
        assertTrue(main.findViewById(R.id.tv_main_flowing).isSelected());
    }

    @Test
    public void savingTheCodeWritesThePng() {
        CollectCodeActivity code = showCode(collectScreen("3"), 0);
        File png = new File(Constants.IMAGE_DIR, "code_me_s.png");
        // Any earlier file is removed first, so the wait can only end on a freshly written PNG.
        png.delete();
        click(code, R.id.tv_code_photo);
        // The PNG has the size of the code card. (The gallery insert after it fails under
        // Robolectric, whose ImageDecoder cannot read files, so the success tick is not awaited.)
        int width = code.findViewById(R.id.ll_code_back).getWidth();
        waitFor(() -> width(png) == width);
    }

    /**
     * Reads the image with javax ImageIO on the JVM. It returns -1 when nothing can be read yet,
     * so the waitFor keeps polling.
     */
    private static int width(File png) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(png);
            return image == null ? -1 : image.getWidth();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
