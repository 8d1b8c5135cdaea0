/*
 * Runs a voice-chat room screen. It reads the room identity from the launching intent, asks
 * AvRoomPresenter to enter the room, and places a room fragment chosen by the room type held in
 * AvRoomDataManager. Events from the IMNetEaseManager chat-room stream go to handleRoomEvent,
 * which may rebuild that fragment when the type or permit flag changes. It keeps roomType,
 * roomTagId and permitRoomFlag as the baseline for the next comparison. Banner notifications go to
 * RoomNotificationView behind several gating checks. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.bravatro.hanhan.avroom.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.jasonvzhao.core.CoreCallback;
import com.netease.nim.uikit.StatusBarUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.dialog.ChangeRoomDialog;
import com.bravatro.hanhan.avroom.dialog.GameRoomExitConfirmDialog;
import com.bravatro.hanhan.avroom.hitmonster.PopHitMonsterResult;
import com.bravatro.hanhan.avroom.presenter.AvRoomPresenter;
import com.bravatro.hanhan.avroom.room.blinddateroom.BlindDateRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomFragment;
import com.bravatro.hanhan.avroom.room.gameroom.GameModel;
import com.bravatro.hanhan.avroom.room.gameroom.GameWebManager;
import com.bravatro.hanhan.avroom.room.movieroom.MovieRoomFragment;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.IBackPressHandler;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityChatRoomBinding;
import com.bravatro.hanhan.avroom.contract.RoomActionCallback;
import com.bravatro.hanhan.event.RoomBlockEvent;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.room.widget.RoomNotificationView;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.home.HitMonsterResultEvent;
import com.bravatro.xchat_android_core.home.HitMonsterResultInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.TextFormatUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation binds AvRoomPresenter to this activity, and getMvpPresenter() reaches it to enter
 * and exit the room and to load action dialogs.
 */
@RequiresPresenter(AvRoomPresenter.class)
public class AVRoomActivity extends BaseMvpActivity<RoomActionCallback, AvRoomPresenter>
        implements View.OnClickListener, RoomActionCallback, CoreCallback {

    /**
     * The owner card views are inflated lazily by showUserCard, so all four stay null until the
     * first card is shown; bindUserCard relies on that null state to ignore early calls.
     */
    private RelativeLayout userCardLayout;
    private ImageView avatarBgView;
    private ImageView avatarView;
    private TextView nickView;
    /**
     * Room id from the "room_uid" extra, 0 when absent. onNewIntent compares a new id against it
     * to decide whether to rebuild, and showRoom finishes when a returned room carries the same
     * uid.
     */
    private long roomUid;
    /**
     * Value of the "from_type" extra. When it is 4, onCreate and onNewIntent skip
     * presenter.enterRoom and fill in missing room data from AvRoomDataManager's cache instead.
     */
    private int fromType = 0;
    /**
     * System UI flags saved on entering landscape and restored on returning to portrait; it is 0
     * until the first landscape change.
     */
    private int savedUiVisibility;
    private RoomInfo roomInfo;
    private RoomInInfo roomInInfo;
    private BaseRoomFragment roomFragment;
    private PopHitMonsterResult popHitMonsterResult;
    /**
     * Mirrors the last value passed to onWindowFocusChanged and is read through isWindowFocused().
     */
    private boolean windowFocused;
    /**
     * Pending tag-list request. loadTagList disposes it before starting another, and onDestroy
     * disposes it, so only the latest response fills the dialog.
     */
    private Disposable tagListDisposable;
    private ChangeRoomDialog changeRoomDialog;
    private GameRoomExitConfirmDialog exitConfirmDialog;
    private ActivityChatRoomBinding binding;
    /**
     * Last picture or effect URL applied to roomBgView. applyRoomBackground compares against it to
     * avoid reloading the same background on repeated room events.
     */
    private String backgroundUrl;
    /**
     * Permission set handed to checkPermission when the owner's microphone role is updated.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * 记录进入房间的时间,用于进入房间的时长埋点
     */
    private static long enterTimeMillis = 0;
    /**
     * Baseline room state, written only through setRoomState, against which room event 10 detects
     * a type, tag or permit change.
     */
    private int roomType;
    private int roomTagId;
    private int permitRoomFlag;

    /**
     * 发送房间通知
     * @param content 内容拼接在用户呢称后面
     */
    private void sendRoomNotice(final String content) {
        // 创建 RoomInfoAttachment
        RoomInfoAttachment roomInfoAttachment = new RoomInfoAttachment(20, 205);
        // With no cached login user the nick part is empty, so the notice text is just the content
        // string.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        String userNick = userInfo != null ? TextFormatUtil.maskSpecialChars(userInfo.getNick()) : "";
        roomInfoAttachment.setMsg(userNick + content);
        // 创建 ChatRoomMessage
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                        String.valueOf(AvRoomDataManager.get().getRoomId()),
                        roomInfoAttachment);
        // 发送消息
        IMNetEaseManager.get().sendChatRoomMessage(roomMessage, false)
                .doOnSuccess(new Consumer<ChatRoomMessage>() {
                    @Override
                    public void accept(ChatRoomMessage roomMessage) throws Exception {
                        // A successful send is also pushed into the local message list with force,
                        // so the sender sees the notice; any send error is only logged.
                        IMNetEaseManager.get().addMessagesImmediatelyWithForce(roomMessage);
                    }
                }).subscribe(message -> {
                }, throwable -> Logger.d(throwable.toString()));
    }

    /**
     * Shown when the chat room becomes invalid. It inflates the card once, rebinds the two button
     * listeners on every call, and fetches the owner's profile. A failed fetch binds null, which
     * shows the default avatar. AvRoomDataManager.release() runs whether or not roomInfo allowed a
     * card to be shown.
     */
    private void showUserCard() {
        if (null != roomInfo) {
            if (null == userCardLayout) {
                // A ViewStub can be inflated only once, which is why inflation is guarded by the
                // userCardLayout null check.
                ViewStub viewStub = binding.userCardStub.getViewStub();
                userCardLayout = (RelativeLayout) viewStub.inflate();
                avatarView = userCardLayout.findViewById(R.id.avatar);
                avatarBgView = userCardLayout.findViewById(R.id.avatar_bg);
                nickView = userCardLayout.findViewById(R.id.nick);
            }
            userCardLayout.setVisibility(View.VISIBLE);
            userCardLayout.findViewById(R.id.home_page_btn).setOnClickListener(this);
            userCardLayout.findViewById(R.id.back_btn).setOnClickListener(this);
            // 显示用户信息卡片
            UserModel.get().getUserInfo(roomInfo.getUid())
                    .compose(bindToDestroy())
                    .subscribe(userInfo -> bindUserCard(userInfo), throwable -> bindUserCard(null));
        }
        // Room data is released after the card request is only subscribed, so the card's profile
        // lookup uses the uid captured from roomInfo, not the manager's state.
        AvRoomDataManager.get().release();
    }

    /**
     * Null events and events with code 0 are ignored; any code not listed falls to the default
     * branch and does nothing.
     */
    private void handleRoomEvent(RoomEvent roomEvent) {
        if (null != roomEvent && roomEvent.getEvent() != 0) {
            int event = roomEvent.getEvent();
            switch (event) {
                // The entry time goes into the static field, so exitRoomNow can compute the stay
                // duration even when it runs on a later instance.
                case 1:
                    // 记录进入房间的时间
                    enterTimeMillis = System.currentTimeMillis();
                    break;
                case 2:
                    // 被踢出房间
                    handleKickOut(roomEvent.getReason());
                    break;
                // Code 16 opens the same recharge confirm dialog used by showRechargeDialog.
                case 16:
                    showRechargeDialog();
                    break;
                // Example: the baseline is type 5 and the new type is 4. The types differ, the old
                // type is not 6 and neither type is 10, so showRoomFragment replaces the fragment.
                // If the old type was 6, GameRoomChangeOther is posted first and the rebuild waits
                // 300 ms. If either type is 10, the fragment is kept. The baseline is updated at
                // the end in every case that gets past the null check.
                case 10:
                    // 房间类型或玩法变化
                    if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
                    applyRoomBackground(AvRoomDataManager.get().mCurrentRoomInfo);
                    int newType = AvRoomDataManager.get().mCurrentRoomInfo.getType();
                    int newTagId = AvRoomDataManager.get().mCurrentRoomInfo.getTagId();
                    AvRoomDataManager.get().mCurrentRoomInfo.getRoomTag();
                    int newPermitFlag = AvRoomDataManager.get().mCurrentRoomInfo.getIsPermitRoom();
                    if (roomType != newType || permitRoomFlag != newPermitFlag) {
                        // A landscape screen is turned back to portrait before the room layout is
                        // swapped.
                        if (isLand()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        if (roomType == 6) {
                            RxBus.get().post(new GameRoomChangeOther());
                            // The timer fires on the main thread after the game teardown event.
                            // Its callback clears the room's game info and releases the game web
                            // view before rebuilding, and bindToLifecycle drops the callback if
                            // the activity ends first.
                            Single.timer(300, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindToLifecycle())
                                    .subscribe(aLong -> {
                                        AvRoomDataManager.get().setRoomGameInfo(null);
                                        GameWebManager.getInstance().releaseNow();
                                        showRoomFragment();
                                    });
                        } else if (newType != 10 && roomType != 10) {
                            showRoomFragment();
                        }
                    }
                    // A tag change inside a game room rebuilds nothing, because the type is
                    // unchanged, but it still notifies listeners through GameRoomChangeOther.
                    if (isGameSwitch(newType, newTagId)) {
                        RxBus.get().post(new GameRoomChangeOther());
                    }
                    // Runs immediately, even when the fragment rebuild is still waiting on the
                    // timer, so the next event compares against the new state.
                    setRoomState(newType, newTagId, newPermitFlag);
                    break;
                // Codes 11 and 12 act only when AvRoomDataManager.isOwner accepts the event's
                // account. They show the matching set or remove toast and refresh the fragment's
                // manager list.
                case 11:
                case 12:
                    if (AvRoomDataManager.get().isOwner(roomEvent.getAccount())) {
                        if (roomEvent.getEvent() == 11) {
                            toast(R.string.set_room_manager);
                        } else if (roomEvent.getEvent() == 12) {
                            toast(R.string.remove_room_manager);
                        }
                        if (roomFragment != null) {
                            roomFragment.refreshManagerView();//刷新用户管理列表
                        }
                    }
                    break;
                // Code 9 re-evaluates the audio role of the owner's mic seat.
                case 9:
                    updateMicRole();//更新麦位上主播这的角色
                    break;
                // Codes 26 and 27 only surface network warnings as toasts; no reconnect is
                // attempted here.
                case 26:
                    toast("当前网络不稳定，请检查网络");
                    break;
                case 27:
                    toast("当前网络异常，与服务器断开连接，请检查网络");
                    break;
                // Shows the same expired-gift toast as the EventBus handler onGiftPastDue.
                case 36:
                    showGiftExpired();
                    break;
                default:
                    break;
            }
        }
    }

    private void showGiftExpired() {
        toast("该礼物已过期");
    }

    /**
     * Called from showUserCard and from the EventBus handler onRequestUserInfo. It returns early
     * until the card has been inflated. A null user sets only the default avatar and leaves the
     * nickname and blurred background as they were.
     */
    private void bindUserCard(UserInfo userInfo) {
        if (avatarBgView == null || avatarView == null || nickView == null) {
            return;
        }

        if (null != userInfo) {
            ImageLoadUtils.loadImageWithBlurTransformation(this,
                    userInfo.getAvatar(),
                    avatarBgView);
            ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), avatarView);
            nickView.setText(userInfo.getNick());
        } else {
            //获取房主用户信息错误，默认显示
            avatarView.setImageResource(R.drawable.default_user_head);
        }
    }

    /**
     * Queues a message banner with kind 0. Unlike the other banner methods, it does not require
     * the activity to be resumed or the device to be a non-emulator; it only skips movie and game
     * rooms and messages without an attachment.
     */
    @Override
    public void addBoxDialogToQueue(ChatRoomMessage message) {
        if (!isValid()) {
            return;
        }

        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            return;
        }

        if (message == null || message.getAttachment() == null) {
            return;
        }

        RoomNotificationView notificationView = findView(R.id.vg_room_notification);
        if (notificationView == null) {
            return;
        }
        notificationView.addMessageNotification(message, 0);
    }

    /**
     * A full-screen gift banner is queued with kind 3 only when the activity is valid and resumed
     * and not in a movie or game room, the device is not an emulator, and the SVGA URL and both
     * avatars are present. Failing any one check drops the banner silently.
     */
    @Override
    public void addGiftDialogToQueue(AllServiceGiftProtocol.DataBean data) {
        if (!isValid()) return;
        if (!isResume()) return;
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) return;
        if (data == null || data.getFullBannerPushMsg() == null) return;
        if (AuthModel.get().isEmulator()) return;

        String url = data.getFullBannerPushMsg().getSvgUrl();
        if (TextUtils.isEmpty(url)) return;

        String sendUserAvatar = data.getSendUserAvatar();
        if (TextUtils.isEmpty(sendUserAvatar)) return;

        String recvUserAvatar = data.getRecvUserAvatar();
        if (TextUtils.isEmpty(recvUserAvatar)) return;

        RoomNotificationView notificationView = findView(R.id.vg_room_notification);
        if (notificationView == null) {
            return;
        }
        notificationView.addGiftNotification(data, 3);
    }

    /**
     * Empties the banner queue of the notification view if the layout contains one.
     */
    @Override
    public void clearGiftDialogQueue() {
        RoomNotificationView notificationView = findView(R.id.vg_room_notification);
        if (notificationView != null) {
            notificationView.clearQueue();
        }
    }

    /**
     * Uses the same gating as gift banners but queues the message with kind 1.
     */
    @Override
    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage message) {
        if (!isValid()) return;
        if (!isResume()) return;
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) return;
        if (AuthModel.get().isEmulator()) return;
        if (message == null || message.getAttachment() == null) return;
        RoomNotificationView notificationView = findView(R.id.vg_room_notification);
        if (notificationView == null) return;
        notificationView.addMessageNotification(message, 1);
    }

    /**
     * Uses the same gating as gift banners but queues the message with kind 2.
     */
    @Override
    public void addVipRoomOpenDialogToQueue(ChatRoomMessage message) {
        if (!isValid()) return;
        if (!isResume()) return;
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) return;
        if (AuthModel.get().isEmulator()) return;
        if (message == null || message.getAttachment() == null) return;
        RoomNotificationView notificationView = findView(R.id.vg_room_notification);
        if (notificationView == null) return;
        notificationView.addMessageNotification(message, 2);
    }

    /**
     * Logs the stay time in whole seconds before leaving. For example, entering at 1,000,000 ms
     * and exiting at 1,330,500 ms gives 330,500 / 1000 = 330, since integer division drops the
     * remainder. A zero entry time skips the log. Any exception while logging is caught, so the
     * presenter's exitRoom and finish always run.
     */
    public void exitRoomNow() {
        try {
            long exitTimeMillis = System.currentTimeMillis();
            if (enterTimeMillis != 0) {
                long duration = (exitTimeMillis - enterTimeMillis) / 1000;
                StatisticManager.Instance()
                        .sendAliyunLog(LogWrapper.create()
                                .append("business_module", "g_room")
                                .append("event_type", String.valueOf(0))
                                .append("event_name", "room_stay_time")
                                .append("room_uid", String.valueOf(roomInfo.getUid()))
                                .append("page_name", roomInfo.getRoomTag())
                                .append("page_duration", String.valueOf(duration)));
            }
        } catch (Exception e) {
            Logger.d(e.toString());
        }
        getMvpPresenter().exitRoom();
        finish();
    }

    public void openCharge() {
        ChargeActivity.start(this);
    }

    /**
     * Every finish path, including back, kick-out and logout, gets the fade-out transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.alpha_1_to_0);
    }

    public boolean isWindowFocused() {
        return windowFocused;
    }

    /**
     * Only acts when the room owner is on a mic. After the record-audio permission is granted, it
     * looks up the current user's seat entry: an unmuted seat sets audio role 1, a muted seat sets
     * role 2, and a missing seat or mic info changes nothing.
     */
    public void updateMicRole() {
        if (AvRoomDataManager.get().isOwnerOnMic()) {
            checkPermission(() -> {

                RoomQueueInfo queueInfo = AvRoomDataManager.get()
                        .mMicQueueMemberMap.get(AvRoomDataManager.get()
                        .getMicPosition(AuthModel.get().getCurrentUid()));
                if (null != queueInfo && null != queueInfo.mRoomMicInfo) {
                    if (!queueInfo.mRoomMicInfo.isMicMute()) {
                        AudioEngineManager.get().setRole(1);
                    } else {
                        AudioEngineManager.get().setRole(2);
                    }
                }
            }, R.string.tip_open_mic_permission, R.string.tip_open_mic_permission_fail, permissions);
        }
    }

    /**
     * Handles the owner card buttons. Back just finishes; the home button opens the owner's
     * profile and then finishes, but only when roomInfo is present.
     */
    @Override
    public void onClick(View v) {
        int i1 = v.getId();
        if (i1 == R.id.back_btn) {
            AVRoomActivity.this.finish();
        } else if (i1 == R.id.home_page_btn) {
            if (null != roomInfo) {
                UiHelper.openPersonalHomePage((Context) this, roomInfo.getUid());
                finish();
            }
        }
    }

    /**
     * The friend picked on ShareRoomToFriendActivity (the room's share dialog, type 100) gets the
     * room card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs RESULT_OK and a non-null intent; a missing "type" extra defaults to 0, so such
        // results are ignored.
        if (resultCode == RESULT_OK && data != null && data.getIntExtra("type", 0) == 100) {
            AvRoomModel.get().shareRoom(data.getStringExtra("EXTRA_TARGET_UID"));
        }
    }

    /**
     * Landscape saves the current flags and switches to sticky immersive full screen with the
     * navigation bar hidden; any other orientation restores the saved flags. If portrait arrives
     * before any landscape change, the restored value is 0, which clears all flags.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            savedUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The order matters: window setup and binding come first, then the intent extras, then
     * EventBus and the room-event subscription, and only then the room entry or reuse that builds
     * the fragment.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }

        StatusBarUtil.StatusBarLightMode(this, false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room);

        // Missing extras default to 0 and 0, and the serialized room objects may be null.
        roomUid = getIntent().getLongExtra("room_uid", 0);
        fromType = getIntent().getIntExtra("from_type", 0);
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("room_info");
        roomInInfo = (RoomInInfo) getIntent().getSerializableExtra("room_in_info");

        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        GiftModel.get().getGiftInfosByType();
        // The room-event subscription lives until the DESTROY lifecycle event, so handleRoomEvent
        // never runs on a destroyed activity.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) {
                        handleRoomEvent(roomEvent);
                    }
                });
        // A normal entry asks the presenter to enter and seeds the convene count from the intent's
        // RoomInInfo or the cached one. With from_type 4, the existing room is reused. In both
        // paths showRoomFragment reads AvRoomDataManager's current room info, not the intent's, so
        // no fragment is shown while that cache is empty.
        if (fromType != 4) {
            getMvpPresenter().enterRoom();
            RoomInInfo info = roomInInfo != null ? roomInInfo : AvRoomDataManager.get().mCurrentRoomInInfo;
            if (info != null && info.getConveneVO() != null) {
                AvRoomDataManager.get().setConveneNumber(roomUid, info.getConveneVO().getTotalCount(), 0);
            }
            showRoomFragment();
            StatUtil.onEvent("room_into", "语音房_进入房间次数");
        } else {
            roomInfo = (roomInfo != null ? roomInfo : AvRoomDataManager.get().mCurrentRoomInfo);
            roomInInfo = roomInInfo != null ? roomInInfo : AvRoomDataManager.get().mCurrentRoomInInfo;
            showRoomFragment();

            StatisticManager.Instance().onEvent("Page_Room", "直播间-房间");
        }
    }

    /**
     * Unregisters from EventBus, clears gift-value observers, dismisses both dialogs and cancels
     * the tag request before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        GiftValueMrg.get().clearObsever();
        if (exitConfirmDialog != null && exitConfirmDialog.isShowing()) {
            exitConfirmDialog.dismiss();
        }
        if (tagListDisposable != null && !tagListDisposable.isDisposed()) {
            tagListDisposable.dispose();
        }
        if (changeRoomDialog != null && changeRoomDialog.isShowing()) {
            changeRoomDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shows the expired-gift toast also used for room event 36.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPastDue() {
        toast("该礼物已过期");
    }

    /**
     * On Back, fragments are scanned from the most recently added to the first. The first visible
     * IBackPressHandler that consumes the press stops it. Otherwise "room_min_start" is posted on
     * RxBus and the screen finishes without calling the presenter's exitRoom, unlike exitRoomNow.
     * Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!hasWindowFocus()) {
            super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment.isVisible() && fragment instanceof IBackPressHandler) {
                    if (((IBackPressHandler) fragment).onBackPressed()) {
                        return true;
                    }
                }
            }
            // 发送房间最小化事件
            RxBus.get().post("room_min_start");
            AVRoomActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A logout closes the room screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        finish();
    }

    /**
     * Example: while in room 1001, an intent for 1001 only refreshes fromType and the room
     * objects, while an intent for 2002, or one with no uid, removes the current fragment and
     * enters again. Nothing is rebuilt unless a fragment already exists.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        long roomUid = intent.getLongExtra("room_uid", 0);
        fromType = intent.getIntExtra("from_type", 0);
        // After setIntent, getIntent() returns the new intent, so these reads see the new extras.
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("room_info");
        roomInInfo = (RoomInInfo) getIntent().getSerializableExtra("room_in_info");
        if (roomUid == 0 || roomUid != this.roomUid) {
            this.roomUid = roomUid;
            // roomUid has already been updated by this point, so a finishing activity still
            // records the new id.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (roomFragment != null) {
                // FM fragments carry the tag "FmRoomFragment-<uid>" and are removed by lookup;
                // untagged fragments are removed by instance. commitAllowingStateLoss lets the
                // removal commit even after state has been saved.
                if (!TextUtils.isEmpty(roomFragment.getTag())) {
                    Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(roomFragment.getTag());
                    if (oldFragment != null) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .remove(oldFragment)
                                .commitAllowingStateLoss();
                    }
                } else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(roomFragment)
                            .commitAllowingStateLoss();
                }
                roomFragment = null;

                if (fromType != 4) {
                    getMvpPresenter().enterRoom();
                    showRoomFragment();
                } else {
                    roomInfo = (roomInfo != null ? roomInfo : AvRoomDataManager.get().mCurrentRoomInfo);
                    roomInInfo = roomInInfo != null ? roomInInfo : AvRoomDataManager.get().mCurrentRoomInInfo;
                    showRoomFragment();
                }
            }
        }
    }

    /**
     * The EventBus recharge request uses the same confirm text as showRechargeDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveNeedRecharge() {
        getDialogManager().showConfirmDialog("余额不足，是否充值", true, new OpenChargeListener(this));
    }

    /**
     * Reapplies the current room background before binding the received user to the owner card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo userInfo) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            applyRoomBackground(roomInfo);
        }
        bindUserCard(userInfo);
    }

    /**
     * Role update failures are shown only as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMyRoomRoleFail() {
        toast("操作太频繁，请30秒后再试");
    }

    /**
     * Keeps windowFocused equal to the latest focus state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            windowFocused = true;
        } else {
            windowFocused = false;
        }
    }

    public int getFromType() {
        return fromType;
    }

    /**
     * After the base handling, the block attachment is wrapped in a RoomBlockEvent with data 0 and
     * posted before MainActivity is started, and then this screen closes. The cast assumes the
     * message carries a RoomBlockAttachment.
     */
    @Override
    protected void roomBlock(ChatRoomMessage message) {
        super.roomBlock(message);
        RoomBlockAttachment attachment = (RoomBlockAttachment) message.getAttachment();
        RoomBlockEvent event = new RoomBlockEvent();
        event.setData(0);
        event.setRoomBlock(attachment.getResRoomBlock());
        event.postSticky();
        MainActivity.start(AVRoomActivity.this);
        finish();
    }

    /**
     * Holds the binding weakly, so a slow SVGA decode does not keep the activity's views
     * reachable. On completion it shows the background view and plays the animation unless the
     * binding has been collected. Decode errors are ignored.
     */
    static class RoomBackgroundCallback implements SVGAParser.ParseCompletion {
        WeakReference<ActivityChatRoomBinding> bindingRef;

        public RoomBackgroundCallback(ActivityChatRoomBinding binding) {
            bindingRef = new WeakReference<>(binding);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (bindingRef == null) return;
            ActivityChatRoomBinding binding = bindingRef.get();
            if (binding == null) return;
            if (binding.roomBgView != null) {
                binding.roomBgView.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                binding.roomBgView.setImageDrawable(drawable);
                binding.roomBgView.startAnimation();
            }
        }

        @Override
        public void onError() {

        }
    }

    /**
     * Presenter error messages are not displayed on this screen.
     */
    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Base-class hooks: a black background, and the steep and black status bar options both off.
     */
    @Override
    protected int setBgColor() {
        return R.color.black;
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    /**
     * A blind-date banner is queued with kind 4 under the same gating as gift banners; it needs
     * the SVGA URL and both avatars to be non-empty.
     */
    @Override
    public void showBlindDialog(AllServiceGiftProtocol.DataBean dataBean) {
        if (!isValid()) return;
        if (!isResume()) return;
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) return;
        if (AuthModel.get().isEmulator()) return;
        String svga = dataBean.getSvga();
        String avatar1 = dataBean.getAvatar1();
        String avatar2 = dataBean.getAvatar2();
        if (TextUtils.isEmpty(svga)) return;
        if (TextUtils.isEmpty(avatar1)) return;
        if (TextUtils.isEmpty(avatar2)) return;
        RoomNotificationView notificationView = findView(R.id.vg_room_notification);
        if (notificationView == null) return;
        notificationView.addGiftNotification(dataBean, 4);
    }

    /**
     * With no cached hit-monster info the result is always shown. Otherwise it is shown only when
     * the result's server time is later than the info's end lottery time. For example, with an end
     * time of 5000, 5200 is shown and 4800 is suppressed. A null parse result is never shown on
     * this path.
     */
    @Override
    protected void showHitMonsterResult(HitMonsterResultEvent resultMessage) {
        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        if (hitMonsterInfo == null) {
            showHitMonsterDialog(resultMessage);
        } else {

            String json = resultMessage.getJson();
            HitMonsterResultInfo data = new Gson().fromJson(json, HitMonsterResultInfo.class);
            if (data != null && data.getServerTime() > hitMonsterInfo.getEndLotteryTime()) {
                showHitMonsterDialog(resultMessage);
            }
        }
    }

    /**
     * Only onOk is handled and it opens ChargeActivity; cancelling simply closes the dialog.
     */
    public void showRechargeDialog() {
        getDialogManager().showConfirmDialog("余额不足，是否充值", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                ChargeActivity.start(AVRoomActivity.this);
            }
        });
    }

    /**
     * Exposes the binding's moveView so fragments can play effects on it.
     */
    public ImageView getEffectView() {
        return binding.moveView;
    }

    /**
     * Permit rooms request tag list 1 and all others request list 2. The ChangeRoomDialog is
     * created once and reused: each response replaces its tags and shows it if hidden. Errors show
     * the network tip through doOnError, and the empty error consumer ends the chain there.
     */
    public void loadTagList() {
        if (null != tagListDisposable && !tagListDisposable.isDisposed()) {
            tagListDisposable.dispose();
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            tagListDisposable = AvRoomModel.get().getTagPlayList(roomInfo.getIsPermitRoom() == 1 ? 1 : 2)
                    .doOnError(ErrorTipUtils::showNetErrorTip)
                    .subscribe(tagList -> {
                        if (null == changeRoomDialog) {
                            changeRoomDialog = new ChangeRoomDialog(this, new ChangeRoomTagListener(this));
                        }
                        changeRoomDialog.setTags(tagList);
                        if (!changeRoomDialog.isShowing()) {
                            changeRoomDialog.show();
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Confirms a play switch with a custom dialog. OK logs a switch_viewing event, calls
     * switchRoomTag and dismisses the dialog; closing the dialog without OK switches nothing.
     */
    void showSwitchTip(TagBean tag) {
        View viewTip = LayoutInflater.from(this).inflate(R.layout.layout_movie_tip_dialog, null);
        viewTip.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "switch_viewing")
                    .append("page_name", "enter_room")
                    .append("page_duration", "0"));
            switchRoomTag(tag);
            getDialogManager().dismissDialog();
        });
        getDialogManager().showCustomViewDialog(viewTip);
    }

    /**
     * Action dialogs are delegated only while the room fragment is visible; otherwise they are
     * dropped.
     */
    @Override
    public void showActionDialogs(List<ActionDialogInfo> list) {
        if (roomFragment != null && roomFragment.isVisible()) {
            roomFragment.showActionDialogs(list);
        }
    }

    /**
     * Convenience overload that starts the room with no extra bundle.
     */
    public static void start(Context mContext, long uid, int comeFromType, int fromSource, RoomInfo roomInfo, RoomInInfo roomInInfo) {
        start(mContext, uid, comeFromType, fromSource, roomInfo, roomInInfo, (Bundle) null);
    }

    /**
     * Wraps the red packet detail under "redPacketInfo". showRoomFragment later merges this bundle
     * into the first fragment's arguments.
     */
    public static void start(Context mContext, long uid, int fromType, int fromSource,
                             RoomInfo roomInfo,
                             RoomInInfo roomInInfo,
                             RedPacketDetail redPacketInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPacketInfo", redPacketInfo);
        start(mContext, uid, fromType, fromSource, roomInfo, roomInInfo, bundle);
    }

    /**
     * Each result creates a new popup, and the field keeps only the latest one.
     */
    private void showHitMonsterDialog(HitMonsterResultEvent resultMessage) {
        String json = resultMessage.getJson();
        popHitMonsterResult = new PopHitMonsterResult(this, getSupportFragmentManager(), json);
        popHitMonsterResult.show();
    }

    /**
     * There are three cases. With no effect, a static picture is loaded with center-crop. With an
     * effect URL, an SVGA animation is decoded from it. With no background at all, the view is
     * hidden, except that FM rooms play the bundled fm_room_default.svga asset. backgroundUrl
     * holds whichever URL was last applied, so going from picture A to effect E reloads, while a
     * repeated E does not.
     */
    private void applyRoomBackground(RoomInfo roomInfo) {
        if (roomInfo != null && roomInfo.getBackground() != null) {
            if (StringUtils.isBlank(roomInfo.getBackground().getEffect())) {
                binding.roomBgView.setVisibility(View.VISIBLE);
                binding.roomBgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A repeated room event carrying the same picture skips the reload, so the image
                // does not flicker.
                if (!roomInfo.getBackground().getPic().equals(backgroundUrl)) {
                    backgroundUrl = roomInfo.getBackground().getPic();
                    ImageLoadUtils.loadRoomBgBackground(this,
                            backgroundUrl,
                            binding.roomBgView);
                }
            } else {
                binding.roomBgView.clearAnimation();
                binding.roomBgView.setVisibility(View.VISIBLE);
                if (!roomInfo.getBackground().getEffect().equals(backgroundUrl)) {
                    backgroundUrl = roomInfo.getBackground().getEffect();
                    try {
                        // A malformed URL or decode setup failure is caught and printed.
                        // backgroundUrl has already been updated, so the same effect is not
                        // retried later.
                        SVGAParser.Companion.shareParser().decodeFromURL(new URL(backgroundUrl), new RoomBackgroundCallback(binding));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            binding.roomBgView.setVisibility(View.GONE);
            if (AvRoomDataManager.get().isFmRoom()) {
                try {
                    // An OutOfMemoryError while parsing the default FM asset clears the drawable
                    // and animation instead of crashing.
                    SVGAParser.Companion.shareParser().parse("SVGA/fm_room_default.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            binding.roomBgView.setVisibility(View.VISIBLE);
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            binding.roomBgView.setImageDrawable(null);
                            binding.roomBgView.clearAnimation();
                            binding.roomBgView.setLoops(-1);
                            binding.roomBgView.setImageDrawable(drawable);
                            binding.roomBgView.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (OutOfMemoryError e) {
                    binding.roomBgView.setImageDrawable(null);
                    binding.roomBgView.clearAnimation();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing at all when the cached login user is missing or has an empty nick or avatar.
     * When the uid matches the public chat hall uid as a string, for example 123 becomes "123",
     * the chat hall screen opens instead. NEW_TASK allows a non-activity context, and the fade-in
     * transition applies only when the caller is an Activity.
     */
    public static void start(Context mContext, long uid, int comeFromType, int fromSource,
                                RoomInfo roomInfo, RoomInInfo roomInInfo, Bundle bundle) {
        if (UserModel.get().getCacheLoginUserInfo() == null
            || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick())
            || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getAvatar())) {
            // 用户资料不完整时不进入房间
        } else {
            if ((uid + "").equals(PublicChatHallDataManager.get().getPublicChatHallUid())) {
                PublicChatHallHomeActivity.start(mContext);
            } else {
                Intent intent = new Intent(mContext, AVRoomActivity.class);
                intent.putExtra("room_uid", uid);
                intent.putExtra("from_type", comeFromType);
                intent.putExtra("from_source", fromSource);
                intent.putExtra("room_info", roomInfo);
                intent.putExtra("room_in_info", roomInInfo);
                intent.putExtra("extra", bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                if (mContext instanceof Activity) {
                    ((Activity) mContext).overridePendingTransition(R.anim.alpha_0_to_1, 0);
                }
            }
        }
    }

    /**
     * When AvRoomDataManager asks for game confirmation, a single reusable dialog calls
     * exitRoomNow on confirm; otherwise the exit happens at once.
     */
    public void exitRoom() {
        if (AvRoomDataManager.get().isShowGameConfirmDialog()) {
            if (exitConfirmDialog == null)
                exitConfirmDialog = new GameRoomExitConfirmDialog(this, this::exitRoomNow);

            exitConfirmDialog.show();
        } else {
            exitRoomNow();
        }
    }

    /**
     * 是否在游戏房切换其他游戏类型
     */
    private boolean isGameSwitch(int newType, int newTagId) {
        // Example: roomType 6 with roomTagId 3 changing to type 6 with tag 5 returns true, while
        // any change that leaves or enters type 6 returns false.
        return roomType == 6 && newType == 6
               && roomTagId != newTagId;
    }

    /**
     * The only writer of the three baseline fields; showRoomFragment and room event 10 both call
     * it.
     */
    private void setRoomState(int newType, int newTagId, int permitFlag) {
        roomType = newType;
        roomTagId = newTagId;
        permitRoomFlag = permitFlag;
    }

    /**
     * Any open dialog is dismissed first. Blacklisting shows a toast and closes; an invalid room
     * keeps the screen open and shows the owner card; every other reason closes the screen.
     */
    private void handleKickOut(ChatRoomKickOutEvent kickOutEvent) {
        if (kickOutEvent == null) {
            return;
        }
        ChatRoomKickOutEvent.ChatRoomKickOutReason reason = kickOutEvent.getReason();
        getDialogManager().dismissDialog();
        if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED) {
            toast(getString(R.string.add_black_list));
            finish();
        } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
            showUserCard();
        } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
            finish();
        } else {
            finish();
        }
    }

    /**
     * Builds the fragment for the current room type: 6 is the game room, 4 blind date, 5 FM
     * (tagged with the room uid), 7 movie, and any other value the party room. It does nothing
     * while AvRoomDataManager has no current room info. The baseline state is reset here, so
     * callers see roomType match the new fragment.
     */
    public void showRoomFragment() {
        RoomInfo targetRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (null != targetRoomInfo) {
            applyRoomBackground(targetRoomInfo);
            String tag = null;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            setRoomState(targetRoomInfo.getType(), targetRoomInfo.getTagId(), targetRoomInfo.getIsPermitRoom());
            if (roomType == 6) {
                roomFragment = GameRoomFragment.newInstance(roomInInfo);
            } else if (roomType == 4) {
                roomFragment = BlindDateRoomFragment.newInstance(roomInInfo);
            } else if (roomType == 5) {
                roomFragment = FmRoomFragment.newInstance(roomInInfo);
                tag = "FmRoomFragment-" + targetRoomInfo.getUid();
            } else if (roomType == 7) {
                roomFragment = MovieRoomFragment.newInstance(roomInInfo);
            } else {
                roomFragment = NewHomePartyRoomFragment.newInstance(roomInInfo);
            }

            Bundle bundle = roomFragment.getArguments();
            if (null == bundle) {
                bundle = new Bundle();
            }

            // The launch bundle, such as red packet info, is merged into the fragment's own
            // arguments. It is then removed from the intent, so a later rebuild after a type
            // change does not deliver it again.
            Bundle extra = getIntent().getBundleExtra("extra");
            if (extra != null) {
                bundle.putAll(extra);
                getIntent().removeExtra("extra");
            }
            roomFragment.setArguments(bundle);

            // replace drops whatever fragment was in main_container, so only one room fragment
            // stays attached.
            transaction.replace(R.id.main_container, roomFragment, tag)
                    .commitAllowingStateLoss();
            // Action dialogs are requested again after every fragment swap.
            getMvpPresenter().loadActionDialogs(2);
        }
    }

    /**
     * Stops a running box-opening service, then finishes when the shown room's uid equals this
     * screen's roomUid.
     */
    @Override
    public void showRoom(RoomInfo roomInfo) {
        if (OpenBoxService.running) {
            OpenBoxService.stopOpenBox(this);
        }

        if (roomInfo != null && roomInfo.getUid() == roomUid) {
            finish();
        }
    }

    /**
     * Switching to type 7 or 6 is refused with a toast while a game or PK is running. Choosing the
     * current type and tag does nothing; for example, roomType 6, roomTagId 3 and a tag with id
     * "3" and type 6 sends no request. A successful switch notifies GameMatchManager, shows a
     * toast and broadcasts a room notice. Game-type switches also call chooseGame with an empty
     * game id. A failure toasts the error message.
     */
    void switchRoomTag(TagBean tagInfo) {
        if (tagInfo.getSwitchRoomType() == 7
            || tagInfo.getSwitchRoomType() == 6) {
            if (AvRoomDataManager.get().isPlayingGame()) {
                toast("已有游戏进行中，先关闭游戏才能切换到" + tagInfo.getName());
                return;
            } else if (AvRoomDataManager.get().isPking()) {
                toast("PK进行中，先关闭PK才能切换到" + tagInfo.getName());
                return;
            }
        }

        if (tagInfo.getSwitchRoomType() == roomType && tagInfo.getId().equals(String.valueOf(
                roomTagId))) {
            return;
        }
        AvRoomModel.get().setTagPlay(tagInfo.getId())
                .compose(bindToDestroy())
                .subscribe(response -> {
                    GameMatchManager.getInstance().onRoomTypeChanged();
                    toast("已切换" + tagInfo.getName(), Toast.LENGTH_SHORT);
                    sendRoomNotice("切换房间玩法为" + tagInfo.getName());
                    if (tagInfo.getSwitchRoomType() == 6) {
                        GameModel.getInstance().chooseGame(AvRoomDataManager.get().getRoomUid(), "")
                                .compose(bindToDestroy())
                                .subscribe(headerRsp -> {
                                }, throwable -> {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        ToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    /** The room fragment on show. */
    public BaseRoomFragment getTopFragment() {
        // Null until showRoomFragment finds room info, and set back to null by onNewIntent while a
        // new room is being built.
        return roomFragment;
    }
}
