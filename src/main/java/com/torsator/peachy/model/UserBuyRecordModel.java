/*
 * Issues a single payOrder request for an order number through the shared APIInterface instance.
 * The parsed response is posted to the inherited mData on success; on failure the listener
 * receives the error's tag and messages with the fixed code "400", and mData receives null.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class UserBuyRecordModel extends BaseModel {
    public UserBuyRecordModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }
    public void payOrder(String order_no){
        APIInterface.getInstall().payOrder(order_no, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
