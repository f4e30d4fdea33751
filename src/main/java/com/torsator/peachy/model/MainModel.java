/*
 * Wraps three account requests made through APIInterface. Each one ends by posting either the
 * parsed response or null into the shared mData holder inherited from BaseModel. Errors reach the
 * listener before the null is posted, with the fixed code "400". The three calls share one holder,
 * so an observer has to know which call it made to read the result correctly.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class MainModel extends BaseModel {

    public MainModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * Forwards the account and password unchanged; the caller learns the outcome only through
     * mData.
     */
    public void login(String account, String password) {
        APIInterface.getInstall().login(account, password, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                MainModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                MainModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * The arguments are all Strings forwarded by position in the order written here, so the
     * compiler cannot catch a mismatch with the APIInterface parameter order.
     */
    public void register(String account, String password, String code, String phone, String inviteCode) {
        APIInterface.getInstall().register(account, password, code, phone, inviteCode, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                MainModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                MainModel.this.mData.postValue(null);
            }
        });
    }

    /**
     * Passes its two strings to APIInterface.forget in the order received.
     */
    public void forget(String account, String password) {
        APIInterface.getInstall().forget(account, password, new OnHttpParseResponse<BaseResponseModel<Object>>() {

            @Override
            public void onSuccessResponse(BaseResponseModel<Object> mData) {
                MainModel.this.mData.postValue(mData);
            }

            @Override
            public void onErrorResponse(BaseResponseModel mData) {
                listener.showError(mData.getTAG(), "400", mData.getMessages());
                MainModel.this.mData.postValue(null);
            }
        });
    }
}
