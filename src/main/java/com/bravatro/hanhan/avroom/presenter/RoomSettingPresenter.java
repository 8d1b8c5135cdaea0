/*
 * Sends room-setting changes to RoomSettingModel, adding the current uid and ticket from
 * AuthModel, and reports each result to a RoomDialogCallback. Edit results go to showRoomInfo, or
 * their error message goes to showTitle. Leave mode can be switched on and off; switching it on
 * also broadcasts a chat-room message. Gift-effect and audio-quality changes are re-emitted as
 * RoomEvent values on IMNetEaseManager's chat-room event stream.
 */
package com.bravatro.hanhan.avroom.presenter;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.avroom.contract.RoomDialogCallback;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.BeanObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.functions.BiConsumer;

public class RoomSettingPresenter extends BaseMvpPresenter<RoomDialogCallback> {

    /**
     * A new model is created per presenter in the constructor.
     */
    private final RoomSettingModel settingModel;

    public RoomSettingPresenter() {
        this.settingModel = new RoomSettingModel();
    }

    /**
     * The subscriber receives either a value or a throwable, and the view is skipped if it has
     * already detached.
     */
    public void updateRoomAvatar(long roomId, @NonNull String picUrl) {
        settingModel.updateRoomAvatar(roomId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), picUrl)
                .subscribe((info, throwable) -> {
                    RoomDialogCallback iRoomSettingDialogCallback = getMvpView();
                    if (iRoomSettingDialogCallback == null) {
                        return;
                    }
                    if (throwable != null) {
                        iRoomSettingDialogCallback.showTitle(throwable.getMessage());
                    } else {
                        iRoomSettingDialogCallback.showRoomInfo(info);
                    }

                });
    }

    /**
     * The id is sent as a decimal string; failures are ignored, so the view gets no callback in
     * that case.
     */
    public void requestRoomInfo(long roomId) {
        settingModel.requestRoomInfoFromService("" + roomId, new ResultCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo roomInfo) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().showRoomDetail(roomInfo);
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * Same handling as updateRoomAvatar, but it goes through the model's admin endpoint.
     */
    public void updateRoomAvatarAdmin(long roomId, @NonNull String picUrl) {
        settingModel.updateRoomAvatarAdmin(roomId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), picUrl)
                .subscribe((info, throwable) -> {
                    RoomDialogCallback iRoomSettingDialogCallback = getMvpView();
                    if (iRoomSettingDialogCallback == null) {
                        return;
                    }
                    if (throwable != null) {
                        iRoomSettingDialogCallback.showTitle(throwable.getMessage());
                    } else {
                        iRoomSettingDialogCallback.showRoomInfo(info);
                    }

                });
    }

    public void updateRoomInfo(final String title,
                               final String password,
                               final String tag,
                               String backPic,
                               String welcomeMessage,
                               int isPermitRoom,
                               boolean isOpenLuckBox,
                               int dealLovers, String needAudit) {

        // Only an empty string is replaced: a null title passes through unchanged, and if no
        // cached user info exists the empty title is sent as is. The replacement is the cached
        // nickname plus a fixed suffix.
        String roomTitle = title;
        long uid = AuthModel.get().getCurrentUid();
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            if (userInfo != null) {
                roomTitle = userInfo.getNick() + "的房间";
            }
        }

        settingModel.updateRoomInfo(roomTitle,
                password,
                tag,
                backPic,
                welcomeMessage,
                isPermitRoom,
                uid,
                AuthModel.get().getTicket(),
                isOpenLuckBox,
                dealLovers, needAudit).subscribe(new BiConsumer<RoomInfo, Throwable>() {
            @Override
            public void accept(RoomInfo info, Throwable throwable) throws Exception {
                RoomDialogCallback iRoomSettingDialogCallback = getMvpView();
                if (iRoomSettingDialogCallback == null) {
                    return;
                }
                if (throwable != null) {
                    iRoomSettingDialogCallback.showTitle(throwable.getMessage());
                } else {
                    iRoomSettingDialogCallback.showRoomInfo(info);
                }

            }
        });
    }

    /**
     * On success the view is told first, and the leave-mode broadcast is then sent whether or not
     * a view is still attached.
     */
    public void leaveModeOpen(long roomUid) {
        settingModel.leaveModeOpen(roomUid)
                .subscribe(new BeanObserver<String>() {
                    @Override
                    public void onSuccess(String info) {
                        if (mMvpView != null)
                            mMvpView.onLeaveModeOpened();
                        // 发送离席模式消息
                        sendLeaveModeMessage();
                    }

                    @Override
                    public void onErrorMsg(String error) {
                        if (mMvpView != null)
                            mMvpView.showMessage(error);
                    }
                });
    }

    /**
     * Looks up the room owner (the room's uid, not the current user) and sends a leave-mode
     * message carrying their nick, gender and avatar. Both requests are subscribed without
     * handlers.
     */
    private void sendLeaveModeMessage() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo != null){
            UserModel.get().getUserInfo(currentRoomInfo.getUid(), false)
                    .subscribe((userInfo, throwable) -> {
                        if (userInfo != null){
                            IMNetEaseManager.get()
                                    .leaveModeMessage(currentRoomInfo.getRoomId(),userInfo.getNick(),userInfo.getGender(),userInfo.getAvatar())
                                    .subscribe();
                        }
                    });

            // Only rooms that show gift values also get the upMic call for the current user with
            // -1.
            if (currentRoomInfo.isShowGiftValue()){
                GiftValueModel.get().upMic(AuthModel.get().getCurrentUid(),-1).subscribe();
            }
        }
    }

    /**
     * Success calls onDismiss2 and errors go to showToast; this differs from leaveModeOpen, which
     * uses showMessage.
     */
    public void leaveModeClose(long roomUid) {
        settingModel.leaveModeClose(roomUid)
                .subscribe(new BeanObserver<String>() {
                    @Override
                    public void onSuccess(String info) {
                        if (mMvpView != null)
                            mMvpView.onDismiss2();
                    }

                    @Override
                    public void onErrorMsg(String error) {
                        if (mMvpView != null)
                            mMvpView.showToast(error);
                    }
                });
    }

    public void updateGiftEffect2(RoomInfo info) {
        // Event code 3 is emitted with the returned message, unless AvRoomDataManager's
        // haveSelfChange flag is set, in which case nothing is emitted.
        IMNetEaseManager.get().updateGiftEffect(info.getRoomId()).subscribe((chatRoomMessage, throwable) -> {
            if (!AvRoomDataManager.get().haveSelfChange) {
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(
                        new RoomEvent()
                                .setEvent(3)
                                .setChatRoomMessage(chatRoomMessage));
            }

        });
    }

    /**
     * Same title fallback and result handling as updateRoomInfo, but it targets roomUid through
     * the admin update endpoint.
     */
    public void updateRoomInfoByAdmin(long roomUid, final String title, final String password,
                                      final String tag, String backPic, String welcomeMessage,
                                      int isPermitRoom, boolean isOpenLuckBox, int dealLovers, String needAudit) {
        String roomTitle = title;
        long uid = AuthModel.get().getCurrentUid();
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            if (userInfo != null) {
                roomTitle = userInfo.getNick() + "的房间";
            }
        }

        settingModel.updateByAdmin(roomUid, roomTitle,
                password,
                tag,
                backPic,
                welcomeMessage,
                isPermitRoom,
                uid,
                AuthModel.get().getTicket(),
                isOpenLuckBox,
                dealLovers, needAudit).subscribe(new BiConsumer<RoomInfo, Throwable>() {
            @Override
            public void accept(RoomInfo info, Throwable throwable) throws Exception {
                RoomDialogCallback iRoomSettingDialogCallback = getMvpView();
                if (iRoomSettingDialogCallback == null) {
                    return;
                }
                if (throwable != null) {
                    iRoomSettingDialogCallback.showTitle(throwable.getMessage());
                } else {
                    iRoomSettingDialogCallback.showRoomInfo(info);
                }
            }
        });
    }

    /**
     * 更换音质
     */

    public void updateAudioQuality(RoomInfo info) {
        // Unlike updateGiftEffect2, this emits event code 3 without checking haveSelfChange.
        IMNetEaseManager.get().updateAudiouality(info.getRoomId()).subscribe((chatRoomMessage, throwable) ->
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(
                        new RoomEvent()
                                .setEvent(3)
                                .setChatRoomMessage(chatRoomMessage)));
    }
}
