/*
 * Presenter with no members, only a BasePresenter typed on Object.
 */
package com.bravatro.hanhan.other.present;

import com.bravatro.xchat_android_library.base.BasePresenter;

public class SplashPresenter extends BasePresenter<Object> {
}
