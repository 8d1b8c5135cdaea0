/*
 * Lets a ViewModel tie RxJava streams to lifecycle events that its owner reports through the
 * protected onCreate to onDestroy methods, each pushing a PresenterEvent into one BehaviorSubject.
 * bindUntilEvent ends a stream when a chosen event arrives, and bindToLifecycle ends it at the
 * event PRESENTER_LIFECYCLE pairs with the latest one. It also keeps an Application passed to
 * attachApplication and wraps DesCipher encryption.
 */
package com.bravatro.hanhan.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public class BaseViewModel extends ViewModel {
    private  Application mApplication;
    /**
     * A BehaviorSubject replays the latest event to new subscribers, which is how bindToLifecycle
     * learns the current phase when a stream binds.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * des加密
     */
    public String DESAndBase64(String str) {
        String res = "";
        // Returns the cipher output; if encryption throws, the exception is only printed and the
        // initial value is returned.
        try {
            res = DesCipher.encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    public final void attachApplication(Application application) {
        mApplication = application;
    }

    /**
     * Unchecked cast: returns null until attachApplication has run, and a wrong T fails with
     * ClassCastException at the caller.
     */
    public  <T extends Application> T getApplication() {
        return  (T) mApplication;
    }


    @NonNull
    public Observable<PresenterEvent> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push into the subject.
        return this.lifecycleSubject.hide();
    }

    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull PresenterEvent presenterEvent) {
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, presenterEvent);
    }

    @NonNull
    public LifecycleTransformer bindUntilEvent(@NonNull Object event) {
        // The event must be a PresenterEvent; any other object throws ClassCastException here.
        return this.bindUntilEvent((PresenterEvent) event);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Example: a stream bound after RESUME ends at PAUSE, one bound after STOP ends at
        // DESTROY, and binding after DESTROY fails with OutsideLifecycleException.
        return RxLifecycle.bind(this.lifecycleSubject, this.PRESENTER_LIFECYCLE);
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        return this.bindUntilEvent(PresenterEvent.DESTROY);
    }


    protected void onCreate() {
        this.lifecycleSubject.onNext(PresenterEvent.CREATE);
    }
    protected void onResume() {
        this.lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    protected void onStart() {
        this.lifecycleSubject.onNext(PresenterEvent.START);
    }

    protected void onStop() {
        this.lifecycleSubject.onNext(PresenterEvent.STOP);
    }

    protected void onPause() {
        this.lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    protected void onDestroy() {
        this.lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    /**
     * Maps the latest event to the event that ends a stream bound then; PAUSE maps to STOP, so a
     * stream bound while paused survives a resume and ends at the next stop.
     */
    private final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE = new Function<PresenterEvent, PresenterEvent>() {
        @Override
        public PresenterEvent apply(PresenterEvent lastEvent) throws Exception {
            switch (lastEvent) {
                case CREATE:
                    return PresenterEvent.DESTROY;
                case START:
                    return PresenterEvent.STOP;
                case RESUME:
                    return PresenterEvent.PAUSE;
                case PAUSE:
                    return PresenterEvent.STOP;
                case STOP:
                    return PresenterEvent.DESTROY;
                case DESTROY:
                    // DESTROY is final, so no later event could end a stream bound after it.
                    throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
                default:
                    throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
            }
        }
    };
}
