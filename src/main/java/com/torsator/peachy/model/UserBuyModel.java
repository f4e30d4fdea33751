/*
 * Fetches three lists for a device through the shared APIInterface instance and publishes each
 * result on the inherited mData. Success posts the parsed response; failure reports the error's
 * tag and messages to the listener with the fixed code "400" and then posts null. Since all three
 * lists share mData, a screen switching between them can receive a late answer for the list it
 * left and must be ready to ignore it.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class UserBuyModel extends BaseModel {
    public UserBuyModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    public void UserBuyList(String device){
        APIInterface.getInstall().UserBuyList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> object) {
                mData.postValue(object);
            }

            @Override
            public void onErrorResponse(BaseResponseModel object) {
                // Reporting comes before posting null, so the listener has been called by the time
                // the null is handed to mData.
                listener.showError(object.getTAG(),"400",object.getMessages());
                mData.postValue(null);
            }
        });
    }
    public void CartoonBuyList(String device){
        APIInterface.getInstall().CartoonBuyList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> object) {
                mData.postValue(object);
            }

            @Override
            public void onErrorResponse(BaseResponseModel object) {
                listener.showError(object.getTAG(),"400",object.getMessages());
                mData.postValue(null);
            }
        });
    }
    public void originalBookBuyList(String device){
        APIInterface.getInstall().originalBookBuyList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> object) {
                mData.postValue(object);
            }

            @Override
            public void onErrorResponse(BaseResponseModel object) {
                listener.showError(object.getTAG(),"400",object.getMessages());
                mData.postValue(null);
            }
        });
    }
}
