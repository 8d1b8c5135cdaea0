/*
 * Single transformer that subscribes upstream on RxJava's io scheduler and hands results to the
 * Android main thread, then passes each value through a flatMap.
 */
package com.bravatro.xchat_android_core.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.SingleTransformer;

public class Transformer<T> implements SingleTransformer<T, T> {

    @Override
    public SingleSource<T> apply(Single<T> observable) {
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<T, SingleSource<? extends T>>() {
                    @Override
                    public SingleSource<? extends T> apply(T t) throws Exception {
                        return null;
                    }
                });
    }
}
