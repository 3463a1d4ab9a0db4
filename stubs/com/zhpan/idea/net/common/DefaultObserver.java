package com.zhpan.idea.net.common;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Stand-in for the zhpan "idea" network module's response observer (not served): the value goes
 * to onSuccess, a failure to onFail with the HTTP status (or -1) and a message.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        int code = -1;
        String msg = e.getMessage();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            code = http.code();
            try {
                msg = http.response().errorBody().string();
            } catch (Exception ignored) {
            }
        }
        onFail(code, msg);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public void onFail(int code, String msg) {
        Log.e("DefaultObserver", code + " " + msg);
    }
}
