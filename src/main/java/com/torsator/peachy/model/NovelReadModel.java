/*
 * Loads book detail and chapter text through the APIInterface singleton for reading. Both requests
 * post their parsed response, or null after reporting to the listener with code "400", into the
 * one mData holder from BaseModel. An observer therefore has to know whether it is waiting for
 * book detail or chapter content.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class NovelReadModel extends BaseModel {

    public NovelReadModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * Requests the book by id alone; the result replaces whatever chapter content was last posted
     * to mData.
     */
    public void getBookDetail(String bookId) {
        APIInterface.getInstall().getBookDetail(bookId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                NovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NovelReadModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The offset and limit are forwarded unchanged with no range check, so the caller chooses the
     * window of content to fetch; a failure posts null in place of the chapter.
     */
    public void getChapterContent(String bookId, String chapterId, int offset, int limit) {
        APIInterface.getInstall().getChapterContent(bookId, chapterId, offset, limit, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                NovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NovelReadModel.this.mData.postValue(null);
            }
        });
    }
}
