package com.torsator.peachy.http;

/**
 * Base addresses of the app's server, the book API and the media files. All three come from the
 * one setting SERVER, which points at the stand-in server on this machine (stubs/server).
 */
public class URLParse {
    public static final String SERVER = "http://127.0.0.1:18686/";

    /**
     * The name the payment sheet shows as the merchant.
     */
    public static final String merchantName = "Peachy";

    /**
     * The app's API; relative image paths in the replies are prefixed with it.
     */
    public static String getHttpUrl() {
        return SERVER;
    }

    /**
     * The book API that serves the chapter text of the novels.
     */
    public static String getBookUrl() {
        return SERVER + "book/";
    }

    /**
     * Prefix of the video paths (unit_first, videos_url).
     */
    public static String getVideoUrl() {
        return SERVER + "media/";
    }
}
