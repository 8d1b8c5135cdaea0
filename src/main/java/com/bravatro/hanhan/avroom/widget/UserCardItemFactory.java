/*
 * Builds the action items shown on a user's card in a live room or the public chat hall, each a
 * UserCardItem or ButtonItem pairing a label and icon with a click action. Some actions do their
 * work inline, such as kicking, blacklisting, clearing gift value, @-mentioning and entering
 * another user's room. Others only wrap a listener supplied by the caller. The room kick is the
 * longest path: kickFromRoom asks the server, KickRoomCallback and DownMicCallback take the member
 * off the mic if needed, and kickMemberFromRoom removes them through the chat SDK and sends a
 * notice. Room state from AvRoomDataManager is read when an item is clicked, not when it is built.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.fragment.OnlineUserDialogFragment;
import com.bravatro.hanhan.avroom.fragment.RoomRankFragment;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.bean.UpMic;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.TextMaskUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.widget.UserCardItem;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 房间资料卡面板数据
 */
public class UserCardItemFactory {
    /**
     * 踢出房间
     */
    public static UserCardItem kickRoomItem(String roomUid, ChatRoomMember chatRoomMember, DialogManager dialog) {
        // The KTV warning is chosen on each click from the current room. With no DialogManager the
        // click does nothing, and the kick only starts after the user confirms.
        return new UserCardItem("踢出房间", R.drawable.user_card_kick_room, () -> {
            String tips = (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isOpenKTV()) ? "KTV模式下将自动删除ta的歌曲," : "";
            if (dialog != null) {
                dialog.showKickOutRoomDialog(tips + "是否要将此用户踢出房间？", true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        kickFromRoom(chatRoomMember, roomUid);
                    }
                });
            }
        });
    }

    /**
     * Starts a kick by asking the server to kick the member, passing the mic index, or -2 when the
     * member is off the mic. Extras always carry reason=kick. For an on-mic member at index 3 they
     * also carry micPosition=3 and the account, and the same index goes to KickRoomCallback for
     * the later down-mic call.
     */
    private static void kickFromRoom(ChatRoomMember member, String roomUid) {
        Map<String, Object> extras = new HashMap<>(2);
        extras.put("reason", "kick");
        int micPosition;
        if (AvRoomDataManager.get().isOnMic(NumberUtils.toUid(member.getAccount()))) {
            micPosition = AvRoomDataManager.get().getMicPosition(NumberUtils.toUid(member.getAccount()));
            extras.put("micPosition", micPosition);
            extras.put("account", member.getAccount());
        } else {
            // 不在麦上
            micPosition = -2;
        }
        // The server kick is made under the current user and UserUtils' current room; the caller's
        // roomUid is only used later, for the chat SDK kick.
        AvRoomModel.get()
                .kickRoom(AuthModel.get().getCurrentUid(), UserUtils.getCurrentRoomUid(), NumberUtils.toUid(member.getAccount()),
                        micPosition)
                .subscribe(new KickRoomCallback(member, micPosition, roomUid, extras));
        // The statistic event is logged when the request is sent, before any reply.
        StatisticManager.Instance().onEvent("Btn_Room_Data_Kick", "直播间-房内资料-踢出房间");
    }

    /**
     * Final step of a kick, reached from KickRoomCallback or DownMicCallback. It removes the
     * member from the chat room through the SDK with the extras, then builds the kick notice,
     * sends it with KickModel and notifies the kicked member. An error whose message contains 404
     * is shown as the user not being in the room. Any other error gets the network tip, and
     * nothing further happens.
     */
    static void kickMemberFromRoom(String roomUid, ChatRoomMember member, Map<String, Object> extras) {
        IMNetEaseManager.get().kickMemberFromRoomBySdk(NumberUtils.toUid(roomUid), NumberUtils.toUid(member.getAccount()), extras)
                .subscribe((result, e) -> {
                    if (e != null) {
                        if (e.getMessage() != null && e.getMessage().contains("404")) {
                            ToastUtils.showCenteredToast(BasicConfig.INSTANCE.getAppContext(), "用户不在房间");
                        } else {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    } else if (TextUtils.isEmpty(member.getNick())) {
                        // With no nick on the member, the nick is loaded from the user profile
                        // first so the notice can name them. If that load fails, both the notice
                        // and the member notification are skipped.
                        UserModel.get().getUserInfo(NumberUtils.toUid(member.getAccount())).subscribe(info -> {
                            member.setNick(info.getNick());
                            IMNetEaseManager.get().kickMemberFromRoomBySdk(NumberUtils.toUid(roomUid), member)
                                    .subscribe(message -> KickModel.get().sendMessage(message), Throwable::printStackTrace);
                            IMNetEaseManager.get().noticeKickOutChatMember(null, member.getAccount());
                        }, Throwable::printStackTrace);
                    } else {
                        // The nick is already known, so the notice is built and sent straight
                        // away.
                        IMNetEaseManager.get().kickMemberFromRoomBySdk(NumberUtils.toUid(roomUid), member)
                                .subscribe(message -> KickModel.get().sendMessage(message), Throwable::printStackTrace);
                        IMNetEaseManager.get().noticeKickOutChatMember(null, member.getAccount());
                    }
                });
    }

    /**
     * 设为管理
     */
    public static UserCardItem setManagerItem(String roomUid, String account, boolean isSet) {
        // isSet picks the label and the icon, and decides whether the member is made a manager or
        // removed as one.
        String text = BasicConfig.INSTANCE.getAppContext().getString((isSet ? R.string.set_manager : R.string.remove_manager));
        return new UserCardItem(text, isSet ? R.drawable.user_card_set_admin : R.drawable.user_card_cancel_admin, () -> {
            StatisticManager.Instance().onEvent("Btn_Room_Data_SetM", "直播间-房内资料-设为管理");
            if (isSet) {
                // The limit of 20 managers is checked against the locally held manager list, and
                // only when adding; a removal always goes through.
                if (AvRoomDataManager.get().mRoomManagerList.size() >= 20) {
                    ToastUtils.showToast("房间管理员人数设定上限为20");
                    return;
                }
                IMNetEaseManager.get().markManagerListBySdk(roomUid, account, isSet, null);
            } else {
                IMNetEaseManager.get().markManagerListBySdk(roomUid, account, isSet, null);
            }
        });
    }

    /**
     * 解禁
     */
    public static UserCardItem unforbidMicItem(int position, UserCardItem.ItemClickListener itemClickListener) {
        // Like the lock, unlock, forbid, down-mic and replace-mic items, this one only pairs a
        // string resource and an icon with the caller's listener, which holds the action itself.
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic);
        return new UserCardItem(text, R.drawable.user_card_open_mic, itemClickListener);
    }

    /**
     * 被抱下麦
     */
    public static UserCardItem kickMicItem(String kickedAcc, String asker) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_down_mic);
        return new UserCardItem(text, R.drawable.user_card_down_mic, new UserCardItem.ItemClickListener() {
            // Finds the member's current mic index and takes them down through the SDK. Only when
            // a current room is known does it then build a kick-mic notice naming the asker and
            // send it via KickModel.
            private void downMic() {
                int pos = AvRoomDataManager.get().getMicPosition(NumberUtils.toUid(kickedAcc));
                IMNetEaseManager.get().downMicroPhoneBySdk(pos, null);

                //通知他被下麦
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    IMNetEaseManager.get().kickMicroPhoneBySdk(NumberUtils.toUid(kickedAcc), asker, roomInfo.getRoomId()).subscribe(
                            chatRoomMessage -> KickModel.get().sendMessage(chatRoomMessage), Throwable::printStackTrace);
                }
            }

            @Override
            public void onClick() {
                // The down-mic only runs for an on-mic member, but the statistic event is logged
                // on every click.
                if (AvRoomDataManager.get().isOnMic(NumberUtils.toUid(kickedAcc))) {
                    downMic();
                }
                StatisticManager.Instance().onEvent("Btn_Room_Data_KickMic", "直播间-房内资料-抱TA下麦");
            }
        });
    }

    /**
     * 上麦
     */
    public static UserCardItem upMicItem(String account) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_up_mic);
        // The click only posts an UpMic event for the account on RxBus; whatever subscribes to
        // that event does the actual up-mic.
        return new UserCardItem(text, R.drawable.user_card_up_mic, true, () -> RxBus.getDefault().post(new UpMic(account)));
    }

    /**
     * 下麦
     */
    public static UserCardItem downMicItem(UserCardItem.ItemClickListener itemClickListener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.down_mic_text);
        return new UserCardItem(text, R.drawable.user_card_down_mic, itemClickListener);
    }

    /**
     * 换麦
     */
    public static UserCardItem replaceMicItem(UserCardItem.ItemClickListener itemClickListener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.replace_mic_mine);
        return new UserCardItem(text, R.drawable.user_card_down_mic, itemClickListener);
    }

    /**
     * 加入黑名单
     */
    public static UserCardItem blacklistItem(Context context, ChatRoomMember chatRoomMember, String roomUid, String targetNick) {
        return new UserCardItem("加入黑名单", R.drawable.user_card_add_black, () -> {
            // context must be a BaseMvpActivity, since it is cast to reach the DialogManager; a
            // null member makes the click do nothing.
            if (chatRoomMember != null) {
                ((BaseMvpActivity) context).getDialogManager().showConfirmDialog("是否将" + chatRoomMember.getNick() + "加入黑名单？加入后他将无法进入此房间" + ((AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isOpenKTV()) ? "KTV模式下将自动删除ta的歌曲" : ""), true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // Blacklists the member, then takes them off the mic at the index found
                        // for their account; errors are only printed. This chain and the notice
                        // call below are subscribed separately, so the notice does not wait for
                        // the down-mic.
                        IMNetEaseManager.get().markBlackListBySdk(roomUid, chatRoomMember.getAccount(), true)
                                .flatMap((Function<String, SingleSource<?>>) s -> {
                                    int position = AvRoomDataManager.get().getMicPosition(chatRoomMember.getAccount());
                                    return IMNetEaseManager.get().downMicroPhoneBySdk(position);
                                }).subscribe(o -> { }, Throwable::printStackTrace);

                        // A second blacklist call builds the room's notice naming the member
                        // (targetNick), which is sent to the room through KickModel.
                        IMNetEaseManager.get().markBlackListBySdk(roomUid, chatRoomMember.getAccount(), true, targetNick)
                                .subscribe(chatRoomMessage -> KickModel.get().sendMessage(chatRoomMessage), Throwable::printStackTrace);
                    }
                });
                // The statistic is logged when the confirm dialog opens, whether or not the user
                // confirms.
                StatisticManager.Instance().onEvent("Btn_Room_Data_SetBlack", "直播间-房内资料-加入黑名单");
            }
        });
    }

    /**
     * 清除礼物值
     */
    public static UserCardItem clearGiftValueItem(long micAccount) {
        String text = "清除礼物值";
        // Asks the server to clear the gift value of the mic held by micAccount, and handles the
        // reply through DontWarnObserver's accept.
        return new UserCardItem(text, R.drawable.user_card_clear_gift_value, () -> GiftValueModel.get().clearSingleMicValue(micAccount).subscribe(new DontWarnObserver<RoomGiftValue>() {
            @Override
            public void accept(RoomGiftValue roomGiftValue, String errorMsg) {
                super.accept(roomGiftValue, errorMsg);

                // A null value ends here without a toast. When a value arrives with an error
                // message, only the message is shown.
                if (roomGiftValue == null) {
                    return;
                }
                if (errorMsg != null) {
                    ToastUtils.showToast(errorMsg);
                    return;
                }

                ToastUtils.showToast("清除成功");
                // On success the local gift values are updated first, and the new values are then
                // passed to sendRoomGiftValueMsg.
                GiftValueMrg.get().updateRoomGiftValue(roomGiftValue, true);
                GiftValueMrg.get().sendRoomGiftValueMsg(roomGiftValue);
                StatisticManager.Instance().onEvent("Btn_Room_Data_CleanGift", "直播间-房内资料-清除礼物值");
            }
        }));
    }

    /**
     * 锁麦
     */
    public static UserCardItem lockMicItem(UserCardItem.ItemClickListener itemClickListener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.lock_mic);
        return new UserCardItem(text, R.drawable.user_card_close_position, itemClickListener);
    }

    /**
     * 解锁
     */
    public static UserCardItem unlockMicItem(UserCardItem.ItemClickListener itemClickListener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.unlock_mic);
        return new UserCardItem(text, R.drawable.user_card_open_position, itemClickListener);
    }

    /**
     * 禁麦
     */
    public static UserCardItem forbidMicItem(UserCardItem.ItemClickListener itemClickListener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic);
        return new UserCardItem(text, R.drawable.user_card_close_mic, itemClickListener);
    }

    /**
     * 送礼物
     */
    public static UserCardItem sendGiftItem(FragmentActivity activity, ChatRoomMember member, GiftSendListener listener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift);
        return new UserCardItem(text, R.drawable.user_card_gift, 0, () -> {
            // The tap is only reported when the live-room activity is on top.
            if (ActivityStackUtils.getTopActivity() instanceof AVRoomActivity){
                StatisticPointUtils.reportEventWithDuration("g_room", "avatar_list", "s_gift", 1, "0");
            }
            // The gift panel is embedded in box_frag_container only when the activity has that
            // view and has neither a RoomRankFragment nor an OnlineUserDialogFragment among its
            // fragments; otherwise the gift dialog is shown. For example, an activity that has the
            // container but an attached OnlineUserDialogFragment still gets the dialog.
            boolean isShowDialog = activity.findViewById(R.id.box_frag_container) == null;
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof RoomRankFragment || fragment instanceof OnlineUserDialogFragment) {
                    isShowDialog = true;
                    break;
                }
            }

            if (isShowDialog) {
                GiftDialogV2 dialog = new GiftDialogV2(activity, member, 1);
                if (listener != null) {
                    dialog.setListener(listener);
                }
                dialog.show();
            } else {
                GiftPanelFragment fragment = GiftPanelFragment.newInstance(member, 1);
                if (listener != null) {
                    fragment.setListener(listener);
                }
                fragment.show(activity, R.id.box_frag_container);
            }
        });
    }

    /**
     * 送装扮
     */
    public static UserCardItem decorationItem(Context context, long account) {
        String text = "送装扮";
        return new UserCardItem(text, R.drawable.user_card_decoration, () -> DecorationStoreActivity.start(context, account));
    }

    /**
     * 踩Ta
     */
    public static UserCardItem findHimItem(Context context, long uid) {
        // The click looks up the room the user is in and enters it.
        return new UserCardItem("踩Ta", R.drawable.user_card_find_him, () -> enterUserRoom(context, uid));
    }

    /**
     * 进入该用户所在的房间
     */
    @SuppressLint("CheckResult")
    private static void enterUserRoom(Context context, long uid) {
        // A uid of 0 returns at once, without any request.
        if (uid == 0L) {
            return;
        }
        AvRoomModel.get().getUserRoom(uid)
                .flatMap((Function<RoomResult, SingleSource<RoomInfo>>) result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        return Single.just(result.getData());
                    }
                    return Single.error(new BaseException(result.getErrorMessage()));
                })
                .subscribe(roomInfo -> {
                    // Only a room that reports itself valid is entered, using its uid. A null or
                    // invalid room shows the same toast as a failed request.
                    if (roomInfo != null && roomInfo.isValid()) {
                        EnterRoomHelper.getInstance().enterRoomWithType(context, roomInfo.getUid(), 0, 20, -1);
                    } else {
                        ToastUtils.showToast("用户不在任何房间内");
                    }
                }, throwable -> ToastUtils.showToast("用户不在任何房间内"));
    }

    /**
     * 主页
     */
    public static UserCardItem homeItem(Context context, String account) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.home_min);
        // Tracks the tap under a different event depending on whether the public chat hall or the
        // live room is on top, then opens the home page. With any other activity on top, the page
        // opens without tracking.
        return new UserCardItem(text, R.drawable.room_ic_data_home_min, 0, () -> {

            // 数据埋点
            if (ActivityStackUtils.getTopActivity() instanceof PublicChatHallHomeActivity) {
                // 公聊大厅
                StatisticTracker.getInstance().trackClick("home_page_chatroom", "personal_homepage_at_the_top_right");

            } else if (ActivityStackUtils.getTopActivity() instanceof AVRoomActivity) {
                StatisticPointUtils.reportEventWithDuration("g_room", "avatar_list", "personal_homepage_at_the_top_right", 1, "0");
            }

            UiHelper.openPersonalHomePage(context, NumberUtils.toUid(account));
        });
    }

    /**
     * 私聊
     */
    public static UserCardItem privateChatItem(Context context, String account) {
        // The two-argument form treats the chat as started from a room.
        return privateChatItem(context, account, true);
    }

    /**
     * 私聊
     */
    public static UserCardItem privateChatItem(Context context, String account, boolean isRoom) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.private_chat);
        return new UserCardItem(text, R.drawable.room_ic_data_chat, 0, () -> {
            // 数据埋点
            if (ActivityStackUtils.getTopActivity() instanceof PublicChatHallHomeActivity) {
                // 公聊大厅
                StatisticTracker.getInstance().trackClick("home_page_chatroom", "s_letter");
            } else if (ActivityStackUtils.getTopActivity() instanceof AVRoomActivity) {
                StatisticPointUtils.reportEventWithDuration("g_room", "avatar_list", "s_letter", 1, "0");
            }
            // From a room, the chat is reported and opened in the room's P2P screen; otherwise the
            // regular P2P screen opens.
            if (isRoom) {
                XChatApplication.getInstance().reportPrivateChat2(account, 9);
                NimRoomP2PMessageActivity.start(context, account);
            } else {
                NimP2PMessageActivity.start(context, account);
            }
        });
    }

    /**
     * @ta
     */
    @SuppressLint("CheckResult")
    public static UserCardItem atTaItem(Context context, String account) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.ait_ta);
        return new UserCardItem(text, R.drawable.room_ic_data_at, 0, () -> {
            // 数据埋点
            if (ActivityStackUtils.getTopActivity() instanceof PublicChatHallHomeActivity) {
                // 公聊大厅
                StatisticTracker.getInstance().trackClick("home_page_chatroom", "at_2");

            } else if (ActivityStackUtils.getTopActivity() instanceof AVRoomActivity) {
                StatisticPointUtils.reportEventWithDuration("g_room", "avatar_list", "at_2", 1, "0");
            }
            // Loads the member's info for the current room and handles the result on the Android
            // main thread, where the toast or RxBus post happens.
            AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(), NumberUtils.toUid(account))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userInfo -> {
                        // A null reply does nothing. An empty nick or a failed request shows the
                        // retry toast.
                        if (userInfo != null) {
                            String nick = userInfo.getNick();
                            if (nick != null && !TextUtils.isEmpty(nick)) {
                                // The mention text is "@", then the nick with special characters
                                // masked, then two spaces. For example, nick Amy gives "@Amy  "
                                // when masking leaves it unchanged, and the raw nick is posted
                                // alongside it.
                                String nick1 = "@" + TextMaskUtils.maskSpecialChars(nick) + "  ";
                                RxBus.getDefault().post(new RoomAitEvent(account, nick1, nick));
                            } else {
                                ToastUtils.showCenteredToast(context, "网络不佳，请稍后再@Ta");
                            }
                        }
                    }, throwable -> ToastUtils.showCenteredToast(context, "网络不佳，请稍后再@Ta"));
        });
    }

    /**
     * 举报
     */
    public static ButtonItem reportItem(Context context, String text, long userId) {
        return new ButtonItem(text, () -> {
            // The report page is the web root from UriProvider plus the inform route, with the
            // reported user's id as reportUid; for example, userId 42 ends in reportUid=42. It
            // opens in the common web view.
            String url = UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + userId;
            CommonWebViewActivity.start(context, url);
        });
    }

    /**
     * 自己返回空列表，其他用户返回送礼、主页、私聊、@Ta 等条目
     */
    public static List<ButtonItem> buildUserCardItems(Context context, long account, boolean isMuteShowed, GiftListInfo giftListInfo, GiftSendListener giftListener, PublicChatHallMuteDialog.Callback callback) {
        boolean iAmSelf = false;
        // An account of 0 or below returns null, not an empty list, so callers must check for
        // null.
        if (account <= 0) {
            return null;
        }
        // Self is detected by comparing the ids as strings; for the current user the list comes
        // back empty.
        if (Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(account))) {
            iAmSelf = true;
        }

        List<ButtonItem> List = new ArrayList<>();
        // For other users, items are added in this order: gift, home page, private chat opened
        // outside a room, @Ta, and mute only when isMuteShowed.
        if (!iAmSelf) {
            //赠送礼物
            UserCardItem userCardItem = sendGiftForUserItem(context, account, giftListInfo, giftListener);
            List.add(userCardItem);
            //主页
            UserCardItem homeItem = homeItem(context, String.valueOf(account));
            List.add(homeItem);
            //私聊
            UserCardItem privateChatItem = privateChatItem(context, String.valueOf(account), false);
            List.add(privateChatItem);
            //@Ta
            UserCardItem atTaItem = atTaItem(context, String.valueOf(account));
            List.add(atTaItem);
            //禁言
            if (isMuteShowed) {
                List.add(muteItem(callback));
            }

        }
        return List;
    }

    /**
     * Mute only hands off to the callback; a null callback makes the click do nothing.
     */
    private static UserCardItem muteItem(PublicChatHallMuteDialog.Callback callback) {
        return new UserCardItem("禁言", R.drawable.ic_add_mute, () -> {
            if (callback != null)
                callback.onDone();
        });
    }

    /**
     * 送礼物常规item
     */
    public static UserCardItem sendGiftForUserItem(Context context, long uid, GiftListInfo giftListInfo, GiftSendListener giftListener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift);
        // Unlike sendGiftItem, this always opens the gift dialog, keyed by uid and the given gift
        // list, and only tracks the tap when the public chat hall is on top.
        return new UserCardItem(text, R.drawable.user_card_gift, 0, () -> {
            if (ActivityStackUtils.getTopActivity() instanceof PublicChatHallHomeActivity) {
                // 公聊大厅
                StatisticTracker.getInstance().trackClick("home_page_chatroom", "s_gift");

            }

            GiftDialogV2 dialog = new GiftDialogV2(context, uid, giftListInfo, 5);
            if (giftListener != null) {
                dialog.setListener(giftListener);
            }
            dialog.show();

        });
    }
}
