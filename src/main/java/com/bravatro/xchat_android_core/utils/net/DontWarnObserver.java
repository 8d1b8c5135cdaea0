/*
 * SingleObserver base with two optional hooks, both no-ops by default. On success each hook gets
 * the value and null; on failure accept gets null and a display message, and acceptThrowable gets
 * null and the raw throwable.
 */
package com.bravatro.xchat_android_core.utils.net;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

public abstract class DontWarnObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T t) {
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
        // An unknown host, or a null or empty message, gives the fixed fallback text.
        accept(null,e instanceof UnknownHostException ? "网络错误" : !TextUtils.isEmpty(err) ? err : "网络错误" );
        acceptThrowable(null, e);
    }
}
