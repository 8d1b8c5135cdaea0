/*
 * Pages through a room's blacklist and adds members to it or removes them. Each load queries
 * blacklisted chat-room members from the current cursor and moves the cursor to the last member's
 * update time. It then resolves the accounts to UserInfo and shows them on the main thread. A
 * failure rolls the cursor back so the same page is requested again, and blacklist changes go
 * straight to the model with the result or error passed to MemberActionCallback.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.avroom.contract.MemberActionCallback;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RoomBlackPresenter extends BaseMvpPresenter<MemberActionCallback> {


    private final RoomBaseModel model;

    /**
     * Cursor for the next page. It is 0 before any load, then the update time of the last member
     * of the most recent page.
     */
    private long nextCursor;

    /**
     * Cursor used by the load in progress. 0 marks the first page, and the view uses this to tell
     * a fresh list from an appended one.
     */
    private long currentCursor;

    public RoomBlackPresenter() {
        this.nextCursor = 0;
        this.currentCursor = 0;
        this.model = new RoomBaseModel();
    }

    public void loadBlackList(int pageSize) {
        // The cursor is copied before querying so a failure can restore it and the success path
        // knows which page it loaded.
        this.currentCursor = this.nextCursor;
        model.queryBlackList(currentCursor, pageSize)
                .flatMap(new Function<List<ChatRoomMember>, SingleSource<List<UserInfo>>>() {
                    @Override
                    public SingleSource<List<UserInfo>> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        List<String> accounts = new ArrayList<>();
                        for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                            accounts.add(chatRoomMember.getAccount());
                        }

                        // An empty page leaves nextCursor unchanged. For example, a page whose
                        // last member has update time 5000 sets nextCursor to 5000 for the next
                        // call.
                        if (ListUtils.size(chatRoomMembers) > 0) {
                            ChatRoomMember chatRoomMember = chatRoomMembers.get(ListUtils.size(chatRoomMembers) - 1);
                            nextCursor = chatRoomMember.getUpdateTime();
                        }
                        // accounts keeps the member order, and an empty list is still passed to
                        // loadUserInfoByUids.
                        return UserModel.get().loadUserInfoByUids(accounts);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> userInfos) throws Exception {
                        if (getMvpView() == null) {
                            return;
                        }

                        // An empty result is reported as onBlackListEmpty on any page, including
                        // pages after the first.
                        if (ListUtils.isEmpty(userInfos)) {
                            getMvpView().onBlackListEmpty();
                        } else {
                            // currentCursor != 0 is true for every page after the first, which
                            // tells the view to append rather than replace.
                            getMvpView().onUsersLoaded(currentCursor != 0, userInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The rollback makes the next call retry this page instead of skipping
                        // past it.
                        nextCursor = currentCursor;
                        if (getMvpView() != null) {
                            getMvpView().onBlackListLoadFailed();
                        }
                    }
                });
    }

    public void setBlackState(long uid, String account, boolean add) {
        // String.valueOf turns a null account into the text "null". Success gives the view the
        // updated member and the add flag; failure gives the code, the message and the add flag.
        model.markBlackList(uid, String.valueOf(account), add, new ResultCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember member) {
                if (getMvpView() != null) {
                    getMvpView().onMemberUpdated(member, add);
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().onActionResult(code, error, add);
                }
            }
        });
    }
}
