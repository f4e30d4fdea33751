/*
 * Sends requests to the server through the APIInterface singleton and delivers each result through
 * the mData holder inherited from BaseModel. Each public method makes one call and passes an
 * anonymous OnHttpParseResponse callback. On success the parsed BaseResponseModel is posted
 * unchanged. On error the listener is told first, and then null is posted. All eight methods write
 * to the same holder, so an observer only ever sees the latest value and must work out from the
 * content, or from the call it made last, which request produced it.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class HomeModel extends BaseModel {

    public HomeModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * Returns nothing directly; the outcome arrives later through the callback, as a response in
     * mData or null there on failure.
     */
    public void home() {
        APIInterface.getInstall().home(new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                // The qualifier HomeModel.this is required because the callback parameter is also
                // named mData and would shadow the inherited field. The whole response is posted
                // as received, with no check of its contents.
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                // The code argument is always the literal "400", whatever the failure was; the tag
                // and messages come from the error model given to the callback.
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                // Posting null after showError signals the end of the request, so observers must
                // handle a null value before reading any response fields.
                HomeModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The account and password are forwarded as given, with no trimming or empty check here; a
     * rejected login comes back through onErrorResponse.
     */
    public void login(String account, String password) {
        APIInterface.getInstall().login(account, password, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Forwards the phone and code in that order, without validating either.
     */
    public void forget(String phone, String code) {
        APIInterface.getInstall().forget(phone, code, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * All five values are Strings passed by position, so the order here must match the
     * APIInterface method exactly; a swap would still compile and send wrong fields.
     */
    public void register(String username, String password, String phone, String code, String invite_code) {
        APIInterface.getInstall().register(username, password, phone, code, invite_code, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The page index and page size are forwarded untouched with no range check; the caller decides
     * where paging starts and how many items it asks for.
     */
    public void noticeNew(int mCurrentPage, int mPageCount) {
        APIInterface.getInstall().noticeNew(mCurrentPage, mPageCount, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Takes no arguments; its result shares mData with every other request in this class.
     */
    public void upgrade() {
        APIInterface.getInstall().upgrade(new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The three identifiers go to the API layer as strings without validation, so a null or empty
     * value passes through unchanged.
     */
    public void orderCreate(String id, String rechargeType, String rechargeId) {
        APIInterface.getInstall().orderCreate(id, rechargeType, rechargeId, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Like the other methods, a failure here posts null into the same holder that the other
     * requests use.
     */
    public void adOpen() {
        APIInterface.getInstall().adOpen(new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                HomeModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                HomeModel.this.mData.postValue(null);
            }
        });
    }
}
