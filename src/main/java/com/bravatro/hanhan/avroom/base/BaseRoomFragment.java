/*
 * Shared base of the room screens: it finds the views that the room layouts may hold and routes
 * events to hooks that the rooms override. onFindViews looks up the optional views (mic seats,
 * chat, bottom bar, input, check-in, hit monster), and any of them can be null, so each use checks
 * first. initiate then subscribes, until DESTROY, to the chat room event stream on the main thread
 * and to several RxBus events, and starts the car entry, the check-in countdown and the
 * hit-monster entry. Each room event passes through onRoomEventReceived, then onRoomEvent, then
 * handleRoomEvent, which sends it to overridable hooks, most of which rebind the mic adapter. The
 * rest of the class implements the callbacks of the presenter view, the seats, the bottom bar, the
 * more-dialog, the share dialog and the gift panel, and hands them to the presenter, to models, to
 * dialogs or to the RoomListener.
 */
package com.bravatro.hanhan.avroom.base;

import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.avroom.dialog.CollectionRoomDialog;
import android.content.Intent;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.activity.RoomMsgActivity;
import com.bravatro.hanhan.avroom.fragment.RoomTitleDialogFragment;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.hanhan.avroom.widget.RobotWelcomeDialog;
import com.bravatro.hanhan.avroom.widget.UpMicDialog;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.ui.setting.FeedbackActivity;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.mellador.bibi.redpachet.dialog.SendRedPacketDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import com.bravatro.hanhan.avroom.activity.ShareRoomToFriendActivity;
import com.bravatro.hanhan.avroom.dialog.RoomCheckInDialog;
import com.bravatro.hanhan.avroom.fragment.RoomRankFragment;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView;
import com.bravatro.hanhan.avroom.viewmodel.RoomCheckInVm;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.common.svga.SvgaCallback;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.hanhan.avroom.widget.BottomView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.MoveLinearLayout;
import com.bravatro.hanhan.avroom.widget.MoveReativeLayout;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.listener.BottomViewListener;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceDialog;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.hanhan.avroom.widget.UserCardItemFactory;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base of the room screens AVRoomActivity shows (party, blind date, FM, game, movie). It reads the
 * RoomInInfo handed in the arguments, hands every room event of the chat room to the hooks the
 * rooms override, and serves the shared views (mic seats, chat list, bottom bar) where the room
 * layout holds them.
 */
public abstract class BaseRoomFragment<V extends BaseRoomView, P extends BaseRoomPresenter<V>> extends BaseMvpFragment<V, P>
        implements View.OnClickListener, BaseRoomView, OnMicroItemClickListener, BottomViewListener,
        RoomMoreDialog.RoomMoreListener, MessageView.OnMessageActionListener, ShareDialog.OnShareDialogItemClick,
        GiftSendListener {

    /**
     * Play-centre actions of the room, taken by the party room.
     */
    public interface RoomListener {

        void onPkClick();

        void onTeamPkClick();

        void onShowPkDialog(RoomPkInfo roomPkInfo);

        void onPlayingInfoClick(RoomMorePlayingInfo playingInfo);
    }

    protected static final String TAG = "BaseRoomFragment";

    /**
     * Found by type, not by id, so it is the first MicroView in the layout's depth-first order;
     * the other views are found by id and are null when a room layout lacks them.
     */
    protected MicroView microView;
    protected MessageView messageView;
    protected BottomView bottomView;
    protected View connectingView;
    protected View inputLayout;
    protected View checkInView;
    protected TextView checkInTimerText;
    protected ImageView hitMonsterImage;
    protected CountDownTextView hitMonsterTimeText;
    /**
     * Holds only the latest check-in countdown; each step replaces it, and onDestroyView cancels
     * it.
     */
    private CountDownTimer checkInTimer;
    /**
     * 1 sends the input as a chat message, 2 as a game answer.
     */
    protected int inputType = 1;

    /**
     * Set by the hosting room; each forwarding callback checks for null, so without a listener the
     * PK and play-centre actions do nothing.
     */
    private RoomListener roomListener;
    /**
     * The room entry whose car has played: once per entry, on the voice room's answer or on the
     * room screen's start, whichever comes last.
     */
    private static Object carEntry;

    /**
     * Layout of the room content; rooms that replace the whole root override getRootLayoutId.
     */
    public int getLayoutId() {
        // Returns 0 here; each room supplies its own layout through this method or through
        // getRootLayoutId.
        return 0;
    }

    @Override
    public int getRootLayoutId() {
        // Defaults to the content layout, so a room that overrides only getLayoutId gets that
        // layout as its root.
        return getLayoutId();
    }

    /**
     * Inflated by initTitleView into the vs_room_title stub; a room overrides this to use another
     * title bar.
     */
    protected int getTitleLayoutId() {
        return R.layout.layout_room_title_normal;
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        // Subscriptions composed with this end at the fragment's DESTROY event, not when the view
        // is destroyed.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    public RoomInInfo getRoomInInfo() {
        Bundle arguments = getArguments();
        // Null when the fragment has no arguments; the value under "room_in_info" is cast to
        // RoomInInfo.
        return arguments == null ? null : (RoomInInfo) arguments.getSerializable("room_in_info");
    }

    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
    }

    public MicroView getMicroView() {
        return microView;
    }

    public MessageView getMessageView() {
        return messageView;
    }

    public boolean isOnMic() {
        // Checks whether the logged-in uid sits on any seat that AvRoomDataManager holds.
        return AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid());
    }

    protected boolean isLand() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Depth-first pre-order search that returns the view itself when it matches, otherwise the
     * first match among its children in order, otherwise null. For a FrameLayout holding a
     * LinearLayout that wraps MicroView A, followed by MicroView B, it returns A.
     */
    private static <T extends View> T findChild(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findChild(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected View findView(int id) {
        // Null until the view exists, so callers have to handle a missing view.
        return mView == null ? null : mView.findViewById(id);
    }

    @Override
    public void onFindViews() {
        // Needs mView to be set already; the finds below do not check it.
        microView = findChild(mView, MicroView.class);
        messageView = mView.findViewById(R.id.message_view);
        bottomView = mView.findViewById(R.id.bottom_view);
        inputLayout = mView.findViewById(R.id.input_layout);
        connectingView = mView.findViewById(R.id.connecting_view);
        checkInView = mView.findViewById(R.id.fl_checkin_view);
        checkInTimerText = mView.findViewById(R.id.tv_checkin_timer);
        hitMonsterImage = mView.findViewById(R.id.iv_hit_monster);
        hitMonsterTimeText = mView.findViewById(R.id.tv_hit_monster_time);
        // The title stub is inflated before the online count and the contribution list are filled
        // in; the contribution avatars come from the rankAvatar list the room entry stored.
        initRoomViews();
        initTitleView();
        initOnlinePeopleView();
        initContributeList(AvRoomDataManager.get().rankAvatar);
    }

    @Override
    public void onSetListener() {
        if (microView != null) {
            microView.setOnMicroItemClickListener(this);
        }
        if (bottomView != null) {
            bottomView.setBottomViewListener(this);
            // Observed with the view's lifecycle owner, so the observer goes away with the view;
            // the bottom bar's sound button follows the remote mute state, which stop() toggles.
            AudioEngineManager.get().getRemoteMuteLiveData().observe(getViewLifecycleOwner(), bottomView::setRemoteMuteOpen);
        }
        if (messageView != null) {
            messageView.setOnClick(this);
        }
        View inputSend = findView(R.id.input_send);
        if (inputSend != null) {
            inputSend.setOnClickListener(this);
        }
        View share = findView(R.id.iv_share);
        if (share != null) {
            share.setOnClickListener(this);
        }
        if (hitMonsterImage != null) {
            hitMonsterImage.setOnClickListener(this);
        }
    }

    @Override
    public void initiate() {
        // Every handler below the dispatch touches views, so events are moved to the main thread
        // before onRoomEventReceived runs.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoomEventReceived);
        // An OpenGiftDialog event opens the bottom bar's gift panel through reset().
        RxBus.get().toObservable(OpenGiftDialog.class)
                .compose(bindToDestroy())
                .subscribe(event -> reset()); // the gold tree's get-water: gifts from the panel bring water drops
        RxBus.get().toObservable(RoomTitleDialogShow.class)
                .compose(bindToDestroy())
                .subscribe(event -> showRoomTitleDialog()); // the chat's tip row on the room's play
        RxBus.get().toObservable(ShowUserInfoDialog.class)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> getMvpPresenter().showMicMenu(event.getMicPosition(), event.getUid(), AvRoomDataManager.get().isRoomOwner())); // a user tapped in the room: their card
        RxBus.get().toObservable(RoomAitEvent.class)
                .compose(bindToDestroy())
                .subscribe(event -> fillInput(event.getContent())); // @TA of a user's card or of the chat
        // If the voice room has not answered yet, the ENTER_ROOM event starts the car later; the
        // carEntry check stops it from playing twice when both paths run.
        if (AudioEngineManager.get().isInRoom()) {
            sendCarEnterMessages(); // the voice room answered before this screen was made
        }
        // After the subscriptions: the follow tip is scheduled, the entry arguments are applied,
        // the check-in countdown starts and the hit-monster entry shows.
        enterRoomSetup();
        applyGiftArguments();
        startCheckIn();
        showHitMonster();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marquee scrolling runs only between onResume and onPause.
        startTitleMarquee();
    }

    @Override
    public void onPause() {
        stopTitleMarquee();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so that its ticks no longer write to the timer text of a destroyed
        // view.
        if (checkInTimer != null) {
            checkInTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * The first check-in step (EnterRoomHelper keeps them at the room entry) not yet taken counts
     * down in the check-in view; the view goes once every step is taken.
     */
    private void startCheckIn() {
        // The shared list of steps; statuses are changed in place (see countDownCheckIn), so a
        // later call skips the steps already taken.
        List<RoomInInfo.RoomPunchDetailsVo> steps = AvRoomDataManager.get().mRoomPunchDetailsVoList;
        if (checkInView == null || steps == null) {
            return;
        }
        for (RoomInInfo.RoomPunchDetailsVo step : steps) {
            // Status 2 marks a taken step, as set after a successful claim; only the first step
            // not taken counts down, and the return keeps it to a single countdown.
            if (step.getPunchStatus() != 2) {
                checkInView.setVisibility(View.VISIBLE);
                countDownCheckIn(step, new RoomCheckInVm());
                return;
            }
        }
        // Reached when every step is taken or the list is empty.
        checkInView.setVisibility(View.GONE);
    }

    /**
     * Once the server has started the step, its time in the room (from the entry) counts down; at
     * its end the step's awards are claimed and shown, and the next step follows.
     */
    private void countDownCheckIn(RoomInInfo.RoomPunchDetailsVo step, RoomCheckInVm vm) {
        // If the server call that starts the step fails, no countdown runs and the view keeps
        // showing.
        vm.startCountdown(step.getPunchDetailId()).compose(bindToDestroy()).subscribe((o, e) -> {
            if (e != null) {
                return;
            }
            // Time left is the step's seconds minus the time since entering the room. A 300 s step
            // entered 120 s ago gives 300000 - 120000 = 180000 ms; a negative value becomes 0, so
            // the timer finishes at once and claims the award.
            long left = step.getRoomCountDown() * 1000L - (System.currentTimeMillis() - AvRoomDataManager.get().mEnterRoomTime);
            checkInTimer = new CountDownTimer(Math.max(left, 0), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    checkInTimerText.setText(TimeUtils.formatMinutesSeconds(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // If the claim fails, the error is toasted and the step stays not taken, and
                    // no further countdown starts.
                    vm.receiveAward(step.getPunchDetailId(), step.getPunchId(), step.getSeqNo())
                            .compose(bindToDestroy())
                            .subscribe((awards, error) -> {
                                if (error != null) {
                                    toast(error.getMessage());
                                    return;
                                }
                                // Marking the step as taken in the shared list is what lets
                                // startCheckIn move on to the next step instead of repeating this
                                // one.
                                step.setPunchStatus(2);
                                if (awards != null) {
                                    // The awards dialog opens only when the claim returned awards;
                                    // the next step starts either way.
                                    new RoomCheckInDialog(mContext, awards, step.getPunchId(), "roomUid=" + AvRoomDataManager.get().getRoomUid()).openDialog();
                                }
                                startCheckIn();
                            });
                }
            }.start();
        });
    }

    /**
     * The hit-monster entry of the room's activity: its icon with the time left to the draw (or
     * to its end once it runs); a tap opens the activity's page over the room.
     */
    private void showHitMonster() {
        HitMonsterInfo info = AvRoomDataManager.get().getHitMonsterInfo();
        // The time text is taken to exist whenever the image does; both are shown or hidden
        // together.
        if (hitMonsterImage == null) {
            return;
        }
        int visibility = info == null ? View.GONE : View.VISIBLE;
        hitMonsterImage.setVisibility(visibility);
        hitMonsterTimeText.setVisibility(visibility);
        if (info == null) {
            return;
        }
        // Warm-up runs while the server time is before the draw starts; it picks both the icon and
        // the end point of the countdown. With server time 1,000,000 and a start of 1,060,000, the
        // difference of 60,000 divided by 1000 gives 60.
        boolean warmUp = info.getServerTime() < info.getStartLotteryTime();
        ImageLoadUtils.loadImage(hitMonsterImage, warmUp ? info.getWarmUpIcon() : info.getStartLotteryIcon());
        hitMonsterTimeText.setFormatType(CountDownTextView.FORMAT_MINUTE_SECOND);
        // The span is worked out from the server time stored in the info, not from the device
        // clock, so calling this again with the same info restarts the same full span.
        hitMonsterTimeText.startCountDown(((warmUp ? info.getStartLotteryTime() : info.getEndLotteryTime()) - info.getServerTime()) / 1000);
    }

    /**
     * The activity's page over the whole room screen; it shrinks back into the icon.
     */
    private void openHitMonster() {
        // The page is added to the activity's content root, so it covers the whole screen,
        // including parts outside this fragment.
        HitMonsterView monsterView = HitMonsterView.create(mContext, getChildFragmentManager());
        monsterView.setMiniIcon(hitMonsterImage);
        ((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(monsterView);
        monsterView.show();
    }

    /**
     * First stop of every room event; the movie room reads them here.
     */
    protected void onRoomEventReceived(RoomEvent event) {
        // Null events are dropped before any hook sees them.
        if (event == null) {
            return;
        }
        // Rooms override onRoomEvent to act before, or instead of, the default dispatch in
        // handleRoomEvent.
        onRoomEvent(event);
    }

    protected void onRoomEvent(RoomEvent event) {
        handleRoomEvent(event);
    }

    protected void handleRoomEvent(RoomEvent event) {
        switch (event.getEvent()) {
            case RoomEvent.UP_MIC:
                onMicEnter(event);
                break;
            case RoomEvent.DOWN_MIC:
                onMicUpdate(event);
                break;
            case RoomEvent.KICK_DOWN_MIC:
                // The kick tip shows only when the kicked account is the logged-in user; every
                // member's seats refresh either way.
                if (String.valueOf(AuthModel.get().getCurrentUid()).equals(event.getAccount())) {
                    showKickMicTip();
                }
                onMicUpdate(event);
                break;
            case RoomEvent.MIC_QUEUE_STATE_CHANGE:
                onMicChange(event);
                break;
            case RoomEvent.DOWN_CROWDED_MIC:
                onCrowded(event);
                break;
            case RoomEvent.RECEIVE_GIFT:
                onReceiveGift(event);
                break;
            case RoomEvent.RECEIVE_MULTI_GIFT:
                onReceiveMultiGift(event);
                break;
            case RoomEvent.ROOM_INFO_UPDATE:
                // The title is rebuilt first, then the seats, because the room info change can
                // affect both.
                onRoomInfoUpdated();
                refreshRoomViews();
                break;
            case RoomEvent.ROOM_MANAGER_ADD:
            case RoomEvent.ROOM_MANAGER_REMOVE:
                refreshManagerView();
                break;
            case RoomEvent.ROOM_MEMBER_IN:
            case RoomEvent.ROOM_MEMBER_EXIT:
                // Each member entering or leaving fetches a new count from the server instead of
                // changing the shown number locally.
                loadOnlineNumber();
                break;
            case RoomEvent.HIT_MONSTER_UPDATA:
                showHitMonster();
                break;
            case RoomEvent.ENTER_ROOM:
                sendCarEnterMessages();
                break;
            case RoomEvent.CAR_MEMBER_IN:
                // Assumes this event always carries the car attachment; a null one would throw
                // here.
                playCarEffect(event.mRoomCarMsgAttachment.effect);
                break;
            case RoomEvent.ON_NOBLE_MEMBER_IN:
                AvRoomNobleWelcomeView welcomeView = getNobleWelcomeView();
                if (welcomeView != null) {
                    // Takes the first target nick from the notification attachment; the cast and
                    // get(0) need a notification with at least one target.
                    welcomeView.setData(event.getChatRoomMessage(), ((ChatRoomNotificationAttachment) event.getChatRoomMessage().getAttachment()).getTargetNicks().get(0));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The default mic hooks only rebind the seats; rooms override them for more.
     */
    protected void onMicEnter(RoomEvent event) {
        refreshMicView();
    }

    protected void onMicUpdate(RoomEvent event) {
        refreshMicView();
    }

    protected void onMicChange(RoomEvent event) {
        refreshMicView();
    }

    protected void onCrowded(RoomEvent event) {
        // A user pushed off a full mic gets a toast first, then the seats are rebound.
        toast("麦位已满，你被挤下麦");
        refreshMicView();
    }

    /**
     * Empty by default; showing gifts is left to each room.
     */
    protected void onReceiveGift(RoomEvent event) {
    }

    protected void onReceiveMultiGift(RoomEvent event) {
    }

    protected void showKickMicTip() {
        toast("你已被管理员抱下麦");
    }

    public void onRoomInfoUpdated() {
        initTitleView();
    }

    public void refreshRoomViews() {
        refreshMicView();
    }

    public void refreshManagerView() {
        refreshMicView();
    }

    /**
     * Rebinds every seat; does nothing when the layout has no MicroView or the MicroView has no
     * adapter yet.
     */
    private void refreshMicView() {
        if (microView != null && microView.getAdapter() != null) {
            microView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A visitor who has not starred the room gets the follow-room row in the chat a while after
     * entering.
     */
    protected void enterRoomSetup() {
        getMvpPresenter().scheduleRoomTip();
    }

    /**
     * Reads what the room was entered with (gift effect, couple info) from the arguments.
     */
    public void applyGiftArguments() {
    }

    protected void initRoomViews() {
    }

    /**
     * The room's title: the title layout (getTitleLayoutId) in the room layout's title stub, or as
     * the room layout includes it, shows the room's name, lock and ID; a tap opens the room's
     * notice.
     */
    protected void initTitleView() {
        // After its first inflate the stub no longer resolves as a ViewStub, so repeated calls
        // (room info updates, follow refresh) only update the texts.
        View stub = findView(R.id.vs_room_title);
        if (stub instanceof ViewStub) {
            ((ViewStub) stub).setLayoutResource(getTitleLayoutId());
            ((ViewStub) stub).inflate();
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        TextView name = (TextView) findView(R.id.tv_room_title);
        // Without room info or a title view nothing is set; once the title view exists, the ID,
        // lock and title row are expected to exist too.
        if (roomInfo == null || name == null) {
            return;
        }
        name.setText(roomInfo.getTitle());
        ((TextView) findView(R.id.room_id)).setText(getString(R.string.id) + roomInfo.getErbanNo());
        // The lock shows only when the room has a non-empty password.
        findView(R.id.iv_room_lock).setVisibility(TextUtils.isEmpty(roomInfo.getRoomPwd()) ? View.GONE : View.VISIBLE);
        findView(R.id.ll_title).setOnClickListener(v -> showRoomTitleDialog());
    }

    /**
     * The online count the room was entered with; members coming and going update it.
     */
    protected void initOnlinePeopleView() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            updateOnlineNumber(AvRoomDataManager.get().mCurrentRoomInfo.getOnlineNum());
        }
    }

    /**
     * The chat room's online count, asked of the IM server.
     */
    private void loadOnlineNumber() {
        // On failure the error is only printed and the shown count stays as it was.
        new RoomBaseModel().startGetOnlineMemberNumberJob(AvRoomDataManager.get().getRoomId())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(info -> updateOnlineNumber(info.getOnlineUserCount()), Throwable::printStackTrace);
    }

    /**
     * The room's contribution entry: the stub shows the avatars at the top of its ranks (rooms, as
     * the room entry gave them); a tap on it or on the entry opens the room's rank panel.
     */
    protected void initContributeList(List<String> rooms) {
        View stub = findView(R.id.box_contributelist);
        // Inflated once: after that the stub is gone, so later calls only set the entry's click
        // listener.
        if (stub instanceof ViewStub) {
            ViewGroup box = (ViewGroup) ((ViewStub) stub).inflate();
            // A null list is treated as empty; each avatar gets a 24dp square image with the
            // default head until its picture loads.
            for (String avatar : rooms == null ? new ArrayList<String>() : rooms) {
                ImageView image = new ImageView(mContext);
                box.addView(image, DisplayUtils.dp2px(24), DisplayUtils.dp2px(24));
                image.setImageResource(R.drawable.default_user_head);
                ImageLoadUtils.loadAvatar(image, avatar);
            }
            box.setOnClickListener(v -> onContributeListClick());
        }
        View entry = findView(R.id.contribute_entry);
        if (entry != null) {
            entry.setOnClickListener(v -> onContributeListClick());
        }
    }

    protected void positionRuleView() {
    }

    /**
     * The count in the title; the radio room's people column shows the number.
     */
    protected void onOnlineCountChanged(int onlineNumber) {
        // Both count views are optional; only those present in the room layout are updated.
        TextView total = (TextView) findView(R.id.tv_total_people);
        if (total != null) {
            total.setText(getString(R.string.online_number_text, onlineNumber));
        }
        TextView people = (TextView) findView(R.id.online_people_title);
        if (people != null) {
            people.setText(String.valueOf(onlineNumber));
        }
    }

    /**
     * A long room name scrolls while the room shows.
     */
    protected void startTitleMarquee() {
        // A TextView with marquee ellipsizing scrolls only while selected, so selecting it starts
        // the scroll and clearing it stops the scroll.
        scrollTitle(true);
    }

    protected void stopTitleMarquee() {
        scrollTitle(false);
    }

    private void scrollTitle(boolean scroll) {
        View name = findView(R.id.tv_room_title);
        if (name != null) {
            name.setSelected(scroll);
        }
    }

    /**
     * The room's notice (its play, the introduction) under its description.
     */
    public void showRoomTitleDialog() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            // Does nothing before the room info is known.
            RoomTitleDialogFragment.newInstance2(roomInfo.getRoomDesc(), roomInfo.getIntroduction()).show(getChildFragmentManager(), "roomTitle");
        }
    }

    protected void initMoveLayout(MoveReativeLayout moveLayout) {
    }

    protected void initBanner(MoveReativeLayout bannerLayout) {
    }

    protected void setupBtnList(MoveLinearLayout btnList) {
    }

    /**
     * The follow state lives in the title, so the title is set up again.
     */
    protected void refreshFollowButton() {
        initTitleView();
    }

    protected void addMoveSeatButton(int micIndex, long targetUid, List<ButtonItem> buttons) {
    }

    /**
     * Once in the room, the car in use plays on the entrant's screen and, sent to the room, on
     * every member's.
     */
    protected void sendCarEnterMessages() {
        // The car plays only when the login user is cached, has a car, and the current entry
        // result is not the one the car last played for.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        Object entry = AvRoomDataManager.get().mEnterChatRoomResultData;
        // Compared by identity against the static carEntry, so the check holds across new
        // instances of the screen within one entry.
        if (userInfo == null || userInfo.getCarInfo() == null || entry == carEntry) {
            return;
        }
        // Set before playing and sending, so the ENTER_ROOM event and initiate cannot both play
        // the car for the same entry.
        carEntry = entry;
        playCarEffect(userInfo.getCarInfo().getEffect());
        // Both the sent message and any error are ignored.
        IMNetEaseManager.get().sendCarPlayRoomMsgBySdk(userInfo.getCarInfo().getEffect(), userInfo.getUid(), userInfo.getNick())
                .compose(bindToDestroy())
                .subscribe((message, e) -> {
                });
    }

    /**
     * A car's effect plays once in the room's car view, which hides again at its end.
     */
    private void playCarEffect(String effect) {
        // Rooms whose layout has no car view show nothing.
        SVGAImageView carView = (SVGAImageView) findView(R.id.room_car_svg);
        if (carView == null) {
            return;
        }
        // A parse failure leaves the car view hidden.
        SvgaUtils.parseSvgaFromUrl(effect).compose(bindToDestroy()).subscribe((video, e) -> {
            if (e != null) {
                return;
            }
            carView.setVisibility(View.VISIBLE);
            // One loop only; the callback hides the view again when the effect ends.
            carView.setLoops(1);
            carView.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    carView.setVisibility(View.GONE);
                }
            });
            carView.setVideoItem(video);
            carView.startAnimation();
        });
    }

    protected AvRoomNobleWelcomeView getNobleWelcomeView() {
        return mView == null ? null : mView.findViewById(R.id.noble_welcome_view);
    }

    /**
     * Action dialogs loaded by AVRoomActivity for the room.
     */
    public void showActionDialogs(List<ActionDialogInfo> actionDialogInfos) {
        // Hands the list to the banner first, then to the game entrance; both are empty here, and
        // rooms override them.
        onActionDialogList(actionDialogInfos);
    }

    public void onActionDialogList(List<ActionDialogInfo> beanList) {
        showBanner(beanList);
        showGameEntrance(beanList);
    }

    public void showBanner(List<ActionDialogInfo> roomBanner) {
    }

    public void showGameEntrance(List<ActionDialogInfo> data) {
    }

    public void showShareDialog() {
        // This fragment receives the share dialog's item callbacks.
        ShareDialog dialog = new ShareDialog(ShareDialog.TYPE_SHARE_ROOM);
        dialog.setOnShareDialogItemClick(this);
        dialog.show(getChildFragmentManager(), "shareRoom");
    }

    /**
     * The share dialog's "more friends": the room's friend picker, whose pick AVRoomActivity sends
     * the room card to.
     */
    @Override
    public void onInAppSharingItemClick() {
        ShareRoomToFriendActivity.start3(this, 100);
    }

    /**
     * A friend picked in the share dialog gets the room card.
     */
    @Override
    public void shareSuccess(String uid, String nick, int sessionType, int shareType) {
        AvRoomModel.get().shareRoom(uid);
    }

    /**
     * Offers to star the room (CollectionRoomDialog stars it).
     */
    public void collectRoom() {
        new CollectionRoomDialog(mContext).show();
    }

    protected boolean canHandleTouch() {
        // Clicks are ignored before the view exists or once the fragment is detached.
        return isAdded() && mView != null;
    }

    public boolean canHandleClick() {
        return canHandleTouch();
    }

    @Override
    public void onClick(View v) {
        if (!canHandleClick()) {
            return;
        }
        // Chooses the action by view id; clicks on any other id do nothing.
        if (v.getId() == R.id.iv_treasurebox) {
            openTreasureBox();
        } else if (v.getId() == R.id.iv_share) {
            showShareDialog();
        } else if (v.getId() == R.id.iv_hit_monster) {
            openHitMonster();
        } else if (v.getId() == R.id.input_send) {
            sendInputMessage();
        }
    }

    /**
     * The box opens with the user's wands and their price, fetched first.
     */
    protected void openTreasureBox() {
        // If fetching the key info fails, its message is toasted and the box does not open.
        BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                .compose(bindToDestroy())
                .subscribe((info, e) -> {
                    if (e != null) {
                        toast(e.getMessage());
                    } else {
                        new GoldBoxActivity(mContext, BoxModel.BOX_TYPE_GOLD, info.getKeyPrice(), info.getKeyNum()).show();
                    }
                });
    }

    public void showInputLayout(int type) {
        // The type is kept even when the layout has no input area.
        inputType = type;
        if (inputLayout != null) {
            inputLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideInputLayout() {
        if (inputLayout != null) {
            inputLayout.setVisibility(View.GONE);
        }
    }

    public void sendInputMessage() {
        sendMsg();
    }

    /**
     * Sends the text of the input box to the room chat.
     */
    protected void sendMsg() {
        android.widget.EditText inputEdit = mView == null ? null : mView.findViewById(R.id.input_edit);
        // Empty or whitespace-only text is not sent, and the input stays open.
        if (inputEdit == null || inputEdit.getText().toString().trim().isEmpty()) {
            return;
        }
        // The text is sent untrimmed; the box is then cleared and the input hidden, without
        // waiting for the send result.
        getMvpPresenter().sendRoomText(inputEdit.getText().toString(), false, 0, null);
        inputEdit.setText("");
        hideInputLayout();
    }

    // ---- BaseRoomView ----

    @Override
    public void updateRoomInfo2(int adaperPostion, String account, boolean updateOrClear, RoomInfo info) {
        // Every argument is ignored; the whole seat list rebinds.
        refreshMicView();
    }

    /**
     * A manager tapped a seat: a taken seat gets the member menu, an empty one the seat menu.
     */
    @Override
    public void updateMicInfo(RoomMicInfo micInfo, int micPosition, long currentUid) {
        // Unlike updateMicState, this assumes the seat lookup never returns null.
        RoomQueueInfo queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (queueInfo.mChatRoomMember != null) {
            getMvpPresenter().showMicMenu(micPosition, queueInfo.mChatRoomMember.getAccount(), AvRoomDataManager.get().isRoomOwner());
            return;
        }
        List<ButtonItem> buttons = new ArrayList<>();
        // The label depends on whether the user already sits on a seat, but both labels call
        // switchMic for this seat.
        buttons.add(new ButtonItem(isOnMic() ? "移到此座位" : "上麦", () -> getMvpPresenter().switchMic(micPosition, String.valueOf(currentUid), true)));
        buttons.add(new ButtonItem("抱人上麦", () -> showInviteList(micPosition)));
        // Each pair offers the opposite of the seat's current state; with no mic info, lock and
        // forbid are offered.
        buttons.add(micInfo != null && micInfo.isMicLock() ? UserCardItemFactory.unlockMicItem(() -> getMvpPresenter().unlockMic(micPosition))
                : UserCardItemFactory.lockMicItem(() -> getMvpPresenter().lockMic(micPosition, currentUid)));
        buttons.add(micInfo != null && micInfo.isMicMute() ? UserCardItemFactory.unforbidMicItem(micPosition, () -> getMvpPresenter().openMic(micPosition))
                : UserCardItemFactory.forbidMicItem(() -> getMvpPresenter().closeMic(micPosition)));
        // Rooms can append a move-seat item here before the menu shows.
        addMoveSeatButton(micPosition, currentUid, buttons);
        // A null account shows the common popup instead of a user card.
        showButtonItems(buttons, null);
    }

    /**
     * Online members and guests not on a seat, one button each, to be invited to the seat.
     */
    private void showInviteList(int micPosition) {
        // On failure members is null and is treated as empty, so the menu shows with nothing but
        // its cancel button.
        getMvpPresenter().getOnlineAndGuestMembers().compose(bindToDestroy()).subscribe((members, e) -> {
            List<ButtonItem> buttons = new ArrayList<>();
            for (ChatRoomMember member : members == null ? new ArrayList<ChatRoomMember>() : members) {
                // Members already on a seat are left out.
                if (!AvRoomDataManager.get().isOnMic(member.getAccount())) {
                    // The account must parse as a number; a non-numeric one throws when the button
                    // is tapped.
                    buttons.add(new ButtonItem(member.getNick(), () -> getMvpPresenter().inviteMic(Long.parseLong(member.getAccount()), micPosition)));
                }
            }
            showButtonItems(buttons, null);
        });
    }

    @Override
    public void showButtonItems(List<ButtonItem> ineffectives, String account) {
        if (account != null) { // a user's: their card with the room's actions on them
            new UserInfoDialog(mContext, Long.parseLong(account), ineffectives).show();
            return;
        }
        // A cancel item that does nothing is added below the items.
        getDialogManager().showCommonPopupDialog(null, ineffectives, new ButtonItem("取消", null));
    }

    @Override
    public void refreshRoomView() {
        refreshRoomViews();
    }

    /**
     * A plain user tapped a seat: a free one takes them up, a taken one shows its member's card.
     */
    @Override
    public void updateMicState(int adapterPosition, String account, boolean isOpen) {
        // Here the lookup may return null. A taken seat posts the same ShowUserInfoDialog event
        // that initiate turns into a mic menu; a locked seat gives a toast; otherwise the user
        // moves to or takes the seat.
        RoomQueueInfo queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(adapterPosition);
        if (queueInfo != null && queueInfo.mChatRoomMember != null) {
            RxBus.get().post(new ShowUserInfoDialog(queueInfo.mChatRoomMember.getAccount(), adapterPosition));
        } else if (queueInfo != null && queueInfo.mRoomMicInfo != null && queueInfo.mRoomMicInfo.isMicLock()) {
            toast("该麦位已被锁");
        } else {
            getMvpPresenter().switchMic(adapterPosition, account, true);
        }
    }

    @Override
    public void updateOnlineNumber(int onlineNumber) {
        onOnlineCountChanged(onlineNumber);
    }

    /**
     * The seat menu items BaseRoomPresenter.buildMicMenu picks by key; roomId is the seat position.
     */
    @Override
    public SparseArray<ButtonItem> getRoomMicViews(int roomId, ChatRoomMember chatRoomMember, RoomInfo currentRoomInfo) {
        // The account must parse as a number; keys 4, 10, 11 and 15 are left empty, so lookups of
        // those keys get null.
        String account = chatRoomMember.getAccount();
        long uid = Long.parseLong(account);
        // Chat room id for the blacklist, manager and kick items: the room id as a string.
        String chatRoomId = String.valueOf(currentRoomInfo.getRoomId());
        SparseArray<ButtonItem> items = new SparseArray<>();
        items.put(0, UserCardItemFactory.homeItem(mContext, account));
        items.put(1, UserCardItemFactory.forbidMicItem(() -> getMvpPresenter().closeMic(roomId)));
        items.put(2, UserCardItemFactory.kickMicItem(account, chatRoomMember.getNick()));
        items.put(3, UserCardItemFactory.blacklistItem(mContext, chatRoomMember, chatRoomId, chatRoomMember.getNick()));
        // The down-mic call passes whether the current user owns the room.
        items.put(5, UserCardItemFactory.downMicItem(() -> getMvpPresenter().downMic(roomId, AvRoomDataManager.get().isRoomOwner())));
        items.put(6, UserCardItemFactory.unforbidMicItem(roomId, () -> getMvpPresenter().openMic(roomId)));
        items.put(7, UserCardItemFactory.setManagerItem(chatRoomId, account, true));
        items.put(8, UserCardItemFactory.setManagerItem(chatRoomId, account, false));
        items.put(9, UserCardItemFactory.kickRoomItem(chatRoomId, chatRoomMember, getDialogManager()));
        // Invites this member to the seat at roomId.
        items.put(12, new ButtonItem("抱TA上麦", () -> getMvpPresenter().inviteMic(uid, roomId)));
        items.put(13, UserCardItemFactory.lockMicItem(() -> getMvpPresenter().lockMic(roomId, uid)));
        items.put(14, UserCardItemFactory.unlockMicItem(() -> getMvpPresenter().unlockMic(roomId)));
        items.put(16, UserCardItemFactory.clearGiftValueItem(uid));
        items.put(17, UserCardItemFactory.replaceMicItem(() -> new UpMicDialog(mContext, UserModel.get().getCacheUserInfoByUid(uid)).show()));
        items.put(18, UserCardItemFactory.sendGiftItem(getActivity(), chatRoomMember, this));
        items.put(19, UserCardItemFactory.atTaItem(mContext, account));
        items.put(20, UserCardItemFactory.privateChatItem(mContext, account, true));
        return items;
    }

    @Override
    public void notifyRoomChanged() {
        refreshRoomViews();
    }

    @Override
    public void onMicDownSuccess() {
        refreshMicView();
    }

    @Override
    public void showRiskWarning(int level) {
        // The level is not used; the same warning dialog shows for every level.
        getDialogManager().showRiskWarningDialog(null);
    }

    @Override
    public void onRoomTextSent() {
        if (messageView != null) {
            messageView.scrollToBottom();
        }
    }

    // ---- mic seats ----

    @Override
    public void onMicStateChanged(int position) {
        // Seat and avatar taps go to the presenter's handleMicClick; only onMemberChanged passes a
        // member, the others pass null.
        getMvpPresenter().handleMicClick(position, null);
    }

    @Override
    public void onRefresh() {
        refreshMicView();
    }

    @Override
    public void onMemberChanged(int position, ChatRoomMember member) {
        getMvpPresenter().handleMicClick(position, member);
    }

    @Override
    public void onAvatarBtnClick(int index) {
        getMvpPresenter().handleMicClick(index, null);
    }

    @Override
    public void onStateChange() {
        refreshMicView();
    }

    @Override
    public void onMemberKicked(long uid, String nickname) {
        toast(nickname + "已被抱下麦");
    }

    @Override
    public void onContributeListClick() {
        // Assumes the current room info is set; the rank panel is shown through the activity's
        // fragment manager.
        RoomRankFragment.newInstance(AvRoomDataManager.get().mCurrentRoomInfo.getType()).show(getActivity().getSupportFragmentManager(), "roomRank");
    }

    @Override
    public void onWaitClick() {
    }

    // ---- bottom bar ----

    @Override
    public void onSendMsgClick() {
        showInputLayout(1);
    }

    @Override
    public void pause() {
        // Closes only the user's own seat mic, and only when the user sits on a seat.
        int position = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
        if (position != AvRoomDataManager.POSITON_NOT_ON_MIC) {
            getMvpPresenter().closeMic(position);
        }
    }

    @Override
    public void onFaceClick() {
        new DynamicFaceDialog(mContext, isOnMic()).show();
    }

    /**
     * The bottom bar's gift panel names the owner as receiver; the owner's own panel names no one
     * and gives to the seats picked in it.
     */
    @Override
    public void reset() {
        // The owner's panel gets 0 as receiver; everyone else's gets the room owner's uid.
        GiftDialogV2 dialog = new GiftDialogV2(mContext, AvRoomDataManager.get().isRoomOwner() ? 0 : AvRoomDataManager.get().getRoomUid(), 1);
        dialog.setListener(this);
        dialog.show();
    }

    /**
     * Gifts sent from the room's gift panels (the bottom bar's, a user card's, the PK dialog's) go
     * to the room.
     */
    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> selectMemberList, int giftNum, String name, boolean isKnap, boolean wholeMic, int source) {
        // Collects only the uids of the picked seat members; an empty pick sends an empty list.
        List<Long> uidList = new ArrayList<>(selectMemberList.size());
        for (MicMemberInfo memberInfo : selectMemberList) {
            uidList.add(memberInfo.getUid());
        }
        // Threading comes from RxHelper.handleSchedulers; the result and any error are both
        // ignored.
        GiftModel.get().sendRoomMultiGift(giftInfo.getGiftType(), giftInfo.getGiftId(), uidList, AvRoomDataManager.get().getRoomUid(),
                giftNum, giftInfo.getGoldPrice(), isKnap, name, wholeMic, source)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).compose(RxHelper.handleSchedulers()).subscribe((result, throwable) -> {
                });
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int giftNum, String name, boolean isKnap, int source) {
        GiftModel.get().sendRoomGift(giftInfo.getGiftType(), giftInfo.getGiftId(), uid, AvRoomDataManager.get().getRoomUid(),
                giftNum, giftInfo.getGoldPrice(), isKnap, name, source)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).compose(RxHelper.handleSchedulers()).subscribe((result, throwable) -> {
                });
    }

    @Override
    public void onUserClick(long uid) {
        // Posts -2 where a seat position would go; initiate's subscriber passes it unchanged to
        // showMicMenu.
        RxBus.get().post(new ShowUserInfoDialog(String.valueOf(uid), -2));
    }

    @Override
    public void onPkResultClick(RoomPkInfo roomPkInfo) {
        if (roomListener != null) {
            roomListener.onShowPkDialog(roomPkInfo);
        }
    }

    /**
     * Opens the input with "@nick " filled in.
     */
    @Override
    public void onAtUser(String nick, long uid) {
        fillInput("@" + nick + " ");
    }

    /**
     * Opens the input with the text filled in.
     */
    private void fillInput(String text) {
        showInputLayout(1);
        android.widget.EditText inputEdit = mView == null ? null : mView.findViewById(R.id.input_edit);
        if (inputEdit != null) {
            inputEdit.setText(text);
            // Puts the cursor after the filled text so typing continues from the end.
            inputEdit.setSelection(inputEdit.getText().length());
        }
    }

    @Override
    public void onFollowRoomClick() {
        collectRoom();
    }

    @Override
    public void onGiftHintClick() {
        // The gift hint opens the same panel as the bottom bar's gift button.
        reset();
    }

    @Override
    public void onMoreClick() {
        RoomMoreDialog dialog = new RoomMoreDialog(mContext);
        dialog.setListener2(this);
        dialog.show();
    }

    @Override
    public void onRobotWelcome() {
        new RobotWelcomeDialog(mContext).openDialog();
    }

    @Override
    public void onPlayingGame(RoomMorePlayingInfo playingInfo) {
        if (roomListener != null) {
            roomListener.onPlayingInfoClick(playingInfo);
        }
    }

    @Override
    public void onPkModeToggle() {
        if (roomListener != null) {
            roomListener.onPkClick();
        }
    }

    @Override
    public void onTeamBattle() {
        // The team battle item goes through onTeamPk to the RoomListener.
        onTeamPk();
    }

    @Override
    public void onTeamPk() {
        if (roomListener != null) {
            roomListener.onTeamPkClick();
        }
    }

    /**
     * The lock is the room password, set in the room settings.
     */
    @Override
    public void onLockToggle() {
        onRoomSetting();
    }

    @Override
    public void onRedPacketToggle() {
        getMvpPresenter().toggleRoomRedPacket();
    }

    @Override
    public void onMixing() {
    }

    @Override
    public void onFeedBack() {
        startActivity(new Intent(mContext, FeedbackActivity.class));
    }

    @Override
    public void onRoomSetting() {
        RoomSettingActivity.start(mContext);
    }

    @Override
    public void onPublicScreenToggle() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // Requests the opposite of the current closed-screen state; this call does not change the
        // local RoomInfo, and errors are toasted.
        new RoomBaseModel().closeScreen(roomInfo.getRoomId(), !roomInfo.isCloseScreen())
                .compose(bindToDestroy())
                .subscribe((info, e) -> {
                    if (e != null) {
                        toast(e.getMessage());
                    }
                });
    }

    @Override
    public void onHeadsetToggle() {
    }

    @Override
    public void onRoomSettingChanged() {
        refreshRoomViews();
    }

    @Override
    public void onRedPacket() {
        new SendRedPacketDialog(mContext).show();
    }

    @Override
    public void onGiftEffectToggle() {
        // A local toggle only; nothing is sent to the server.
        AvRoomDataManager.get().mIsNeedGiftEffect = !AvRoomDataManager.get().mIsNeedGiftEffect;
    }

    @Override
    public void onGiftValueToggle() {
        // Asks the server for the opposite of the current gift-value display; errors are toasted.
        GiftValueModel.get().openGiftValue(!AvRoomDataManager.get().isShowGiftValue())
                .compose(bindToDestroy())
                .subscribe((s, e) -> {
                    if (e != null) {
                        toast(e.getMessage());
                    }
                });
    }

    @Override
    public void onPrizeInfoToggle() {
        getMvpPresenter().toggleBoxMsg(mContext);
    }

    /**
     * The room's sound off or on, as the minimised room's button does; the button follows the state.
     */
    @Override
    public void stop() {
        // Toggles the remote mute; the bottom bar's button updates through the LiveData observed
        // in onSetListener.
        AudioEngineManager.get().setRemoteMute(!AudioEngineManager.get().isRemoteMute());
    }

    /**
     * The room's messages and contacts.
     */
    @Override
    public void refresh() {
        RoomMsgActivity.start(mContext);
    }
}
