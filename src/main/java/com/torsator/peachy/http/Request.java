/*
 * Builds two RequestAPI proxies once, at class initialization: one for the main URL and one for
 * the book URL. The getters return the same proxies on every call.
 */
package com.torsator.peachy.http;

public class Request {
    private static final  RequestAPI GetInterface = RetrofitManager.getInstance().newRetrofit(URLParse.getHttpUrl()).create(RequestAPI.class);
    private static final  RequestAPI GetBookInterface = RetrofitManager.getInstance().newRetrofit(URLParse.getBookUrl()).create(RequestAPI.class);
    public static RequestAPI getCall(){

        return GetInterface;
    }
    public static RequestAPI getBookCall(){
        return GetBookInterface;
    }
}
