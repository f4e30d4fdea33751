/*
 * Requests four collection lists for one device, each through the shared APIInterface instance,
 * and publishes whichever answer arrives on the inherited mData. Every callback pair is identical:
 * success posts the parsed response, failure reports the error's tag and messages to the listener
 * with the fixed code "400" and then posts null. With four requests sharing one channel, the
 * observer must know which list it asked for to interpret any value, including a null.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class UserCollectionModel extends BaseModel {
    public UserCollectionModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }

    /**
     * device is the only input and is forwarded unchanged; the same holds for the three list
     * methods that follow.
     */
    public void videoCollectionList(String device){
        APIInterface.getInstall().videoCollectionList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    public void cartoonCollectionList(String device){
        APIInterface.getInstall().cartoonCollectionList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    public void bookCollectionList(String device){
        APIInterface.getInstall().bookCollectionList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> object) {
                mData.postValue(object);
            }

            @Override
            public void onErrorResponse(BaseResponseModel object) {
                // getTAG and getMessages are read from the error object, so the error path relies
                // on the API layer supplying a non-null one.
                listener.showError(object.getTAG(),"400",object.getMessages());
                mData.postValue(null);
            }
        });
    }
    public void originalBookCollectionList(String device){
        APIInterface.getInstall().originalBookCollectionList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
