/*
 * Maintains the online member list of a party room: each method takes the caller's current list
 * and returns, through a Single, the list after a page load or a member event.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;

import io.reactivex.Single;

import java.util.List;

public interface IHomePartyUserListModel extends IModel {


    /**
     * Like the event handlers below, it takes the list the caller holds and emits a list back; the
     * caller should use the emitted list, since the interface does not say whether the argument is
     * changed in place.
     */
    Single<List<OnlineChatMember>> getPageMembers(int page, long roomUid, List<OnlineChatMember> onlineChatMemberList, boolean needUpdateMic);


    /**
     * @param account
     * @param isOnMic
     * @param onlineChatMemberList 在线人员列表的数据
     * @return
     */
    Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean isOnMic, List<OnlineChatMember> onlineChatMemberList);


    /**
     * 管理员变化
     *
     * @param account
     * @return
     */
    Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean withMicroPhone,List<OnlineChatMember>onlineChatMemberList);


    /**
     * @param account
     * @param pos
     */
    Single<List<OnlineChatMember>> onMemberInRefreshData(String account, int pos, List<OnlineChatMember>onlineChatMemberList);





    /**
     * @param type
     * @param roomUid
     * @param isNeedRefresh
     * @return
     */
    Single<List<OnlineChatMember>> getOnLinePageMembers(int type, long roomUid, List<OnlineChatMember>onlineChatMemberList, boolean isNeedRefresh);
}
