/*
 * Request callback: onErrorResponse receives a BaseResponseModel for failures and
 * onSuccessResponse receives the typed result.
 */
package com.torsator.peachy.http;

import com.torsator.peachy.base.BaseResponseModel;

public interface OnHttpParseResponse<T> {

    /**
     * 错误请求
     */
    void onErrorResponse(BaseResponseModel error);
    /**
     * 请求返回成功
     */
    void onSuccessResponse(T result);
}
