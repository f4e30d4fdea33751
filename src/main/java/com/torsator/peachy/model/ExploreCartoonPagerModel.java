/*
 * Fetches one page of cartoons in a given category. The whole response, or null after showError on
 * failure, goes to the inherited mData.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

import org.jetbrains.annotations.NotNull;

public class ExploreCartoonPagerModel extends BaseModel {

    public ExploreCartoonPagerModel(@NotNull Application application, @NotNull ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * Forwards type, page and pageSize unchanged; zero or negative values are not checked here,
     * and each page's result replaces the last value in mData.
     */
    public void getCartoonForType(@NotNull String type, int page, int pageSize) {
        APIInterface.getInstall().getCartoonForType(type, page, pageSize, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> response) {
                mData.postValue(response);
            }

            @Override
            public void onErrorResponse(BaseResponseModel response) {
                listener.showError(response.getTAG(), "400", response.getMessages());
                mData.postValue(null);
            }
        });
    }
}
