/*
 * Shows and edits a room's manager list. Loading takes the accounts from AvRoomDataManager's
 * cached mRoomManagerList, fetches their UserInfo and shows it, and any failure is shown as an
 * empty list. setManagerState asks the model to grant or revoke manager status and reports either
 * the changed member or the error code and text to UserListCallback.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.avroom.contract.UserListCallback;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerPresenter extends BaseMvpPresenter<UserListCallback> {

    private final RoomBaseModel model;

    public RoomManagerPresenter() {
        this.model = new RoomBaseModel();
    }

    public void loadManagers() {
        List<ChatRoomMember> managerList = AvRoomDataManager.get().mRoomManagerList;
        List<String> accounts = new ArrayList<>();
        // The loop needs mRoomManagerList to be non-null. An empty cache still sends a user info
        // request with no accounts.
        for (ChatRoomMember roomMember : managerList) {
            accounts.add(roomMember.getAccount());
        }
        // bindUntilEvent(DESTROY) drops the result if the presenter is destroyed before it
        // arrives.
        UserModel.get().loadUserInfoByUids(accounts)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> userInfos) throws Exception {
                        if (getMvpView() != null) {
                            getMvpView().showUsers(userInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getMvpView() != null) {
                            // Errors are shown the same way as an empty manager list, and the
                            // cause is not passed on.
                            getMvpView().onEmpty();
                        }
                    }
                });
    }

    public void setManagerState(long roomId, final String account, final boolean add) {
        // add true grants manager status and false revokes it. On success the view receives the
        // member returned by the model.
        model.markManagerList(roomId, account, add, new ResultCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember chatRoomMember) {
                if (getMvpView() != null) {
                    getMvpView().onMemberChanged(chatRoomMember);
                }
            }

            @Override
            public void onFail(int errorCode, String errorDesc) {
                if (getMvpView() != null) {
                    getMvpView().onChatRoomError(errorCode, errorDesc);
                }
            }
        });
    }
}
