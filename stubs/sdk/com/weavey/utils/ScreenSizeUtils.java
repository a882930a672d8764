/*
 * Stand-in for com.weavey.utils.ScreenSizeUtils of the dialog library (not the vendor's code): the
 * screen width and height in pixels, from the context's DisplayMetrics.
 */
package com.weavey.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenSizeUtils {

    private static ScreenSizeUtils instance;

    private int screenWidth;
    private int screenHeight;

    private ScreenSizeUtils() {
    }

    /** The shared instance, with the sizes read again from the given context. */
    public static synchronized ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenSizeUtils();
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        instance.screenWidth = dm.widthPixels;
        instance.screenHeight = dm.heightPixels;
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
