package com.bravatro.hanhan.module.mvp.view;

import com.bravatro.xchat_android_library.base.MvpView;

/**
 * 家族列表 / 家族搜索 View. The presenters hand back Singles, so no callbacks are declared here.
 */
public interface FamilyListView extends MvpView {
}
