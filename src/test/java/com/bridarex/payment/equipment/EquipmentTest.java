/*
 * Drives device management through Robolectric against BackendServer. Each test signs in, walks
 * from the main screen's me tab to the device screens, fills the forms, then checks the rows shown
 * and, through devices(), what the server holds afterwards. Screens are not launched for the test.
 * started() waits for the Intent the app fires, open() builds the activity from it, and giveBack()
 * hands a finished child's result to the screen that started it so that screen reloads. Prompts
 * are read and dismissed with prompt() before the next step checks the screen.
 */
package com.bridarex.payment.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityme.equipment.ApplyEquSuccessActivity;
import com.bridarex.payment.activityme.equipment.EquipmentActivity;
import com.bridarex.payment.activityme.equipment.add.AddEquipmentActivity;
import com.bridarex.payment.activityme.equipment.apply.ApplyEquActivity;
import com.bridarex.payment.activityme.equipment.bobao.BaobaoActivity;
import com.bridarex.payment.activityme.equipment.details.EquDetailsActivity;
import com.bridarex.payment.activityme.equipment.equtype.EquTypeActivity;
import com.bridarex.payment.activityme.equipment.print.PrintActivity;
import com.bridarex.payment.activityme.equipment.scan.ScanAcitivity;
import com.bridarex.payment.activityme.equipment.staff.EquStaffActivity;
import com.bridarex.payment.activityme.equipment.store.EquStoreActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Device management from the me tab; lists, add, edit, delete, applying for a device. */
public class EquipmentTest extends StandInTest {

    /**
     * View id of the prompt's message text, which prompt() reads once the view appears in a
     * window.
     */
    private static final int TISHI = com.wevey.selector.dialog.R.id.tv_tishi_content;

    /**
     * Each menu entry must start its own screen; nextStarted() is checked right after each click,
     * so every click has to fire its start before the next check.
     */
    @Test
    public void theMeTabOpensDeviceManagementAndItsMenu() {
        EquipmentActivity equ = equipment();
        assertEquals("设备管理", text(equ, R.id.tv_base_title));
        click(equ, R.id.ll_equ_print);
        assertEquals(PrintActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(equ, R.id.ll_equ_scan);
        assertEquals(ScanAcitivity.class.getName(), nextStarted().getComponent().getClassName());
        click(equ, R.id.ll_equ_bobao);
        assertEquals(BaobaoActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(equ, R.id.tv_equ_register);
        assertEquals(ApplyEquActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The seeded store holds one printer and one speaker and no scanner; the scanner list still
     * loads, but it has no rows and shows its no-data view.
     */
    @Test
    public void eachListShowsTheStoresDevicesOfItsKind() {
        EquipmentActivity equ = equipment();
        click(equ, R.id.ll_equ_print);
        // Rows come back as the row's texts wrapped in bars, so one entry is one row showing that
        // device's name and number.
        assertEquals(List.of("|云打印机-P0001|"), rows(loaded(open(PrintActivity.class), R.id.print_listview)));
        click(equ, R.id.ll_equ_bobao);
        assertEquals(List.of("|云音箱-V0001|"), rows(loaded(open(BaobaoActivity.class), R.id.bo_listview)));
        click(equ, R.id.ll_equ_scan);
        ScanAcitivity scan = open(ScanAcitivity.class);
        assertEquals(List.of(), rows(loaded(scan, R.id.scan_listview)));
        assertTrue(scan.findViewById(R.id.ll_scan_nodata).isShown());
    }

    /**
     * Adds a receipt printer with two staff and checks both the reloaded list and the stored
     * fields.
     */
    @Test
    public void anAddedDeviceShowsInItsList() {
        PrintActivity print = printers();
        click(print, R.id.ll_print_add);
        // The Intent is kept because giveBack() must pass the same request back to the print
        // screen.
        Intent addIntent = started(AddEquipmentActivity.class);
        AddEquipmentActivity add = Robolectric.buildActivity(AddEquipmentActivity.class, addIntent).setup().get();
        // The add form starts with the signed-in store already filled in.
        assertEquals("一号店", text(add, R.id.et_equ_store));
        choose(add, R.id.et_equ_type, EquTypeActivity.class, "小票打印机");
        assertEquals("小票打印机", text(add, R.id.et_equ_type));
        // The staff dialog takes several rows before its confirm button; the picked names end up
        // joined by a comma.
        click(add, R.id.et_equ_staff);
        tapRow(awaitView(com.wevey.selector.dialog.R.id.add_listview), "张三");
        tapRow(awaitView(com.wevey.selector.dialog.R.id.add_listview), "李四");
        tap(com.wevey.selector.dialog.R.id.tv_add_queding);
        assertEquals("张三,李四", text(add, R.id.et_equ_staff));
        type(add, R.id.et_equ_xinghao, "P0099");
        type(add, R.id.et_equ_miyao, "K0099");
        click(add, R.id.tv_base_conserve);

        // The success prompt is read and closed before the finishing check; the form is finished
        // by then.
        assertEquals("设备添加成功", prompt());
        assertTrue(add.isFinishing());
        giveBack(print, addIntent, add);
        // The list reloads after the result comes back, so the test waits for the second row
        // rather than reading it at once.
        waitFor(() -> rows(list(print, R.id.print_listview)).size() == 2);
        assertEquals(List.of("|云打印机-P0001|", "|小票打印机-P0099|"), rows(list(print, R.id.print_listview)));
        // Index 1 is the new device, after the seeded P0001 in store S001's printer list ("p").
        JsonObject added = devices("p", "S001").get(1).getAsJsonObject();
        // The form shows the type by its display name, while the server stores a type key.
        assertEquals("ticket_printer", added.get("device_type").getAsString());
        assertEquals("K0099", added.get("device_key").getAsString());
        assertEquals("一号店", added.get("store_name").getAsString());
        assertEquals("张三,李四", added.get("merchant_name").getAsString());
    }

    /**
     * Edits the seeded printer: it changes staff, then store, then number, and checks where the
     * device ends up on the server.
     */
    @Test
    public void anEditedDeviceTakesItsNewStoreStaffAndNumber() {
        PrintActivity print = printers();
        Intent detailsIntent = openRow(print, R.id.print_listview, "云打印机-P0001");
        EquDetailsActivity details = Robolectric.buildActivity(EquDetailsActivity.class, detailsIntent).setup().get();
        // A device with no particular staff shows 全部.
        assertEquals("全部", text(details, R.id.et_equ_det_staff));
        // Fields are read-only until modify is tapped, which also shows the save button.
        click(details, R.id.tv_base_modify);
        assertTrue(details.findViewById(R.id.tv_base_conserve).isShown());
        choose(details, R.id.et_equ_det_staff, EquStaffActivity.class, "张三");
        // another store drops the staff of the first
        choose(details, R.id.et_equ_det_store, EquStoreActivity.class, "二号店");
        // Picking another store resets the staff chosen for the old one back to 全部.
        assertEquals("全部", text(details, R.id.et_equ_det_staff));
        choose(details, R.id.et_equ_det_staff, EquStaffActivity.class, "王五");
        assertEquals("二号店", text(details, R.id.et_equ_det_store));
        assertEquals("王五", text(details, R.id.et_equ_det_staff));
        type(details, R.id.et_equ_det_xinghao, "P0002");
        click(details, R.id.tv_base_conserve);

        assertEquals("设备修改成功", prompt());
        assertTrue(details.isFinishing());
        giveBack(print, detailsIntent, details);
        // The printer now belongs to S002, so the S001 list it was opened from reloads with no
        // rows.
        waitFor(() -> rows(list(print, R.id.print_listview)).isEmpty());
        JsonObject moved = devices("p", "S002").get(0).getAsJsonObject();
        assertEquals("P0002", moved.get("device_no").getAsString());
        assertEquals("二号店", moved.get("store_name").getAsString());
        assertEquals("王五", moved.get("merchant_name").getAsString());
    }

    /**
     * Deleting the seeded speaker must empty its list, show the no-data view and remove it from
     * the server.
     */
    @Test
    public void aDeletedDeviceLeavesItsList() {
        EquipmentActivity equ = equipment();
        click(equ, R.id.ll_equ_bobao);
        BaobaoActivity bobao = open(BaobaoActivity.class);
        Intent detailsIntent = openRow(bobao, R.id.bo_listview, "云音箱-V0001");
        EquDetailsActivity details = Robolectric.buildActivity(EquDetailsActivity.class, detailsIntent).setup().get();
        // The speaker was seeded with a single staff member, unlike the printer's 全部.
        assertEquals("李四", text(details, R.id.et_equ_det_staff));
        click(details, R.id.tv_equ_det_detele);

        assertEquals("设备删除成功", prompt());
        giveBack(bobao, detailsIntent, details);
        waitFor(() -> rows(list(bobao, R.id.bo_listview)).isEmpty());
        assertTrue(bobao.findViewById(R.id.ll_bo_nodata).isShown());
        assertEquals(0, devices("v", "S001").size());
    }

    /**
     * Sends a device application with every field filled; the form closes and opens a result page
     * whose button closes it too.
     */
    @Test
    public void anApplicationIsSentAndEndsOnTheResultPage() {
        click(equipment(), R.id.tv_equ_register);
        ApplyEquActivity apply = open(ApplyEquActivity.class);
        click(apply, R.id.et_app_type);
        // The device type is chosen in a popup rather than a picker screen, so tap() finds its
        // button in the windows.
        tap(com.wevey.selector.dialog.R.id.tv_equ_type_scan);
        assertEquals("扫码设备", text(apply, R.id.et_app_type));
        type(apply, R.id.et_app_name, "赵六");
        type(apply, R.id.et_app_phone, "13600000000");
        region(apply);
        // The three levels of the area popup are joined by spaces.
        assertEquals("广东省 深圳市 南山区", text(apply, R.id.et_app_address));
        type(apply, R.id.ed_app_details, "科技园1号");
        click(apply, R.id.but_commit);

        assertEquals("申请已提交，我们会尽快与您联系", prompt());
        assertTrue(apply.isFinishing());
        ApplyEquSuccessActivity done = open(ApplyEquSuccessActivity.class);
        assertEquals("申请设备", text(done, R.id.tv_base_title));
        click(done, R.id.bt_refund_confirm);
        assertTrue(done.isFinishing());
    }

    /**
     * Shows the order of the add form's checks (type, model, key), then the server refusing a
     * number already bound. It also shows the details form applying the same checks before
     * anything is saved.
     */
    @Test
    public void theDeviceFormsSendNothingUntilTypeNumberAndKeyAreGiven() {
        PrintActivity print = printers();
        click(print, R.id.ll_print_add);
        AddEquipmentActivity add = open(AddEquipmentActivity.class);
        click(add, R.id.tv_base_conserve);
        assertEquals("请选择设备类型", prompt());
        choose(add, R.id.et_equ_type, EquTypeActivity.class, "云打印机");
        click(add, R.id.tv_base_conserve);
        assertEquals("请输入设备型号", prompt());
        type(add, R.id.et_equ_xinghao, "P0001");
        click(add, R.id.tv_base_conserve);
        assertEquals("请输入设备秘钥", prompt());
        // All three refused saves left the server with only the seeded printer.
        assertEquals(1, devices("p", "S001").size());
        type(add, R.id.et_equ_miyao, "K0005");
        click(add, R.id.tv_base_conserve);
        // P0001 is the seeded printer's number, so the server refuses it and the form stays open.
        assertEquals("该设备已被绑定", prompt());
        assertFalse(add.isFinishing());

        EquDetailsActivity details = Robolectric.buildActivity(EquDetailsActivity.class,
                openRow(print, R.id.print_listview, "云打印机-P0001")).setup().get();
        click(details, R.id.tv_base_modify);
        // A single space counts as no model: the check does not accept blank text.
        type(details, R.id.et_equ_det_xinghao, " ");
        click(details, R.id.tv_base_conserve);
        assertEquals("请输入设备型号", prompt());
        type(details, R.id.et_equ_det_xinghao, "P0003");
        type(details, R.id.et_equ_det_miyao, "");
        click(details, R.id.tv_base_conserve);
        assertEquals("请输入设备秘钥", prompt());
        // No refused edit reached the server; the device still has its old number.
        assertEquals("P0001", devices("p", "S001").get(0).getAsJsonObject().get("device_no").getAsString());
    }

    /**
     * Submitting an empty application prompts for one field at a time, in form order, until only
     * the street address is missing.
     */
    @Test
    public void anApplicationAsksForEachMissingFieldInTurn() {
        click(equipment(), R.id.tv_equ_register);
        ApplyEquActivity apply = open(ApplyEquActivity.class);
        click(apply, R.id.but_commit);
        assertEquals("请选择设备", prompt());
        click(apply, R.id.et_app_type);
        tap(com.wevey.selector.dialog.R.id.tv_equ_type_print);
        click(apply, R.id.but_commit);
        assertEquals("请输入收货人姓名", prompt());
        type(apply, R.id.et_app_name, "赵六");
        click(apply, R.id.but_commit);
        assertEquals("请输入收货人电话", prompt());
        type(apply, R.id.et_app_phone, "13600000000");
        click(apply, R.id.but_commit);
        assertEquals("请选择地区", prompt());
        region(apply);
        click(apply, R.id.but_commit);
        assertEquals("请补充详细收货地址", prompt());
        assertFalse(apply.isFinishing());
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** Signed in, the me tab shown with its store, then 设备管理. */
    private static EquipmentActivity equipment() {
        // Signing in first gives the main screen a token and a store to load.
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_main_me);
        // The me tab is a fragment added under the tag "main_me"; its view holds the entry to
        // device management.
        View me = main.getSupportFragmentManager().findFragmentByTag("main_me").getView();
        // The name is filled when the me tab's answer arrives; the wait makes sure that answer is
        // in before the entry is tapped.
        waitFor(() -> ((TextView) me.findViewById(R.id.tv_me_name)).length() > 0);
        me.findViewById(R.id.ll_me_shebei).performClick();
        return open(EquipmentActivity.class);
    }

    /**
     * The device list screen for printers, with its first answer loaded so its rows can be
     * compared.
     */
    private static PrintActivity printers() {
        click(equipment(), R.id.ll_equ_print);
        PrintActivity print = open(PrintActivity.class);
        loaded(print, R.id.print_listview);
        return print;
    }

    /** Waits until the app starts a screen of this type (others started meanwhile are passed over). */
    private static Intent started(Class<?> type) {
        // A one-slot array lets the lambda store the Intent, since it cannot assign a local
        // variable.
        Intent[] seen = new Intent[1];
        waitFor(() -> {
            Intent i = nextStarted();
            // Intents of other types are taken from the queue and dropped, so a later started()
            // call cannot see them.
            if (i != null && type.getName().equals(i.getComponent().getClassName())) seen[0] = i;
            return seen[0] != null;
        });
        return seen[0];
    }

    /**
     * Builds and runs the next started screen of this type from the app's own Intent, so its
     * extras arrive as the app set them.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Hands a closed screen's result to the screen that started it, as the system does. */
    private static void giveBack(Activity caller, Intent request, Activity child) {
        // The caller gets the child's result code and Intent, read after the child finished, keyed
        // by the Intent that started it.
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Runs what the result handler posted to the main looper, such as a list reload request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a picker field, picks the row with this label in the picker screen and returns to the form. */
    private static void choose(Activity form, int field, Class<? extends Activity> picker, String label) {
        // Every picker screen here keeps its choices in a list with the id listview.
        click(form, field);
        Intent request = started(picker);
        Activity screen = Robolectric.buildActivity(picker, request).setup().get();
        tapRow(list(screen, R.id.listview), label);
        giveBack(form, request, screen);
    }

    /** Taps a device row of a list screen; returns the Intent of the details screen it starts. */
    private static Intent openRow(Activity screen, int listId, String label) {
        // Tapping a device row starts the details screen; the caller builds it from the returned
        // Intent.
        tapRow(list(screen, listId), label);
        return started(EquDetailsActivity.class);
    }

    /** 广东省 / 深圳市 / 南山区 in the area popup. */
    private static void region(ApplyEquActivity apply) {
        // Each tap swaps the popup list to the next level; inWindows is called again each time,
        // and tapRow waits for the new label.
        click(apply, R.id.et_app_address);
        tapRow(inWindows(R.id.choice_listview), "广东省");
        tapRow(inWindows(R.id.choice_listview), "深圳市");
        tapRow(inWindows(R.id.choice_listview), "南山区");
    }

    /**
     * Plain lookup with no waiting; the adapter may still be null until the first answer arrives.
     */
    private static ListView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Waits for the list's first answer. */
    private static ListView loaded(Activity screen, int id) {
        // The adapter is set when the first answer arrives, even when that answer has no rows.
        ListView list = list(screen, id);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Waits until the list has a row showing label (lists fill when an answer arrives), then taps it. */
    private static void tapRow(ListView list, String label) {
        // rows() rebuilds each row through the adapter, so the wait ends once the data holding the
        // label is bound.
        waitFor(() -> rows(list).contains("|" + label + "|"));
        // The index in rows() equals the adapter position, which performItemClick needs both as
        // position and as id.
        int i = rows(list).indexOf("|" + label + "|");
        // A fresh row view from getView(i, null, list) stands in for the on-screen child, which
        // may not be laid out.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * awaitView waits for the view to appear in any window, such as a dialog's, before clicking
     * it.
     */
    private static void tap(int id) {
        awaitView(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the one-button prompt, returns its text and closes it with its button. */
    private static String prompt() {
        // Waits for the prompt to appear, reads its message, then dismisses it with its only
        // button.
        String shown = ((TextView) awaitView(TISHI)).getText().toString();
        tap(com.wevey.selector.dialog.R.id.tv_tishi_button);
        return shown;
    }

    /**
     * setText fills the field directly; the text watchers on the field still run.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** The stand-in's device list of a kind and store, as the app's own request would get it. */
    private static JsonArray devices(String kind, String storeId) {
        // Uses the token the app saved at sign-in, so the answer is what the signed-in manager
        // sees.
        FormBody body = new FormBody.Builder().add("token", MyApplication.sp.getString("login_token", ""))
                .add("type", kind).add("store_id", storeId).build();
        // The same list endpoint the list screens call, with the kind ("p" printers, "v" speakers)
        // and store id as form fields.
        Request request = new Request.Builder().url(BackendServer.baseUrl() + "api/device/lists").post(body).build();
        try {
            // Runs synchronously on the test thread; the body is JSON with the devices under
            // "data".
            String json = new OkHttpClient().newCall(request).execute().body().string();
            return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("data");
        } catch (java.io.IOException e) {
            // A network failure fails the test instead of being declared by every caller.
            throw new AssertionError(e);
        }
    }
}
