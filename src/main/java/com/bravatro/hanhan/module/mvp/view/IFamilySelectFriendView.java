package com.bravatro.hanhan.module.mvp.view;

import com.bravatro.xchat_android_library.base.MvpView;

/**
 * 家族选择好友 View. It has no methods of its own, so only MvpView applies.
 */
public interface IFamilySelectFriendView extends MvpView {
}
