/*
 * Groups six requests (userInfo, login, register, forget, headList, headSetting), each sent
 * through the shared APIInterface instance with its arguments unchanged. Each answer goes to the
 * inherited mData: the parsed response on success, or null on failure after the listener has been
 * given the error's tag, the fixed code "400" and its messages. Because one mData carries every
 * result, a screen that chains calls, such as login followed by userInfo, should start the second
 * only after observing the first, or the two answers can arrive in either order.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.http.APIInterface;
import com.torsator.peachy.http.OnHttpParseResponse;
import com.torsator.peachy.listener.ModelChangeListener;

public class UserInfoModel extends BaseModel {
    /**
     * The listener given here is the one whose showError every failure callback below calls.
     */
    public UserInfoModel(Application application, ModelChangeListener listener) {
        super(application, listener);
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
    /**
     * email and password go out as given; no trimming or format check happens in this class.
     */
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
    /**
     * Five String arguments are passed positionally to register in the declared order, so
     * reordering them compiles silently but sends mismatched fields.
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
                // The code passed is a fixed string rather than taken from the error, so it is
                // identical for every failure.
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
    public void headList(String device){
        APIInterface.getInstall().headList(device, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
     * device precedes head_id both here and in the APIInterface call; callers must keep that order
     * since both are Strings.
     */
    public void headSetting(String device, String head_id){
        APIInterface.getInstall().headSetting(device,head_id, new OnHttpParseResponse<BaseResponseModel<Object>>() {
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
