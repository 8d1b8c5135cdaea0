package com.bravatro.hanhan;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.mcxiaoke.packer.helper.PackerNg;
import com.microquation.linkedme.android.LinkedME;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.bugly.Bugly;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.GameRoomExitConfirmDialog;
import com.bravatro.hanhan.avroom.room.gameroom.GameWebHost;
import com.bravatro.hanhan.avroom.room.gameroom.GameWebManager;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.databinding.DialogEnterRoom2Binding;
import com.bravatro.hanhan.event.RoomBlockEvent;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.fragment.CircleFindFragment;
import com.bravatro.hanhan.home.fragment.EntertainFragment;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.home.fragment.MeFragment;
import com.bravatro.hanhan.home.fragment.MsgRootFragment;
import com.bravatro.hanhan.home.presenter.MainPresenter;
import com.bravatro.hanhan.home.viewmodel.SignInVm;
import com.bravatro.hanhan.home.weight.SignInDialog;
import com.bravatro.hanhan.home.weight.TeenagerModeDialog;
import com.bravatro.hanhan.luckymoney.viewholder.LuckyMoneyMsgViewHolder;
import com.bravatro.hanhan.luckymoney.viewholder.LuckyMoneyTipsViewHolder;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.MsgViewHolderAitMe;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.MsgViewHolderHeader;
import com.bravatro.hanhan.service.DaemonService;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.service.PlayerMusicService;
import com.bravatro.hanhan.service.PushLocationService;
import com.bravatro.hanhan.share.viewholder.InAppSharingLinkViewHolder;
import com.bravatro.hanhan.share.viewholder.InAppSharingMsgViewHolder;
import com.bravatro.hanhan.share.viewholder.InAppSharingMsgViewHolderVoice;
import com.bravatro.hanhan.ui.im.MsgViewHolderMomentComment;
import com.bravatro.hanhan.ui.im.MsgViewHolderMomentGift;
import com.bravatro.hanhan.ui.im.MsgViewHolderMomentPass;
import com.bravatro.hanhan.ui.im.UnreadCountChangeEvent;
import com.bravatro.hanhan.ui.im.actions.GiftAction;
import com.bravatro.hanhan.ui.im.actions.ImageActionWrapper;
import com.bravatro.hanhan.ui.im.actions.LuckyMoneyAction;
import com.bravatro.hanhan.ui.im.actions.ShareRoomAction;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.chat.GetMedalPackeg;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderAllGift;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderCircle;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderContent;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderConvene;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderDatingGiftPackage;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderFace;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderGift;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderGiftPackeg;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLevel;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLinkText;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLottery;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderNamePlate;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderOnline;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderRedPacket;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderShareRoom;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderText;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderVipRoomOpen;
import com.bravatro.hanhan.ui.im.chat.SysMsgMengShengCommunityViewHolder;
import com.bravatro.hanhan.ui.im.chat.SysMsgMengShengH5ViewHolder;
import com.bravatro.hanhan.ui.im.chat.SysMsgMengShengTopicViewHolder;
import com.bravatro.hanhan.ui.im.chat.SysMsgViewHolder;
import com.bravatro.hanhan.ui.im.chat.TeamMsgViewHolderGuildTip;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.GetMedalDialog;
import com.bravatro.hanhan.ui.widget.LevelUpDialog;
import com.bravatro.hanhan.ui.widget.LotteryDialog;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.hanhan.ui.widget.PushTipsHelper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.CustomerServiceUtil;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.activity.bean.LotteryInfo;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.giftpackage.GetMedalEvent;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.EnterRoomAnimEvent;
import com.bravatro.xchat_android_core.home.EnterRoomEvent;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConveneMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.DatingGiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeaderAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LotteryAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipSendFriendAttachment;
import com.bravatro.xchat_android_core.level.LevelInfo;
import com.bravatro.xchat_android_core.level.event.CharmLevelUpEvent;
import com.bravatro.xchat_android_core.level.event.LevelUpEvent;
import com.bravatro.xchat_android_core.level.event.MedalEvent;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.nameplate.event.NameplateEvent;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CommentCleanEvent;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.user.event.NeedBindPhoneEvent;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.user.event.QiYuUnReadCountEvent;
import com.bravatro.xchat_android_library.utils.ChannelUtil;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;

import com.mellador.siyu.circle.CircleModel;
import common.module.home.data.event.ListScrollEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

@RequiresPresenter(MainPresenter.class)
public class MainActivity extends BaseMvpActivity<MainView, MainPresenter>
    implements MainTabLayout.OnTabClickListener, MainView {

    /**
     * Static, so the selected tab outlives one activity object; it is also saved and restored
     * under "key_main_position". -1 means no tab has been switched to yet, so the first switchTab
     * never matches it and never takes the re-tap branch.
     */
    private static int mainPosition = -1;
    private ImageView avatarCloseImage;
    private View avatarLayout;
    private MainTabLayout tabLayout;
    /**
     * Set only by onParseIntent for url/type intents and reset to 0 once the jump runs;
     * onUserIdReady uses it as the start of a 5 s window.
     */
    private long lastIntentTime;//上次跳转的时间
    private ConstraintLayout rotateLayout;
    private ImageView avatarImage;
    private ImageView voiceIcon;
    private ViewGroup webViewContainer;
    DialogEnterRoom2Binding enterRoomBinding;

    /**
     * True only between auto-login success and the LoginEvent that success posts; onLoginEvent
     * resets it to false.
     */
    private boolean autoLoggedIn;
    private boolean hasHandledJump;
    /**
     * Created lazily by the three level-up handlers and drained one entry at a time by
     * showNextLevelUp.
     */
    private Queue<LevelInfo> levelInfoQueue;
    /**
     * Set while the small level-up indicator is visible; big dialogs are shown only while it is
     * true.
     */
    private boolean levelSmallShown;
    /**
     * True while a big level-up dialog is open, so only one is shown at a time.
     */
    private boolean levelBigShowing;

    /**
     * True while the circle tab shows its refresh state; read when that tab is tapped again.
     */
    private boolean circleRefreshable;
    /**
     * True while the home tab shows back-to-top; read when that tab is tapped again.
     */
    private boolean homeBackToTop;

    private PushTipsHelper pushTipsHelper = new PushTipsHelper();
    /**
     * Forwards customer-service unread changes as a QiYuUnReadCountEvent; registered in onResume
     * and removed in onStop.
     */
    private UnreadCountChangeListener qiyuUnreadListener = count -> new QiYuUnReadCountEvent().post();
    /**
     * 联系人点击事件响应
     */
    private ContactEventListener contactListener = new ContactEventListener() {
        @Override
        public void onItemClick(Context context, String account) {
            NimP2PMessageActivity.start(context, account);
        }

        @Override
        public void onAvatarClick(Context context, String account) {
            UiHelper.openPersonalHomePage(MainActivity.this, NumberUtils.toLong(account));
        }

        @Override public void onItemLongClick(Context context, String account) {}
    };

    private SessionEventListener sessionListener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            // Avatar clicks on messages from this fixed account do nothing.
            if ("90000000".equals(message.getFromAccount())) return;
            StatisticPointUtils.reportEventWithDuration("chat_m", "private_chat", "home_page_pc", 1, "0");
            UiHelper.openPersonalHomePage(MainActivity.this, NumberUtils.toLong(message.getFromAccount()));
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {

        }
    };

    public static int getMainPosition() {
        return mainPosition;
    }

    /**
     * Set in onCreate and cleared in onDestroy; null outside that span.
     */
    public static MainActivity instance;

    /**
     * Last tab passed to switchTab, including re-taps.
     */
    public static int currentTab;

    public static int getCurrentTab() {
        return currentTab;
    }

    private void selectHomeTab() {
        selectTab(0);
    }

    public void selectTab(int tab) {
        tabLayout.select(tab);
    }

    private void setupP2pSession() {
        SessionCustomization p2pCustomization = new SessionCustomization();
        ArrayList<BaseAction> list = new ArrayList<>();
        BaseAction imageAction = new ImageActionWrapper();
        list.add(imageAction);
        list.add(new GiftAction());
        p2pCustomization.actions = list;
        p2pCustomization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(p2pCustomization);
        NimUIKit.registerMsgItemViewHolder(OpenRoomNotiAttachment.class, MsgViewHolderOnline.class);
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);

        NimUIKit.registerMsgItemViewHolder(NoticeAttachment.class, MsgViewHolderContent.class);
        NimUIKit.registerMsgItemViewHolder(RedPacket3Attachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(LotteryAttachment.class, MsgViewHolderLottery.class);
        NimUIKit.registerMsgItemViewHolder(CarAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(LevelUpAttachment.class, MsgViewHolderLevel.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingFamilyAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgAttachment.class, SysMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengCommunityAttachment.class, SysMsgMengShengCommunityViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengTopicAttachment.class, SysMsgMengShengTopicViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengH5Attachment.class, SysMsgMengShengH5ViewHolder.class);//会话H5消息机制
        NimUIKit.registerMsgItemViewHolder(AitMeAttachment.class, MsgViewHolderAitMe.class);//公聊大厅的@消息
        NimUIKit.registerMsgItemViewHolder(MonsterAwardAttachment.class, MsgViewHolderLinkText.class);
        NimUIKit.registerMsgItemViewHolder(ShareCircleAttachment.class, MsgViewHolderCircle.class);
        NimUIKit.registerMsgItemViewHolder(RoomInfoAttachment.class, MsgViewHolderShareRoom.class);//分享房间
        NimUIKit.registerMsgItemViewHolder(NameplateAttachment.class, MsgViewHolderNamePlate.class);//铭牌
        NimUIKit.registerMsgItemViewHolder(GiftPackageAttachment.class, MsgViewHolderGiftPackeg.class);//开礼包
        NimUIKit.registerMsgItemViewHolder(GetMedalAttachment.class, GetMedalPackeg.class);//获得勋章
        NimUIKit.registerMsgItemViewHolder(DatingGiftPackageAttachment.class, MsgViewHolderDatingGiftPackage.class);
        NimUIKit.registerMsgItemViewHolder(EmoticonAttachment.class, MsgViewHolderFace.class);//动态表情
        NimUIKit.registerMsgItemViewHolder(MomentAuditPassAttachment.class, MsgViewHolderMomentPass.class);//动态审核通过
        NimUIKit.registerMsgItemViewHolder(MomentGiftSendAttachment.class, MsgViewHolderMomentGift.class);//动态打赏
        NimUIKit.registerMsgItemViewHolder(MomentCommentAttachment.class, MsgViewHolderMomentComment.class);//动态评论
        NimUIKit.registerMsgItemViewHolder(AllGiftAttachment.class, MsgViewHolderAllGift.class);//全服礼物
        NimUIKit.registerMsgItemViewHolder(ConveneMessageAttachment.class, MsgViewHolderConvene.class);

        NimUIKit.registerMsgItemViewHolder(InAppSharingLinkAttachment.class, InAppSharingLinkViewHolder.class);//分享链接
        NimUIKit.registerMsgItemViewHolder(VipSendFriendAttachment.class, MsgViewHolderVipRoomOpen.class);
        NimUIKit.registerMsgItemViewHolder(HeaderAttachment.class, MsgViewHolderHeader.class);
        NimUIKit.setSessionListener(sessionListener);
        NimUIKit.setContactEventListener(contactListener);
    }

    /**
     * The icon shows the voice-off image while remote audio is muted.
     */
    private void updateVoiceIcon() {
        if (!AudioEngineManager.get().isRemoteMute()) {
            voiceIcon.setImageResource(R.drawable.home_ic_voice);
        } else {
            voiceIcon.setImageResource(R.drawable.home_ic_voice_close);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process restart loses statics, so the saved tab position is put back.
        // A new screen in a running process (the app opened again after leaving it) shows no tab yet.
        if (savedInstanceState != null) {
            mainPosition = savedInstanceState.getInt("key_main_position");
        } else {
            mainPosition = -1;
        }
        instance = this;
        // The screen stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);

        EventBus.getDefault().register(this);

        // On NeedLoginExeption or any HttpException the user is sent to login; any other error
        // only shows a network tip and stays on this screen.
        AuthModel.get()
            .autoLogin()
            .doOnError((Consumer<Throwable>) throwable -> {
                autoLoggedIn = false;
                if ((throwable instanceof NeedLoginExeption)
                    || throwable instanceof HttpException) {
                    goToLogin();
                } else {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }
            })
            .doOnSuccess(s -> {
                // Must be set before LoginEvent is posted, because onLoginEvent reads it to decide
                // whether to report the launch and then clears it.
                autoLoggedIn = true;
                EventBus.getDefault().post(new LoginEvent());
            })
            .subscribe();

        // initView must run before everything below, since each of the following steps touches
        // views it looks up.
        initTitleBar(getString(R.string.app_name));
        initView();

        setupClickListeners();

        onParseIntent();

        selectHomeTab();

        loadCurrentRoomAvatar();

        setupP2pSession();
        setupTeamSession();

        setupDropManager();

        Disposable chatRoomDisposable = IMNetEaseManager.get()
            .getChatRoomEventObservable()
            .subscribe((Consumer<RoomEvent>) event -> {
                // A null event or event code 0 carries nothing to act on.
                if (event == null || event.getEvent() == 0) {
                    return;
                }

                int errorEvent = event.getEvent();
                // Code 1 starts the background room services; mCurrentRoomInfo is passed as is and
                // may be null.
                if (errorEvent == 1) {
                    RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    startRoomServices(roomInfo);
                } else if (errorEvent == 2) {
                    ChatRoomKickOutEvent reason = event.getReason();
                    if (reason == null) {
                        return;
                    }
                    ChatRoomKickOutEvent.ChatRoomKickOutReason reason1 = reason.getReason();
                    // Any of these four reasons removes the floating room entry.
                    // KICK_OUT_BY_MANAGER additionally shows the kick-out notice below, so both
                    // actions run for that reason.
                    if (reason1 == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED ||
                        reason1 == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER ||
                        reason1 == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN ||
                        reason1 == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                        onRoomExit();
                    }
                    if (reason.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
                        getDialogManager().showKickOutDialog();
                    }
                } else if (errorEvent == 20) {
                    onRoomExit();
                } else if (errorEvent == 24) {
                    loadCurrentRoomAvatar();
                }
            });
        mCompositeDisposable.add(chatRoomDisposable);
        AppUpgradeHelper.checkAppUpgrade(this);

        RxBus.get().toObservable(RedPointInfo.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(info -> {
                    updateRedPointCounts(info);
                });

        RxBus.get().toObservable(AllRedEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(object -> {
            // The all-member red packet dialog needs a cached user with a nickname, a packet from
            // a room other than the current one, and a current room that is not a license room.
            if (UserModel.get().getCacheLoginUserInfo() != null
                && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick())
                && object.getRedPacketInfoV3().getRoomUid() != AvRoomDataManager.get().getRoomUid()
                && !AvRoomDataManager.get().isLicenseRoom()) {
                //存在所有人领取红包，如果自己不在当前房间，则接收到红包弹窗
                Activity topActivity = ActivityStackUtils.getTopActivity();
                // The dialog is also suppressed over the upgrade screen, over a screen in
                // landscape room mode, and while in a game room.
                if (topActivity != null && topActivity.getLocalClassName().equals(BuglyUpgradeActivity.class.getName())) {
                    return;
                }
                if (topActivity instanceof BaseActivity && ((BaseActivity) topActivity).isInRoomLand()){
                    return;
                }
                if (AvRoomDataManager.get().isGameRoom()) return;
                AllRedPacketDialog.startWithInfo(this, object.getRedPacketInfoV3());
            }
        });
        RxBus.get().toObservable(RedPacketInfoV3.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
             .subscribe((Consumer<RedPacketInfoV3>) redPacketInfoV3 -> RedPacketDialog.startWithPacket(this, redPacketInfoV3));
        // Level-up dialog protocol. Small shown enables queued big dialogs; small hidden clears
        // both flags and tells the big dialog to hide; next clears the busy flag and pops the next
        // entry.
        RxBus.get().toObservable(String.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if ("level_small_show".equals(event)) {
                levelSmallShown = true;
                showNextLevelUp();
            } else if ("level_small_hide".equals(event)) {
                levelSmallShown = false;
                levelBigShowing = false;
                RxBus.get().post("level_big_hide");
            } else if ("level_small_next".equals(event)) {
                levelBigShowing = false;
                showNextLevelUp();
            } else if ("room_min_start".equals(event)) {
                StatisticManager.Instance()
                        .sendAliyunLog(LogWrapper.create("1", "room_minimization").append("page_name", "enter_room").append("page_duration", "0"));
            }
        });

        RxBus.get()
                .toObservable(EnterRoomEvent.class)
                .compose(bindToLifecycle())
                .subscribe(enterRoomEvent -> {
                    Single.just(enterRoomEvent)
                            .delay(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new EnterRoomEventConsumer(MainActivity.this));
                });

        RxBus.get().toObservable(GetMedalEvent.class).compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetMedalEvent>() {
                    @Override
                    public void accept(GetMedalEvent getMedalEvent) throws Exception {
                        GetMedalAttachment.MedalData data = getMedalEvent.getGetMedalAttachment().getMedalData();
                        new GetMedalDialog(MainActivity.this, data).show();
                    }
                });


        RxBus.get().toObservable(GiftPackageEvent.class).compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GiftPackageEvent>() {
                    @Override
                    public void accept(GiftPackageEvent giftPackageEvent) throws Exception {
                        GiftPackageAttachment giftPackageAttachment = giftPackageEvent.getAttachment();
                        // A gift package is copied into MedalData so it can reuse the medal
                        // dialog.
                        GetMedalAttachment.MedalData data = new GetMedalAttachment.MedalData();
                        data.setName(giftPackageAttachment.name);
                        data.setPic(giftPackageAttachment.pic);
                        data.setPrizes(giftPackageAttachment.prizes);
                        new GetMedalDialog(MainActivity.this, data).show();
                    }
                });

        RxBus.get().toObservable(PushMsgEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PushMsgEvent>) it -> {
                    // Push tips only appear while this activity is on top and still valid;
                    // otherwise the message is dropped, not queued.
                    if (!isTopActivity()) {
                        return;
                    }
                    if (!checkActivityValid()) {
                        return;
                    }
                    pushTipsHelper.showTips(this, it.getPushMsgBean());
                });

        boolean isEmulator = EmulatorDetectUtil.isEmulator(this);
        AuthModel.get().setEmulator(isEmulator);
        //start location service
        PushLocationService.startLocationService(this);
    }


    public void goToLogin() {
        reportLaunch();
        LoginActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only data 0 hides the floating entry and shows the block dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvRoomFinshEvent(RoomBlockEvent event) {
        if (event.getData() == 0) {
            hideRoomAvatar();
            showRoomBlockDialog(event.getRoomBlock());
        }
    }

    /**
     * Back is ignored without window focus. The first back press closes the enter-room overlay.
     * Later presses move the task to the background instead of finishing, so this activity and its
     * fragments survive.
     */
    @Override
    public void onBackPressed() {
        if (!hasWindowFocus()) return;
        if (enterRoomBinding.getRoot().getVisibility() == View.VISIBLE) {
            enterRoomBinding.getRoot().setVisibility(View.GONE);
        } else {
            moveTaskToBack(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onCommentUnReadCountEvent(CommentUnReadCountEvent event) {

        // type selects which counter has just been read. That counter is subtracted and its cache
        // reset to 0. For example, comment@ 2, thumbs 3, visits 1 and type 1 give count 3; with 5
        // IM unread and 2 muted the badge shows 6.
        int type = event.getData();
        int muteMsgCount = DemoCache.readMuteMsgCount();
        int commentATCount = DemoCache.readCommentATCount();
        int thumbsCount = DemoCache.readThumbsCount();
        int visitCount = DemoCache.readVisitCount();
        int friendsCount = DemoCache.readFriendsCount();
        int unreadMsg = IMMessageManager.get().queryUnreadMsg();

        int count = commentATCount + thumbsCount + visitCount;
        switch (type) {
            case 0:
                count -= friendsCount;
                DemoCache.saveFriendsCount(0);
                break;
            case 1:
                count -= thumbsCount;
                DemoCache.saveThumbsCount(0);
                break;
            case 2:
                count -= visitCount;
                DemoCache.saveVisitCount(0);
                break;
            case 3:
                count -= commentATCount;
                DemoCache.saveCommentATCount(0);
                break;
            // Unknown types clear nothing, and the full sum is shown.
            default:
        }

        int unread = count + unreadMsg - muteMsgCount;
        tabLayout.setMsgNum(unread, muteMsgCount);
        refreshHeaderCounts();
    }

    /**
     * Clears the UIKit listeners, drop manager, location service and push tips that onCreate set
     * up, and drops the static instance so it stops pointing at a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        sessionListener = null;
        contactListener = null;

        DropManager.getInstance().destroy();
        NimUIKit.setSessionListener(null);
        NimUIKit.setContactEventListener(null);
        PushLocationService.stopLocationService(this);
        pushTipsHelper.release(this);
        instance = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!hasWindowFocus()) {
            super.onKeyDown(keyCode, event);
        }

        // The back key always moves the task to the background and is consumed; every other key
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaves the room before opening login, so no room audio continues after the kick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent event) {
        //退出房间
        ((MainPresenter) getMvpPresenter()).leaveRoom();
        LoginActivity.start(this);
        toast("您已被踢下线，可能被顶号或封禁");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListScrollEvent(ListScrollEvent event) {
        // Index 0 drives the circle tab and any other index drives the home tab. enabled == false
        // switches the tab into its refresh or back-to-top state, which switchTab reads when the
        // tab is tapped again.
        if (event.index == 0) {
            circleRefreshable = !event.enabled;
            if (circleRefreshable) {
                tabLayout.mCircleTab.setIcon(R.mipmap.ic_main_tab_attention, R.mipmap.tab_refresh);
                tabLayout.mCircleTab.setText("刷新");
            } else {
                tabLayout.mCircleTab.setText(getString(R.string.main_circle));
                tabLayout.mCircleTab.setIcon(R.mipmap.ic_main_tab_attention, R.mipmap.ic_main_tab_attention_pressed);
            }
        } else {
            homeBackToTop = !event.enabled;
            if (homeBackToTop) {
                tabLayout.mHomeTab.setIcon(R.mipmap.ic_main_tab_home, R.drawable.tab_home_top);
                tabLayout.mHomeTab.setText("返回顶部");
            } else {
                tabLayout.mHomeTab.setText(getString(R.string.main_home));
                tabLayout.mHomeTab.setIcon(R.mipmap.ic_main_tab_home, R.mipmap.ic_main_tab_home_pressed);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Only logins that came from auto-login report a launch here; goToLogin reports for the
        // manual path.
        if (autoLoggedIn) {
            reportLaunch();
        }
        this.autoLoggedIn = false;
        LogUtils.info(MainActivity.class + " WWS onLoginEvent");
        selectHomeTab();
        RedPointModel.getInstance().init();
        DynamicFaceModel.get().init();
        onUserIdReady(AuthModel.get().getCurrentUid());

        refreshUnreadCounts();

        AllServerChatRoomUtils.getInstance().enterServerChatRoom();

        Disposable signInDisposable = new SignInVm().getSignInStatus()
                .delay(1, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(signInGetBean -> {
                    // The sign-in dialog shows only when data arrived, receivedDay is at most 7,
                    // and curLoginCount is at most 1.
                    if (signInGetBean == null || signInGetBean.getReceivedDay() > 7 || signInGetBean.getCurLoginCount() > 1) {
                        return;
                    }
                    // Uses the static instance, which is null after onDestroy.
                    new SignInDialog(MainActivity.instance, signInGetBean).showDialog();
                });

        mCompositeDisposable.add(signInDisposable);

        Boolean aBoolean = SharedPreferenceUtils.get("first_show_teenager_dialog", true);
        // A missing preference counts as first time. The flag is written false before the dialog
        // is scheduled, so it appears only once even if it never gets shown.
        if (aBoolean == null || aBoolean) {
            SharedPreferenceUtils.put("first_show_teenager_dialog", false);
            // Shown 1000 ms later through the tab layout's handler.
            tabLayout.postDelayed(() -> new TeenagerModeDialog(this).showDialog(), 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        logout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedBindPhoneEvent(NeedBindPhoneEvent event) {
        getDialogManager().dismissDialog();
        BinderPhoneActivity.start(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        getDialogManager().dismissDialog();
        Activity topActivity = ActivityStackUtils.getTopActivity();
        // Avoids stacking a second complete-info screen when one is already on top.
        if (!(topActivity instanceof AddUserInfoActivity)) {
            UiHelper.openAddUserInfo(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so onParseIntent and a later onUserIdReady read the new
        // extras.
        setIntent(intent);
        onParseIntent();
    }

    @Override
    protected void onPause() {
        // The overlay is hidden on pause; the listeners that can show it again exist only between
        // resume and pause.
        enterRoomBinding.getRoot().setVisibility(View.GONE);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCharmLevelUpActivity(CharmLevelUpEvent event) {
        // The three level handlers share this queue and create it lazily. Type 1 is a level, 2 a
        // charm level and 3 a medal.
        if (levelInfoQueue == null) levelInfoQueue = new LinkedList<>();
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(2);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        levelInfoQueue.offer(levelInfo);
        // "gift_show" is posted only when this entry made the queue size 1, i.e. the queue was
        // empty before; later entries wait for showNextLevelUp.
        if (!levelInfoQueue.isEmpty() && levelInfoQueue.size() == 1)
            RxBus.get().post("gift_show");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCurrentUid(GetCurrentUidEvent event) {
        PushLocationService.startLocationService(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGiftPackage(GiftPackageEvent giftPackageEvent) {
        giftPackageEvent.getAttachment().prizes.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLevelUpActivity(LevelUpEvent event) {
        if (levelInfoQueue == null) levelInfoQueue = new LinkedList<>();

        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(1);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        levelInfoQueue.offer(levelInfo);
        if (!levelInfoQueue.isEmpty() && levelInfoQueue.size() == 1)
            RxBus.get().post("gift_show");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLotteryActivity(LotteryInfo info) {
        LotteryDialog.start(MainActivity.this, info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMedalActivity(MedalEvent event) {
        if (levelInfoQueue == null) levelInfoQueue = new LinkedList<>();
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(3);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        levelInfoQueue.offer(levelInfo);
        if (!levelInfoQueue.isEmpty() && levelInfoQueue.size() == 1)
            RxBus.get().post("gift_show");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNameplate(NameplateEvent data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRedPacketV3(RedPacketInfoV3 packet) {
        com.bravatro.xchat_android_library.utils.prefs.PreferenceStore.getInstance(this).put("redPacketPoint", true);
        RedPacketDialog.startWithPacket(this, packet);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mainPosition = savedInstanceState.getInt("key_main_position");
            // With no current room, stale game web state is reset.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                GameWebManager.getInstance().releaseNow();
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onResume() {
        super.onResume();
        LinkedME.getInstance().setImmediate(true);

        updateVoiceIcon();
        // Paired with the removal in onStop.
        CustomerServiceUtil.addUnreadListener(qiyuUnreadListener, true);

        // Both subscriptions end at PAUSE and are recreated on each resume, so they never pile up.
        RxBus.get()
                .toObservable(String.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe((Consumer<String>) previewEvent -> {
                    if ("hide".equals(previewEvent)) {
                        enterRoomBinding.getRoot().setVisibility(View.GONE);
                    }
                }, throwable -> {});

        RxBus.get().toObservable(EnterRoomAnimEvent.class).compose(bindUntilEvent(ActivityEvent.PAUSE)).subscribe(eventbus -> {
            enterRoomBinding.getRoot().setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_main_position", mainPosition);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CustomerServiceUtil.addUnreadListener(qiyuUnreadListener, false);
    }

    /**
     * In teenager mode only tabs 0 and 4 can be opened; the others show a toast.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onTabClick(int position) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && userInfo.isTeenagerModeOpen()) {
            //判断是否进入到青少年模式
            if (position == 4 || position == 0) {
                switchTab(position);
            } else {
                toast("青少年模式下\n无法使用此功能哦~");
            }
        } else {
            switchTab(position);
        }
    }

    /**
     * Tab positions are 0 home, 1 entertain, 2 circle, 3 messages and 4 me. Fragments are found by
     * tag, added once and then shown or hidden.
     */
    @SuppressLint("CheckResult")
    private void switchTab(int position) {
        // Updated before the re-tap check, so it changes even when the same tab is tapped again.
        currentTab = position;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment homeFragment = fragmentManager.findFragmentByTag(IndexFragment.FRAGMENT_TAG);
        Fragment entertainFragment = fragmentManager.findFragmentByTag("EntertainFragment");
        Fragment circleFragment = fragmentManager.findFragmentByTag("CircleFindFragment");
        Fragment msgFragment = fragmentManager.findFragmentByTag("MsgRootFragment");
        Fragment meFragment = fragmentManager.findFragmentByTag("MeFragment");

        // Re-tapping the current tab refreshes the circle list or scrolls home to top. It reports
        // only when the tab shows its refresh or back-to-top state, and returns before any
        // transaction or preference write.
        if (mainPosition == position) {
            if (position == 2) {
                if (circleFragment != null) {
                    if (circleRefreshable) {
                        StatisticPointUtils.reportEventWithDuration("home_b_b", "circle", "refresh_dynamic", 1, "0");
                    }
                    ((CircleFindFragment) circleFragment).refreshCurrentPage();
                }
            }
            if (position == 0 && homeFragment != null) {
                if (homeBackToTop) {
                    StatisticPointUtils.reportEventWithDuration("home_b_b", "home", "back_to_the_top", 1, "0");
                }
                ((IndexFragment) homeFragment).scrollToTop();
            }
            return;
        } else {
            // The labels are reset when leaving a tab and restored when entering one that still
            // needs refresh or back-to-top.
            if (position == 2 && circleRefreshable){
                tabLayout.mCircleTab.setText("刷新");
            }else {
                tabLayout.mCircleTab.setText(getString(R.string.main_circle));
            }
            if (position == 0 && homeBackToTop){
                tabLayout.mHomeTab.setText("返回顶部");
            }else {
                tabLayout.mHomeTab.setText("首页");
            }
        }
        if (homeFragment != null && homeFragment.isVisible()) {
            transaction.hide(homeFragment);
        }
        if (entertainFragment != null && entertainFragment.isVisible()) {
            transaction.hide(entertainFragment);
            // Hidden entertain and circle fragments are capped at STARTED so they do not stay
            // resumed while hidden. Whichever one is shown is raised back to RESUMED below.
            transaction.setMaxLifecycle(entertainFragment, Lifecycle.State.STARTED);
        }
        if (circleFragment != null && circleFragment.isVisible()) {
            transaction.hide(circleFragment);
            transaction.setMaxLifecycle(circleFragment, Lifecycle.State.STARTED);
        }
        // The message fragment is created on the first switch to any tab and added hidden, so from
        // then on it always exists.
        if (null == msgFragment) {
            msgFragment = new MsgRootFragment();
            transaction.add(R.id.main_fragment, msgFragment, "MsgRootFragment");
            transaction.hide(msgFragment);
        }
        if (msgFragment.isVisible()) {
            transaction.hide(msgFragment);
        }
        if (meFragment != null && meFragment.isVisible()) {
            transaction.hide(meFragment);
        }

        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = new IndexFragment();
                transaction.add(R.id.main_fragment, homeFragment, IndexFragment.FRAGMENT_TAG);
            }
            transaction.show(homeFragment);
        } else if (position == 2) {
            if (circleFragment == null) {
                circleFragment = new CircleFindFragment();
                transaction.add(R.id.main_fragment, circleFragment, "CircleFindFragment");
            }
            transaction.show(circleFragment);
            transaction.setMaxLifecycle(circleFragment, Lifecycle.State.RESUMED);
        } else if (position == 3) {
            transaction.show(msgFragment);
        } else if (position == 4) {
            if (meFragment == null) {
                meFragment = new MeFragment();
                transaction.add(R.id.main_fragment, meFragment, "MeFragment");
            }
            transaction.show(meFragment);
            ((MeFragment) meFragment).refreshData();
        } else if (position == 1) {
            if (entertainFragment == null) {
                entertainFragment = new EntertainFragment();
                transaction.add(R.id.main_fragment, entertainFragment, "EntertainFragment");
            }
            transaction.show(entertainFragment);
            transaction.setMaxLifecycle(entertainFragment, Lifecycle.State.RESUMED);
        }

        transaction.addToBackStack(null);
        // Allows the switch after state has been saved; such a change can be lost if the activity
        // is restored.
        transaction.commitAllowingStateLoss();

        // Written only after a real switch; the re-tap path returned earlier.
        mainPosition = position;

        // Stores the chosen tab by name under "main_tab_select_key".
        switch (position){
            case 0:
                SharedPreferenceUtils.put("main_tab_select_key", "home");
                StatisticPointUtils.reportEvent("home_b_b", "home", "matching_floating_ball");
                break;
            case 1:
                SharedPreferenceUtils.put("main_tab_select_key", "party");
                StatisticPointUtils.reportEvent("home_b_b", "party", "matching_floating_ball");
                break;
            case 2:
                SharedPreferenceUtils.put("main_tab_select_key", "circle");
                StatisticPointUtils.reportEvent("home_b_b", "circle", "matching_floating_ball");
                break;
            case 3:
                SharedPreferenceUtils.put("main_tab_select_key", "news");
                StatisticPointUtils.reportEvent("home_b_b", "news", "matching_floating_ball");
                break;
            case 4:
                SharedPreferenceUtils.put("main_tab_select_key", "mine");
                StatisticPointUtils.reportEvent("home_b_b", "mine", "matching_floating_ball");
                break;
        }
    }

    /**
     * 依次弹出排队中的升级弹窗
     */
    private void showNextLevelUp() {
        // Does nothing until the small indicator is visible, or while the top screen is in
        // landscape room mode.
        if (!levelSmallShown) {
            return;
        }
        Activity topActivity = ActivityStackUtils.getTopActivity();
        if (topActivity instanceof BaseActivity && ((BaseActivity) topActivity).isInRoomLand()) {
            return;
        }
        Queue<LevelInfo> queue = this.levelInfoQueue;
        // With nothing queued, asks for the big view through "level_big_show" unless a big dialog
        // is already open.
        if (queue == null) {
            if (!levelBigShowing) {
                RxBus.get().post("level_big_show");
            }
            return;
        }
        LevelInfo levelInfo = queue.poll();
        if (levelInfo == null) {
            if (!levelBigShowing) {
                RxBus.get().post("level_big_show");
            }
            return;
        }
        if (levelBigShowing) {
            return;
        }
        // Set before the dialog starts. "level_small_next" or "level_small_hide" clears it again.
        levelBigShowing = true;
        LevelUpDialog.start(this, levelInfo.getLevelName(), levelInfo.getType(), levelInfo.getLevelUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountChange(UnreadCountChangeEvent event) {
        int commentATCount = DemoCache.readCommentATCount();
        int thumbsCount = DemoCache.readThumbsCount();
        int visitCount = DemoCache.readVisitCount();
        // Refreshed before reading, so the muted count matches the current IM state.
        IMMessageManager.get().refreshMuteMsgCount();
        int muteMsgCount = DemoCache.readMuteMsgCount();
        int unreadCount = IMMessageManager.get().queryUnreadMsg();
        // Badge equals comment@ + thumbs + visits + IM unread − muted; the muted count is passed
        // separately.
        tabLayout.setMsgNum(commentATCount + thumbsCount + visitCount + unreadCount - muteMsgCount, muteMsgCount);
    }

    @Override
    protected void roomBlock(ChatRoomMessage message) {
        super.roomBlock(message);
        hideRoomAvatar();
    }

    /**
     * INVISIBLE keeps the floating entry's layout space.
     */
    private void hideRoomAvatar() {
        rotateLayout.clearAnimation();
        avatarLayout.setVisibility(View.INVISIBLE);
    }

    private void exitRoomWithConfirm() {
        if (AvRoomDataManager.get().isShowGameConfirmDialog()) {
            // Game rooms may ask for confirmation first; exitRoom runs only if the dialog calls
            // back.
            GameRoomExitConfirmDialog dialog = new GameRoomExitConfirmDialog(this, this::exitRoom);
            dialog.show();
        } else {
            exitRoom();
        }
    }

    private void setupDropManager() {
        DropCover dropCover = (DropCover) findView(R.id.drop_cover_view);
        DropManager.getInstance().init(this, dropCover, new DropCover.IDropCompletedListener() {
            @Override
            public void onCompleted(Object id, boolean explosive) {
                // Only a completed explosive drag clears anything.
                if (id == null || !explosive) {
                    return;
                }

                if (id instanceof RecentContact) {
                    RecentContact r = (RecentContact) id;
                    NIMClient.getService(MsgService.class).clearUnreadCount(r.getContactId(), r.getSessionType());
                    AbsNimLog.i("HomeFragment", "clearUnreadCount, sessionId=" + r.getContactId());
                } else if (id instanceof String) {
                    String tag = (String) id;
                    // Tag "0" clears all session unread counts and "1" resets system message
                    // unread counts. Any String tag posts CommentCleanEvent.
                    if (tag.contentEquals("0")) {
                        NIMClient.getService(MsgService.class).clearAllUnreadCount();
                        AbsNimLog.i("HomeFragment", "clearAllUnreadCount");
                    } else if (tag.contentEquals("1")) {
                        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
                        AbsNimLog.i("HomeFragment", "clearAllSystemUnreadCount");
                    }
                    EventBus.getDefault().post(new CommentCleanEvent());
                }
            }
        });
    }

    public static void start(Context context) {
        startWithIntent(context, null);
    }

    /**
     * Shared by start(), which passes no extras.
     */
    public static void startWithIntent(Context context, Intent intent) {
        Intent main = new Intent();
        main.setClass(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance and delivers onNewIntent instead
        // of stacking a new one. Extras from the given intent are copied over.
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (null != intent) {
            main.putExtras(intent);
        }
        context.startActivity(main);
    }

    public void logout() {
        //退出房间
        ((MainPresenter) getMvpPresenter()).leaveRoom();
        RedPointModel.getInstance().clear();
        // During an account switch the login screen is not opened here.
        if (!AuthModel.get().isSwitchAccount()) {
            LoginActivity.start(this);
        }
    }

    /**
     * 未读数IM
     */
    private void refreshUnreadCounts() {
        // Caches the server counters, then shows comment@ + thumbs + visitors + IM unread − muted.
        // The friend count is cached but not added; for example, 1 + 2 + 0 + 4 − 1 gives a badge
        // of 6.
        CircleModel.get().getRedPointInfo()
                .subscribe(bean -> {
                    int commentATCount = bean.getCommentATCount();
                    int thumbsCount = bean.getThumbsCount();
                    int visitorCounter = bean.getVisitorCounter();
                    int beFriendUnReadCount = bean.getBeFriendUnReadCount();

                    DemoCache.saveCommentATCount(commentATCount);
                    DemoCache.saveThumbsCount(thumbsCount);
                    DemoCache.saveVisitCount(visitorCounter);
                    DemoCache.saveFriendsCount(beFriendUnReadCount);

                    IMMessageManager.get().refreshMuteMsgCount();
                    int muteMsgCount = DemoCache.readMuteMsgCount();
                    int unreadMsg = IMMessageManager.get().queryUnreadMsg();
                    int count = commentATCount + thumbsCount + visitorCounter + unreadMsg;
                    int unread = count - muteMsgCount;
                    tabLayout.setMsgNum(unread, muteMsgCount);
                    refreshHeaderCounts();
                });
    }

    /**
     * Same counting as refreshUnreadCounts, applied to a pushed RedPointInfo.
     */
    private void updateRedPointCounts(RedPointInfo info) {
        int commentATCount = info.getCommentATCount();
        int thumbsCount = info.getThumbsCount();
        int visitorCounter = info.getVisitorCounter();
        int beFriendUnReadCount = info.getBeFriendUnReadCount();

        DemoCache.saveCommentATCount(commentATCount);
        DemoCache.saveThumbsCount(thumbsCount);
        DemoCache.saveVisitCount(visitorCounter);
        DemoCache.saveFriendsCount(beFriendUnReadCount);

        IMMessageManager.get().refreshMuteMsgCount();
        int muteMsgCount = DemoCache.readMuteMsgCount();
        int unreadMsg = IMMessageManager.get().queryUnreadMsg();
        tabLayout.setMsgNum(commentATCount + thumbsCount + visitorCounter + unreadMsg - muteMsgCount, muteMsgCount);
        refreshHeaderCounts();
    }

    /** The 赞, 评论 and 访客 entries of the message list's header show their own counts too. */
    private void refreshHeaderCounts() {
        Fragment msgRoot = getSupportFragmentManager().findFragmentByTag("MsgRootFragment");
        if (msgRoot == null || !msgRoot.isAdded()) return;
        for (Fragment page : msgRoot.getChildFragmentManager().getFragments()) {
            if (page instanceof RecentContactsFragment) ((RecentContactsFragment) page).refreshRedDotCount(DemoCache.readThumbsCount(), DemoCache.readCommentATCount(), DemoCache.readVisitCount());
        }
    }

    public WebView createWebView() {
        return new WebView(this);
    }

    public void exitRoom() {
        StatisticPointUtils.reportEventWithDuration("g_room", "room_minimization", "exit_room", 1, "0");
        hideRoomAvatar();
        ((MainPresenter) getMvpPresenter()).leaveRoom();
    }

    /**
     * Hides the floating entry, stops the countdown, open-box service and background services,
     * then parks a game room's web view.
     */
    public void onRoomExit() {
        hideRoomAvatar();
        if (AvRoomDataManager.get().isStartCountdown()) {
            AvRoomModel.get().stopCountdown().subscribe();
        }

        if (OpenBoxService.running) {
            OpenBoxService.stopOpenBox(this);
        }

        //关闭后台服务
        if (checkActivityValid()) {
            DaemonService.stopDaemon(this);
            PlayerMusicService.stopOnHuawei(this);
        }

        if (AvRoomDataManager.get().isGameRoom()){
            GameWebHost host = GameWebManager.getInstance().getHost();
            if (host != null){
                WebView webView = GameWebManager.getInstance().getWebView();
                if (webView != null) {
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it is still attached elsewhere.
                    if (webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    webViewContainer.addView(webView);
                    host.onWebViewAttached();
                }
            }
            // Release is scheduled for any game room, whether or not a web view was moved.
            GameWebManager.getInstance().scheduleRelease();
        }
    }

    public void startRoomServices(RoomInfo roomInfo) {
        loadCurrentRoomAvatar();

        //启动后台服务
        if (checkActivityValid()) {
            DaemonService.startDaemon(this, roomInfo);
            PlayerMusicService.startOnHuawei(this);
        }
    }

    /**
     * Sets the team customization and registers the team view holders. It installs the same
     * session and contact listeners as setupP2pSession.
     */
    private void setupTeamSession() {
        SessionCustomization p2pCustomization = new SessionCustomization();
        ArrayList<BaseAction> list = new ArrayList<>();
        BaseAction imageAction = new ImageActionWrapper();
        list.add(imageAction);
        list.add(new ShareRoomAction());
        list.add(new LuckyMoneyAction());
        p2pCustomization.actions = list;
        p2pCustomization.withSticker = true;
        NimUIKit.setCommonTeamSessionCustomization(p2pCustomization);
        NimUIKit.registerMsgItemViewHolder(LuckyMoneyAttachment.class, LuckyMoneyMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LuckyMoneyTipsAttachment.class, LuckyMoneyTipsViewHolder.class);

        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingFamilyAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GuildAttachment.class, TeamMsgViewHolderGuildTip.class);
        NimUIKit.setSessionListener(sessionListener);
        NimUIKit.setContactEventListener(contactListener);
    }

    private void reportLaunch() {
        // A non-empty channel from the first source wins; otherwise ChannelUtil's channel is
        // reported.
        String channel = PackerNg.getChannel(this);
        StatisticPointUtils.reportEventWithDuration("login_i", "open_the_product", TextUtils.isEmpty(channel) ? ChannelUtil.getChannel() : channel, 0, "0");
    }

    private void joinLinkedRoomIfNeeded() {
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        // Only type "2" with a room uid enters a room. The info is cleared afterwards, so it is
        // used once.
        if (linkedInfo != null && !StringUtil.isEmpty(linkedInfo.getRoomUid()) && linkedInfo.getType().equals("2")) {
            EnterRoomHelper.getInstance().enterRoomWithType(this, NumberUtils.toLong(linkedInfo.getRoomUid()), 0, 20, -1);
            LinkedModel.get().setLinkedInfo(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(CurrentUserInfoCompleteEvent event) {
        StatisticPointUtils.reportEventWithDuration("login_i", "products_home", "", 0, "0");
        PushLocationService.startLocationService(this);
    }

    private void startAvatarRotation(NimUserInfo userInfo) {
        avatarLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation =
                AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateLayout.startAnimation(rotateAnimation);
    }

    /**
     * Does nothing without a current room. Otherwise the floating avatar is shown and spun, 10000
     * ms per turn, repeating forever.
     */
    private void loadCurrentRoomAvatar() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            ImageLoadUtils.loadAvatar(MainActivity.this,
                    roomInfo.getAvatar(),
                    avatarImage);
        }
        if (roomInfo != null) {
            UserModel.get().getUserInfo(roomInfo.getUid()).subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) throws Exception {
                    if (userInfo != null) {
                        avatarLayout.setVisibility(View.VISIBLE);
                        updateVoiceIcon();
                        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(
                                rotateLayout,
                        View.ROTATION, 0f, 360.0f);
                        rotationAnimator.setDuration(10000);
                        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
                        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        rotationAnimator.setInterpolator(new LinearInterpolator());
                        rotationAnimator.start();
                    } else {
                        NimUserInfo imUser = NimUserInfoCache.getInstance().getUserInfo(roomInfo.getUid() + "");
                        if (imUser == null) {
                            NimUserInfoCache.getInstance().getUserInfoFromRemote(roomInfo.getUid() + "", new RequestCallbackWrapper<NimUserInfo>() {
                                @Override
                                public void onResult(int code, NimUserInfo result, Throwable exception) {
                                    if (result != null) {
                                        startAvatarRotation(result);
                                    }
                                }
                            });
                        } else {
                            startAvatarRotation(imUser);
                        }
                    }
                }
            });
        }
    }

    private void setupClickListeners() {
        // Hidden until loadCurrentRoomAvatar finds a current room.
        avatarLayout.setVisibility(View.INVISIBLE);

        avatarLayout.setOnClickListener(v -> {

            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Reopening needs a current room and a cached user with both a nickname and an avatar.
            if (roomInfo == null || UserModel.get().getCacheLoginUserInfo() == null || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick()) || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getAvatar())) {
                return;
            }
            //如果房间是公共聊天大厅，则跳到公共聊天大厅界面
            if(String.valueOf(roomInfo.getUid()).equals(PublicChatHallDataManager.get().getPublicChatHallUid())){
                PublicChatHallHomeActivity.start(this);
                return;
            }

            RedPointModel.getInstance().setBeforePageShowHasCreateRoom(true);
            Intent intent = new Intent(context, AVRoomActivity.class);
            intent.putExtra("room_uid", roomInfo.getUid());
            intent.putExtra("from_type", 4);
            intent.putExtra("from_source", 20);
            intent.putExtra("room_info", roomInfo);
            intent.putExtra("room_in_info", AvRoomDataManager.get().mCurrentRoomInInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // From API 21 the avatar is a shared element; the entering screen needs a view with
            // the same transition name for this animation.
            if (Build.VERSION.SDK_INT >= 21) {
                AbsNimLog.e("ActivityOptionsCompat");
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, MainActivity.this.avatarImage, "goods_img_share_element").toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.alpha_0_to_1, R.anim.alpha_1_to_0);
            }
        });

        voiceIcon.setOnClickListener(v -> {
            // Toggles remote audio mute and keeps the icon in step.
            AudioEngineManager.get().setRemoteMute(!AudioEngineManager.get().isRemoteMute());
            updateVoiceIcon();
        });

        avatarCloseImage.setOnClickListener(v -> {
            exitRoomWithConfirm();
        });
    }

    private void initView() {
        tabLayout = findViewById(R.id.main_tab_layout);
        // Every field used by the click setup and tab code is bound here. enterRoomBinding comes
        // from the included enter_room layout.
        avatarCloseImage = findViewById(R.id.avatar_close_image);
        avatarLayout = findViewById(R.id.avatar_image_layout);
        rotateLayout = findViewById(R.id.layout_rotate);
        avatarImage = findViewById(R.id.avatar_image);
        voiceIcon = findViewById(R.id.ic_voice);
        webViewContainer = findViewById(R.id.fl_webView);
        enterRoomBinding = DataBindingUtil.bind(findViewById(R.id.enter_room));
        tabLayout.setOnTabClickListener(this);
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    private void onParseIntent() {
        Intent intent = getIntent();
        // Extras are checked in this order and only the first match is handled.
        if (intent.hasExtra("APP_QUIT")) {
            logout();
        } else if (intent.hasExtra("EXTRA_JUMP_P2P")) {
            // Expects a nested Intent under "data" that carries "account".
            Intent data = intent.getParcelableExtra("data");
            String account = data.getStringExtra("account");
            if (!TextUtils.isEmpty(account)) {
                NimP2PMessageActivity.start(this, account);
            }
        } else if (intent.hasExtra("url") && intent.hasExtra("type")) {
            // Only the time is recorded here; the jump itself waits for onUserIdReady after login.
            lastIntentTime = System.currentTimeMillis();
        } else if (intent.hasExtra("jumpInfo")) {
            // 新人跳转
            NewUserJumpInfo info = (NewUserJumpInfo) intent.getSerializableExtra("jumpInfo");
            if (info != null) {
                EnterRoomHelper.getInstance().enterRoomWithType(this, info.getUid(), 0, 20, -1);
            }
        } else if (intent.hasExtra("switchIndex")) {
            int position = intent.getIntExtra("switchIndex", -1);
            // A missing index is ignored.
            if (position == -1) return;
            tabLayout.select(position);
        }
    }

    /**
     * Forwards the mode to whichever of the two fragments exist. Turning the mode on selects the
     * home tab, zeroes the message badge, leaves the room, and brings this activity to the front
     * if it is not on top.
     */
    @Subscribe
    public void updateTeenagerModeState(TeenagerModeEvent event) {
        if (event == null) {
            LogUtils.info(TAG + " WWS updateTeenagerModeState return as event is null");
            return;
        }
        Fragment indexFragment = getSupportFragmentManager()
                .findFragmentByTag(IndexFragment.FRAGMENT_TAG);
        LogUtils.info(TAG + " WWS updateTeenagerModeState indexFragment = " + indexFragment);
        if (indexFragment instanceof IndexFragment) {
            ((IndexFragment) indexFragment).onTeenagerModeChanged(event.open);
        }

        Fragment meFragment = getSupportFragmentManager()
                .findFragmentByTag("MeFragment");
        if (meFragment instanceof MeFragment) {
            ((MeFragment) meFragment).updateTeenagerModeState(event.open);
        }


        if (!event.open) return;
        selectTab(0);
        tabLayout.setMsgNum(0, 0);
        //退出房间
        ((MainPresenter) getMvpPresenter()).leaveRoom();
        if (!isTopActivity()) {
            start(this);
        }
    }

    /**
     * Runs after every login. The delayed jump from onParseIntent is honoured at most once
     * (hasHandledJump) and only if login completes within 5000 ms of the intent; for example, an
     * intent at t and login at t+3 s opens the target, while login at t+6 s drops it.
     */
    public void onUserIdReady(long uid) {
        Bugly.setUserId(this, String.valueOf(uid));

        joinLinkedRoomIfNeeded();

        if (hasHandledJump) {
            return;
        }
        // lastIntentTime is 0 unless a url/type intent arrived, so without one this check always
        // returns early.
        if (System.currentTimeMillis() - lastIntentTime > 5000) {
            return;
        }
        Intent intent = getIntent();
        if (intent.hasExtra("url") && intent.hasExtra("type")) {
            // Clearing the time and setting the flag first means a second login or a re-delivered
            // intent cannot repeat the jump.
            lastIntentTime = 0;
            hasHandledJump = true;
            int jump = getIntent().getIntExtra("type", 0);
            String url = getIntent().getStringExtra("url");
            // Type 3 opens the url as a web page; type 2 treats the url as a room uid and enters
            // that room. Other types are consumed but do nothing.
            if (jump == 3) {
                //跳转web
                CommonWebViewActivity.start(this, url);
            } else if (jump == 2) {
                //进入房间
                EnterRoomHelper.getInstance().enterRoomWithType(this, NumberUtils.toLong(url), 0, 20, -1);
            }
        }
    }
}
