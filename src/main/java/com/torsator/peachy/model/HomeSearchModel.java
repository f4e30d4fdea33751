/*
 * Runs a keyword search through the APIInterface singleton and publishes the parsed response in
 * the inherited mData holder. On failure it reports to the listener with the fixed code "400" and
 * then posts null.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class HomeSearchModel extends BaseModel {

    public HomeSearchModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * The keyword is passed through as given, with no empty or null check; the caller sees the
     * results only through mData.
     */
    public void search(String keyword) {
        APIInterface.getInstall().search(keyword, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeSearchModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeSearchModel.this.mData.postValue(null);
            }
        });
    }
}
