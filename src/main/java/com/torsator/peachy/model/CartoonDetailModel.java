/*
 * Sends user and cartoon requests through APIInterface.getInstall() and turns each callback into a
 * change of the inherited mData. Every method follows one pattern. On success the whole
 * BaseResponseModel is posted to mData. On failure the listener's showError receives the response
 * TAG as the action, a fixed "400" code and the response messages, and then null is posted. All
 * seven request methods post into the same mData, so a posted value carries no mark from this
 * class of which call produced it.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

import org.jetbrains.annotations.NotNull;

public class CartoonDetailModel extends BaseModel {

    /**
     * Hands both arguments to BaseModel; the mData and listener used below are inherited from it.
     */
    public CartoonDetailModel(@NotNull Application application, @NotNull ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * Requests the record for userId; the outcome arrives only through mData or showError, never
     * as a return value.
     */
    public void userInfo(@NotNull String userId) {
        APIInterface.getInstall().userInfo(userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> response) {
                mData.postValue(response);
            }

            @Override
            public void onErrorResponse(BaseResponseModel response) {
                // The code is "400" whatever went wrong, so the listener cannot tell kinds of
                // failure apart by code; the response TAG is passed where showError expects the
                // action name.
                listener.showError(response.getTAG(), "400", response.getMessages());
                // Posting null after the error lets observers of mData see that this request ended
                // without data; without it mData would still hold whatever was last posted.
                mData.postValue(null);
            }
        });
    }

    /**
     * Fetches the detail of cartoonId with userId sent along; the outcome is handled exactly as in
     * userInfo.
     */
    public void getCartoonDetail(@NotNull String cartoonId, @NotNull String userId) {
        APIInterface.getInstall().getCartoonDetail(cartoonId, userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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

    /**
     * Sends cartoonId and userId to the collection request; success posts the raw response, so any
     * resulting state must be read from that response.
     */
    public void cartoonCollection(@NotNull String cartoonId, @NotNull String userId) {
        APIInterface.getInstall().cartoonCollection(cartoonId, userId, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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

    /**
     * Buys chapterId of cartoonId; unlike the methods above, no userId is passed here.
     */
    public void cartoonChapterBuy(@NotNull String cartoonId, @NotNull String chapterId) {
        APIInterface.getInstall().cartoonChapterBuy(cartoonId, chapterId, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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

    /**
     * Sends username and password as given, with no checks in this class; empty strings go out
     * unchanged.
     */
    public void login(@NotNull String username, @NotNull String password) {
        APIInterface.getInstall().login(username, password, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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

    /**
     * Sends account and code; a failure reaches showError with the same fixed code as every other
     * request here.
     */
    public void forget(@NotNull String account, @NotNull String code) {
        APIInterface.getInstall().forget(account, code, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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

    /**
     * Passes the five fields to APIInterface.register in this exact order; since all are Strings,
     * swapping email and inviteCode here would still compile and would not be caught.
     */
    public void register(@NotNull String username, @NotNull String password, @NotNull String email, @NotNull String inviteCode, @NotNull String code) {
        APIInterface.getInstall().register(username, password, email, inviteCode, code, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
