package com.torsator.peachy.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances of Request: one shared OkHttp client, replies read by Gson,
 * calls returned as RxJava 2 Observables.
 */
public class RetrofitManager {

    /**
     * The JVM creates INSTANCE once, on the first getInstance call, under class-initialization
     * locking.
     */
    private static class InnerHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return InnerHolder.INSTANCE;
    }

    /**
     * Every Retrofit built here shares this client and its connection pool; the timeouts apply to
     * each call.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private RetrofitManager() {
    }

    /**
     * @param baseUrl must end with "/"
     */
    public Retrofit newRetrofit(String baseUrl) {
        // Retrofit throws IllegalArgumentException when baseUrl does not end with "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
