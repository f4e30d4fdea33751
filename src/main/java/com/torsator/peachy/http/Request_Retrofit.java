package com.torsator.peachy.http;

import android.util.Log;

import com.torsator.peachy.base.BaseResponseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a call of RequestAPI off the main thread and hands its outcome to the callback on the
 * main thread: the reply, or on a transport failure an envelope holding only the tag and a
 * message. Either way the response carries the tag, the name of the request.
 */
public class Request_Retrofit {

    public static void formatObservable(final String tag, final OnHttpParseResponse<BaseResponseModel<Object>> callBack,
                                        Observable<BaseResponseModel<Object>> observable) {
        // The call runs on the IO scheduler; the callbacks run on the main thread so they may
        // touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseModel<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponseModel<Object> response) {
                        // The tag goes on before the callback, so one callback shared by several
                        // requests can tell which one answered.
                        response.setTAG(tag);
                        callBack.onSuccessResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, "request failed", e);
                        // HTTP error statuses also arrive here, since the Observable is of the
                        // body type. The exception is only logged; the callback gets the tag
                        // alone.
                        BaseResponseModel<Object> error = new BaseResponseModel<>();
                        error.setTAG(tag);
                        callBack.onErrorResponse(error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
