/*
 * Wraps three requests (payPlan, orderCreate, userInfo) on the shared APIInterface instance and
 * funnels every outcome into the inherited mData: the response on success, null after a listener
 * error report on failure. The three share that one channel, so an observer tells their results
 * apart only by which call it made last or by the response content.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class RechargeModel extends BaseModel {
    public RechargeModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }
    public void payPlan(String plan_id){
        APIInterface.getInstall().payPlan(plan_id, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> object) {
                mData.postValue(object);
            }

            @Override
            public void onErrorResponse(BaseResponseModel object) {
                // As in the other callbacks, the code argument is the constant "400" regardless of
                // cause.
                listener.showError(object.getTAG(),"400",object.getMessages());
                mData.postValue(null);
            }
        });
    }
    /**
     * order_no, device and way are forwarded in that order without checks; all three are Strings,
     * so a swapped pair compiles but sends wrong values.
     */
    public void orderCreate(String order_no, String device, String way){
        APIInterface.getInstall().orderCreate(order_no, device, way, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    public void userInfo(String device){
        APIInterface.getInstall().userInfo(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
