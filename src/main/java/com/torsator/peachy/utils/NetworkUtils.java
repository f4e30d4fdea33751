/*
 * Reports the type of the active network, using the legacy NetworkInfo API; -1 means there is none
 * or it is not connected.
 */
package com.torsator.peachy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * The type of the active connection (ConnectivityManager.TYPE_*), or -1 when offline.
     */
    public static int getNetWorkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }
}
