/*
 * Requests book detail and collection actions through the APIInterface singleton. It also offers
 * login, password-reset and registration calls, so a reader can sign in without leaving the
 * screen. Each of the five methods posts its parsed response, or null after a listener error with
 * code "400", into the one mData holder from BaseModel. A login result therefore lands in the same
 * place as the book detail, and an observer must tell them apart by content or by the call it just
 * made.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class NovelDetailModel extends BaseModel {

    public NovelDetailModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * Sends both ids as strings, unchecked; userId is forwarded even if it is null or empty, and
     * the server decides what that means.
     */
    public void bookDetail(String bookId, String userId) {
        APIInterface.getInstall().bookDetail(bookId, userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                // The qualifier NovelDetailModel.this is needed because the callback parameter
                // named mData shadows the inherited field.
                NovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Uses the same shared holder as bookDetail, so a collection response replaces any detail
     * response still being observed.
     */
    public void bookCollection(String bookId, String userId) {
        APIInterface.getInstall().bookCollection(bookId, userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                NovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The account and password are forwarded as given; a success posts the login response where
     * book data normally appears.
     */
    public void login(String account, String password) {
        APIInterface.getInstall().login(account, password, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                NovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Passes the phone and code in that order without validation.
     */
    public void forget(String phone, String code) {
        APIInterface.getInstall().forget(phone, code, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                NovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NovelDetailModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The five String arguments are positional, so their order must match the
     * APIInterface.register signature; a swap would compile without error.
     */
    public void register(String username, String password, String phone, String code, String inviteCode) {
        APIInterface.getInstall().register(username, password, phone, code, inviteCode, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                NovelDetailModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                NovelDetailModel.this.mData.postValue(null);
            }
        });
    }
}
