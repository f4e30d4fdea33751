package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (not served here):
 * it caches nothing, so the URL to play through it is the media's own URL.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        // The library returns a localhost proxy URL.
        return url;
    }
}
