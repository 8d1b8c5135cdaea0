/*
 * MVP view contract for member management screens. onLoadStart and onLoadEnd bracket each load,
 * and user batches arrive with a refresh flag. Action results carry an action code, a reason and a
 * clear-data flag, and member additions or removals arrive one at a time. An empty blacklist and a
 * failed blacklist load are reported separately.
 */
package com.bravatro.hanhan.avroom.contract;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface MemberActionCallback extends MvpView {
    void onLoadStart();
    void onUsersLoaded(boolean refresh, List<UserInfo> info);
    void onLoadEnd();
    void onActionResult(int action, String reason,boolean clearData);
    void onMemberUpdated(ChatRoomMember member, boolean add);

    void onBlackListEmpty();

    void onBlackListLoadFailed();
}
