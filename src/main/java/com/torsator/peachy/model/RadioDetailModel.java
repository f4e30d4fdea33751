/*
 * Sends nine kinds of request through the shared APIInterface instance and turns each outcome into
 * one value on the inherited mData: the parsed BaseResponseModel on success, or null after the
 * failure is reported to the listener. Every method has the same shape, so a view observing mData
 * learns only that some request finished, and must know which one from what it last called or from
 * the response content. Calls return at once and results arrive later through the callback, so no
 * method blocks or returns data directly.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class RadioDetailModel extends BaseModel {
    /**
     * Hands both arguments to BaseModel, which supplies the mData and listener fields that every
     * callback below writes to; the error path calls listener directly, so it must not be null.
     */
    public RadioDetailModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }
    public void userInfo(String device){
        // Arguments go to the API unchanged with no checks here, so empty or null strings reach
        // the request as given.
        APIInterface.getInstall().userInfo(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
            @Override
            public void onSuccessResponse(BaseResponseModel<Object> object) {
                mData.postValue(object);
            }

            @Override
            public void onErrorResponse(BaseResponseModel object) {
                // The code passed is always the fixed string "400", whatever caused the failure,
                // so the listener cannot tell failure kinds apart by that argument; tag and
                // messages are read from the error object, which therefore must be non-null.
                listener.showError(object.getTAG(),"400",object.getMessages());
                // Posting null after the error is the failure signal, so observers must treat a
                // null value as a failed request rather than dereference it.
                mData.postValue(null);
            }
        });
    }
    public void videoDetailFree(String cartoon_id,String device){
        APIInterface.getInstall().videoDetailFree(cartoon_id,device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    /**
     * room_id and device are both Strings passed positionally, so swapping them compiles but sends
     * the wrong values.
     */
    public void videoBuy(String room_id,String device){
        APIInterface.getInstall().videoBuy(room_id,device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    /**
     * The result lands in the same mData as detail and user info, so if this is fired while
     * another request is pending, the two answers reach observers in whichever order their
     * callbacks run.
     */
    public void videoCollection(String room_id,String device){
        APIInterface.getInstall().videoCollection(room_id,device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    public void login(String email,String password){
        APIInterface.getInstall().login(email,password, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    public void forget(String email,String password){
        APIInterface.getInstall().forget(email,password, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    /**
     * The five fields go to register in exactly this order; since all are Strings, a swapped pair
     * compiles but sends mismatched data.
     */
    public void register(String email, String password
            , String name, String qq, String invite_code){
        APIInterface.getInstall().register(email,password, name, qq, invite_code,new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    public void getHits(String cartoon_id,String device,String type){
        APIInterface.getInstall().getHits(cartoon_id,device,type, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
    /**
     * page and seek travel as strings without parsing here, so a caller holding numbers must
     * convert them first.
     */
    public void getBarrage(String cartoon_id,String device,String page,String seek){
        APIInterface.getInstall().getBarrage(cartoon_id,device,page,seek, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
