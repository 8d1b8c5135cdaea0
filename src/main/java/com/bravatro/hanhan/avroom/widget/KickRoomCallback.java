/*
 * Observes the server's kick-room reply and picks the second step of a kick. A member still on the
 * mic is first taken down at the stored position, and DownMicCallback then finishes the kick. A
 * member off the mic is removed from the chat room at once. Network errors only show a tip, and no
 * kick step follows.
 */
package com.bravatro.hanhan.avroom.widget;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Map;

final class KickRoomCallback implements SingleObserver<String> {
    final ChatRoomMember member;

    /**
     * Mic index captured when the kick started, or -2 when the member was off the mic; it is only
     * read when the on-mic check in onSuccess passes.
     */
    final int position;

    final String roomUid;

    final Map extras;

    KickRoomCallback(ChatRoomMember member, int position, String roomUid, Map extras) {
        this.member = member;
        this.position = position;
        this.roomUid = roomUid;
        this.extras = extras;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(String result) {
        // On-mic status is checked again when the reply arrives, so a member who left the mic
        // since the request started goes straight to the room kick.
        if (AvRoomDataManager.get().isOnMic(NumberUtils.toUid(this.member.getAccount()))) {
            IMNetEaseManager.get().downMicroNotService(this.position, new DownMicCallback(this));
        } else {
            UserCardItemFactory.kickMemberFromRoom(this.roomUid, this.member, this.extras);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorTipUtils.showNetErrorTip(throwable);
    }
}
