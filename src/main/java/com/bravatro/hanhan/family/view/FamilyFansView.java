/*
 * Screen callbacks for a paged user list: showUsers delivers the first page, appendUsers adds
 * later pages, and first-page and later-page failures each have their own error callback.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

/**
 * 家族 粉丝列表 View
 */

public interface FamilyFansView extends MvpView {

    void showUsers(List<UserInfo> users);

    void appendUsers(List<UserInfo> liveList);

    void showLoadError(String msg);

    void showMoreError(String msg);
}
