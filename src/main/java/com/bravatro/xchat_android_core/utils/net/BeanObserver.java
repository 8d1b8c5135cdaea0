/*
 * SingleObserver base that ignores subscription and hands each error's message to onErrorMsg, with
 * an empty string when the message is null; subclasses must supply onSuccess.
 */
package com.bravatro.xchat_android_core.utils.net;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BeanObserver<T> implements SingleObserver<T> {


    @Override
    public void onError(Throwable e) {
        if (e.getMessage() == null) {
            onErrorMsg("");
        } else {
            onErrorMsg(e.getMessage());
        }

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    public abstract void onErrorMsg(String err);


}
