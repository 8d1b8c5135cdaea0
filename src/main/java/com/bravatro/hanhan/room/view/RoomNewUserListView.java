/*
 * Callbacks the presenter uses to deliver a page of new users, replacing or appending according to
 * isRefresh, or to report a failed load.
 */
package com.bravatro.hanhan.room.view;

import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface RoomNewUserListView extends MvpView {

    void showUserList(List<RoomNewUserInfo> userInfos, boolean isRefresh);

    void onLoadError(boolean isRefresh);

}
