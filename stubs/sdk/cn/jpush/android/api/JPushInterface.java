/*
 * Stand-in for the JPush Android client SDK (not the vendor's code). There is no push server: the
 * client's registration id is made once per install (random, kept in the app's SharedPreferences),
 * and deliver(..) hands a push to the app the way the client library does, as a broadcast with the
 * JPush action and extras, category = package name, limited to the app's own package (so the
 * manifest's receiver, e.g. jpush.MyReceiver, gets it).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.security.SecureRandom;

public class JPushInterface {

    /** A custom (pass-through) message; its text is in EXTRA_MESSAGE. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** The user tapped a notification; its custom JSON is in EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPush";
    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static boolean sDebugMode;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /** Registers this install: makes its registration id if it has none yet. */
    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (sDebugMode) {
            Log.d(TAG, "registration id " + id);
        }
    }

    /** This install's registration id, the same on every call. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            id = sb.substring(0, 19);
            sp.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }

    /**
     * Delivers a push to this app as the client library would on its arrival: action is one of the
     * ACTION_* constants, extras holds the EXTRA_* values (e.g. EXTRA_MESSAGE for a custom message,
     * EXTRA_EXTRA for an opened notification); extras may be null.
     */
    public static void deliver(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras != null ? extras : new Bundle());
        if (sDebugMode) {
            Log.d(TAG, "deliver " + action);
        }
        context.sendBroadcast(intent);
    }
}
