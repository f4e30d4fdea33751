/*
 * Holds response status code strings: 200 for success and 400 for a request error.
 */
package com.torsator.peachy.http;

public class ConstantResCode {

    public static final String SUCCESS="200";
    /**
     * 请求异常
     */
    public static final String ERROR="400";
}
