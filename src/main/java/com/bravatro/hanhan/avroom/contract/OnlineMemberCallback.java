package com.bravatro.hanhan.avroom.contract;

import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

/**
 * MVP view contract for online members, clearing, and per-user action results.
 */
public interface OnlineMemberCallback extends MvpView {
    void showOnlineMembers(List<OnlineChatMember> members, int start);
    void onDataCleared();
    void onMemberActionResult(String userId, int action);

    /**
     * Starts / stops following member changes (see CallbackRegistry).
     */
    void registerCallback();
    void unregisterCallback();

    /**
     * The room's members changed; currentMembers is the list shown now.
     */
    void onMembersUpdated(String roomId, List<OnlineChatMember> currentMembers);
}
