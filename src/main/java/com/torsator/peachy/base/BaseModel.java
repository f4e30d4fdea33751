/*
 * Holds response data for one view model as LiveData and routes each response to a
 * ModelChangeListener. Values with code "200" go to onChangedData, and all others go to showError.
 * Data flows from mData into a switchMap copy, which is observed against a lifecycle owner.
 */
package com.torsator.peachy.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.torsator.peachy.listener.ModelChangeListener;

public abstract class BaseModel<T> extends AndroidViewModel {
    public ModelChangeListener listener;
    public MutableLiveData<T> mData;
    public LiveData<T> switchDataMap;

    public BaseModel(@NonNull Application application, final ModelChangeListener listener) {
        super(application);
        this.listener = listener;
        mData = new MutableLiveData<>();
        // switchMap wraps each new value of mData in a fresh LiveData that already holds it, so
        // the derived data repeats mData's values one for one.
        switchDataMap = Transformations.switchMap(mData,
                new Function<T, LiveData<T>>() {
                    @NonNull
                    @Override
                    public LiveData<T> apply(@NonNull T input) {
                        MutableLiveData<T> data = new MutableLiveData<>();
                        data.setValue(input);
                        return data;
                    }
                });
    }

    /**
     * Each call adds another observer, so calling it twice for one owner would deliver every value
     * twice; BaseViewModel calls it once from its constructor. Values arrive only while the owner
     * is at least started. T must be a BaseResponseModel, because each value is cast to it.
     */
    public LiveData<T> getSwitchDataMap(LifecycleOwner owner) {
        switchDataMap.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                BaseResponseModel responseModel = (BaseResponseModel) t;
                if (responseModel != null) {
                    // Responses tagged "getChapterContent" reach onChangedData whatever their
                    // code. The tag must not be null, because equals is called on it.
                    if (responseModel.getTAG().equals("getChapterContent")) {
                        listener.onChangedData(responseModel.getTAG(), responseModel);
                    } else {
                        if ("200".equals(responseModel.getCode())) {
                            listener.onChangedData(responseModel.getTAG(), responseModel);
                        } else {
                            listener.showError(responseModel.getTAG(), responseModel.getCode(), responseModel.getMsg());
                        }
                    }
                }
            }
        });
        return switchDataMap;
    }



    /**
     * Direct path that skips LiveData. Here the error text comes from getMessages, not from getMsg
     * as in the observer.
     */
    protected void onSuccess(BaseResponseModel model) {
        if ("200".equals(model.getCode())) {
            listener.onChangedData(model.getTAG(), model);
        } else {
            listener.showError(model.getTAG(), model.getCode(), model.getMessages());
        }
    }

    protected void onSysError(String error) {
        BaseResponseModel model = new BaseResponseModel();
        listener.showError("", "400", model.getMessages());
    }

}
