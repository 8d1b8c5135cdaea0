package com.bravatro.xchat_android_library.event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Static shortcuts over RxBus: subscribe() delivers on the main thread and adds the subscription
 * to the caller's CompositeDisposable, so disposing that ends it.
 */
public class RxBus2 {

    public static void post(Object event) {
        RxBus.get().post(event);
    }

    public static <T> void subscribe(Class<T> eventType, CompositeDisposable disposables, Consumer<T> consumer) {
        disposables.add(RxBus.get().toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace));
    }
}
