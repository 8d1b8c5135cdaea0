/*
 * Handles room-level actions by forwarding calls to an AvRoomModel and reporting results to the
 * RoomActionCallback view when one is attached. leaveRoom and exitRoom both call the model's
 * exitRoom, but only leaveRoom passes a callback, and on success that callback re-shows the room
 * from the shared current room info. Member loading reads the current room and the logged-in uid.
 * Action dialogs are fetched by type and passed to the view, or reported there as an error.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.avroom.contract.RoomActionCallback;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @function  房间功能
 */
public class AvRoomPresenter extends BaseMvpPresenter<RoomActionCallback> {
    private final AvRoomModel model;
    private Disposable disposable;

    public AvRoomPresenter() {
        this.model = new AvRoomModel();
    }

    /**
     * On success the view receives AvRoomDataManager's mCurrentRoomInfo as it stands once the exit
     * has completed. Failures are not reported to the view.
     */
    public void leaveRoom() {
        model.exitRoom(new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (getMvpView() != null) {
                    getMvpView().showRoom(AvRoomDataManager.get().mCurrentRoomInfo);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });

    }

    /**
     * 进房（聊天室已由 EnterRoomHelper 进入）后拉取房间成员
     */
    public void enterRoom() {
        loadRoomMember();
    }

    /**
     * 退出房间：下麦、通知服务端并离开聊天室，结果不回传界面
     */
    public void exitRoom() {
        model.exitRoom(null);
    }

    public void loadRoomMember() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            // 当前不在房间
            return;
        }
        long uid = AuthModel.get().getCurrentUid();
        // The room id is sent as a string and the middle argument is fixed at 0. Nothing from this
        // call is returned to the view here.
        model.getNormalChatMember(String.valueOf(roomInfo.getRoomId()), 0, uid);

    }

    @Override
    public void onCreatePresenter(@Nullable Bundle bundle) {
        super.onCreatePresenter(bundle);
        setup();
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        // Nulling the field after disposing makes a repeated destroy a no-op.
        if (disposable != null) {
            disposable.dispose();
            disposable = null ;
        }
    }

    private void setup() {
    }



    /**
     * A successful fetch hands the list straight to the view. A failure passes only the error text
     * and drops the code.
     */
    public void loadActionDialogs(int type) {
        model.getActionDialog(type, new ResultCallback<List<ActionDialogInfo>>() {
            @Override
            public void onSuccess(List<ActionDialogInfo> actionDialogInfos) {
                if (getMvpView() != null) {
                    getMvpView().showActionDialogs(actionDialogInfos);
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().showError(error);
                }
            }
        });
    }
}
