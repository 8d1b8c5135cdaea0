/*
 * Passes presenter creation and destruction straight through to MvpPresenter, giving the app's
 * presenters a shared base type with no behaviour of its own.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_library.base.MvpPresenter;
import com.bravatro.xchat_android_library.base.MvpView;

public class BaseMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        super.onCreatePresenter(savedState);
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
    }
}
