/*
 * Builds the room's bottom-sheet "more" menu from two option groups, a play group and a room-tools
 * group. Each group is filled according to AvRoomDataManager role and room-type flags and shown as
 * a RoomMoreView child of rvOptList. Most options wrap an action object created with this dialog.
 * The public notify methods forward to the RoomMoreListener set through setListener2 and do
 * nothing while it is null. The mini-game option also starts loading the playing-game list through
 * RoomMorePlayingVm as soon as it is added, and tapping it slides the option list out and the game
 * grid in. Subscriptions live in a CompositeDisposable that onStop disposes.
 */
package com.bravatro.hanhan.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMorePlayingVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.DialogRoomMoreBinding;
import com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager.FullyGridLayoutManager;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutId(R.layout.dialog_room_more)
public class RoomMoreDialog extends BaseBindingBtsDialog<DialogRoomMoreBinding> {
    /**
     * Holds the game-list subscriptions; onStop disposes it and sets it to null, so it exists only
     * until the dialog stops.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RoomMoreListener listener;

    public RoomMoreDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    /**
     * Resets the panel to its loading state, then fills the grid on a non-empty result. A null or
     * empty list and an error both end by showing errorBox; the retry button wired in init calls
     * this method again.
     */
    private void loadPlayingGames() {
        mBinding.loadingBar.setVisibility(View.VISIBLE);
        mBinding.errorBox.setVisibility(View.GONE);

        Disposable disposable = new RoomMorePlayingVm()
                .getMorePlaying()
                .subscribe(info -> {
                    mBinding.loadingBar.setVisibility(View.GONE);
                    if (info != null && info.size() > 0) {
                        showPlayingGames(info);
                    } else {
                        mBinding.errorBox.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    mBinding.loadingBar.setVisibility(View.GONE);
                    mBinding.errorBox.setVisibility(View.VISIBLE);
                });
        disposables.add(disposable);
    }

    private void addRoomSettingItem(RoomMoreView.Configuration2 config) {
        // Only managers get the room-settings entry.
        if (AvRoomDataManager.get().isManager()) {
            OptAction action = new OptAction(R.drawable.icon_room_setting,
                    getContext().getResources().getString(R.string.room_setting), new RoomSettingAction(this));

            config.addOption(action);
        }

    }

    private void addTeamPkItem(RoomMoreView.Configuration2 config) {
        // Team PK requires a room that is none of FM, isOpenBlind, game or movie, and that is also
        // a licensed room whose current user is a manager.
        if (!(AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom())
                && AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager())

        {
            config.addOption(new OptAction(R.drawable.room_ic_more_tuan, "团队PK", new TeamPkAction(this)));
        }
    }

    private void addLockItem(RoomMoreView.Configuration2 config) {
        if (AvRoomDataManager.get().isManager()) {
            // Icon and label follow the current lock state, so a locked room shows the locked icon
            // with 已上锁 and an unlocked one the lock icon with 房间上锁.
            config.addOption(new OptAction(AvRoomDataManager.get().isRoomLock() ? R.drawable.room_ic_more_locked : R.drawable.room_ic_more_lock,
                    AvRoomDataManager.get().isRoomLock() ? "已上锁" : "房间上锁", new LockAction(this)));
        }
    }

    private void addRedPacketToggleItem(RoomMoreView.Configuration2 config) {
        if (AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager() && !AvRoomDataManager.get().isMovieRoom()) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Without current room info the toggle is skipped, because its label depends on
            // isRoomRedPacketClose.
            if (roomInfo == null) return;

            boolean isClosed = roomInfo.isRoomRedPacketClose();
            // The label names the action a tap will take: when room red packets are closed it
            // offers to open them, and the reverse.
            config.addOption(new OptAction(isClosed ? R.drawable.room_ic_more_redpacket_open : R.drawable.room_ic_more_redpacket_close,
                    isClosed ? "开启厅内红包" : "关闭厅内红包", new RedPacketToggleAction(this)));
        }
    }

    private void addPkItem(RoomMoreView.Configuration2 config) {
        // Plain PK uses the same room-type exclusion as Team PK but picks its role by licence: in
        // an unlicensed room only the owner sees it, in a licensed room any manager. For example,
        // a manager who does not own an unlicensed room gets no PK entry.
        if (!(AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom())
                && ((!AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isRoomOwner())
                || (AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager())))
        {
            config.addOption(new OptAction(R.drawable.room_ic_pk, "PK模式", new PkModeAction(this)));
        }
    }

    public void notifyRoomSettingChanged() {
        if (listener != null){
            listener.onRoomSettingChanged();
        }
    }

    @Override
    protected void init() {
        // The play group shows a divider and the tools group does not. Each option lands in
        // whichever group is passed to its add method, so mixing and headset join the play group
        // even though they are added after the tool items.
        RoomMoreView.Configuration2 playConfiguration = new RoomMoreView.Configuration2();
        playConfiguration.setTitle("玩法中心");
        playConfiguration.setDividerVisible(true);

        RoomMoreView.Configuration2 configuration = new RoomMoreView.Configuration2();
        configuration.setTitle("房间工具");
        configuration.setDividerVisible(false);

        // The order of these calls is the order in which options are added within each group.
        addPlayingItem(playConfiguration);
        addTeamPkItem(playConfiguration);
        addPkItem(playConfiguration);
        addRedPacketItem(playConfiguration);

        addRoomSettingItem(configuration);
        addRedPacketToggleItem(configuration);
        addGiftValueItem(configuration);
        addLockItem(configuration);
        addPublicScreenItem(configuration);
        addGiftEffectItem(configuration);
        addPrizeItem(configuration);
        addRobotItem(configuration);
        addOpinionItem(configuration);
        addMixingItem(playConfiguration);
        addHeadsetItem(playConfiguration);

        // Both views close the whole dialog when they ask to hide.
        RoomMoreView playView = new RoomMoreView(playConfiguration, context, new RoomMoreView.RoomMoreListener() {
            @Override
            public void hide() {
                dismiss();
            }
        });
        RoomMoreView toolView = new RoomMoreView(configuration, context, new RoomMoreView.RoomMoreListener() {
            @Override
            public void hide() {
                dismiss();
            }
        });
        // Earlier children are cleared so only these two groups remain in rvOptList.
        mBinding.rvOptList.removeAllViewsInLayout();
        mBinding.rvOptList.addView(playView);
        mBinding.rvOptList.addView(toolView);
        mBinding.retryButton.setOnClickListener(v -> {
            loadPlayingGames();
        });
    }

    public void notifyPublicScreenToggle() {
        if (listener != null) {
            listener.onPublicScreenToggle();
        }
    }

    public void notifyRobotWelcome() {
        if (listener != null){
            listener.onRobotWelcome();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing stops delivery from a game-list request still in flight, so its callbacks no
        // longer touch the binding after the dialog stops.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public void notifyMixing() {
        if (listener != null) {
            listener.onMixing();
        }
    }

    public void notifyTeamBattle() {
        if (listener != null){
            // The team-battle event is reported only when a listener is set.
            StatisticPointUtils.reportEventType("g_room", "comprehensive", "team_battle_game", 1);
            listener.onTeamBattle();
        }
    }

    public void notifyRedPacket() {
        if (listener != null){
            listener.onRedPacket();
        }
    }

    private void showPlayingGames(List<RoomMorePlayingInfo> gamesInfo) {
        // Three-column grid; item clicks come through the child-click listener registered for
        // iv_icon.
        mBinding.rvPlaying.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        BaseQuickAdapter adapter = new BaseAdapter<>(R.layout.item_room_playing, 41, new int[]{R.id.iv_icon});
        adapter.setNewData(gamesInfo);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The dialog is dismissed on every icon tap, even when no listener is set to receive
            // the choice.
            dismiss();

            if (listener == null) {
                return;
            }

            RoomMorePlayingInfo info = gamesInfo.get(position);
            StatisticPointUtils.reportEventWithDuration("g_room", "room_play_complex", info.name, 1, "0");
            // skipType 2 opens the game through onPlayingGame; any other value is reported as
            // onRoomSettingChanged instead.
            if (info.skipType == 2){
                listener.onPlayingGame(info);
            } else {
                listener.onRoomSettingChanged();
            }
        });
        mBinding.rvPlaying.setAdapter(adapter);
    }

    private void addMixingItem(RoomMoreView.Configuration2 playConfiguration) {
        // Reads the saved mixing flag, false when never stored. The option offers the opposite of
        // the current state, so with openMixing true the label turns mixing off.
        Boolean getMix = SharedPreferenceUtils.get("openMixing", false);
        String mixText = "";
        int icon = 0;
        if (getMix) {
            mixText = "关闭混响模式";
            icon = R.drawable.icon_mixing_off;
        } else {
            mixText = "打开混响模式";
            icon = R.drawable.icon_mixing_on;
        }
        playConfiguration.addOption(new OptAction(icon, mixText, new MixingAction(this)));
    }

    private void addHeadsetItem(RoomMoreView.Configuration2 playConfiguration) {
        // Same pattern for the ear-monitor flag stored under openMonitor: the label offers to
        // switch it off when it is on.
        Boolean getMonitor = SharedPreferenceUtils.get("openMonitor", false);
        String headsetText = "";
        int icon = 0;
        if (getMonitor) {
            headsetText = "关闭耳返";
            icon = R.drawable.icon_headset_off;
        } else {
            headsetText = "打开耳返";
            icon = R.drawable.icon_headset_on;
        }
        playConfiguration.addOption(new OptAction(icon, headsetText, new HeadsetAction(this)));
    }

    private void addPrizeItem(RoomMoreView.Configuration2 config) {
        if (AvRoomDataManager.get().isManager()) {
            // The prize-message text and icon show the action a tap will take, offering to open
            // the messages when they are currently closed.
            boolean isBoxMsgClose = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose();
            String prize = isBoxMsgClose ? "开启中奖信息" : "关闭中奖信息";
            int icon = isBoxMsgClose ? R.drawable.room_ic_more_prize_open : R.drawable.room_ic_more_prize_close;

            OptAction action = new OptAction(icon, prize, new PrizeInfoAction(this));
            config.addOption(action);
        }
    }

    private void addPublicScreenItem(RoomMoreView.Configuration2 config) {
        // Only managers in a room with current room info get the public-screen toggle.
        if (!AvRoomDataManager.get().isManager()) return;

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;

        boolean isCloseScreen = roomInfo.isCloseScreen();
        String screenText = isCloseScreen ? getContext().getResources().getString(R.string.open_public_screen)
                : getContext().getResources().getString(R.string.close_public_screen);
        int icon = isCloseScreen ? R.drawable.icon_open_public_screen : R.drawable.icon_close_public_screen;

        OptAction publicScreenAction = new OptAction(icon, screenText, new PublicScreenAction(this));
        config.addOption(publicScreenAction);
    }


    private void addRobotItem(RoomMoreView.Configuration2 config) {
        // The welcome-robot entry needs both a manager and isOpenBlind.
        if (AvRoomDataManager.get().isManager() && AvRoomDataManager.get().isOpenBlind()) {
            config.addOption(new OptAction(R.drawable.room_ic_robot, "欢迎机器人", new RobotWelcomeAction(this)));
        }
    }

    private void addPlayingItem(RoomMoreView.Configuration2 config) {
        // The mini-game entry is offered only to managers outside FM, isOpenBlind, game and movie
        // rooms.
        if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isGameRoom() && !AvRoomDataManager.get().isMovieRoom() && AvRoomDataManager.get().isManager()) {
            config.addOption(new OptAction(R.drawable.room_ic_more_playing, "小游戏", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    StatisticPointUtils.reportEventWithDuration("g_room", "comprehensive", "room_play_complex", 1, "0");
                    // The game panel is first placed one display width to the right, then the
                    // option list slides left by the same width. Only when that animation ends is
                    // the list hidden and the panel slid to 0, so the two never overlap on screen.
                    mBinding.boxRoomMorePlaying.setVisibility(View.VISIBLE);
                    mBinding.boxRoomMorePlaying.setTranslationX(ScreenUtil.getDisplayWidth());
                    mBinding.rvOptList.animate()
                            .translationX(-ScreenUtil.getDisplayWidth())
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    mBinding.rvOptList.setVisibility(View.INVISIBLE);
                                    mBinding.boxRoomMorePlaying.animate()
                                            .translationX(0)
                                            .setListener(null)
                                            .start();
                                }
                            })
                            .start();
                }

                @Override
                public boolean hideContainer() {
                    return false;
                }
            }));

            // Loading starts when the entry is added, before any tap, so the list may already be
            // filled when the panel slides in.
            loadPlayingGames();
        }
    }

    private void addRedPacketItem(RoomMoreView.Configuration2 config) {
        // Popularity red packets appear in every room type except movie rooms, whatever the user's
        // role.
        if(AvRoomDataManager.get().isMovieRoom()) return;

        config.addOption(new OptAction(R.mipmap.room_ic_more_redpacket, "人气红包", new RedPacketAction(this)));
    }

    public void showRobotWelcomeDialog() {
        // A new RobotWelcomeDialog is created on each call.
        RobotWelcomeDialog welcomeDialog = new RobotWelcomeDialog(getContext());
        welcomeDialog.openDialog();
    }
    
    /**
     * Callbacks through which the dialog hands each menu choice to its host; onRoomSettingChanged
     * also receives game taps whose skipType is not 2.
     */
    public static interface RoomMoreListener {

        void onRobotWelcome();

        void onPlayingGame(RoomMorePlayingInfo playingInfo);

        void onPkModeToggle();

        void onTeamBattle();

        void onLockToggle();

        void onRedPacketToggle();

        void onMixing();

        void onFeedBack();

        void onRoomSetting();

        void onPublicScreenToggle();

        void onTeamPk();

        void onHeadsetToggle();

        void onRoomSettingChanged();

        void onRedPacket();

        void onGiftEffectToggle();

        void onGiftValueToggle();

        void onPrizeInfoToggle();

    }

    public void notifyPkModeToggle() {
        if (listener != null) {
            listener.onPkModeToggle();
        }
    }

    public void notifyTeamPk() {
        if (listener != null) {
            listener.onTeamPk();
        }
    }

    public void notifyLockToggle() {
        if (listener != null) {
            listener.onLockToggle();
        }
    }

    public void notifyRedPacketToggle() {
        if (listener != null) {
            listener.onRedPacketToggle();
        }
    }

    private void addGiftEffectItem(RoomMoreView.Configuration2 config) {
        // The gift-effect toggle is added for every user; its label offers the opposite of the
        // current mIsNeedGiftEffect value.
        boolean mIsNeedGiftEffect = AvRoomDataManager.get().mIsNeedGiftEffect;
        String messageText = mIsNeedGiftEffect ? "关闭礼物特效" : "开启礼物特效";

        int icon = mIsNeedGiftEffect
                ? R.drawable.icon_close_my_effect :
                R.drawable.icon_open_my_effect;

        OptAction giftEffectAction = new OptAction(icon, messageText, new GiftEffectAction(this));
        config.addOption(giftEffectAction);
    }

    public void notifyHeadsetToggle() {
        if (listener != null) {
            listener.onHeadsetToggle();
        }
    }

    public void notifyRoomSetting() {
        if (listener != null) {
            listener.onRoomSetting();
        }
    }

    private void addGiftValueItem(RoomMoreView.Configuration2 config) {
        // Only managers outside movie and game rooms get the gift-value toggle.
        if (!AvRoomDataManager.get().isManager()
                || AvRoomDataManager.get().isMovieRoom()
                || AvRoomDataManager.get().isGameRoom()) {
            return;
        }
        boolean isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();

        String messageText = isShowGiftValue ? "关闭心动值" : "开启心动值";

        int icon = isShowGiftValue
                ? R.drawable.icon_close_gift_value :
                R.drawable.icon_open_gift_value;
        OptAction giftValueAction = new OptAction(icon, messageText, new GiftValueAction(this));
        config.addOption(giftValueAction);
    }

    public void notifyFeedback() {
        if (listener != null) {
            listener.onFeedBack();
        }
    }

    private void addOpinionItem(RoomMoreView.Configuration2 config) {
        // Feedback needs current room info but no particular role.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null)
            return;

        OptAction feedbackOpt = new OptAction(R.drawable.room_ic_more_opinion, "意见反馈", new OpinionAction(this));
        config.addOption(feedbackOpt);
    }

    public void notifyGiftEffectToggle() {
        if (listener != null) {
            listener.onGiftEffectToggle();
        }
    }

    public void notifyGiftValueToggle() {
        if (listener != null) {
            listener.onGiftValueToggle();
        }
    }

    public void notifyPrizeInfoToggle() {
        if (listener != null) {
            listener.onPrizeInfoToggle();
        }
    }

    /**
     * Targets of EntryOptionAction, MoreOptionAction and ToolOptionAction, which nothing in the
     * dialog creates; each only closes the dialog.
     */
    public void onEntryOptionAction() {
        dismiss();
    }

    public void onMoreOptionAction() {
        dismiss();
    }

    public void onToolOptionAction() {
        dismiss();
    }

    /**
     * The only setter for the listener. Without it every notify method does nothing, and a game
     * tap only dismisses the dialog.
     */
    public void setListener2(RoomMoreListener listener) {
        this.listener = listener;
    }

}
