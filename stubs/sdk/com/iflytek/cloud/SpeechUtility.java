/*
 * Stand-in for the iFlytek MSC speech SDK (not the vendor's code): the process-wide SDK setup.
 * createUtility keeps the "key=value,key=value" parameters (such as
 * SpeechConstant.APPID); speech itself is done by Android's TextToSpeech in SpeechSynthesizer.
 */
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {

    private static SpeechUtility sUtility;

    private final Map<String, String> mParams = new HashMap<>();

    private SpeechUtility(Context context, String params) {
        if (params != null) {
            for (String pair : params.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    mParams.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility(context, params);
        return sUtility;
    }

    public static synchronized SpeechUtility getUtility() {
        return sUtility;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }
}
