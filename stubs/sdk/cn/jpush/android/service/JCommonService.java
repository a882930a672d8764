/*
 * Stand-in for the JPush Android client SDK (not the vendor's code): the service an app subclasses
 * so the push client can run in the app's process. The stand-in has no long connection to keep,
 * so the service does nothing and cannot be bound.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
