package com.bravatro.hanhan;

import com.bravatro.xchat_android_library.base.MvpView;

/**
 * View of the main screen (MainActivity) for MainPresenter; the presenter calls nothing on it.
 */
public interface MainView extends MvpView {
}
