/*
 * Fetches one page of notices through APIInterface and posts the parsed response, or null on
 * failure, into the inherited mData holder. On failure the listener is told before the null is
 * posted.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class NoticeModel extends BaseModel {

    public NoticeModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * The page index and page size go straight to the API with no bounds check, so paging rules
     * such as the first page number are up to the caller.
     */
    public void noticeNew(int mCurrentPage, int mPageCount) {
        APIInterface.getInstall().noticeNew(mCurrentPage, mPageCount, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                NoticeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NoticeModel.this.mData.postValue(null);
            }
        });
    }
}
