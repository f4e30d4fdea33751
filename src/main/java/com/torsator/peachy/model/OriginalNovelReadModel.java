/*
 * Handles the reading screen's requests through the APIInterface singleton: user info, book
 * detail, chapter purchase, and login, reset and registration. Each of the six methods posts its
 * parsed response into the one mData holder from BaseModel. On failure it reports to the listener
 * with the fixed code "400" and then posts null. A purchase, a login and a detail response all
 * share that holder, so an observer must know which call it is waiting on.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class OriginalNovelReadModel extends BaseModel {

    public OriginalNovelReadModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * The token is forwarded unchanged; no check is made for null or empty before the request.
     */
    public void userInfo(String token) {
        APIInterface.getInstall().userInfo(token, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                // The qualifier OriginalNovelReadModel.this is required because the callback
                // parameter named mData shadows the field.
                OriginalNovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelReadModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Both ids are forwarded as strings in this order; a reply replaces any earlier user info or
     * purchase result in mData.
     */
    public void originalBookDetail(String originalBookId, String userId) {
        APIInterface.getInstall().originalBookDetail(originalBookId, userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelReadModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * A failed purchase notifies the listener first and then posts null, which observers must
     * treat as "no chapter" rather than read as content.
     */
    public void originalNovelChapterBuy(String originalBookId, String originalChapterId) {
        APIInterface.getInstall().originalNovelChapterBuy(originalBookId, originalChapterId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelReadModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Forwards the account and password unchanged; the login response lands in the same holder the
     * reader uses for book data.
     */
    public void login(String account, String password) {
        APIInterface.getInstall().login(account, password, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelReadModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Passes the phone and code to the API in that order, unvalidated.
     */
    public void forget(String phone, String code) {
        APIInterface.getInstall().forget(phone, code, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelReadModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * All five arguments are Strings passed by position, so their order must match
     * APIInterface.register exactly.
     */
    public void register(String username, String password, String phone, String code, String invite_code) {
        APIInterface.getInstall().register(username, password, phone, code, invite_code, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                OriginalNovelReadModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                OriginalNovelReadModel.this.mData.postValue(null);
            }
        });
    }
}
