/*
 * Drives room entry: the public entry methods pass through an optional game-match confirmation, a
 * room-info request, and block and password checks, then reach enterRoomWithInfoFull. That method
 * leaves the old room and registers the new one with the server, after which applyRoomAndEnter
 * joins the chat room. The join pipeline decodes the chat room extension into AvRoomDataManager
 * (room info and mic queue), loads members for occupied mic positions, then opens AVRoomActivity
 * and starts the RTC engine. Shared state lives in AvRoomDataManager and in this singleton's
 * compositeDisposable, which enterRoomWithInfoFull clears at the start of each attempt that is not
 * blocked. Progress and failure are broadcast as RxBus events such as "hide", "enter_room" and
 * "enter_room_fail".
 */
package com.bravatro.hanhan.enterroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.ChangeRoomDialog;
import com.bravatro.hanhan.avroom.widget.RoomInputPwdDialog;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.home.EnterRoomAnimEvent;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.DateTimeUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import rx.functions.Action0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * <p> 进入房间的核心类 </p>
 * 进入房间全局入口
 */
public class EnterRoomHelper {

    /**
     * Created eagerly when the class loads, and no code in this class sets it back to null, so the
     * null checks in getInstance pass straight through; volatile keeps that double-checked lock
     * sound.
     */
    private static volatile EnterRoomHelper instance = new EnterRoomHelper();
    /**
     * 切换聊天室对话框
     */
    private ChangeRoomDialog changeRoomDialog;
    /**
     * Subscription for the tag-list request in joinRoom; the previous one is disposed before a new
     * request starts, so only the latest list reaches the change-room dialog.
     */
    private Disposable disposable;
    /**
     * Holds in-flight entry work (userRoomIn, the chat room join, the in-room callback); clearing
     * it at the start of enterRoomWithInfoFull cancels an earlier attempt that is still running.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Shared parser for the JSON strings in the chat room extension read by
     * handleEnterChatRoomResult.
     */
    private Gson gson = new Gson();

    /**
     * Passed to AVRoomActivity only when onRoomEntered sees flag 3; nothing here resets it after
     * use, so it keeps its value until setRedPacketDetail is called again.
     */
    private  RedPacketDetail redPacketDetail;
    /**
     * Returns this so a caller can chain straight into an enter-room call on the singleton.
     */
    public   EnterRoomHelper setRedPacketDetail(RedPacketDetail redPacketDetail) {
        this.redPacketDetail = redPacketDetail;
        return this;
    }

    /**
     * When already in that room, only reopens the room page; otherwise fetches room info and picks
     * a path. A blocked room shows the block dialog, a valid room goes to enterRoomWithInfo, a
     * permitted but invalid room is reopened through openRoom2 under its own tag, and any other
     * room gets a tag list so the user can choose a tag in ChangeRoomDialog.
     */
    private void joinRoom(final Context context,final long roomId,final int flag,final int source) {
        if (roomId == AvRoomDataManager.get().getRoomUid() && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            // Set true on the already-in-room shortcut and false on the fresh-entry path below;
            // enterRoomFull follows the same rule.
            RedPointModel.getInstance().setBeforePageShowHasCreateRoom(true);
            AVRoomActivity.start(context,roomId,flag, source, AvRoomDataManager.get().mCurrentRoomInfo ,AvRoomDataManager.get().mCurrentRoomInInfo);
            return;
        }
        RedPointModel.getInstance().setBeforePageShowHasCreateRoom(false);

        AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomId), new ResultCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo roomInfo) {
                RoomInfo.RoomBlockResult blockResult = roomInfo.getRoomBlockResult();
                if (blockResult != null && blockResult.isBlocked()) {
                    showBlockedDialog(context, blockResult);
                    return;
                }
                //有效房间
                if (roomInfo != null && roomInfo.getRoomId() != 0 && (roomInfo.isValid() || roomInfo.getIsPermitRoom() == 1)) {
                    // Valid rooms are entered as they are; the else branch covers permitted rooms
                    // that are not valid, which are reopened under their current tag id.
                    if (roomInfo != null && roomInfo.getRoomId() != 0 && roomInfo.isValid()) {
                        // The entry animation event is posted when MainActivity is on top; any
                        // other top screen gets the plain "enter_room" event instead.
                        if (ActivityStackUtils.getTopActivity() instanceof MainActivity) {
                            RxBus.getDefault().post(new EnterRoomAnimEvent(""));
                        } else {
                            RxBus.getDefault().post("enter_room");
                        }
                        enterRoomWithInfo(context, roomId,flag, source, String.valueOf(-1), roomInfo);
                    } else {
                        openRoom2(context,roomId,flag, source, String.valueOf(-1), String.valueOf(roomInfo.getTagId()));
                    }
                    return;
                }

                //显示切换房间ui
                RxBus.getDefault().post("hide");

                //切换房间
                if (disposable != null && !disposable.isDisposed()) disposable.dispose();
                // Tag list kind 1 is requested for permitted rooms and 2 otherwise; a network
                // error shows a tip through doOnError before the error consumer prints the stack
                // trace.
                disposable = AvRoomModel.get().getTagPlayList(
                        roomInfo.getIsPermitRoom() == 1 ? 1 : 2)
                        .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                        .subscribe(tagBeans -> {
                            // A dialog is built when none exists or when its owner activity is not
                            // the calling context; otherwise the existing dialog just receives the
                            // new tags below.
                            if (changeRoomDialog == null || changeRoomDialog.getOwnerActivity() != context) {
                                changeRoomDialog = new ChangeRoomDialog(context, true, tagBean -> {
                                    String tag = tagBean.getId();
                                    openRoom2(context, roomId,flag, source, String.valueOf(-1), tag);
                                    if (ActivityStackUtils.getTopActivity() instanceof MainActivity) {
                                        RxBus.getDefault().post(new EnterRoomAnimEvent(""));
                                    } else {
                                        RxBus.getDefault().post("enter_room");
                                    }
                                    // The room is opened before this check, so a null tag id still
                                    // opens a room but skips the statistics, which are reported
                                    // only when MainActivity's current tab is 1 or 4.
                                    if(tagBean.getId()==null) return;
                                    if (MainActivity.getCurrentTab() == 1) {
                                        if(tag!=null) StatisticPointUtils.reportEvent("party_b","my_room_1",tag);
                                    } else if (MainActivity.getCurrentTab() == 4) {
                                        if(tag!=null) StatisticPointUtils.reportEvent("m_business","my_room_2",tag);
                                    }
                                });
                                changeRoomDialog.setOnCancelListener(new MyRoomCancelListener(EnterRoomHelper.this));
                                changeRoomDialog.setOnDismissListener(d -> {
                                    // Clears the field only if the dismissed dialog is still the
                                    // current one, so a replaced dialog's late dismissal cannot
                                    // drop its successor.
                                    if (changeRoomDialog == d) changeRoomDialog = null;
                                });
                            }
                            changeRoomDialog.setTags(tagBeans);
                            if (!changeRoomDialog.isShowing()) changeRoomDialog.show();
                        }, Throwable::printStackTrace);
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.showToast(error);
                RxBus.getDefault().post("hide");
                StatisticPointUtils.reportEnterRoomError(context,"1",error,"room/get");
            }
        });
    }

    /**
     * 检查匹配状态
     */
    private void checkGameMatch(final Context context,final long roomId,Action0 action) {
        if (GameMatchManager.getInstance().isMatching()) {
            long roomUid = AvRoomDataManager.get().getRoomUid();
            if (roomUid == 0) {
                GameMatchManager.getInstance().confirmEnterRoomWhileMatching(context, action);
            } else if (roomUid == roomId) {
                action.call();
            } else {
                GameMatchManager.getInstance().confirmEnterRoomWhileMatching(context, action);
            }
        } else {
            action.call();
        }
    }

    @SuppressLint("CheckResult")
    private void openRoom2(final Context context, final long roomId, int flag, int source, String tagParams, String tag) {
        AvRoomModel.get().openRoom(AuthModel.get().getCurrentUid(), 3, "", "", "", "", tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomInfoResult -> {
                    if (roomInfoResult != null && roomInfoResult.isSuccess() && roomInfoResult.getData() != null) {
                        enterRoomWithInfo(context, roomId,flag, source, tagParams, roomInfoResult.getData());
                    } else if (roomInfoResult != null && !roomInfoResult.isSuccess()) {
                        ToastUtil.showToast(roomInfoResult.getError());
                        RxBus.getDefault().post("hide");
                        StatisticPointUtils.reportEnterRoomError(context,"1",roomInfoResult.getError(),"room/open");
                    } else {
                        ToastUtil.showToast("未知错误");
                        RxBus.getDefault().post("hide");
                        StatisticPointUtils.reportEnterRoomError(context,"1","room/open 未知错误","room/open");
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        RxBus.getDefault().post("hide");
                        StatisticPointUtils.reportEnterRoomError(context,"1",throwable.getMessage(),"room/open");
                    }
                });
    }

    /**
     * Double-checked locking: the synchronized block would only run if the eager instance were
     * null.
     */
    public static  EnterRoomHelper  getInstance() {
        if (instance == null) {
            synchronized (EnterRoomHelper.class) {
                if (instance == null) {
                    instance = new  EnterRoomHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 进入房间下发礼物特效
     */
    public void showGiftEffect(Context context, long roomUid, int flag, int giftId, String svggUrl, String mp4Url) {
        Bundle extParams = new Bundle();
        extParams.putInt("giftId", giftId);
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setMpUrl(mp4Url);
        giftInfo.setVggUrl(svggUrl);
        giftInfo.setHasEffect(true);
        extParams.putSerializable("giftInfo", giftInfo);
        enterRoomFull(context, roomUid, 2, flag, String.valueOf(-1), null, null, extParams);
    }

    /**
     * Uses the stricter checkGameMatch and then joinRoom, which may open or re-tag a room, unlike
     * the enterRoomWith* methods that go through enterRoomFull.
     */
    public void enterRoomWithMatchCheck(Context context,long uid,int flag,int source) {
        checkGameMatch(context,uid,()->{
            joinRoom(context,uid, flag, source);
        });
    }

    /**
     * 显示密码框
     */
    public final void showPasswordDialog(final Context context,
                            final long uid, final int flag, final int source, String tagParams, final RoomInfo roomInfo, Map<String,Object> extraData, Bundle extParams) {
    	// The dialog is built from the room owner uid and the room password. Its success callback
    	// dismisses it and continues to enterRoomWithInfoFull with the same arguments, while
    	// cancelling posts "hide" and "enter_room_fail".
    	RoomInputPwdDialog pwdDialog = new RoomInputPwdDialog(context, roomInfo.getUid(), roomInfo.getRoomPwd());
        pwdDialog.setListener(new RoomInputPwdDialog.PwdInputListener() {
            @Override
            public void onCancel() {
                RxBus.getDefault().post("hide");
                RxBus.getDefault().post("enter_room_fail");
            }

            @Override
            public void onSuccess() {
                pwdDialog.dismiss();
                enterRoomWithInfoFull(context, uid, flag, source, tagParams, roomInfo, extraData, extParams);
            }
        });
        pwdDialog.setCancelable(false);
        // Shown only when the context is an Activity that has not been destroyed; otherwise
        // nothing is shown and no "hide" or failure event is posted for this attempt.
        if (context instanceof Activity && !((Activity) context).isDestroyed()){
        	pwdDialog.show();
        }
    }

    /**
     * 解析麦序扩展信息，返回麦上成员的uid
     */
    private List<String> parseMicQueue(List<Entry<String, String>> x) {
        // Takes position/JSON pairs from queryRoomMicInfo, fills in the member of each mic
        // position already present in mMicQueueMemberMap, and returns the uids found for
        // fetchMicQueueMembers to load. Positions missing from the map are skipped. For example,
        // key "2" with value {"uid":1001,"nick":"a"} adds "1001" to the result and gives position
        // 2 a member with account 1001 and nick a. A non-numeric key makes parseInt throw, which
        // fails the whole entry.
        List<String> micQueueMemberIds = new ArrayList<>();

        if (!ListUtils.isEmpty(x)) {
            JsonParser parser = new JsonParser();
            for (Entry<String, String> entry : x) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(entry.key));
                if (roomQueueInfo != null) {
                    JsonObject extObject = parser.parse(entry.value).getAsJsonObject();
                    if (extObject != null) {
                        // A member object is attached even when the JSON has no uid, so the
                        // position then holds a member with only the fields that were present.
                        ChatRoomMember chatRoomMember = new ChatRoomMember();
                        if (extObject.has("uid")) {
                            int uid = extObject.get("uid").getAsInt();
                            micQueueMemberIds.add(String.valueOf(uid));
                            chatRoomMember.setAccount(String.valueOf(uid));

                        }

                        if (extObject.has("nick")) {
                            String nick = extObject.get("nick").getAsString();
                            chatRoomMember.setNick(nick);
                        }

                        if (extObject.has("avatar")) {
                            String avatar = extObject.get("avatar").getAsString();
                            chatRoomMember.setAvatar(avatar);
                        }

                        if (extObject.has("gender")) {
                            int gender = extObject.get("gender").getAsInt();
                            // Gender is stored on the queue info itself rather than on the member.
                            roomQueueInfo.gender = gender;
                        }
                        roomQueueInfo.mChatRoomMember = chatRoomMember;
                    }
                    AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.valueOf(entry.key), roomQueueInfo);
                }
            }
        }
        return micQueueMemberIds;
    }

    /**
     * Convenience overloads: an int tag becomes its decimal string, and every variant ends in
     * enterRoomFull with no extParams.
     */
    public void enterRoomWithType(Context context, long roomId, int flag, int source, int tag) {
        enterRoomWithTagAndData(context, roomId,flag, source, String.valueOf(tag), null);
    }

    public void enterRoomWithTypeAndData(Context context, long roomId, int flag, int source, int tag, String tagParams) {
        enterRoomWithTagAndData(context, roomId,flag, source, String.valueOf(tag), tagParams);
    }

    public void enterRoomWithTypeParams(Context context, long roomId, int flag, int source, int tag, String tagParams, Map<String, Object> extraData) {
        enterRoomWithParams(context, roomId,flag, source, String.valueOf(tag), tagParams, extraData);
    }

    public void enterRoomWithTag(Context context, long roomId, int flag, int source, String tag) {
        enterRoomWithTagAndData(context, roomId,flag, source, tag, null);
    }

    public void enterRoomWithTagAndData(Context context, long roomId, int flag, int source, String tag, String tagParams) {
        enterRoomWithParams(context, roomId,flag, source, tag, tagParams, null);
    }

    private void enterRoomWithParams(Context context, long roomId, int flag, int source, String tag, String tagParams, Map<String, Object> extraData) {
        enterRoomFull(context, roomId, flag, source, tag, tagParams, extraData, null);
    }

    /**
     * 进入房间入口，extParams（Bundle）用来携带进房间时送出特效的礼物参数
     */
    private void enterRoomFull(Context context, long roomId, int flag, int source, String tag, String tagParams, Map<String, Object> extraData, Bundle extParams) {
        // Game-match confirmation comes first. Inside the action, the current room only reopens
        // its page; any other room posts the entry event, fetches room info and is routed to the
        // block dialog, the password dialog or enterRoomWithInfoFull. The tag is forwarded as
        // those methods' tagParams, while this method's own tagParams only feeds
        // EnterRoomAnimEvent.
        checkGameMatchForOther(context,roomId,()->{
            //已在该房间中，直接打开房间页
            if (roomId == AvRoomDataManager.get().getRoomUid() && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                RedPointModel.getInstance().setBeforePageShowHasCreateRoom(true);
                AVRoomActivity.start(context,roomId,flag, source, AvRoomDataManager.get().mCurrentRoomInfo ,AvRoomDataManager.get().mCurrentRoomInInfo);
                return;
            }
            RedPointModel.getInstance().setBeforePageShowHasCreateRoom(false);

            if (ActivityStackUtils.getTopActivity() instanceof MainActivity) {
                RxBus.getDefault().post(new EnterRoomAnimEvent(tagParams));
            } else {
                RxBus.getDefault().post("enter_room");
            }

            //请求房间信息
            AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomId), new ResultCallback<RoomInfo>() {
                @Override
                public void onSuccess(RoomInfo roomInfo) {
                    RoomInfo.RoomBlockResult blockResult = roomInfo.getRoomBlockResult();
                    if (blockResult != null && blockResult.isBlocked()) {
                        showBlockedDialog(context, blockResult);
                        return;
                    }
                    // A non-empty room password routes through the password dialog, which resumes
                    // at enterRoomWithInfoFull from its success callback.
                    if (!TextUtils.isEmpty(roomInfo.getRoomPwd())) {
                        //需要输入密码
                        showPasswordDialog(context, roomId,flag, source, tag, roomInfo, extraData, extParams);
                    } else {
                        //直接进入房间
                        enterRoomWithInfoFull(context, roomId,flag, source, tag, roomInfo, extraData, extParams);
                    }
                }

                @Override
                public void onFail(int code, String error) {
                    ToastUtil.showToast(error);
                    RxBus.getDefault().post("hide");
                    StatisticPointUtils.reportEnterRoomError(context,"1",error,"room/get");
                }
            });
        });
    }

    /**
     * 开始游戏中有进入其他房间的地方比如：关注或房间列表进入房间
     */
    private void checkGameMatchForOther(Context context,long uid,Action0 action) {
        // Unlike checkGameMatch, this asks confirmEnterOtherRoomWhileMatching and skips it only
        // when the target equals the current room uid; with no room joined (uid 0), any nonzero
        // target still needs confirmation.
        if (GameMatchManager.getInstance().isMatching() && uid != AvRoomDataManager.get().getRoomUid()) {
            GameMatchManager.getInstance().confirmEnterOtherRoomWhileMatching(context, action);
        } else {
            action.call();
        }
    }

    /**
     * Without both a nick and a friend uid, this falls back to enterRoomWithType with flag 20 and
     * the caller's flag as source. With both, it enters with flag 1 and puts follower_nick and
     * follower_uid into extraData, which reaches AvRoomModel.enterRoom.
     */
    public void enterRoomWithFollower(Context context, long roomId, int flag, String friendUid, String nickName) {
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(friendUid)) {
            //随机跳转
            enterRoomWithType(context, roomId,20, flag, -1);
        } else {
            Map<String, Object> extData = new HashMap<>(2);
            extData.put("follower_nick", nickName);
            extData.put("follower_uid", friendUid);
            enterRoomWithTypeParams(context, roomId,1, flag, -1, null, extData);
        }
    }

    /**
     * Same as enterRoomWithFollower, except that supplier becomes tagParams, which enterRoomFull
     * only uses for EnterRoomAnimEvent; the fallback path drops it.
     */
    public void enterRoomWithFollowerAndData(Context context, long roomId, int flag, String friendUid, String nickName, String supplier) {
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(friendUid)) {
            //随机跳转
            enterRoomWithType(context, roomId,20, flag, -1);
        } else {
            Map<String, Object> extData = new HashMap<>(2);
            extData.put("follower_nick", nickName);
            extData.put("follower_uid", friendUid);
            enterRoomWithTypeParams(context, roomId,1, flag, -1, supplier, extData);
        }
    }

    /**
     * @param totalGiftValue:总的送礼值
     * @param svggUrl:svga特效详情
     */
    public void showSvgaGift(Context context, long roomId, int flag, long uid, long toUid, int totalGiftValue, String svggUrl) {
        // Enters with flag 2, like showGiftEffect, carrying both uids, the total gift value and
        // the SVGA URL in extParams for the room page.
        Bundle extParams = new Bundle();
        extParams.putLong("uid1", uid);
        extParams.putLong("uid2", toUid);
        extParams.putInt("totalGiftValue", totalGiftValue);
        extParams.putString("svgaUrl", svggUrl);
        enterRoomFull(context, roomId, 2, flag, String.valueOf(-1), null, null, extParams);
    }

    /**
     * Thin wrappers over enterRoomWithInfoFull used by joinRoom and openRoom2, passing no
     * extraData or extParams; this path has no password check, which only enterRoomFull performs.
     */
    @SuppressLint("CheckResult")
    private void enterRoomWithInfo(Context context, long roomId, int flag, int source, String tagParams, RoomInfo roomInfo) {
        enterRoomWithInfoParams(context, roomId,flag, source, tagParams, roomInfo, null);
    }

    /**
     * 有房间信息后进入房间
     */
    private void enterRoomWithInfoParams(Context context, long roomId, int flag, int source, String tagParams, RoomInfo roomInfo, Map<String, Object> extraData) {
        enterRoomWithInfoFull(context, roomId, flag, source, tagParams, roomInfo, extraData, null);
    }

    /**
     * 有房间信息后进入房间，extParams（Bundle）用来携带进房间时送出特效的礼物参数
     */
    public void enterRoomWithInfoFull(Context context, long roomId, int flag, int source, String tagParams, RoomInfo roomInfo, Map<String, Object> extraData, Bundle extParams) {
        // The block check is repeated here because this public method can receive room info that
        // never passed through enterRoomFull.
        RoomInfo.RoomBlockResult blockResult = roomInfo.getRoomBlockResult();
        if ((blockResult != null && roomInfo.getRoomBlockResult().isBlocked())) {
            showBlockedDialog(context, blockResult);
            return;
        }

        // Clearing first cancels an earlier attempt's pending userRoomIn or chat room join before
        // this one starts.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        RoomInfo roomInfoOld = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfoOld != null && roomInfoOld.getUid() == roomInfo.getUid()) {
            return;// 进入的房间是当前的房间,则不动了
        }

        long roomUidOld = 0;
        // The old room is left before userRoomIn, forced when its owner uid is nonzero, and that
        // old uid is sent to userRoomIn.
        if (roomInfoOld != null) {
            //退出房间
            roomUidOld = roomInfoOld.getUid();
            exitCurrentRoom(context, roomUidOld != 0);
        }
        long finalRoomUidOld = roomUidOld;
        Disposable disposable = AvRoomModel.get().userRoomIn(roomId, source, finalRoomUidOld, tagParams)
                .subscribe(roomInInfo -> {
                    // A null roomInInfo counts as failure: a toast, "hide", "enter_room_fail" and
                    // a report against userroom/in.
                    if (roomInInfo != null) {
                        applyRoomAndEnter(context, roomId,flag, source, roomInfo, roomInInfo, extraData, extParams, compositeDisposable);
                    } else {
                        ToastUtil.showCenteredToast(context, "进入房间失败");
                        RxBus.getDefault().post("hide");
                        RxBus.getDefault().post("enter_room_fail");
                        StatisticPointUtils.reportEnterRoomError(context,"1","进入房间失败","userroom/in");
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error also leaves the current room unforced after ErrorConsumer
                        // handles it; the events and the report follow either way.
                        if (throwable != null) {
                            super.accept(throwable);
                            exitCurrentRoom(context, false);
                        }
                        RxBus.getDefault().post("hide");
                        RxBus.getDefault().post("enter_room_fail");
                        StatisticPointUtils.reportEnterRoomError(context,"1",throwable.getMessage(),"userroom/in");
                    }
                });
        // Added to the shared set so that the next attempt's clear can cancel it.
        compositeDisposable.add(disposable);
    }

    /**
     * Shows a non-cancelable confirm dialog with the block end time formatted as yyyy/MM/dd HH:mm
     * and a message built from the block reason. "hide" is posted right away, while
     * "enter_room_fail" waits until the user presses OK.
     */
    public void showBlockedDialog(Context context, RoomInfo.RoomBlockResult blockResult) {
        long endTime = blockResult.getBlockEndDate();
        String reason = blockResult.getReason();
        String strEndTime = DateTimeUtils.formatDate(endTime, "yyyy/MM/dd HH:mm");
        DialogManager dialogManager = new DialogManager(context);
        dialogManager.setCancelableByDefault(false);
        dialogManager.showMessageConfirmDialog(strEndTime, "所在房间因涉嫌" + reason + "被封厅", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                RxBus.getDefault().post("enter_room_fail");
            }
        });
        RxBus.getDefault().post("hide");
    }

    /**
     * Rejects the public chat hall's room with the same handling as error 13002; otherwise stores
     * the room data in AvRoomDataManager and joins the chat room. In the join chain, enterRoom
     * emits the chat room result, handleEnterChatRoomResult decodes room and mic data and queries
     * mic info, parseMicQueue extracts occupant uids, fetchMicQueueMembers loads them, and
     * onRoomEntered opens the page. Any failure along the chain goes to handleEnterError, leaves
     * the room and posts "enter_room_fail".
     */
    private void applyRoomAndEnter(Context context, long roomId, int flag, int source, RoomInfo roomInfo, RoomInInfo roomInInfo, Map<String, Object> extraData, Bundle extParams, CompositeDisposable compositeDisposable) {
        // An empty hall uid skips the check; otherwise the uid is parsed as a long and compared
        // with the room owner uid.
        if (!TextUtils.isEmpty(PublicChatHallDataManager.get().getPublicChatHallUid()) &&
                Objects.equals(roomInfo.getUid(), Long.parseLong(PublicChatHallDataManager.get().getPublicChatHallUid()))) {
            handleEnterError(new BaseException("13002"), context, roomId);
            RxBus.getDefault().post("enter_room_fail");
            return;
        }
        // Current room state is set before the chat room join because handleEnterChatRoomResult
        // reads and then replaces mCurrentRoomInfo.
        AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
        AvRoomDataManager.get().mCurrentRoomInInfo = roomInInfo;
        AvRoomDataManager.get().mRoomPunchDetailsVoList = roomInInfo.getRoomPunchDetailsVoList();
        AvRoomDataManager.get().rankAvatar = roomInInfo.getMiniRank();
        AvRoomDataManager.get().setCurrentFmPlayingRoomUid(roomInInfo.getFmPlayingRoomUid());
        AvRoomDataManager.get().addFmPlayingStreamId(roomInInfo.getRadioRoomMicUserList());
        //保存进入房间时的初始时间
        if (AvRoomDataManager.get().mRoomPunchDetailsVoList != null) {
            AvRoomDataManager.get().mEnterRoomTime = System.currentTimeMillis();
        } else {
            AvRoomDataManager.get().mEnterRoomTime = 0;
        }

        // The comma-separated rich group is searched for the current uid; for example, "12,34"
        // with uid 34 gives true. A null group or any other exception leaves it false.
        boolean isMember = false;
        try {
            String[] richGroups = roomInfo.getRichGroup().split(",");
            for (String uid : richGroups) {
                if (NumberUtils.toLong(uid) == AuthModel.get().getCurrentUid()) {
                    isMember = true;
                    break;
                }
            }
        } catch (Exception e) {
            isMember = false;
        }
        // 如果自己发起自己进房间
        if (flag == 6) {
            if (roomInInfo.getConveneVO() == null ||
                    TextUtils.isEmpty(roomInInfo.getConveneVO().getPublishUid()) ||
                    Objects.equals(roomInInfo.getConveneVO().getPublishUid(), String.valueOf(AuthModel.get().getCurrentUid()))) {
                flag = 0;
            }
        }
        final int finalFlag = flag;

        // 开始进入房间, 等待进入房间成功回调在再跳转到房间
        compositeDisposable.add(AvRoomModel.get().enterRoom(roomInfo.getRoomId(), 3, flag,
                roomInfo.getUserGuestCard() == null ? null : roomInfo.getUserGuestCard().getGuestCard(), isMember
                , roomInInfo, extraData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(this::handleEnterChatRoomResult)
                .map(this::parseMicQueue)
                .flatMapSingle(this::fetchMicQueueMembers)
                .subscribe(microQueueInfoSparseArray -> onRoomEntered(finalFlag, context, roomId, source, roomInfo, roomInInfo, extParams, compositeDisposable, microQueueInfoSparseArray),
                        throwable -> {
                            // A null throwable only posts "hide"; either way the room is left
                            // unforced and the failure event follows.
                            if (throwable != null) {
                                handleEnterError(throwable, context, roomId);
                            } else {
                                RxBus.getDefault().post("hide");
                            }
                            exitCurrentRoom(context, false);
                            RxBus.getDefault().post("enter_room_fail");
                        }));
    }

    /**
     * Opens AVRoomActivity with the red packet detail when flag is 3 and with extParams otherwise,
     * whichever activity is on top, then posts "hide". It then reports the entry to the app server
     * with uid, room id, source and a fixed 1, ignoring the result and printing errors, and starts
     * the RTC engine for the current uid.
     */
    public void onRoomEntered(int flag, Context context, long roomId, int source, RoomInfo roomInfo, RoomInInfo roomInInfo, Bundle extParams, CompositeDisposable compositeDisposable, SparseArray microQueueInfoSparseArray) throws Exception {
        long curuid = AuthModel.get().getCurrentUid();

        if (ActivityStackUtils.getTopActivity() instanceof MainActivity) {
            if (flag == 3) {
                AVRoomActivity.start(context,roomId,flag, source, roomInfo ,roomInInfo,redPacketDetail);
            } else {
                AVRoomActivity.start(context,roomId,flag, source, roomInfo ,roomInInfo,extParams);
            }
            RxBus.getDefault().post("hide");
        } else {
            if (flag == 3) {
                AVRoomActivity.start(context,roomId,flag, source, roomInfo ,roomInInfo,redPacketDetail);
            } else {
                AVRoomActivity.start(context,roomId,flag, source, roomInfo ,roomInInfo,extParams);
            }
            RxBus.getDefault().post("hide");
        }

        //进入聊天室后，回调到自己的服务器
        compositeDisposable.add(AvRoomModel.get().inRoomCallback(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(roomId), source,
                1).subscribe(result -> {}, Throwable::printStackTrace));
        AudioEngineManager.get().startRtcEngine(curuid);
    }

    /**
     * Skips the member query when no uids were found and emits the shared mic map as it is.
     * Otherwise it fetches the members, updates each queue entry's extension on the main thread
     * and emits the same map; firstOrError turns that single emission back into a Single.
     */
    private  Single<SparseArray<RoomQueueInfo>> fetchMicQueueMembers(List<String> micQueueMemberIds) {
        if (ListUtils.isEmpty(micQueueMemberIds)) {
            return Single.just(AvRoomDataManager.get().mMicQueueMemberMap);
        }
        return IMNetEaseManager.get().fetchRoomMembersByIds(micQueueMemberIds)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable((Function<List<ChatRoomMember>, ObservableSource<SparseArray<RoomQueueInfo>>>) chatRoomMemberList -> {
                    for (ChatRoomMember chatRoomMember : chatRoomMemberList) {
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(chatRoomMember);
                    }
                    return Observable.just(AvRoomDataManager.get().mMicQueueMemberMap);
                }).firstOrError();
    }

    /**
     * Stores the raw result first, then fails with BaseException "-1101" if the result or its room
     * info is missing. The extension's roomInfo JSON replaces mCurrentRoomInfo, keeping the chat
     * room id and online count and defaulting an empty welcome remark to a fixed greeting. The
     * micQueue JSON maps position keys to mic info JSON, and the method returns the first result
     * of queryRoomMicInfo. Without a micQueue entry it also fails with "-1101", so the join
     * requires one.
     */
    @Nullable
    private SingleSource<List<Entry<String, String>>> handleEnterChatRoomResult(EnterChatRoomResultData enterChatRoomResultData) {
        AvRoomDataManager.get().mEnterChatRoomResultData = enterChatRoomResultData;
        if (enterChatRoomResultData == null) {
            return Single.error(new BaseException("-1101"));
        }
        ChatRoomInfo chatRoomInfo = enterChatRoomResultData.getRoomInfo();
        if (chatRoomInfo == null) {
            return Single.error(new BaseException("-1101"));
        }
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo != null) {
            // The chat room's online count is copied onto the current info before that info may be
            // replaced below.
            mCurrentRoomInfo.onlineNum = chatRoomInfo.getOnlineUserCount();
        }
        Map<String, Object> extension = chatRoomInfo.getExtension();
        if (extension != null) {
            {
                String roomInfoStr = (String) extension.get("roomInfo");
                AbsNimLog.e("云信房间信息" + roomInfoStr);
                if (!TextUtils.isEmpty(roomInfoStr)) {
                    RoomInfo roomInfoGson = gson.fromJson(roomInfoStr, RoomInfo.class);
                    roomInfoGson.setRoomId(NumberUtils.toLong(chatRoomInfo.getRoomId()));
                    if (mCurrentRoomInfo != null) {
                        roomInfoGson.onlineNum = mCurrentRoomInfo.onlineNum;
                    }
                    AvRoomDataManager.get().mCurrentRoomInfo = roomInfoGson;



                    String welcomeRemark = roomInfoGson.getWelcomeRemark();
                    if (welcomeRemark != null && !TextUtils.isEmpty(welcomeRemark)) {
                        AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark(welcomeRemark);
                    } else {
                        AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark("欢迎进入房间，见到你真开心");
                    }
                }
            }
            {
                String micQueueStr = (String) extension.get("micQueue");
                AbsNimLog.e("云信麦序信息" + micQueueStr);
                if (!TextUtils.isEmpty(micQueueStr)) {
                    // Gift value observers are cleared before the mic positions are rebuilt.
                    GiftValueMrg.get().clearObsever();
                    Map<String, String> queueMicInfoStrMap = gson.fromJson(micQueueStr, new TypeToken<Map<String, String>>() {
                    }.getType());
                    Set<Map.Entry<String, String>> queueMicInfoStrEntrySet = queueMicInfoStrMap.entrySet();
                    for (Map.Entry<String, String> entry : queueMicInfoStrEntrySet) {
                        RoomMicInfo roomMicInfo = gson.fromJson(entry.getValue(), RoomMicInfo.class);
                        RoomQueueInfo roomQueueInfo = new RoomQueueInfo(roomMicInfo, null);
                        // Each position is put by its integer key with no member yet; positions
                        // absent from this JSON keep whatever the map already held.
                        AvRoomDataManager.get().mMicQueueMemberMap
                                .put(Integer.parseInt(entry.getKey()), roomQueueInfo);
                    }
                    return AvRoomModel.get().queryRoomMicInfo(chatRoomInfo.getRoomId()).firstOrError();
                }
            }
        }
        Single<List<Entry<String, String>>> deCodeResultSingle = Single.error(new BaseException("-1101"));
        return deCodeResultSingle;
    }

    /**
     * 处理进入聊天室异常
     *
     * @param throwable throwable
     */
    private void handleEnterError(Throwable throwable, Context context, long roomId) {
        // Matches on the message text, so BaseException codes arrive as strings like "13002"; a
        // null message becomes "null" through String.valueOf and falls to default. Codes 404 and
        // 13002 also quit the room on the app server when the room id equals the current user's
        // uid, and -1101 additionally leaves the current room. Every case shows a toast, then
        // "hide" is posted and the message is reported under category "2".
        AbsNimLog.e(throwable.getMessage());
        throwable.printStackTrace();
        String errorStr;

        switch (String.valueOf(throwable.getMessage())) {
            case "404":
                errorStr = "聊天室已关闭，请稍后再试";
                if (roomId == AuthModel.get().getCurrentUid()) {
                    AvRoomModel.get().quitRoomForOurService(null);

                }
                ToastUtil.showToast(errorStr);
                break;


            case "403":
                errorStr = "无权限";
                ToastUtil.showToast(errorStr);
                break;

            case "500":
                errorStr = "服务器内部错误";
                ToastUtil.showToast(errorStr);
                break;
            case "-1101":
                errorStr = "登录状态异常,请尝试重新登录!" + throwable.getMessage();
                exitCurrentRoom(context, false);
                ToastUtil.showToast(errorStr);
                break;
            case "13001":
                errorStr = "IM主连接状态异常";
                ToastUtil.showToast(errorStr);
                break;
            case "13002":
                errorStr = "聊天室已关闭，请稍后再试";
                if (roomId == AuthModel.get().getCurrentUid()) {
                    AvRoomModel.get().quitRoomForOurService(null);
                }
                ToastUtil.showToast(errorStr);
                break;
            case "13003":
                errorStr = "黑名单用户禁止进入聊天室";
                ToastUtil.showToast(errorStr);
                break;
            case "414":
                errorStr = "参数错误";
                ToastUtil.showToast(errorStr);
                break;
            default:
                errorStr = "登录状态异常,请尝试重新登录!" + throwable.getMessage();
                ToastUtil.showToast(errorStr);
                break;
        }
        RxBus.getDefault().post("hide");
        StatisticPointUtils.reportEnterRoomError(context,"2",errorStr,"");
    }

    /**
     * Leaves the current room through AvRoomModel, forced or not. On success a running
     * OpenBoxService is stopped, and a failure is reported against userroom/out.
     */
    private void exitCurrentRoom(Context context,boolean isForce) {
        AvRoomModel.get().exitRoom(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if(OpenBoxService.running) OpenBoxService.stopOpenBox(context);
            }

            @Override
            public void onFail(int code, String error) {
                StatisticPointUtils.reportEnterRoomError(context,"1",error,"userroom/out");
            }
        },isForce);
    }

}
