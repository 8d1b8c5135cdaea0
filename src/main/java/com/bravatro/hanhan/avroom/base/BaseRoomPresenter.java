/*
 * Presenter for a live voice room: it turns seat (mic) taps and room-setting toggles into calls on
 * HomePartyModel, AvRoomModel, RoomSettingModel and IMNetEaseManager. It reads room state, roles
 * and seat queues from the shared AvRoomDataManager singleton, and most actions return silently
 * when no current RoomInfo is set. Seat operations are fire-and-forget: results are only logged,
 * and a few failures are shown as toasts. buildMicMenu picks menu entries by integer key from a
 * SparseArray that the view supplies, based on the viewer's role, the target's role and the seat
 * state. Leave-mode handling depends on lastLeaveMode, which checkLeaveModeState seeds and
 * handleLeaveModeChange compares against.
 */
package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.exception.AntiSpamHitException;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.BeanObserver;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.widget.ButtonItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BaseRoomPresenter<V extends BaseRoomView> extends BaseMvpPresenter<V> {

    /**
     * Created lazily by toggleRoomRedPacket, handleLeaveModeDown and toggleBoxMsg, so it stays
     * null until one of them reaches its creation step.
     */
    private RoomSettingModel roomSettingModel;
    /**
     * Last leave-mode state this presenter has seen. handleLeaveModeChange acts only when the
     * manager's value differs from it. It starts false, so a room already in leave mode counts as
     * a change unless checkLeaveModeState has set it first.
     */
    private boolean lastLeaveMode;
    
    /**
     * Request guards where true means no request is pending. lockMic and unlockMic set their flag
     * to false before sending and back to true in both result callbacks, so a repeat tap while a
     * request is in flight is dropped. If a callback never fires, the flag stays false and every
     * later call returns at once.
     */
    private boolean lockInProgress = true;
    private boolean unlockInProgress = true;

    /**
     * 解麦
     *
     * @param micSite 麦位位置
     */
    public void unlockMic(int micSite) {
        if (!unlockInProgress) {
            return;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String uuid = String.valueOf(roomInfo.getUid());
        // The call goes ahead when the manager reports the user as admin, or as owner for the
        // room's uid string. Otherwise it returns before the guard is touched, so a rejected call
        // does not block later ones.
        if (!AvRoomDataManager.get().isRoomAdmin() && !AvRoomDataManager.get().isRoomOwner(uuid)) {
            return;
        }
        unlockInProgress = false;
        // The room's owner uid, not the tapping user's, is sent as the account, together with the
        // current auth ticket.
        homePartyModel.unLockMicroPhone(micSite, uuid, AuthModel.get().getTicket())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Logger.i("用户%1$s解麦成功: %2$s", String.valueOf(uuid), s);
                        unlockInProgress = true;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.i("用户%1$s解麦失败: %2$s", String.valueOf(uuid), throwable.getMessage());
                        // The guard is also reset on failure; otherwise one failed unlock would
                        // block every later unlock.
                        unlockInProgress = true;
                    }
                });
    }

    /**
     * 开启或关闭红包
     */
    public void toggleRoomRedPacket() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (null == roomSettingModel) {
            roomSettingModel = new RoomSettingModel();
        }
        // Only managers act. An owner is checked before admin, so a user who passes both checks
        // uses the owner endpoint; others get no request and no toast.
        if (AvRoomDataManager.get().isManager()) {
            // 服务器需要的状态为取反
            boolean tShow = !roomInfo.isRoomRedPacketClose();
            int isShowGiftValue = tShow ? 1 : 0;
            if (AvRoomDataManager.get().isRoomOwner()) {
                roomSettingModel.updateRoomRedPackageOwner(roomInfo.getUid(),
                        AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isShowGiftValue)
                        .subscribe((info, e) -> {
                            if (e == null) {
                                ToastUtils.show(isShowGiftValue == 0 ? "开启厅内红包" : "关闭厅内红包");
                            } else {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                roomSettingModel.updateRoomRedPackageAdmin(roomInfo.getUid(),
                        AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isShowGiftValue)
                        .subscribe((info, e) -> {
                            if (e == null) {
                                ToastUtils.show(isShowGiftValue == 0 ? "开启厅内红包" : "关闭厅内红包");
                            } else {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }
        }
    }

    /**
     * 处理离开模式
     */
    public void handleLeaveModeChange() {
        // Calls that see an unchanged state return here, so reacting to the same room update twice
        // does nothing.
        if (lastLeaveMode == AvRoomDataManager.get().isLeaveMode()) {
            return;
        }
        lastLeaveMode = AvRoomDataManager.get().isLeaveMode();
        // The new state is already recorded at this point, so when gift values are hidden the
        // change is swallowed and will not be retried on the next call with the same state.
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        // Entering leave mode: if the owner still holds a seat, take it down through the SDK, then
        // refresh gift values for the uids on mic. Both callbacks ignore their result.
        if(lastLeaveMode){
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) {
                return;
            }
            int micPosition = AvRoomDataManager.get().getMicPosition(roomInfo.getUid());
            // getMicPosition signals "not on any seat" with Integer.MIN_VALUE, so no down-mic
            // request is made in that case.
            if (micPosition != Integer.MIN_VALUE) {
                IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                    }
                });
            }
            GiftValueMrg.get().updateRoomGiftValue(true,AvRoomDataManager.get().getMicUidList(), new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFail(int code, String error) {

                }
            });
        }else {
            // Leaving leave mode: the gift-value helper is told about position -1 for the room
            // owner's uid.
            GiftValueMrg.get().handleDownMic(-1,String.valueOf(AvRoomDataManager.get().getRoomUid()));
        }
    }

    /**
     * Passes the seat's mic info to the view together with the acting uid. It does nothing when
     * the position has no queue entry or the view is detached.
     */
    private void updateMicMember(int micPosition, long currentUid) {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return;
        }

        RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
        if (getMvpView() != null) {
            getMvpView().updateMicInfo(roomMicInfo, micPosition, currentUid);
        }
    }

    public void handleMicClick(int micPosition, ChatRoomMember chatRoomMember) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        String userUid = String.valueOf(AuthModel.get().getCurrentUid());
        // Roles are checked for the current user. An owner or admin gets the seat's mic info, for
        // a seat-management view. Anyone else gets a mic-state update, except in blind mode or on
        // seat -1 of an FM room, where nothing is sent.
        if (AvRoomDataManager.get().isRoomOwner(userUid) || AvRoomDataManager.get().isRoomAdmin(userUid)) {
            updateMicMember(micPosition, AuthModel.get().getCurrentUid());
        } else {
            if(AvRoomDataManager.get().isOpenBlind() || (AvRoomDataManager.get().isFmRoom() && micPosition == -1)){
            }else {
                getMvpView().updateMicState(micPosition, userUid, false);
            }
        }
    }


    public void switchMicUser(int position, String account, boolean self, boolean isOwner) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // Moving another user: a running countdown is stopped first when the owner is on mic. With
        // gift values shown and the owner on mic, the view's updateRoomInfo2 gets the request
        // instead of upMic. In every other case for another user, upMic runs directly.
        if(!self){
            if(AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().isStartCountdown()){
                AvRoomModel.get().stopCountdown()
                        .subscribe();
            }
            if(AvRoomDataManager.get().isShowGiftValue()){
                if(AvRoomDataManager.get().isOwnerOnMic()){
                    if (getMvpView() != null) {
                        getMvpView().updateRoomInfo2(position, account, self, roomInfo);
                    }
                }else {
                    upMic(position,account,self,roomInfo,isOwner);
                }
            }else {
                upMic(position,account,self,roomInfo,isOwner);
            }
        }else {
            // Moving oneself clears the haveStartDragon flag before going up, whatever the other
            // room flags are.
            AvRoomDataManager.get().haveStartDragon = false;
            upMic(position,account,self,roomInfo,isOwner);
        }
    }

    /**
     * 获取在线和访客列表的合并数据
     */
    public Single<List<ChatRoomMember>> getOnlineAndGuestMembers() {
        // zip emits only after both queries succeed, and an error from either fails the whole
        // Single. Online members come first, then guests. A null list is skipped rather than
        // failing. The result is delivered on the Android main thread.
        return Single.zip(
                avRoomModel.queryOnlineList(20),
                avRoomModel.queryGuestList(20, 0L),
                (onlineList, guestList) -> {
                    List<ChatRoomMember> result = new ArrayList<>();
                    if (onlineList != null) {
                        result.addAll(onlineList);
                    }
                    if (guestList != null) {
                        result.addAll(guestList);
                    }
                    return result;
                }
        )
        .observeOn(AndroidSchedulers.mainThread());
    }

    public void lockMic(int site, long uid) {
        if (!lockInProgress) {
            return;
        }
        // Same guard scheme as unlockMic, but no role check is made here: the given uid is sent as
        // the account with the current ticket.
        lockInProgress = false;
        homePartyModel.lockMicroPhone(site, String.valueOf(uid),
                AuthModel.get().getTicket(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i("用户%1$s锁坑成功: %2$s", String.valueOf(uid), data);
                        lockInProgress = true;
                    }

                    @Override
                    public void onFail(int code, String error) {
                        Logger.i("用户%1$s锁坑失败: %2$s", String.valueOf(uid), error);
                        lockInProgress = true;
                    }
                });

    }

    public void checkLeaveModeState() {
        // Seeds lastLeaveMode with the current state so that a later handleLeaveModeChange reacts
        // only to real transitions.
        lastLeaveMode = AvRoomDataManager.get().isLeaveMode();
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        // When a manager opens the room while seat -1 holds a member, leave mode is closed through
        // handleLeaveModeDown. The null account means only its manager branch can pass.
        if (AvRoomDataManager.get().isManager() && roomQueueInfo != null
                && roomQueueInfo.mChatRoomMember != null) {
            handleLeaveModeDown(-1, null);
        }
    }

    public void downMic(int i, boolean isOwner) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String currentName = String.valueOf(AuthModel.get().getCurrentUid());
        // On success the view is told only when isOwner is false, and a guard seat message is
        // always sent with false for this position. Failure is only logged.
        homePartyModel.downMicroPhone(i, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.i("用户%1$s下麦成功：%2$s", currentName, data);
                if (!isOwner && getMvpView() != null) {
                    getMvpView().onMicDownSuccess();
                }
                AvRoomModel.get().sendGuardMicroOperationMessage(i, false);
            }

            @Override
            public void onFail(int code, String error) {
                Logger.i("用户%1$s下麦失败：%2$s----", currentName, error);
            }
        });
    }

    /**
     * Forwards with isOwner false, so upMic gets false for that flag.
     */
    public void switchMic(int position, String account, boolean self) {
        switchMicUser(position, account, self, false);
    }

    /**
     * roomInfo is dereferenced without a check, so the caller must pass a non-null room. The
     * server error text is shown as a toast on failure.
     */
    public void jumpMic(int position, String account, boolean self, RoomInfo roomInfo) {
        homePartyModel.jumpMicroPhone(position, account, String.valueOf(roomInfo.getRoomId())
                , self, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i("用户%1$s跳麦成功：%2$s", account, data);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        Logger.i("用户%1$s跳麦失败：%2$s", account, error);
                        ToastUtils.show(error);
                    }
                });
    }

    public void openMic(int position) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The room owner's uid is sent with the position, whichever member sits there.
        homePartyModel.openMicroPhone(position, roomInfo.getUid(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.i("用户%1$s开麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                Logger.i("用户%1$s开麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    public void upMic(int i, String account, boolean self, RoomInfo roomInfo, boolean isOwner) {
        // On success a guard seat message is sent with true for position i; the down path uses
        // false. On failure the server error is shown as a toast and logged.
        homePartyModel.upMicroPhone(i, account, String.valueOf(roomInfo.getRoomId()), self, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.i("用户%1$s上麦成功：%2$s", account, data);
                AvRoomModel.get().sendGuardMicroOperationMessage(i, true);
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtils.show(error);
                Logger.i("用户%1$s上麦失败：%2$s", account, error);
            }
        });
    }

    public void inviteMic(long inviteAccount, int micSite) {
        // A user already on a seat is not invited again. The room owner is not invited at all: the
        // owner is moved straight in through switchMic with self true, which clears
        // haveStartDragon and calls upMic.
        if (AvRoomDataManager.get().isOnMic(inviteAccount)) {
            return;
        }
        if (AvRoomDataManager.get().isOwner(inviteAccount)) {
            switchMic(micSite, String.valueOf(inviteAccount), true);
            return;
        }
        // Only the invitation message is sent here; whether the invitee accepts is handled
        // elsewhere. The result is only logged.
        homePartyModel.inviteMicroPhone(inviteAccount, micSite)
                .subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage, Throwable e) throws Exception {
                        if (e != null) {
                            Logger.i("邀请用户%d上麦失败!!!", inviteAccount);
                        } else {
                            Logger.i("邀请用户%d上麦成功!!!", inviteAccount);
                        }
                    }
                });
    }

    /**
     * Passes tUserOffMic as false, so the analytics event is reported and the target's on-mic
     * state is used as the manager reports it.
     */
    public void showMicMenu(int position, String account, boolean isOwner) {
        buildMicMenu(position, account, isOwner, false);
    }

    public void buildMicMenu(int position, String account, boolean isOwner, boolean tUserOffMic) {
        // tUserOffMic true skips the analytics report, forces isOnMic to false and suppresses the
        // key-12 entry.
        if(!tUserOffMic){
            StatisticPointUtils.reportEventWithDuration("g_room", "room", "avatar_list", 1, "0");
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        List<ButtonItem> mMenuItemList = new ArrayList<>();
        // The target member comes from the seat queue when the position has an entry, otherwise
        // from the room member list by account. If neither has it, a placeholder is built from the
        // account and the cached nick. Mic info exists only in the queue case, so the mute and
        // lock entries appear only then.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        RoomMicInfo roomMicInfo = null;
        ChatRoomMember chatRoomMember = null;
        if (roomQueueInfo == null) {
            chatRoomMember = AvRoomDataManager.get().getChatRoomMember(account);
        } else {
            chatRoomMember = roomQueueInfo.mChatRoomMember;
            roomMicInfo = roomQueueInfo.mRoomMicInfo;
        }
        if (chatRoomMember == null) {
            chatRoomMember = new ChatRoomMember();
            chatRoomMember.setAccount(account);
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(NumberUtils.toLong(account));
            if (userInfo != null) {
                chatRoomMember.setNick(userInfo.getNick());
            }
        }
        // Seat -1 in leave mode always shows the room owner, replacing whatever account was
        // tapped.
        if (roomInfo.isLeaveMode() && position == -1) {
            chatRoomMember.setAccount(String.valueOf(roomInfo.getUid()));
            chatRoomMember.setNick(roomInfo.nick);
        }
        // These flags describe the tapped member, while the branches below test the viewer's own
        // role.
        boolean isSelf = Objects.equals(String.valueOf(UserHelper.getCurrentUid2()), chatRoomMember.getAccount());
        boolean isManager = AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount());
        boolean isOwnerMic = AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount());
        boolean isOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount()) && !tUserOffMic;
        SparseArray<ButtonItem> mMenuItems = null;
        if (getMvpView() == null) {
            return;
        }
        // The entries come from the view by key. SparseArray.get returns null for a key the view
        // did not fill, and that null would be added to the list as is.
        mMenuItems = getMvpView().getRoomMicViews(position, chatRoomMember, roomInfo);
        // Example with an owner viewer tapping a non-admin who is on an unlocked, unmuted seat,
        // with gift values shown and blind mode off: keys 0, 18, 19, 20, 16, 7, 9, 3, 1, 2, 17,
        // 13, in that order.
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (!isSelf) {
                mMenuItemList.add(mMenuItems.get(0));
                mMenuItemList.add(mMenuItems.get(18));
                mMenuItemList.add(mMenuItems.get(19));
                mMenuItemList.add(mMenuItems.get(20));
                if(AvRoomDataManager.get().isShowGiftValue() && isOnMic && !AvRoomDataManager.get().isOpenBlind()){
                    mMenuItemList.add(mMenuItems.get(16));
                }
                // 7 and 8 are mutually exclusive, chosen by whether the target is already an
                // admin.
                if (!isManager) {
                    mMenuItemList.add(mMenuItems.get(7));
                } else {
                    mMenuItemList.add(mMenuItems.get(8));
                }
                mMenuItemList.add(mMenuItems.get(9));
                mMenuItemList.add(mMenuItems.get(3));
                if (roomMicInfo != null) {
                    if (roomMicInfo.isMicMute()) {
                        mMenuItemList.add(mMenuItems.get(6));
                    } else {
                        mMenuItemList.add(mMenuItems.get(1));
                    }
                }
                if (isOnMic) {
                    mMenuItemList.add(mMenuItems.get(2));
                    if (!AvRoomDataManager.get().isOpenBlind()) {
                        mMenuItemList.add(mMenuItems.get(17));
                    }
                } else if (!tUserOffMic){
                    mMenuItemList.add(mMenuItems.get(12));
                }
                if (roomMicInfo != null) {
                    if (roomMicInfo.isMicLock()) {
                        // With the seat locked, key 14 is withheld in blind mode, so a locked seat
                        // in blind mode gets no lock entry. An unlocked seat always gets 13.
                        if (!AvRoomDataManager.get().isOpenBlind()) {
                            mMenuItemList.add(mMenuItems.get(14));
                        }
                    } else {
                        mMenuItemList.add(mMenuItems.get(13));
                    }
                }
                if (getMvpView() != null){
                    getMvpView().showButtonItems(mMenuItemList, chatRoomMember.getAccount());
                }
            } else {
                // An owner tapping themself gets only the mute toggle (when mic info exists) and
                // key 5 when on mic.
                if (roomMicInfo != null) {
                    if (roomMicInfo.isMicMute()) {
                        mMenuItemList.add(mMenuItems.get(6));
                    } else {
                        mMenuItemList.add(mMenuItems.get(1));
                    }
                }
                if (isOnMic) {
                    mMenuItemList.add(mMenuItems.get(5));
                }
                if (getMvpView() != null){
                    getMvpView().showButtonItems(mMenuItemList, chatRoomMember.getAccount());
                }
            }
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            // An admin tapping themself gets the same self menu as the owner; the list is shown
            // after the branch.
            if (isSelf) {
                if (roomMicInfo != null) {
                    if (roomMicInfo.isMicMute()) {
                        mMenuItemList.add(mMenuItems.get(6));
                    } else {
                        mMenuItemList.add(mMenuItems.get(1));
                    }
                }
                if (isOnMic) {
                    mMenuItemList.add(mMenuItems.get(5));
                }
            } else {
                mMenuItemList.add(mMenuItems.get(0));
                mMenuItemList.add(mMenuItems.get(18));
                mMenuItemList.add(mMenuItems.get(19));
                mMenuItemList.add(mMenuItems.get(20));
                // Unlike the owner branch, key 16 is also offered for the owner's seat while in
                // leave mode, even though that owner is not counted as on mic.
                if(AvRoomDataManager.get().isShowGiftValue() && (isOnMic || (AvRoomDataManager.get().isLeaveMode() && isOwnerMic)) && !AvRoomDataManager.get().isOpenBlind()){
                    mMenuItemList.add(mMenuItems.get(16));
                }
                // For the room owner's seat in leave mode, an admin gets only the four base keys
                // and possibly 16.
                if (!AvRoomDataManager.get().isLeaveMode() || !isOwnerMic) {
                    // Keys 9 and 3 are offered only when the target is neither an admin nor the
                    // owner. Admins cannot get keys 7 or 8 at all.
                    if (!isManager && !isOwnerMic) {
                        mMenuItemList.add(mMenuItems.get(9));
                        mMenuItemList.add(mMenuItems.get(3));
                    }
                    if (roomMicInfo != null) {
                        if (roomMicInfo.isMicMute()) {
                            mMenuItemList.add(mMenuItems.get(6));
                        } else {
                            mMenuItemList.add(mMenuItems.get(1));
                        }
                    }
                    if (isOnMic) {
                        // The owner cannot be given key 2 by an admin, and key 17 is withheld for
                        // admin targets as well as in blind mode.
                        if (!isOwnerMic) {
                            mMenuItemList.add(mMenuItems.get(2));
                        }
                        if (!AvRoomDataManager.get().isOpenBlind() && !isManager) {
                            mMenuItemList.add(mMenuItems.get(17));
                        }
                    } else if (!isOwnerMic && !tUserOffMic){
                        mMenuItemList.add(mMenuItems.get(12));
                    }
                    if (roomMicInfo != null) {
                        if (roomMicInfo.isMicLock()) {
                            if (!AvRoomDataManager.get().isOpenBlind()) {
                                mMenuItemList.add(mMenuItems.get(14));
                            }
                        } else {
                            mMenuItemList.add(mMenuItems.get(13));
                        }
                    }
                }
            }
            if (getMvpView() != null){
                getMvpView().showButtonItems(mMenuItemList, chatRoomMember.getAccount());
            }
        } else {
            if (isSelf) {
                if (isOnMic) {
                    mMenuItemList.add(mMenuItems.get(5));
                }
                if (getMvpView() != null){
                    getMvpView().showButtonItems(mMenuItemList, chatRoomMember.getAccount());
                }
            } else {
                mMenuItemList.add(mMenuItems.get(0));
                mMenuItemList.add(mMenuItems.get(18));
                mMenuItemList.add(mMenuItems.get(19));
                mMenuItemList.add(mMenuItems.get(20));
                if (getMvpView() != null){
                    getMvpView().showButtonItems(mMenuItemList, chatRoomMember.getAccount());
                }
            }
        }
    }

    public void closeMic(int i) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // As with openMic, the room owner's uid is sent with the position; the outcome is only
        // logged.
        homePartyModel.closeMicroPhone(i, roomInfo.getUid(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.i("用户%1$s闭麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                Logger.i("用户%1$s闭麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void sendRoomText(String content, boolean isCustomGift, long showType, String alertWords) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // A missing room and empty content both produce the same "room info is empty" toast.
        if (roomInfo == null || TextUtils.isEmpty(content)) {
            ToastUtils.show("发送房间信息失败:房间信息为空");
            return;
        }

        IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), content, isCustomGift, showType, alertWords).subscribe((chatRoomMessage, e) -> {
            if (e != null) {
                // A risk rejection goes to the view as a warning level without a toast. An
                // anti-spam hit goes to Log.e and any other error to Logger, and both of these
                // show the error text in a toast.
                if (e instanceof RiskException) {
                    if (getMvpView() != null) {
                        getMvpView().showRiskWarning(((RiskException) e).getLevel());
                    }
                } else {
                    if (e instanceof AntiSpamHitException) {
                        Log.e("sendTextMsg", e.getMessage());
                    } else {
                        Logger.i("发送房间信息失败:" + e.getMessage());
                    }
                    ToastUtils.show("发送房间信息失败:" + e.getMessage());
                }
            } else {
                // Success is processed only while the view is attached. The text is recorded, the
                // view is notified, and the message is added to the local list at once. With no
                // view, a failure toast is shown even though the message was sent.
                if (getMvpView() != null) {
                    AvRoomDataManager.get().sendRoomMsgText = content;
                    getMvpView().onRoomTextSent();
                    IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                    Logger.i("发送房间信息成功:" + String.valueOf(chatRoomMessage));
                    // The counter is incremented and saved only while it is at most 10, so it
                    // stops at 11. For example, 10 becomes 11 and is persisted, after which no
                    // further writes happen.
                    if (AvRoomDataManager.get().sendRoomMsgCount <= 10) {
                        AvRoomDataManager.get().sendRoomMsgCount++;
                        SharedPreferenceUtils.put("sendRoomMsgCount", AvRoomDataManager.get().sendRoomMsgCount);
                    }
                } else {
                    ToastUtils.show("信息发送失败getMvpView为空");
                }
            }
        });
    }

    public void handleLeaveModeDown(int micPosition, String account) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // The owner's current seat decides which position counts. The call proceeds only in leave
        // mode and only for seat -1 or that seat; any other tap returns.
        int leaveMicPos = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        if (roomInfo == null || !roomInfo.isLeaveMode() ||
                (!(micPosition == -1 || micPosition == leaveMicPos))) {
            return;
        }
        if (roomSettingModel == null) {
            roomSettingModel = new RoomSettingModel();
        }
        // Managers may always close leave mode; anyone else only when the passed account is their
        // own. A null account therefore needs the manager role.
        if (AvRoomDataManager.get().isManager()
                || String.valueOf(AuthModel.get().getCurrentUid()).equals(account)) {
            roomSettingModel.leaveModeClose(roomInfo.getUid()).subscribe(new BeanObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    // After the server closes leave mode, and only when gift values are shown, the
                    // helper gets a down-mic request for position -1 with the current uid. Errors
                    // are ignored.
                    if(AvRoomDataManager.get().isShowGiftValue()){
                        GiftValueMrg.get().requestDownMic(-1,String.valueOf(AuthModel.get().getCurrentUid()));
                    }
                }

                @Override
                public void onErrorMsg(String message) {
                }
            });
        }
    }

    public void scheduleRoomTip() {
        // No tip is scheduled for a room the user already follows or owns.
        if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        // The 40-second timer is bound to the presenter's lifecycle, so it is dropped if the
        // lifecycle ends before it fires.
        Single.timer(40, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    // The conditions are checked again because the user may follow the room or
                    // change role during the wait.
                    if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner()) {
                        return;
                    }
                    // The tip is built as a custom message for the current room id and handed to
                    // addMessages, so it appears only through that local message path.
                    RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 25);
                    ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder
                            .createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), roomTipAttachment);
                    IMNetEaseManager.get().addMessages(chatRoomMessage);
                });
    }

    /**
     * 开启或关闭中奖信息
     */
    public void toggleBoxMsg(Context mContext){
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (null == roomSettingModel) {
            roomSettingModel = new RoomSettingModel();
        }
        // Same value mapping as toggleRoomRedPacket: a closed flag sends 0 and shows the "enabled"
        // toast, an open one sends 1. The owner endpoint wins over the admin endpoint, and
        // non-managers get no request.
        if (AvRoomDataManager.get().isManager()) {
            // 服务器需要的状态为取反
            boolean tShow = !AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose();
            int isShowGiftValue = tShow ? 1 : 0;
            if (AvRoomDataManager.get().isRoomOwner()) {
                roomSettingModel.updateRoomBoxMsg(roomInfo.getUid(),
                        AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isShowGiftValue)
                        .subscribe((info, e) -> {
                            if (e == null) {
                                ToastUtils.show(mContext,isShowGiftValue == 0 ? "中奖信息已开启" : "中奖信息已关闭");
                            } else {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }else if(AvRoomDataManager.get().isRoomAdmin()){
                roomSettingModel.updateRoomBoxMsgAdmin(roomInfo.getUid(),
                        AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isShowGiftValue)
                        .subscribe((info, e) -> {
                            if (e == null) {
                                ToastUtils.show(mContext,isShowGiftValue == 0 ? "中奖信息已开启" : "中奖信息已关闭");
                            } else {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }
        }
    }

    /**
     * Obtained when the presenter is constructed. Field initializers run before any method can be
     * called, so these are set even though they are declared last.
     */
    protected final HomePartyModel homePartyModel = HomePartyModel.getInstance();
    protected final AvRoomModel avRoomModel = AvRoomModel.get();

}
