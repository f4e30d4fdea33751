/*
 * Creates the cache server on first use and returns that same instance afterwards; it is built
 * from the application context, so no activity is held.
 */
package com.torsator.peachy.utils;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Hands out the one video cache server of the process.
 */
public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;

    private ProxyVideoCacheManager() {
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            sharedProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedProxy;
    }
}
