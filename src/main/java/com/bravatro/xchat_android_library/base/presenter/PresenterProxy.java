/*
 * The proxy owns the presenter for one host. onCreate creates it through PresenterFactory from the
 * host class's annotation, feeds it the restored bundle and attaches the host as view. Later
 * lifecycle calls pass through only while a presenter exists. onDestroy tears it down and forgets
 * it.
 */
package com.bravatro.xchat_android_library.base.presenter;

import android.os.Bundle;

import com.bravatro.xchat_android_library.base.MvpPresenter;
import com.bravatro.xchat_android_library.base.MvpView;
import com.bravatro.xchat_android_library.base.factory.PresenterFactory;

/**
 * Creates an MVP host's presenter on the host's first onCreate and passes the host's lifecycle
 * on to it.
 */
public class PresenterProxy<V extends MvpView, P extends MvpPresenter<V>> {
    private final LogTag logTag;
    private P presenter;
    /**
     * Holds the state given to onRestoreInstanceState; it is read only when a presenter is
     * created.
     */
    private Bundle bundle;

    public PresenterProxy(LogTag logTag) {
        this.logTag = logTag;
    }

    public P getMvpPresenter() {
        return presenter;
    }

    public void onCreate(V view) {
        // A presenter is created only once; a repeated onCreate with an existing presenter just
        // re-attaches the view.
        if (presenter == null) {
            presenter = PresenterFactory.createPresenter(view.getClass());
            // Without a RequiresPresenter annotation the presenter stays null and every later call
            // does nothing.
            if (presenter == null) {
                return;
            }
            presenter.onCreatePresenter(bundle);
        }
        presenter.attachMvpView(view);
    }

    public void onStart() {
        if (presenter != null) presenter.onStartPresenter();
    }

    public void onResume() {
        if (presenter != null) presenter.onResumePresenter();
    }

    public void onPause() {
        if (presenter != null) presenter.onPausePresenter();
    }

    public void onStop() {
        if (presenter != null) presenter.onStopPresenter();
    }

    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroyPresenter();
            // Clearing the field means the next onCreate builds a fresh presenter.
            presenter = null;
        }
    }

    public Bundle onSaveInstanceState() {
        // A new bundle is returned even with no presenter, so callers never receive null.
        Bundle outState = new Bundle();
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
        return outState;
    }

    public void onRestoreInstanceState(Bundle savedState) {
        this.bundle = savedState;
    }

    @Override
    public String toString() {
        return "PresenterProxy{" + logTag + ", presenter=" + presenter + "}";
    }
}
