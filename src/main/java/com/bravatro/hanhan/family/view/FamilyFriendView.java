/*
 * Screen callbacks for a paged user list: showUsers delivers the first page, appendUsers adds
 * further pages, and first-page and load-more failures are reported through separate error
 * methods.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

/**
 * 家族 好友列表 View
 */

public interface FamilyFriendView extends MvpView {

    void showUsers(List<UserInfo> users);

    void appendUsers(List<UserInfo> liveList);

    void showLoadError(String msg);

    void showMoreError(String msg);
}
