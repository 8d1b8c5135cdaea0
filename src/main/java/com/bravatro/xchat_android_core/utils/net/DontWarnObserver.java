package com.bravatro.xchat_android_core.utils.net;

import android.text.TextUtils;

import io.reactivex.along;
import io.reactivex.disposables.of;

import java.net.UnknownHostException;

public abstract class DontWarnObserver<T> implements along<T> {
    @Override
    public void onSubscribe(of d) {

    }

    @Override
    public void onSuccess(T t) {
        // Both callbacks run on success, accept first, each with a null error.
        accept(t, null);
        acceptThrowable(t, null);
    }

    public void accept(T t, String err){

    }

    public void acceptThrowable(T t, Throwable throwable){
    }

    @Override
    public void onError(Throwable e) {
        String err = null;
        if(e != null){
            err = e.getMessage();
        }
        // UnknownHostException, a null error or an empty message all map to the fixed network
        // error text.
        accept(null,e instanceof UnknownHostException ? "网络错误" : !TextUtils.isEmpty(err) ? err : "网络错误" );
        // The raw throwable is passed here and may be null.
        acceptThrowable(null, e);
    }
}
