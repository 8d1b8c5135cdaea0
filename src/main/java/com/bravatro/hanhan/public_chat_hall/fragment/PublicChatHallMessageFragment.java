/*
 * Shows the public chat hall: it builds a message list panel and an input panel around a Container
 * that uses this fragment as its ModuleProxy, and it reacts to EventBus and RxBus events for
 * incoming messages, @-mentions, avatar clicks, charge prompts and gift animations. @-mention
 * state is kept in atUids and atNames, two lists aligned by index, and in atNameMap, which holds
 * only the mentions confirmed by AitContactAddEvent. sendMessage turns a message into a multi-@
 * custom message when that map is not empty, and on success it sends each mentioned user a private
 * notice and then clears all three collections. Gift animations wait in a queue and play one
 * dialog at a time, each dismissal starting the next. The panels exist only after
 * onActivityCreated calls init, which needs the rootView inflated in onCreateView.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.antispam.AntiSpamEvent;
import com.netease.nim.uikit.common.antispam.GoChargeEvent;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.hanhan.avroom.widget.PublicChatHallMuteDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.hanhan.public_chat_hall.event.ChatRoomMessageParams;
import com.bravatro.hanhan.public_chat_hall.module.SpeakLimiter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallRelatedToMeActivity;
import com.bravatro.hanhan.public_chat_hall.module.InputPanel;
import com.bravatro.hanhan.public_chat_hall.module.PublicChatHallMessageListPanel;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomViewHolderHelper;
import com.bravatro.hanhan.public_chat_hall.widget.PublicChatHallGiftAnimationDialog;
import com.bravatro.hanhan.ui.im.actions.ChargeDialogFragment;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.avroom.widget.UserCardItemFactory;
import com.bravatro.xchat_android_library.common.util.log.LogUtil;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitFriendsInfo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitMeInfo;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallMsgCountingDownEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallMsgIncomingEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallPlayGiftAnimationEvent;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.NumberParseUtil;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.widget.ButtonItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公聊大厅消息界面
 */
public class PublicChatHallMessageFragment extends TFragment implements ModuleProxy {
    /**
     * Only getActionList reads this; while it is null, the input panel is built with no extra
     * actions.
     */
    private static ChatRoomSessionCustomization sessionCustomization;
    protected View rootView; // 根布局
    protected InputPanel inputPanel; // 输入面板控制模块
    protected PublicChatHallMessageListPanel messageListPanel; // 消息展示列表模块
    protected AitManager aitManager; // @功能管理器
    /**
     * Holds the RoomAitEvent subscription and the exclusive-gift request started in onCreate;
     * onDestroy disposes both together.
     */
    private CompositeDisposable disposables;
    /**
     * Each sendMessage call overwrites this, so onDestroy disposes only the most recent send
     * subscription.
     */
    private Disposable sendDisposable;
    /**
     * Set by init to the hall id as a string; used as the session id of the Container and of the
     * multi-@ custom message.
     */
    private String roomId;
    /**
     * onStart stores a timestamp here and onStop replaces it with the elapsed time, so between
     * onStop and the next onStart it holds a duration, not a timestamp.
     */
    private long startTime;
    /**
     * atUids and atNames are parallel: index i in both lists refers to the same user, so every add
     * and remove must touch both lists at the same index.
     */
    private List<String> atUids = new ArrayList<>();
    private List<String> atNames = new ArrayList<>();
    /**
     * Filled only by handleAitAddCotact for uids already staged in atUids; sendMessage uses its
     * size to decide whether the outgoing message becomes a multi-@ message.
     */
    private Map<String, String> atNameMap = new Hashtable<>();
    /**
     * Time of the last accepted send, for the 500 ms throttle in sendMessage; rejected attempts
     * leave it unchanged.
     */
    private long lastSendTime;

    /**
     * Stays null unless the request in onCreate returns a gift; it is passed as is to the user
     * card buttons.
     */
    private GiftListInfo exclusiveGift;
    /**
     * The dialog for the gift animation at the head of pendingGiftEvents; handleGiftAnimation
     * checks isShowing on it to decide whether to queue or to start playing.
     */
    private PublicChatHallGiftAnimationDialog giftAnimationDialog;

    /**
     * Set when the charge dialog opens and cleared by its click handler, so repeated balance
     * errors do not stack several dialogs.
     */
    private boolean chargeDialogShowing;//余额不足付费弹框

    /**
     * The head is the event whose animation is on screen; it is removed only when that dialog is
     * dismissed.
     */
    private volatile LinkedList<PublicChatHallPlayGiftAnimationEvent> pendingGiftEvents = new LinkedList<>();

    public static PublicChatHallMessageFragment newInstance() {
        PublicChatHallMessageFragment fragment = new PublicChatHallMessageFragment();
        return fragment;
    }

    /**
     * ***************************** life cycle ***************************************
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subscriptions are set up here, before any view exists; handlers that touch the panels
        // check them for null or rely on findViews having run.
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Registered here and again in onCreateView if needed, because onDestroyView unregisters
        // and the view can be created again for the same fragment instance.
        EventBus.getDefault().register(this);

        // Each RoomAitEvent adds the given account to the @ list; observing on the main thread is
        // needed because addAtMember edits the input text through aitManager.
        Disposable aitDisposable = RxBus.get().toFlowable(RoomAitEvent.class)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((Consumer<RoomAitEvent>) roomAitEvent -> {
                                            addAtMember(roomAitEvent.getAccount(), roomAitEvent.getOriginalNick());
                                        });
        disposables.add(aitDisposable);

        // 获取专属礼物
        Disposable disposable = GiftModel.get()
                                         .getExclusiveGift(92307551L)
                                         .subscribe((giftListInfo, throwable) -> {
                                             if (giftListInfo != null && giftListInfo.getGift() != null) {
                                                 exclusiveGift = giftListInfo;
                                             }
                                         });

        disposables.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before onActivityCreated runs findViews, which attaches both panels
        // to it.
        rootView = inflater.inflate(R.layout.fragment_public_chat_hall_message, container, false);
        // Covers a view created again after onDestroyView unregistered the fragment; the
        // isRegistered check prevents a second registration on the first creation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases the panels, the @ manager and every subscription; each is checked for null
        // because findViews may have skipped creating them for a blacklisted user.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }

        if (disposables != null) {
            disposables.dispose();
        }

        if (sendDisposable != null) {
            sendDisposable.dispose();
        }

        if (giftAnimationDialog != null) {
            // The dismiss listener is removed first, because otherwise it would poll the queue and
            // try to show the next animation while the fragment is being destroyed.
            giftAnimationDialog.setOnDismissListener(null);
            giftAnimationDialog.dismiss();
        }

        // Drops any animations still waiting so none start after destruction.
        pendingGiftEvents.clear();
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery while there is no view; onCreateView registers the fragment again
        // if the view comes back.
        EventBus.getDefault().unregister(this);
        if (inputPanel != null) {
            inputPanel.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView, so the panels can bind to the already inflated
        // rootView; the room id always comes from PublicChatHallDataManager.
        init(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // aitManager is null unless both @ options are on in findViews, so the result is forwarded
        // to it only when it exists.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start of the visible period, measured in wall-clock milliseconds.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Skips tracking when no start time was recorded; the field starts at zero until the first
        // onStart.
        if (startTime <= 0L) {
            return;
        }
        // 统计公聊大厅停留时长
        startTime = System.currentTimeMillis() - startTime;
        StatisticTracker.getInstance().trackDuration("chatroom", "public_chat_stay_time", startTime);
    }

    /**
     * ************************** 消息收发 **********************************
     */

    // 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomingMsg(PublicChatHallMsgIncomingEvent event) {
        // The list panel takes a list, so the single message from the event is wrapped in a
        // one-element list.
        List<ChatRoomMessage> list = new ArrayList<>();
        list.add(event.getChatRoomMessage());
        // Messages that arrive before findViews has built the panel, or while it is never built,
        // are dropped.
        if (messageListPanel != null) {
            messageListPanel.onIncomingMessages(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAntiSpamEvent(AntiSpamEvent event) {
        // Shown for every AntiSpamEvent, with no further check of its content.
        Toast.makeText(getContext(), "发送失败，官方提醒您文明用语", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUserInfoUpdateEvent(com.bravatro.xchat_android_core.user.bean.UserInfo userInfo) {
        if (inputPanel != null) {
            inputPanel.refreshUserInfo();
        }
    }

    /**
     * Casts the host to BaseActivity to reach its DialogManager; the listener gets this fragment
     * so its buttons can call back into it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoChargeEvent(GoChargeEvent event) {
        ((BaseActivity) getActivity()).getDialogManager()
                                      .showLuckyMoneyPayDialog(getActivity().getString(R.string.im_go_charge),
                                                               "去充值",
                                                               getActivity().getString(R.string.cancel),
                                                               new GoChargeDialogListener(this));
    }

    // @联系人添加
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event) {
        // Only confirms a uid already staged in atUids by copying the name at the same index into
        // atNameMap; example: atUids ["1001"], atNames ["Amy"] and an event for "1001" give
        // atNameMap {1001=Amy}, while an unstaged uid is ignored.
        String toUid = event.getAccount();
        if (toUid != null) {
            int index = atUids.indexOf(toUid);
            if (index != -1) {
                atNameMap.put(toUid, atNames.get(index));
            }
        }
    }

    // @联系人删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event) {
        // Removes the uid from the map and from both lists at one shared index, keeping atUids and
        // atNames aligned.
        String toUid = event.getAccount();
        atNameMap.remove(toUid);
        if (toUid != null) {
            int index = atUids.indexOf(toUid);
            if (index != -1) {
                atUids.remove(index);
                atNames.remove(index);
            }
        }
    }

    // AitFriends消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(PublicChatHallSelectFriendEvent event) {
        // Reads uids and user names by the same index, so the event must carry two lists of equal
        // length; users whose name the input panel excludes and uids already staged are skipped.
        for (int i = 0; i < event.getUids().size(); i++) {
            String uid = event.getUids().get(i);
            String name = event.getUserNames().get(i);
            if (!inputPanel.isExcluded(name) && !atUids.contains(uid)) {
                atUids.add(uid);
                atNames.add(name);
                // This two-argument insert gives no current text, unlike addAtMember, which passes
                // the input panel's current text.
                aitManager.insertAitMember(uid, name);
            }
        }
    }

    // 处理头像点击
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAvatarClick(ChatRoomMessageParams params) {
        // isFlag selects between two actions: true mentions the message sender, false opens the
        // sender's user card.
        if (params == null) {
            return;
        }

        // @该消息的发送者
        if (params.isFlag()) {
            // Nothing is added when the message is missing or when the sender is the current user,
            // so no one can @ themselves this way.
            if (params.getMessage() == null ||
                Objects.equals(params.getMessage().getFromAccount(),
                               String.valueOf(AuthModel.get().getCurrentUid()))) {
                return;
            }
            addAtMember(params.getMessage().getFromAccount(), ChatRoomViewHolderHelper.getNameText(params.getMessage()));
        } else {
            // 点击头像打开个人信息dialog
            StatisticTracker.getInstance().trackClick("chatroom", "home_page_chatroom");
            // Fetches both the current user and the sender in one call, so the callback can
            // compare their roles.
            ArrayList<String> accounts = new ArrayList<>();
            accounts.add(String.valueOf(AuthModel.get().getCurrentUid()));
            accounts.add(params.getMessage().getFromAccount());
            NIMChatRoomSDK.getChatRoomService()
                          .fetchRoomMembersByIds(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()),
                                                 accounts)
                          .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {

                              // These start false and are set only for accounts found in the
                              // result, so a member missing from the result counts as not admin.
                              private boolean selfAdmin;
                              private boolean targetAdmin;

                              @Override
                              public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                                  // On an empty result, including a failed call, the card is still
                                  // shown, just without the mute option.
                                  if (CollectionUtils.isEmpty(result)) {
                                      showUserInfoDialog(params, false);
                                      return;
                                  }
                                  for (ChatRoomMember info : result) {
                                      if (info.getAccount()
                                              .equals(String.valueOf(AuthModel.get()
                                                                              .getCurrentUid()))) {
                                          this.selfAdmin = info.getMemberType() == MemberType.ADMIN;
                                      }
                                      if (info.getAccount()
                                              .equals(params.getMessage()
                                                            .getFromAccount())) {
                                          this.targetAdmin = info.getMemberType() == MemberType.ADMIN;
                                      }
                                  }

                                  // Mute is offered only when the current user is admin and the
                                  // target is not; example: self ADMIN and target normal gives
                                  // true, both ADMIN gives false.
                                  showUserInfoDialog(params, selfAdmin && !targetAdmin);
                              }
                          });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGiftAnimation(PublicChatHallPlayGiftAnimationEvent event) {
        // Every event is queued first, so events arriving while a dialog is up are played later in
        // order.
        pendingGiftEvents.add(event);
        if (giftAnimationDialog != null && giftAnimationDialog.isShowing()) {
            // The head of the queue is the event on screen; if it has no receive info the dialog
            // is dismissed, and its dismiss listener then moves on to the next event.
            PublicChatHallPlayGiftAnimationEvent peekEvent = pendingGiftEvents.peekFirst();
            if (peekEvent.getGiftReceiveInfo() == null) {
                if (getActivity() != null && !getActivity().isFinishing() && !isDestroyed()) {
                    giftAnimationDialog.dismiss();
                }
            }

            return;
        }
        // No dialog is showing, so playback starts from the head of the queue.
        showNextGiftAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSendMessageButton(PublicChatHallMsgCountingDownEvent event) {
        // Forwards the countdown tick to the input panel; inputPanel must already exist when this
        // event arrives.
        inputPanel.onCountingDown();
    }

    /**
     * roomId must be stored before findViews, because the Container built there takes it as the
     * session id.
     */
    public void init(String roomId) {
        this.roomId = roomId;
        findViews();
    }

    @Override
    public void shouldCollapseInputPanel() {
        // ModuleProxy callback from the panels; the false argument is passed straight to
        // InputPanel.collapse.
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are turned off while voice is being recorded.
        return !inputPanel.isRecordingVoice();
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the latest messages visible after the input panel opens and shrinks the list area.
        messageListPanel.scrollToBottomDelayed();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager != null) {
            // Assumes the clicked message carries a RobotAttachment, then looks up the robot by
            // account and inserts a mention of it into the current input text.
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            UserInfo userInfo = NimUIKit.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount()); // 查询机器人信息
            aitManager.insertAitRobot(userInfo.getAccount(), userInfo.getName(), inputPanel.getCurrentText());
        }
    }

    @Override
    public boolean sendMessage(IMMessage msg, boolean isSilent) {
        // Throttle: with lastSendTime 1,000 and now 1,300 the gap is 300 ms, below 500, so the
        // call returns false and nothing is sent.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastSendTime < 500) {
            return false;
        }
        lastSendTime = currentTimeMillis;
        ChatRoomMessage message = (ChatRoomMessage) msg;
        // With confirmed mentions, the original message is replaced by a new custom message that
        // carries the typed content and copies of both @ lists, so clearing the lists later does
        // not change the payload.
        if (atNameMap.size() > 0) {
            // 群多人@消息自定义消息体
            AitFriendsAttachment aitFriendsAttachment = new AitFriendsAttachment();
            // Fixed values for the attachment's first and second fields, kept as given.
            aitFriendsAttachment.setFirst(28);
            aitFriendsAttachment.setSecond(282);
            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, aitFriendsAttachment);
            AitFriendsInfo aitFriendsInfo = new AitFriendsInfo();
            aitFriendsInfo.setRoomId(roomId);
            aitFriendsInfo.setAtUids(new ArrayList<>(atUids));
            aitFriendsInfo.setAtNames(new ArrayList<>(atNames));
            aitFriendsInfo.setContent(msg.getContent());
            // The info records the uuid of the new custom message, not of the original one.
            aitFriendsInfo.setMessageId(message.getUuid());
            aitFriendsAttachment.setAitFriendsInfo(aitFriendsInfo);
        }

        // Writes the sender's member type for this room into the message's remote extension before
        // it is sent.
        ChatRoomHelper.buildMemberTypeInRemoteExt(message, roomId);
        sendDisposable = PublicChatHallModel.get()
                                            .sendChatRoomMessage(message, isSilent)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe((msg1, throwable) -> {
                                                // Risk errors open the risk dialog at the error's
                                                // level; every other error is shown as a toast with
                                                // the throwable's message.
                                                if (throwable != null) {
                                                    final String errorMsg = throwable.getMessage();
                                                    if (throwable instanceof RiskException) {
                                                        ((BaseActivity) getActivity()).getDialogManager()
                                                                                      .showRiskDialog(((RiskException) throwable).getLevel());
                                                    } else {
                                                        Toast.makeText(NimUIKit.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    // On success the sent message joins the list; if
                                                    // there were confirmed mentions, each uid in atUids
                                                    // then gets a private custom message naming the
                                                    // current user, with fixed content and router type.
                                                    messageListPanel.addSentMessage(msg1);
                                                    // 发送@我的消息
                                                    if (atNameMap.size() > 0) {
                                                        SpeakLimiter.recordSpeak();
                                                        for (String uid : atUids) {
                                                            AitMeAttachment aitMeAttachment = new AitMeAttachment();
                                                            AitMeInfo aitMeInfo = new AitMeInfo();
                                                            com.bravatro.xchat_android_core.user.bean.UserInfo myUserInfo = UserModel.get()
                                                                                           .getCacheLoginUserInfo();
                                                            aitMeInfo.setAtUid(String.valueOf(AuthModel.get()
                                                                                                       .getCurrentUid()));
                                                            // Falls back to an empty nick when no cached login
                                                            // user info exists.
                                                            aitMeInfo.setAtName(myUserInfo != null ? myUserInfo.getNick() : "");
                                                            aitMeInfo.setRoomId(String.valueOf(PublicChatHallDataManager.get()
                                                                                                                        .getPublicChatHallId()));
                                                            aitMeInfo.setContent("我在公聊大厅发现好玩的东西！@你了 快点过来看看~");
                                                            aitMeInfo.setRouterType(15);
                                                            aitMeAttachment.setAitMeInfo(aitMeInfo);
                                                            CustomMessageConfig config = new CustomMessageConfig();
                                                            IMMessage aitMsg = MessageBuilder.createCustomMessage(uid,
                                                                                                                  SessionTypeEnum.P2P,
                                                                                                                  "",
                                                                                                                  aitMeAttachment,
                                                                                                                  config);
                                                            // The notice's message id is set from the uuid of
                                                            // the private message just built for that uid.
                                                            aitMeInfo.setMessageId(aitMsg.getUuid());
                                                            NIMSDK.getMsgService().sendMessage(aitMsg, false);
                                                        }
                                                    }
                                                    // @ state is cleared only after a successful send,
                                                    // so after a failure the staged mentions remain for
                                                    // the next attempt.
                                                    atUids.clear();
                                                    atNames.clear();
                                                    atNameMap.clear();
                                                }
                                            });

        // Resets the @ manager right after the send is started, without waiting for its result;
        // returning true tells the caller the message was accepted.
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears the SDK's current chatting account, and onResume sets it back to this
        // hall as a ChatRoom session.
        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
        NIMSDK.getMsgService().setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
        NIMSDK.getMsgService()
              .setChattingAccount(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()),
                                  SessionTypeEnum.ChatRoom);
    }

    /**
     * Back presses go first to the input panel, which may collapse, then to the list panel; false
     * lets the host activity handle the press.
     */
    public boolean onBackPressed() {
        if (inputPanel != null && inputPanel.collapse(true)) {
            return true;
        }

        if (messageListPanel != null && messageListPanel.onBackPressed()) {
            return true;
        }
        return false;
    }

    @Override
    public void sendMsg() {
        // 判断是否绑定手机
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
            if (userInfo != null && !userInfo.isBindPhone()) {
                if (!userInfo.isBindPhone()) {
                    ((BaseActivity) getActivity()).getDialogManager()
                                                  .showOkCancelDialog(getActivity().getString(R.string.im_bind_phone),
                                                                      "绑定手机",
                                                                      getActivity().getString(R.string.cancel),
                                                                      new BindPhoneDialogListener(this));
                }
                return;
            }

            // 未认证且在模拟器上时弹出认证框
            if (!UserHelper.isCertified() && AuthModel.get().isEmulator()) {
                // A new DialogManager is built for the certify dialog instead of the host
                // activity's DialogManager used elsewhere.
                DialogManager certifyDialogManager = new DialogManager(getActivity());
                certifyDialogManager.showCancelableCertifyDialog(new CertifyDialogListener(this));

                return;
            }

            // 直接发送消息
            inputPanel.sendTextMessage();
        }, throwable -> ErrorTipUtils.showNetErrorTip(throwable));
    }

    public void openBindPhone() {
        // The second argument is passed as is to BinderPhoneActivity.start.
        BinderPhoneActivity.start(getActivity(), 1);
    }

    public void openRealNameVerify() {
        // Opens the real-name page URL from UriProvider in a common web view.
        CommonWebViewActivity.start(getActivity(), UriProvider.getMengshengRealNamePage());
    }

    public void openChargePage() {
        ChargeActivity.start(getActivity());
    }

    public void onChatHallOk() {
        PublicChatHallHomeActivity.start(getActivity());
    }

    // The @-me and my-sent lists are the two tabs of the related-to-me page.
    public void onAitMeMessageOk() {
        PublicChatHallRelatedToMeActivity.start(getActivity());
    }

    public void onMySentMessageOk() {
        PublicChatHallRelatedToMeActivity.start(getActivity());
    }

    @Override
    public boolean isNeedBindPhone() {
        // Delegates to UserHelper with the host cast to BaseActivity.
        return UserHelper.checkPhoneBound((BaseActivity) getActivity());
    }

    /**
     * Returns a new list each call, empty when sessionCustomization is null.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        if (sessionCustomization != null) {
            actions.addAll(sessionCustomization.actions);
        }
        return actions;
    }

    // 初始化消息列表和输入面板
    private void findViews() {
        // Blacklisted users get no panels: inputPanel, messageListPanel and aitManager are left as
        // they are, null on first run.
        if (PublicChatHallDataManager.get().isInBlacklist()) {
            return;
        }

        // A new Container is built on every call; existing panels are pointed at it rather than
        // created again.
        Container container = new Container(getActivity(), roomId, SessionTypeEnum.ChatRoom, this);

        if (messageListPanel == null) {
            messageListPanel = new PublicChatHallMessageListPanel(container, rootView);
        } else {
            messageListPanel.setContainer(container);
        }

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList(), false);
        } else {
            // On a repeated init the input panel reloads with the new container; the null second
            // argument is passed through unchanged.
            inputPanel.reload(container, null);
        }

        // 初始化群AIT成员列表
        if (NimUIKitImpl.getOptions().aitEnable) {
            if (NimUIKitImpl.getOptions().aitChatRoomRobot) {
                if (aitManager == null) {
                    aitManager = new AitManager(getContext(), null, true);
                }
                inputPanel.setAitManager(aitManager);
                // The input panel reports text changes to the @ manager so mentions follow edits
                // of the input text.
                aitManager.setTextChangeListener(inputPanel);
            }
        }
    }

    /**
     * Rejects a uid already staged, with a toast; otherwise it appends uid and nick at the same
     * index of both lists and inserts the mention into the current input text, and
     * handleAitAddCotact later confirms it in atNameMap.
     */
    public void addAtMember(String uid, String nick) {
        // 同一个用户只能输入一次@
        if (atUids.contains(uid)) {
            ToastUtils.showToast("用户只能被@一次");
            return;
        }
        atUids.add(uid);
        atNames.add(nick);
        aitManager.insertAitMember(uid, nick, inputPanel.getCurrentText());
    }

    /**
     * For the current user's own message it opens their personal home page; for anyone else it
     * builds card buttons with gift and mute callbacks and shows a user info dialog.
     */
    private void showUserInfoDialog(ChatRoomMessageParams params, boolean needMute) {
        // 自己
        if (Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()),
                           params.getMessage().getFromAccount())) {
            UiHelper.openPersonalHomePage((Context) getActivity(),
                                             NumberParseUtil.toLong(params.getMessage()
                                                                   .getFromAccount()));
            return;
        }

        List<ButtonItem> buttons = UserCardItemFactory.buildUserCardItems(
                params.getContext(),
                Long.valueOf(params.getMessage().getFromAccount()),
                needMute,
                exclusiveGift,
                new GiftSendListener() {

                    @Override
                    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> targetUids, int giftCount, String giftFlowId, boolean isMultiSelect, boolean isUseKnapSackGift, int use_type) {

                    }

                    @Override
                    @SuppressLint("CheckResult")
                    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int giftCount, String giftFlowId, boolean isUseKnapSackGift, int use_type) {

                        // A null gift is ignored before any request is made.
                        if (giftInfo == null) {
                            return;
                        }

                        // 判断尊贵礼物
                        if (GiftModel.get().canUseNobleGiftOrNot(giftInfo)) {
                            GiftModel.get()
                                     .sendPersonalGiftInPublicChatHall(giftInfo.getGiftId(),
                                                                       uid,
                                                                       giftCount,
                                                                       isUseKnapSackGift,
                                                                       giftInfo.getCurrency(), use_type)
                                     .doOnError((Throwable it) -> {
                                         if (it instanceof BalanceNotEnoughExeption) {
                                             showChargeDialog();
                                         } else {
                                             if (it instanceof GiftOutOfDateException) {
                                                 // 礼物已过期
                                                 ErrorTipUtils.showNetErrorTip(it);
                                             }
                                         }
                                     })
                                     .subscribe(it -> {
                                         // Only the first GiftReceiveInfo of the response is used.
                                         GiftReceiveInfo giftReceiveInfo = it.getData().get(0);
                                         // 指定某人送礼的情况
                                         if (giftReceiveInfo == null) {
                                             return;
                                         }

                                         LogUtil.debug(giftReceiveInfo.toString());
                                         com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                                         if (userInfo == null) {
                                             return;
                                         }

                                         GiftInfo newGiftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                                         // The cached gift info is preferred when found with a
                                         // non-empty URL, else the gift from the response; this
                                         // choice only decides whether an animation plays.
                                         GiftInfo temp = newGiftInfo == null || TextUtils.isEmpty(newGiftInfo.getGiftUrl()) ? giftReceiveInfo.getGift() : newGiftInfo;
                                         // The attachment is built with fixed values and filled
                                         // with the logged-in user as sender; the receive info
                                         // carries the gift the user clicked.
                                         GiftAttachment attachment = new GiftAttachment(28, 281);
                                         attachment.setUid(userInfo.getUid() + "");
                                         giftReceiveInfo.setUid(userInfo.getUid());
                                         giftReceiveInfo.setNick(userInfo.getNick());
                                         attachment.setGiftReceiveInfo(giftReceiveInfo);
                                         giftReceiveInfo.setGift(giftInfo);
                                         ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(PublicChatHallDataManager.get().getPublicChatHallId() + "", attachment);
                                         // Sends the gift notice silently; on success it joins the
                                         // list, and if the gift has an effect an animation event
                                         // is posted for handleGiftAnimation to queue.
                                         PublicChatHallModel.get()
                                                            .sendChatRoomMessage(message, true)
                                                            .subscribe((chatRoomMessage, throwable) -> {
                                                                if (throwable == null) {
                                                                    messageListPanel.addSentMessage(message);
                                                                    if (temp.havingEffect()) {
                                                                        EventBus.getDefault().post(new PublicChatHallPlayGiftAnimationEvent().setGiftReceiveInfo(giftReceiveInfo));
                                                                    }
                                                                } else {
                                                                    throwable.printStackTrace();
                                                                }
                                                            });
                                         // Updates local balances right after the gift request
                                         // succeeds; example: a price of 10 and a count of 3
                                         // subtract 30 in the gift's currency.
                                         if (isUseKnapSackGift) {
                                             PayModel.get().changeGiftKnapMsg(giftCount);
                                         } else {
                                             PayModel.get().minusGold(giftInfo.getGoldPrice() * giftCount, giftInfo.getCurrency());
                                         }
                                     }, Throwable::printStackTrace);
                        }
                    }
                },
                () -> {
                    // The mute dialog gets the hall owner uid from PublicChatHallDataManager and
                    // the sender's uid; it is shown only while a fragment manager is available.
                    DialogFragment dialog = PublicChatHallMuteDialog.newInstance(
                            Long.parseLong(PublicChatHallDataManager.get().getPublicChatHallUid()),
                            NumberParseUtil.toLong(params.getMessage().getFromAccount()));
                    if (getFragmentManager() != null) {
                        dialog.show(getFragmentManager(), "public_chat_hall_mute_dialog");
                    }
                }
        );

        // No buttons means no dialog is shown.
        if (CollectionUtils.isEmpty(buttons)) {
            return;
        }

        UserInfoDialog dialog = new UserInfoDialog(params.getContext(),
                                                   NumberParseUtil.toLong(params.getMessage()
                                                                         .getFromAccount()),
                                                   buttons,
                                                   false);
        // Tags reports made from this dialog with the public chat hall source.
        dialog.setReportSource("publicChatHall");
        dialog.show();
    }

    private void showChargeDialog() {
        // Only one charge dialog at a time: the flag blocks new ones until a button click resets
        // it.
        if (chargeDialogShowing) {
            return;
        }
        chargeDialogShowing = true;
        ChargeDialogFragment instance = ChargeDialogFragment.instance("余额不足，是否充值", (v, dialog) -> {
            // Cancel just closes; OK opens the charge page and then closes; either click clears
            // the flag.
            if (v.getId() == R.id.btn_cancel) {
                dialog.dismiss();
            } else if (v.getId() == R.id.btn_ok) {
                ChargeActivity.start(getActivity());
                dialog.dismiss();
            }

            chargeDialogShowing = false;
        });

        instance.show(getActivity().getFragmentManager(), "charge");
    }

    // 依次播放队列中的礼物动画
    private void showNextGiftAnimation() {
        // Nothing is shown when the queue is empty.
        if (pendingGiftEvents.size() == 0) {
            return;
        }

        // Shows the head event; on dismissal the head is removed and the next is shown only if it
        // has receive info and the activity is alive, while a finished activity or a destroyed
        // fragment clears the queue.
        giftAnimationDialog = new PublicChatHallGiftAnimationDialog(getContext(), pendingGiftEvents.peekFirst().getGiftReceiveInfo());
        giftAnimationDialog.setOnDismissListener(dialog -> {
            pendingGiftEvents.pollFirst();
            PublicChatHallPlayGiftAnimationEvent event = pendingGiftEvents.peekFirst();
            if (event != null && event.getGiftReceiveInfo() != null) {
                if (getActivity() != null && !getActivity().isFinishing() && !isDestroyed()) {
                    showNextGiftAnimation();
                } else {
                    pendingGiftEvents.clear();
                }
            }
        });

        giftAnimationDialog.show();
    }
}
