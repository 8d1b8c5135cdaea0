/*
 * Each on*Presenter call pushes one PresenterEvent into a BehaviorSubject. The bind methods turn
 * that subject into RxLifecycle transformers, so Rx chains in subclasses end at a chosen lifecycle
 * point. The view reference is shared state set by attachMvpView and cleared on destroy.
 */
package com.bravatro.xchat_android_library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base presenter: holds the view between attachMvpView and onDestroyPresenter, and emits
 * PresenterEvent as the host's lifecycle runs (driven by PresenterProxy).
 */
public class MvpPresenter<V> {

    /**
     * This is null before attachMvpView and again after onDestroyPresenter, so code running late
     * must check it.
     */
    protected V mMvpView;

    /**
     * A BehaviorSubject replays the latest event to new subscribers, which lets bindToLifecycle
     * see the current stage at subscription time.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    public void attachMvpView(V view) {
        this.mMvpView = view;
    }

    public void detachMvpView() {
        this.mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public void onCreatePresenter(@Nullable Bundle savedState) {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    public void onStartPresenter() {
        lifecycleSubject.onNext(PresenterEvent.START);
    }

    public void onResumePresenter() {
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    public void onPausePresenter() {
        lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    public void onStopPresenter() {
        lifecycleSubject.onNext(PresenterEvent.STOP);
    }

    public void onDestroyPresenter() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
        // DESTROY is emitted before the view is dropped, so streams bound to it are told to end
        // while the view is still attached.
        detachMvpView();
    }

    /**
     * This is an empty hook: subclasses write into outState, and PresenterProxy returns that
     * bundle to the host for saving.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Completes the stream when the presenter reaches the given event. */
    public final <T> LifecycleTransformer<T> bindUntilEvent(PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /** Completes the stream at the event that closes the one current at subscription. */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, event -> {
            // For example, a stream subscribed after RESUME ends at PAUSE, and one subscribed
            // after PAUSE ends at STOP. After DESTROY, binding throws.
            switch (event) {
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
                default:
                    throw new OutsideLifecycleException("Cannot bind to presenter lifecycle after destroy.");
            }
        });
    }
}
