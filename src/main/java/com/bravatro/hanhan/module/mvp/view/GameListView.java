package com.bravatro.hanhan.module.mvp.view;

import com.bravatro.xchat_android_library.base.MvpView;

/**
 * 家族游戏列表 View. The presenter hands back Singles, so no callbacks are declared here.
 */
public interface GameListView extends MvpView {
}
