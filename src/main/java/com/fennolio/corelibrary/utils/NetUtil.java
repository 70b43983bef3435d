/*
 * Asks the connectivity service whether the device currently has an active, connected network.
 */
package com.fennolio.corelibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 功能描述：网络相关
 */
public class NetUtil {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isHasNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline, so the method returns
        // false rather than throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
