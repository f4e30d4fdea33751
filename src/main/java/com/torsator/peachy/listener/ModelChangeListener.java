package com.torsator.peachy.listener;

import com.torsator.peachy.base.BaseResponseModel;

import org.jetbrains.annotations.NotNull;

/**
 * 存储数据和错误回调
 */
public interface ModelChangeListener {
    /**
     * 数据回调
     *
     * @param action
     * @param response
     */
    void onChangedData(@NotNull String action, BaseResponseModel response);

    /**
     * 错误数据回调
     *
     * @param action
     * @param errorCode
     * @param errorMessage
     */
    void showError(@NotNull String action, @NotNull String errorCode, @NotNull String errorMessage);
}
