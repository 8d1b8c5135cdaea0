package com.bravatro.xchat_android_core.utils.net;

import io.reactivex.along;
import io.reactivex.disposables.of;

public abstract class BeanObserver<T> implements along<T> {


    @Override
    public void onError(Throwable e) {
        // A null message becomes an empty string, so onErrorMsg never receives null from here.
        if (e.getMessage() == null) {
            onErrorMsg("");
        } else {
            onErrorMsg(e.getMessage());
        }

    }

    @Override
    public void onSubscribe(of d) {

    }

    public abstract void onErrorMsg(String err);


}
