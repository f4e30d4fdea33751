/*
 * Streams an HTTP response body into a file while reporting percentage progress, then success,
 * failure or cancellation. get() hands out one shared instance, so every download reuses one
 * OkHttpClient. download() builds the request and enqueues it. The callback then checks the
 * response, makes the directory and copies the body in 8 KB chunks. Both error paths meet in
 * onError.
 */
package com.torsator.peachy.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file on OkHttp's worker threads; the listener hears the progress and
 * then exactly one outcome, on that worker thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            // A malformed URL makes the builder throw; the failure is reported at once on the
            // caller's thread, and nothing is enqueued.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(call, e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the IOExceptions
                // thrown below, which frees the connection.
                try (ResponseBody body = response.body()) {
                    // Non-2xx codes are turned into an IOException so they take the same route as
                    // network errors.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    File dir = new File(saveDir);
                    // The exists check comes first because mkdirs returns false for a directory
                    // that is already there.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("Cannot create " + dir);
                    }
                    File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length, and progress is then
                    // never reported. Example: with total 200000, after 100000 bytes it reports
                    // 100000*100/200000 = 50.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    // Runs only after both streams are closed, so the file is complete when the
                    // listener receives it.
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    onError(call, e, listener);
                }
            }
        });
    }

    private static void onError(Call call, IOException e, OnDownloadListener listener) {
        // A cancelled call also ends in an IOException, so the call's state decides between cancel
        // and failure.
        if (call.isCanceled()) {
            listener.onDownloadCancel(e);
        } else {
            listener.onDownloadFailed(e);
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);

        void onDownloadCancel(Exception e);
    }
}
