/*
 * Reports whether the device has a connected active network, using the connectivity service of the
 * application object from MyApplication.getAppManager().
 */
package com.bridarex.payment.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bridarex.payment.MyApplication;

/**
 * 网络状态判断
 */
public class NetStateUtils {

    /**
     * 当前是否有可用的网络连接（需要ACCESS_NETWORK_STATE权限）
     */
    public static boolean networkIsAvailable() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppManager()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, both count as unavailable.
        return info != null && info.isConnected();
    }
}
