/*
 * Loads a page of chat-room members for the invite list and filters out members already seated on
 * a mic. When the mic map has entries, it also filters out anonymous members. The list is then
 * handed to the ChatMemberListCallback view on the main thread. The filter reads
 * AvRoomDataManager's mic queue map at the moment the page arrives, and errors reach the view as a
 * message with the page number.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.avroom.contract.ChatMemberListCallback;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.RoomInviteModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RoomInvitePresenter extends BaseMvpPresenter<ChatMemberListCallback> {
    private RoomInviteModel model;

    public RoomInvitePresenter() {
        this.model = new RoomInviteModel();
    }

    @SuppressLint("CheckResult")
    public void loadInvitees(int page, long cursor) {
        model.getPageMembers(page, cursor)
                .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<ChatRoomMember> members) throws Exception {
                        // 去掉已在麦上的成员和匿名成员
                        SparseArray<RoomQueueInfo> micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                        if (micQueueMemberMap != null) {
                            int count = micQueueMemberMap.size();
                            // With no mic entries the loop is skipped entirely, so in that case
                            // anonymous members stay in the list.
                            if (count > 0) {
                                ListIterator<ChatRoomMember> iterator = members.listIterator();
                                while (iterator.hasNext()) {
                                    ChatRoomMember next = iterator.next();
                                    for (int index = 0; index < count; index++) {
                                        RoomQueueInfo roomQueueInfo = micQueueMemberMap.valueAt(index);
                                        // && binds tighter than ||, so the test means "this seat
                                        // holds a member with the same account" or "next is
                                        // anonymous", and an anonymous member is removed at the
                                        // first index checked. Example: with seats holding A and
                                        // B, members A, C and an anonymous D leave only C.
                                        if (roomQueueInfo.mChatRoomMember != null
                                                && Objects.equals(next.getAccount(), roomQueueInfo.mChatRoomMember.getAccount())
                                                || next.getMemberType() == MemberType.ANONYMOUS) {
                                            // Removing through the iterator keeps the walk valid.
                                            // The break stops checking seats for a member already
                                            // removed, since a second remove on the same element
                                            // would throw IllegalStateException.
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // The same list object is returned, now filtered in place.
                        return members;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatRoomMember>>() {
                    @Override
                    public void accept(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        if (getMvpView() != null) {
                            getMvpView().showChatMembers(chatRoomMembers, page);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error message and page go to the view so it can treat the failed
                        // page.
                        throwable.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().onMemberActionResult(throwable.getMessage(), page);
                        }
                    }
                });
    }
}
