package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.model.inteface.IHomePartyUserListModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

/**
 * Online member list of the party room. Page 1 is the online fixed members (owner, managers)
 * followed by the first guests; later pages are the guests that entered before the cursor time.
 * Each result is the whole list to show: the rows already shown plus the new page, ordered owner,
 * members on a mic, managers, then the rest.
 */
public class HomePartyUserListModel extends RoomBaseModel implements IHomePartyUserListModel {

    private static final int PAGE_SIZE = 50;

    @Override
    public Single<List<OnlineChatMember>> getPageMembers(int page, long roomUid, List<OnlineChatMember> onlineChatMemberList, boolean needUpdateMic) {
        // roomUid is the enter time of the last member shown, the cursor of the next guest page.
        Single<List<ChatRoomMember>> members = page == 1
                ? Single.zip(queryOnlineList(500), queryGuestList(PAGE_SIZE, 0L), (online, guests) -> {
                    List<ChatRoomMember> all = new ArrayList<>();
                    if (online != null) all.addAll(online);
                    if (guests != null) all.addAll(guests);
                    return all;
                })
                : queryGuestList(PAGE_SIZE, roomUid);
        return members.map(chatRoomMembers -> {
            List<OnlineChatMember> result = new ArrayList<>();
            if (chatRoomMembers.isEmpty() && page > 1) {
                // An empty later page means there are no more members.
                return result;
            }
            if (page > 1 && onlineChatMemberList != null) {
                result.addAll(onlineChatMemberList);
            }
            for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                if (indexOf(result, chatRoomMember.getAccount()) < 0) {
                    OnlineChatMember member = new OnlineChatMember();
                    member.chatRoomMember = chatRoomMember;
                    result.add(member);
                }
            }
            return needUpdateMic ? sort(result) : result;
        });
    }

    @Override
    public Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean isOnMic, List<OnlineChatMember> onlineChatMemberList) {
        return Single.fromCallable(() -> sort(copy(onlineChatMemberList)));
    }

    @Override
    public Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean withMicroPhone, List<OnlineChatMember> onlineChatMemberList) {
        return Single.fromCallable(() -> sort(copy(onlineChatMemberList)));
    }

    /**
     * A member who entered is put at pos (clamped to the list), unless already listed.
     */
    @Override
    public Single<List<OnlineChatMember>> onMemberInRefreshData(String account, int pos, List<OnlineChatMember> onlineChatMemberList) {
        return Single.fromCallable(() -> copy(onlineChatMemberList))
                .flatMap(list -> indexOf(list, account) >= 0
                        ? Single.just(list)
                        : fetchMember(account).map(entered -> {
                            for (ChatRoomMember chatRoomMember : entered) {
                                OnlineChatMember member = new OnlineChatMember();
                                member.chatRoomMember = chatRoomMember;
                                list.add(Math.max(0, Math.min(pos, list.size())), member);
                            }
                            return list;
                        }));
    }

    /**
     * Reloads the list from page 1 when isNeedRefresh is set; otherwise re-sorts the given list.
     */
    @Override
    public Single<List<OnlineChatMember>> getOnLinePageMembers(int type, long roomUid, List<OnlineChatMember> onlineChatMemberList, boolean isNeedRefresh) {
        if (isNeedRefresh) {
            return getPageMembers(1, 0L, onlineChatMemberList, true);
        }
        return Single.fromCallable(() -> sort(copy(onlineChatMemberList)));
    }

    private Single<List<ChatRoomMember>> fetchMember(String account) {
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        return IMNetEaseManager.get().fetchRoomMembersByIds(accounts);
    }

    private static List<OnlineChatMember> copy(List<OnlineChatMember> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static int indexOf(List<OnlineChatMember> list, String account) {
        for (int i = 0; i < list.size(); i++) {
            ChatRoomMember member = list.get(i).chatRoomMember;
            if (member != null && account != null && account.equals(member.getAccount())) {
                return i;
            }
        }
        return -1;
    }

    private static List<OnlineChatMember> sort(List<OnlineChatMember> list) {
        Collections.sort(list, (a, b) -> Integer.compare(rank(a), rank(b)));
        return list;
    }

    private static int rank(OnlineChatMember member) {
        if (member.chatRoomMember == null) {
            return 4;
        }
        String account = member.chatRoomMember.getAccount();
        AvRoomDataManager data = AvRoomDataManager.get();
        if (data.isRoomOwner(account)) return 0;
        if (data.isOnMic(account)) return 1;
        if (data.isRoomAdmin(account)) return 2;
        return 3;
    }
}
