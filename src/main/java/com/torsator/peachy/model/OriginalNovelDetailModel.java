/*
 * Covers the detail screen's requests through the APIInterface singleton: user info by token, book
 * detail, collection, buying a chapter, and the login, reset and registration calls. Each of the
 * seven methods posts its parsed response into the single mData holder from BaseModel. On failure
 * it first reports the tag and messages to the listener with the fixed code "400", then posts
 * null. Because every result shares that holder, an observer must track which request it started.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class OriginalNovelDetailModel extends BaseModel {

    public OriginalNovelDetailModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * The token is forwarded as given; if it is null or empty, the request still goes out and the
     * server's answer decides the outcome.
     */
    public void userInfo(String token) {
        APIInterface.getInstall().userInfo(token, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                // OriginalNovelDetailModel.this is needed because the callback parameter mData
                // shadows the inherited field of the same name.
                OriginalNovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Both ids are Strings passed by position, unchecked; the response replaces any user info or
     * purchase result still held in mData.
     */
    public void originalBookDetail(String originalBookId, String userId) {
        APIInterface.getInstall().originalBookDetail(originalBookId, userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Uses the same book and user ids as the detail request; its success or null result overwrites
     * the detail value in the shared holder.
     */
    public void originalBookCollection(String originalBookId, String userId) {
        APIInterface.getInstall().originalBookCollection(originalBookId, userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Forwards the book and chapter ids for a purchase. A failed purchase reaches the listener and
     * then leaves null in mData, so observers must not read a null as a chapter.
     */
    public void originalNovelChapterBuy(String originalBookId, String originalChapterId) {
        APIInterface.getInstall().originalNovelChapterBuy(originalBookId, originalChapterId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Forwards the account and password unchanged; a successful login is posted where book data
     * normally appears.
     */
    public void login(String account, String password) {
        APIInterface.getInstall().login(account, password, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Passes the phone and code in that order, without checks.
     */
    public void forget(String phone, String code) {
        APIInterface.getInstall().forget(phone, code, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The five positional String arguments must follow the APIInterface.register order, since the
     * compiler cannot detect a swap.
     */
    public void register(String username, String password, String phone, String code, String inviteCode) {
        APIInterface.getInstall().register(username, password, phone, code, inviteCode, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelDetailModel.this.mData.postValue(null);
            }
        });
    }
}
