/*
 * Drives the party-room screen: it finds its views, wires click and countdown listeners, and
 * reacts to room events for PK battles, team battles, gift scores, the MVP badge, the FM radio,
 * the singing marquee and the embedded web game. Room events, gift events and mic events from the
 * base fragment arrive through overridden hooks, and each one updates shared state held in
 * AvRoomDataManager plus the views here. The PK flow moves between a full PkingDialog and an
 * inflated PkSmallView, and only one of the two is shown at a time. Team scores live in teamScores
 * and are compared before and after each gift so the mic list is redrawn when the lead changes.
 * Singing state flows through updateSingState, which refreshes the marquee views and the sing
 * button together.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentRoomHomepartyBinding;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.dialog.CopyContentDialog;
import com.bravatro.hanhan.avroom.dialog.PkAddTimeDialog;
import com.bravatro.hanhan.avroom.dialog.QuickAllGiftSendDialog;
import com.bravatro.hanhan.avroom.fragment.RoomRadioDialogFragment;
import com.bravatro.hanhan.avroom.gift.GiftMemberList;
import com.bravatro.hanhan.avroom.pk.PkDialog;
import com.bravatro.hanhan.avroom.pk.PkSmallView;
import com.bravatro.hanhan.avroom.pk.PkingDialog;
import com.bravatro.hanhan.avroom.pk.TeamPkDrawDialog;
import com.bravatro.hanhan.avroom.pk.TeamPkWinDialog;
import com.bravatro.hanhan.avroom.presenter.MiniGameController;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomModel;
import com.bravatro.hanhan.avroom.widget.MoveReativeLayout;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayMicroUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkVoteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@RequiresPresenter(NewHomePartyRoomPresenter.class)
public class NewHomePartyRoomFragment extends BaseRoomFragment<NewHomePartyRoomView, NewHomePartyRoomPresenter> implements BaseRoomFragment.RoomListener, NewHomePartyRoomView {

    /**
     * Stub for the small PK view; it is inflated on the first showPkSmall call, after which
     * getParent() returns null.
     */
    private ViewStub pkStub;
    /**
     * Stub for the web game; showWebGame inflates it once and then only updates the existing
     * controller.
     */
    private ViewStub gameWebStub;
    private ImageView treasureBoxIcon;
    private ConstraintLayout mvpLayout;
    private ImageView mvpAvatar;
    private SVGAImageView mvpSvga;
    private MoveReativeLayout bannerLayout;
    private LikeIosRoomBanner roomBanner;

    private RelativeLayout pkContainer;
    private SVGAImageView vsSvga;
    private SVGAImageView pkSvga;
    private SVGAImageView pkGuideSvga;
    private View pkGuideBg;
    private TextView timeText;
    private TextView leftScoreText;
    private TextView rightScoreText;
    private TextView pkTitleText;

    private View radioLayout;
    private View radioClickView;
    private SVGAImageView radioSvga;

    private TextView marqueeStateView;
    private ImageView singButton;
    private View singerView;
    private ImageView singerAvatar;
    private RvSVGAImageView soundWaveSvga;
    private SVGAImageView marqueeSvga;
    private ViewStub soundWaveStub;

    /**
     * Stays null until a web game has been created, so every use of it is null-checked.
     */
    private MiniGameController webGamePresenter;
    /**
     * Null until the PK stub is inflated; checks against it guard the score and hide paths.
     */
    private PkSmallView pkSmallView;
    /**
     * Most recent PK dialog; showPkingDialog reuses it while visible and replaces it otherwise.
     */
    private PkingDialog pkingDialog;
    /**
     * Running team-battle scores: index 0 holds team type 1 (left side), index 1 holds team type 2
     * (right side). resetPk zeroes both.
     */
    private int[] teamScores = new int[2];
    private View quickSendGiftView;


    /**
     * Stores the room info as a serializable argument under "room_in_info", so the fragment can be
     * rebuilt with the same data.
     */
    public static NewHomePartyRoomFragment newInstance(RoomInInfo chatRoomInfo) {
        NewHomePartyRoomFragment fragment = new NewHomePartyRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", chatRoomInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_homeparty;
    }

    /**
     * View binding over mView; used for the left layout and the header's right layout.
     */
    private FragmentRoomHomepartyBinding binding;

    @Override
    public void onFindViews() {
        // Bound before super, so the views set up there can already use it.
        binding = FragmentRoomHomepartyBinding.bind(mView);
        super.onFindViews();
        // The views below are looked up once here and reused by the handlers, so every later
        // method assumes onFindViews has run first.
        pkStub = mView.findViewById(R.id.vs_pk);
        gameWebStub = mView.findViewById(R.id.vs_game_web);
        treasureBoxIcon = mView.findViewById(R.id.iv_treasurebox);
        mvpLayout = mView.findViewById(R.id.cl_mvp);
        mvpAvatar = mView.findViewById(R.id.avatar_mvp);
        mvpSvga = mView.findViewById(R.id.svga_mvp);

        LinearLayout btnList = mView.findViewById(R.id.ll_btnlist);
        bannerLayout = mView.findViewById(R.id.ll_banner);
        roomBanner = mView.findViewById(R.id.roomBanner);


        pkContainer = mView.findViewById(R.id.ct_pk);
        vsSvga = mView.findViewById(R.id.iv_vs);
        pkSvga = mView.findViewById(R.id.svga_pk);
        pkGuideSvga = mView.findViewById(R.id.svga_pk_guide);
        pkGuideBg = mView.findViewById(R.id.bg_pk_guide);
        timeText = mView.findViewById(R.id.tv_time);
        leftScoreText = mView.findViewById(R.id.tv_left_score);
        rightScoreText = mView.findViewById(R.id.tv_right_score);
        pkTitleText = mView.findViewById(R.id.tv_pk_title);

        radioClickView = mView.findViewById(R.id.svga_radio_click);
        radioSvga = mView.findViewById(R.id.svga_radio);
        radioLayout = mView.findViewById(R.id.layout_radio);
        marqueeStateView = mView.findViewById(R.id.tv_marquee_state);
        singButton = mView.findViewById(R.id.iv_sing);
        soundWaveStub = mView.findViewById(R.id.vt_sound_wave);
        marqueeSvga = mView.findViewById(R.id.svga_marquee);

        // Sing and MVP views are set up before the banner and radio, using room data that is
        // already loaded.
        initSingingView();
        initMvpView();

        // keep the right layout 5dp to the right of the left layout whenever its size changes
        binding.leftLayout.setSizeChangeListener(() -> {
            int leftLayoutRight = binding.leftLayout.getRight();
            binding.header.rightLayout.setLeftMargin(leftLayoutRight + out.east.util.DensityUtil.dp2px(XChatApplication.getAppContext(), 5.0F));
        });


        initBanner(bannerLayout);

        // The quick-send-gift button shows only when the room has a whole-mic rule;
        // onRoomInfoUpdated runs the same check again when room info changes.
        quickSendGiftView = mView.findViewById(R.id.v_quick_send_gift);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && roomInInfo.getWholemicRule() != null) {
            quickSendGiftView.setVisibility(View.VISIBLE);
        } else {
            quickSendGiftView.setVisibility(View.GONE);
        }

        initVoiceRadioView();
    }

    /**
     * Being kicked off the mic counts as the current user leaving: the song is cleared if they
     * were the singer, and the web game is told they went down.
     */
    @Override
    protected void showKickMicTip() {
        super.showKickMicTip();
        onSingerLeft(AuthModel.get().getCurrentUid());
        if (webGamePresenter != null)
            webGamePresenter.notifyUserDownMic();
    }

    /**
     * Registers this fragment as the room listener and as click handler for the PK, radio and gift
     * views, then subscribes to countdown events for the PK timer.
     */
    @Override
    public void onSetListener() {
        super.onSetListener();
        setRoomListener(this);
        treasureBoxIcon.setOnClickListener(this);
        timeText.setOnClickListener(this);
        pkGuideBg.setOnClickListener(this);
        quickSendGiftView.setOnClickListener(this);
        radioClickView.setOnClickListener(this);
        // Countdown events are observed on the main thread and bound to the lifecycle, so the
        // timer text stops updating when the fragment goes away.
        RxBus.get().toObservable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(new Consumer<CountDowmEvent>() {
            @Override
            public void accept(CountDowmEvent countDowmEvent) throws Exception {
                // A zero countdown ends the PK locally through resetPk, but the text below is
                // still written, showing "00:00".
                if (countDowmEvent.time == 0) {
                    resetPk();
                }

                // Under five minutes (300000 ms) the timer turns red, otherwise white.
                if (countDowmEvent.time < 5 * 60 * 1000) {
                    timeText.setTextColor(UIUtil.getColor(R.color.color_ff4a4a));
                } else {
                    timeText.setTextColor(UIUtil.getColor(R.color.white));
                }

                // Milliseconds become a zero-padded mm:ss string; for example 125000 ms gives 125
                // s, so minutes 2 and seconds 5, shown as "02:05".
                long countdownTime = countDowmEvent.time / 1000;

                long minutes = countdownTime / 60;
                long seconds = countdownTime % 60;
                String minutesStr = "";
                if (minutes < 10) {
                    minutesStr = "0" + minutes + "";
                } else {
                    minutesStr = minutes + "";
                }

                String secondsStr = "";
                if (seconds < 10) {
                    secondsStr = "0" + seconds + "";
                } else {
                    secondsStr = seconds + "";
                }

                timeText.setText(minutesStr + ":" + secondsStr);
            }
        });
    }


    /**
     * Loads any running PK after the base setup, then shows the game config from the current room
     * info if it has one.
     */
    @Override
    public void initiate() {
        super.initiate();
        loadPkInfo();


        //游戏
        if (null != AvRoomDataManager.get().mCurrentRoomInInfo) {
            WebGameConfigInfo gameConfig = AvRoomDataManager.get().mCurrentRoomInInfo.getGameConfig();
            showWebGame(gameConfig);
        }
    }

    /**
     * Writes the marquee flag into the room's business data; with no room info or no business data
     * the call does nothing.
     */
    void setMarqueeOpen2(boolean open) {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
            if (busiData != null) {
                busiData.setMarqueeOpen(open);
            }
        }
    }

    @Override
    public void onPkClick() {
        startPk(false);
    }

    @Override
    public void onTeamPkClick() {
        startPk(true);
    }

    /**
     * When selected, decodes the radio SVGA from assets and loops it forever (-1 loops); otherwise
     * stops it and falls back to the static FM image. A decode error leaves the view as it was.
     */
    private void updateRadioAnimation(boolean selected) {
        if (selected) {
            SVGAParser.Companion.shareParser()
                    .decodeFromAssets("fm_room_radio.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                            radioSvga.setLoops(-1);
                            radioSvga.setImageDrawable(svgaDrawable);
                            radioSvga.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            radioSvga.stopAnimation();
            radioSvga.setImageResource(R.drawable.img_room_fm);
        }
    }

    /**
     * Opens the team-fight dialog; adding time shows a picker, while cancelling asks to confirm a
     * forced close of the team PK.
     */
    private void showPkAddTimeDialog() {
        PkAddTimeDialog teamFightDialog = new PkAddTimeDialog(getActivity());
        teamFightDialog.setListener(new PkAddTimeDialog.TeamFightListener() {
            @Override
            public void onTimeAdded() {
                // Picker options are six entries, 10 to 60 in steps of 10, each a two-digit minute
                // count followed by a unit suffix.
                List<String> data = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    data.add((i + 1) * 10 + "分钟");
                }
                OptionsPickerView<String> pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The first two characters are the minutes; for example choosing index 2
                        // ("30…") gives 30 × 60 × 1000 = 1800000 ms sent to addPkTime.
                        long longTime = NumberUtils.toLong(data.get(options1).substring(0, 2)) * 60 * 1000;
                        PkModel.get().addPkTime(longTime).subscribe(new Consumer<RoomPkInfo>() {
                            @Override
                            public void accept(RoomPkInfo serviceResult) throws Exception {
                                toast("加时成功");
                            }
                        });
                    }
                }).build();
                pickerView.setPicker(data);
                pickerView.show();
            }

            @Override
            public void onCancel() {
                // In this confirm dialog the listener's onCancel is bound to the second button, so
                // that path closes the team PK and resets the local PK views once the server
                // answers.
                getDialogManager().showOkCancelDialog("退出将中断团战，并不进行胜负结算，是否现在退出？",
                        "取消", "强退", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                PkModel.get().closeTeamPk().subscribe(result -> resetPk());
                            }

                            @Override
                            public void onOk() {

                            }
                        });
            }
        });
        teamFightDialog.show();
    }

    /**
     * Returns an empty string when room info, business data or the chosen song is missing, so the
     * avatar loader always receives a non-null URL.
     */
    private String getSingerAvatar() {
        if (getRoomInInfo() == null
                || getRoomInInfo().getBusiData() == null
                || getRoomInInfo().getBusiData().getChooseSong() == null) {
            return "";
        }
        return getRoomInInfo().getBusiData().getChooseSong().getAvatar();
    }

    private boolean isSingingRoom() {
        return AvRoomDataManager.get().isSingingRoom();
    }

    private boolean isSinger() {
        return AvRoomDataManager.get().isSinger();
    }

    /**
     * True only when room info, business data and a chosen song are all present.
     */
    private boolean hasChooseSong() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return false;
        RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
        if (busiData == null) return false;
        return busiData.getChooseSong() != null;
    }

    /**
     * A missing room or business data counts as a closed marquee.
     */
    private boolean isMarqueeOpen() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return false;
        RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
        if (busiData == null) return false;
        return busiData.isMarqueeOpen();
    }

    /**
     * If a song is already chosen in a singing room, the marquee starts open; then the UI is
     * synced once before the listeners are attached.
     */
    private void initSingingView() {
        if (isSingingRoom() && hasChooseSong()) {
            setMarqueeOpen2(true);
        }
        updateSingState();
        marqueeStateView.setOnClickListener(v -> {
            StatisticPointUtils.reportEvent("g_room", "room", "marquee");
            // The state view is selected while the marquee is closed (see updateMarqueeState), so
            // a click on a selected view opens it and a click on an unselected view closes it.
            if (marqueeStateView.isSelected()) {
                setMarqueeOpen2(true);
                updateMarquee();
                return;
            }
            setMarqueeOpen2(false);
            updateMarquee();
        });
        singButton.setOnClickListener(v -> {
            StatisticPointUtils.reportEvent("g_room", "room", "sing_a_song");
            // The sing button toggles: the current singer stops the song, and anyone else asks to
            // choose one.
            if (isSinger()) {
                getMvpPresenter().toggleChooseSong(false);
                return;
            }
            getMvpPresenter().toggleChooseSong(true);
        });
    }

    /**
     * Licensed rooms hide the radio; in other rooms every FM stream is started and the animation
     * matches the current playing state.
     */
    private void initVoiceRadioView() {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            radioLayout.setVisibility(View.GONE);
        } else {
            radioLayout.setVisibility(View.VISIBLE);
            FmRoomModel.getInstance().playAllFmStreams();
            updateRadioAnimation(FmRoomModel.getInstance().isFmPlaying());
        }
    }

    /**
     * The MVP badge exists only when the current room's permit flag is 1; in other rooms it stays
     * in its layout state and gets no click listener.
     */
    private void initMvpView() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getIsPermitRoom() == 1) {
            mvpLayout.setVisibility(View.VISIBLE);
            SVGAParser.Companion.shareParser()
                    .decodeFromAssets("mvp.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                            mvpSvga.setLoops(-1);
                            mvpSvga.setImageDrawable(svgaDrawable);
                            mvpSvga.startAnimation();

                            // Clears the frame when the animation is stopped, so no stale MVP
                            // frame remains.
                            mvpSvga.setClearsAfterStop(true);
                        }

                        @Override
                        public void onError() {

                        }
                    });

            // The MVP avatar is loaded from the cached room MVP data when there is any; otherwise
            // the layout keeps its default image.
            if (AvRoomDataManager.get().getRoomMvpAndVip() != null) {
                RoomTopAttachment.RoomTopData mvp = AvRoomDataManager.get().getRoomMvpAndVip().getMvp();
                if (mvp != null) {
                    ImageLoadUtils.loadAvatar(getActivity(), mvp.getAvatar(), mvpAvatar);
                }
            }

            mvpLayout.setOnClickListener(this);
        }
    }

    /**
     * After refreshing the sing UI, the web game gets the mic position, but only when the event is
     * about the current user.
     */
    @Override
    protected void onMicEnter(RoomEvent roomEvent) {
        super.onMicEnter(roomEvent);
        updateSingState();
        if (AuthModel.get().getCurrentUid() == NumberUtils.toLong(roomEvent.getAccount())) {
            if (webGamePresenter != null)
                webGamePresenter.notifyUserUpMic(roomEvent.getMicPosition());
        }

    }

    @Override
    protected void onMicChange(RoomEvent roomEvent) {
        super.onMicChange(roomEvent);
        updateSingState();
        if (AuthModel.get().getCurrentUid() == NumberUtils.toLong(roomEvent.getAccount())) {
            if (webGamePresenter != null)
                webGamePresenter.notifyUserUpMic(roomEvent.getMicPosition());
        }
    }

    /**
     * Runs the base click handling first, then handles this fragment's own views by id.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.svga_radio_click:
                // The radio dialog gets the animation's Y position, so it can place itself
                // relative to the radio icon.
                RoomRadioDialogFragment.newInstance(mContext, (int) radioSvga.getY())
                        .show(getChildFragmentManager(), "room_radio");
                break;
            case R.id.tv_time:
                // Only room managers can open the add-time dialog from the countdown text; other
                // users' taps are ignored.
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                StatisticPointUtils.reportEventType("g_room",
                        "Start_game",
                        "countdown_area",
                        1);
                showPkAddTimeDialog();
                break;
            case R.id.cl_mvp: {
                RoomMvpAndVipInfo mvpAndVipInfo = AvRoomDataManager.get().getRoomMvpAndVip();
                if (mvpAndVipInfo != null) {
                    RoomTopAttachment.RoomTopData mvp = mvpAndVipInfo.getMvp();
                    if (mvp != null) {
                        StatisticPointUtils.reportEventWithDuration("g_room", "room", "room_mvp", 1, "0");
                        long uid = NumberUtils.toLong(mvp.getUid());
                        // Opens the mic menu for the MVP user with position -2, which is passed to
                        // the presenter as given.
                        getMvpPresenter().buildMicMenu(-2, String.valueOf(uid), false, true);
                    }
                }
                break;
            }
            // Tapping the guide background hides the guide and drops its drawable, so the
            // animation does not keep running hidden.
            case R.id.bg_pk_guide:
                pkGuideBg.setVisibility(View.GONE);
                pkGuideSvga.clearAnimation();
                pkGuideSvga.setImageDrawable(null);
                pkGuideSvga.setVisibility(View.GONE);
                break;
            case R.id.v_quick_send_gift: {
                RoomInInfo roomInInfo = getRoomInInfo();
                if (roomInInfo == null) return;
                if (roomInInfo.getWholemicRule() == null) return;
                // Counts mic members other than the local user; with none, a toast is shown and no
                // dialog opens.
                int micQueueMemberSizeExceptSelf = AvRoomDataManager.get().getMicQueueMemberSizeExceptSelf();
                if (micQueueMemberSizeExceptSelf == 0) {
                    toast("当前没有人在麦上");
                    return;
                }
                StatisticPointUtils.reportEvent("g_room", "room", "whole_wheat_gifts_w");
                QuickAllGiftSendDialog allGiftSendDialog = new QuickAllGiftSendDialog(getActivity(), roomInInfo.getWholemicRule(), new Function2<WholeMicRuleBean, BaseDialog, Unit>() {
                    @Override
                    public Unit invoke(WholeMicRuleBean wholeMicRuleBean, BaseDialog baseDialog) {
                        // The recipients are rebuilt when the user confirms, so people who left
                        // the mic after the dialog opened are not included.
                        List<MicMemberInfo> currentMicInfos = GiftMemberList.buildMemberList();
                        if (CollectionUtils.isEmpty(currentMicInfos)) {
                            ToastUtils.showToast("暂无人在麦上");
                            return Unit.INSTANCE;
                        }
                        List<Long> uidList = new ArrayList<>(currentMicInfos.size());
                        for (int i = 0; i < currentMicInfos.size(); i++) {
                            uidList.add(currentMicInfos.get(i).getUid());
                        }
                        // Sends one multi-gift to every uid on the mic, using the rule's gift
                        // type, id, price and currency. The request is bound until DESTROY, and
                        // scheduling goes through RxHelper.
                        GiftModel.get().sendRoomMultiGift(NumberUtils.toInteger(wholeMicRuleBean.getGiftType()), NumberUtils.toInteger(wholeMicRuleBean.getGiftId()), uidList, AvRoomDataManager.get().getRoomUid(), 1, NumberUtils.toInteger(wholeMicRuleBean.getGoldPrice()), false, wholeMicRuleBean.getCurrency(), true, false, 1).compose(bindUntilEvent(FragmentEvent.DESTROY)).compose(RxHelper.handleSchedulers()).subscribe(result -> {
                            // Only a successful send closes the gift dialog and opens the copy
                            // dialog showing the rule's prize and group number; a failed result is
                            // dropped silently.
                            if (result.isSuccess()) {
                                baseDialog.dismisDialog();
                                new CopyContentDialog(getActivity(), wholeMicRuleBean.getPrize(), wholeMicRuleBean.getGroupNumber(), "复制群号", new CopyContentDialog.CopyContentCallback() {
                                    @Override
                                    public void onCopy(AppCompatDialog dialog, String content, View v) {
                                        // Copies the dialog content to the system clipboard as
                                        // plain text, then confirms with a toast.
                                        ClipboardManager cm = (ClipboardManager) XChatApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData mClipData = ClipData.newPlainText("Label", content);
                                        cm.setPrimaryClip(mClipData);
                                        toast("复制成功");
                                    }
                                }).showDialog();
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                allGiftSendDialog.showDialog();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRoomInfoUpdated() {
        super.onRoomInfoUpdated();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && roomInInfo.getWholemicRule() != null) {
            quickSendGiftView.setVisibility(View.VISIBLE);
        } else {
            quickSendGiftView.setVisibility(View.GONE);
        }
    }

    /**
     * Tears down the web view and detaches the PK dialog and animation callbacks, so they cannot
     * call back into views released by super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webGamePresenter != null)
            webGamePresenter.destroyWebView();

        /*移除弹窗事件监听*/
        if (pkingDialog != null) {
            pkingDialog.setGiftListener(null);
            pkingDialog.setActionListener(null);
        }
        /*pk，回调清除*/
        pkSvga.setCallback(null);
    }

    /**
     * Switches on the raw event number after the base handling; each case below reads its own
     * attachment type from the chat message.
     */
    @Override
    protected void onRoomEvent(RoomEvent roomEvent) {
        super.onRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            case 79:
                // Stores the vote count, restarts the shared countdown from the remaining time,
                // then shows or refreshes the PK dialog.
                PkAttachment attachment = (PkAttachment) roomEvent.getChatRoomMessage().getAttachment();
                AvRoomDataManager.get().pkVoteCount = attachment.roomPkInfo.getVoteCount();
                PkModel.get().countDown(attachment.roomPkInfo.getPkRemainTime());
                showPkingDialog(attachment.roomPkInfo);
                break;
            case 80:
                // The PK views are reset first; then the open dialog gets the final info (or a new
                // dialog shows it) and the small view is hidden.
                resetPk();
                PkAttachment attachment1 = (PkAttachment) roomEvent.getChatRoomMessage().getAttachment();

                if (pkingDialog != null && pkingDialog.isShowing()) {
                    pkingDialog.setPkInfo(attachment1.roomPkInfo);
                } else {
                    showPkingDialog(attachment1.roomPkInfo);
                }

                if (pkSmallView != null) {
                    pkSmallView.setVisibility(View.GONE);
                }

                break;
            case 81:
                // Resets the PK and closes any open dialog, clearing its action listener first so
                // dismissing it runs no cancel flow.
                toast("本轮pk被管理员取消");
                resetPk();
                if (pkingDialog != null && pkingDialog.isShowing()) {
                    pkingDialog.setActionListener(null);
                    pkingDialog.dismiss();
                }
                if (pkSmallView != null) {
                    pkSmallView.setVisibility(View.GONE);
                }
                break;
            case 24:
                // Reloads team-battle info only when the room is a team PK room.
                if (AvRoomDataManager.get().isTeamPkRoom()) {
                    loadTeamPkInfo();
                }
                break;
            case 790:
                showPkVsAnimation(false);
                break;
            case 800://结束团战
                resetPk();
                // An empty winner id shows the draw dialog; otherwise the team whose id matches
                // the winner gets the win dialog, with a flag set when that team's type is 1.
                if (TextUtils.isEmpty(AvRoomDataManager.get().roomPkInfo.getWinner())) {
                    new TeamPkDrawDialog(getActivity()).openDialog();
                } else {
                    for (RoomPkInfo.PkTeamsBean teamsBean : AvRoomDataManager.get().roomPkInfo.getPkTeams()) {
                        if (teamsBean.getTeamId().equals(AvRoomDataManager.get().roomPkInfo.getWinner())) {
                            new TeamPkWinDialog(getActivity(), teamsBean.getTeamType() == 1).openDialog();
                        }
                    }
                }
                break;
            case 52://更新dialog,团战，和pk小弹窗
                // Multi-gift score updates apply only while a PK runs; vote-based PKs ignore gift
                // scores in both the dialog and the small view.
                if (!AvRoomDataManager.get().isPking()) {
                    return;
                }
                if (pkingDialog != null && pkingDialog.isShowing()) {
                    if (!pkingDialog.getPkInfo().isVote()) {
                        pkingDialog.setPkInfo(PkModel.get().updateAllPkScore(pkingDialog.getPkInfo(), roomEvent.getMultiLuckyGiftReceiveInfos()));
                    }
                }

                //更新团战，和pk小弹窗

                if (pkSmallView != null && pkSmallView.getVisibility() == View.VISIBLE) {
                    if (!pkSmallView.getRoomPkInfo().isVote()) {
                        pkSmallView.setRoomPkInfo(PkModel.get().updateAllPkScore(pkSmallView.getRoomPkInfo(), roomEvent.getMultiLuckyGiftReceiveInfos()));
                    }
                }
                // The scores are copied before they are updated, so updateTeamScore can compare
                // the old leader with the new one.
                int[] newExor = new int[2];
                newExor[0] = teamScores[0];
                newExor[1] = teamScores[1];
                //团战
                teamScores = PkModel.get().getAllGiftTeamScore(roomEvent.getMultiLuckyGiftReceiveInfos(), teamScores);
                updateTeamScore(newExor);
                break;
            case 51:
                // Mic positions are recalculated when the map is missing or has fewer than 9
                // entries, before the PK check can return early.
                if (AvRoomDataManager.get().mMicPointMap == null
                        || AvRoomDataManager.get().mMicPointMap.size() < 9) {
                    getMicroView().calcMicPoints();
                }

                if (!AvRoomDataManager.get().isPking()) {
                    return;
                }
                // This single-gift branch checks isVisible(), while the others check isShowing();
                // either way only an open dialog is updated.
                if (pkingDialog != null && pkingDialog.isVisible()) {
                    if (!pkingDialog.getPkInfo().isVote()) {
                        pkingDialog.setPkInfo(PkModel.get().updateOnePkScore(pkingDialog.getPkInfo(), roomEvent.getGiftReceiveInfo()));
                    }
                }

                if (pkSmallView != null && pkSmallView.getVisibility() == View.VISIBLE) {
                    if (!pkSmallView.getRoomPkInfo().isVote()) {
                        pkSmallView.setRoomPkInfo(PkModel.get().updateOnePkScore(pkSmallView.getRoomPkInfo(), roomEvent.getGiftReceiveInfo()));
                    }
                }
                int[] newExor2 = new int[2];
                newExor2[0] = teamScores[0];
                newExor2[1] = teamScores[1];
                //团战
                teamScores = PkModel.get().getOneGiftTeamScore(roomEvent.getGiftReceiveInfo(), teamScores);
                updateTeamScore(newExor2);

                break;
            case 700:
                onRoomTopUpdate((RoomTopAttachment) roomEvent.getChatRoomMessage().getAttachment());
                break;
            // Vote updates are applied to the dialog and the small view whatever the vote flag,
            // because they carry vote counts and not gift scores.
            case 811:
                PkVoteAttachment voteAttachment = (PkVoteAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (pkingDialog != null && pkingDialog.isShowing()) {
                    pkingDialog.setPkInfo(PkModel.get().updateVoteScore(pkingDialog.getPkInfo(), voteAttachment));
                }
                if (pkSmallView != null && pkSmallView.getVisibility() == View.VISIBLE) {
                    pkSmallView.setRoomPkInfo(PkModel.get().updateVoteScore(pkSmallView.getRoomPkInfo(), voteAttachment));
                }
                break;
            case 100:
                // A game event with a config shows or updates the web game; one without a config
                // is ignored.
                final GameAttachment gameAttachment = (GameAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (gameAttachment != null && gameAttachment.gameConfig != null)
                    showWebGame(gameAttachment.gameConfig);
                break;
            case 101:
                if (webGamePresenter != null)
                    webGamePresenter.dismissGame();
                break;
            case 106:
                // A play event records the playing room and its stream ids and starts all streams.
                // A stop event stops them, sets the room uid to -1 and clears the id list. The
                // radio animation follows in both cases.
                FmPlayStateAttachment fmPlayStateAttachment = (FmPlayStateAttachment) roomEvent.getCustomAttachment();
                boolean isPlay = fmPlayStateAttachment.isPlay();
                if (isPlay) {
                    AvRoomDataManager.get().setCurrentFmPlayingRoomUid(fmPlayStateAttachment.getRoomId());
                    AvRoomDataManager.get().addFmPlayingStreamId(fmPlayStateAttachment.getUids());
                    FmRoomModel.getInstance().playAllFmStreams();
                } else {
                    FmRoomModel.getInstance().stopAllFmStreams();
                    AvRoomDataManager.get().setCurrentFmPlayingRoomUid(-1L);
                    AvRoomDataManager.get().removeAllFmPlayingStreamIdList();
                }
                updateRadioAnimation(isPlay);
                break;
            case 107:
                FmPlayMicroUpdateAttachment playMicroUpdateAttachment = (FmPlayMicroUpdateAttachment) roomEvent.getCustomAttachment();
                // Only one stream changes per event: a longer list adds its first uid not yet
                // playing, a shorter list removes the first old uid that is now missing, and equal
                // lengths change nothing.
                List<Long> uids = playMicroUpdateAttachment.getUids();
                List<Long> lastFmPlayingStreamIdList = AvRoomDataManager.get().getFmPlayingStreamIdList();
                if (uids.size() > lastFmPlayingStreamIdList.size()) {
                    Iterator<Long> iterator = uids.iterator();
                    while (iterator.hasNext()) {
                        long uid = iterator.next();
                        if (!lastFmPlayingStreamIdList.contains(uid)) {
                            FmRoomModel.getInstance().addPlayingStream(uid);
                            break;
                        }
                    }
                } else if (uids.size() < lastFmPlayingStreamIdList.size()) {
                    Iterator<Long> iterator = lastFmPlayingStreamIdList.iterator();
                    while (iterator.hasNext()) {
                        long uid = iterator.next();
                        if (!uids.contains(uid)) {
                            FmRoomModel.getInstance().removePlayingStream(uid);
                            break;
                        }
                    }
                }
                break;
            case 801:
                MsgAttachment attachment2 = roomEvent.getChatRoomMessage().getAttachment();
                // Status 0 clears the chosen song and closes the marquee; any other status stores
                // the singer's uid, nick and avatar and opens it. The marquee and sing UI are
                // refreshed after either case.
                if (attachment2 instanceof RoomSingStatusAttachment) {
                    RoomSingStatusAttachment singStatusAttachment = (RoomSingStatusAttachment) attachment2;
                    RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if (singStatusAttachment.getStatus() == 0) {
                        if (roomInInfo != null) {
                            RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
                            busiData.setChooseSong(null);
                            busiData.setMarqueeOpen(false);
                        }
                    } else {
                        if (roomInInfo != null) {
                            RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
                            busiData.setChooseSong(singStatusAttachment.getUid(), singStatusAttachment.getNick(), singStatusAttachment.getAvatar());
                            busiData.setMarqueeOpen(true);
                        }
                    }
                    updateMarquee();
                    updateSingUi(isOnMic(), hasChooseSong(), isSinger());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same single-gift score path as event 51 but without the mic-point refresh; it runs only
     * while a PK is active.
     */
    @Override
    protected void onReceiveGift(RoomEvent roomEvent) {
        super.onReceiveGift(roomEvent);
        if (!AvRoomDataManager.get().isPking()) {
            return;
        }
        if (pkingDialog != null && pkingDialog.isShowing()) {
            if (!pkingDialog.getPkInfo().isVote()) {
                pkingDialog.setPkInfo(PkModel.get().updateOnePkScore(pkingDialog.getPkInfo(), roomEvent.getGiftReceiveInfo()));
            }
        }

        if (pkSmallView != null && pkSmallView.getVisibility() == View.VISIBLE) {
            if (!pkSmallView.getRoomPkInfo().isVote()) {
                pkSmallView.setRoomPkInfo(PkModel.get().updateOnePkScore(pkSmallView.getRoomPkInfo(), roomEvent.getGiftReceiveInfo()));
            }
        }
        int[] newExorGift = new int[2];
        newExorGift[0] = teamScores[0];
        newExorGift[1] = teamScores[1];
        //团战
        teamScores = PkModel.get().getOneGiftTeamScore(roomEvent.getGiftReceiveInfo(), teamScores);
        updateTeamScore(newExorGift);
    }

    /**
     * Multi-gift version of onReceiveGift: it uses the multi-gift receive info with the all-score
     * helpers.
     */
    @Override
    protected void onReceiveMultiGift(RoomEvent roomEvent) {
        super.onReceiveMultiGift(roomEvent);
        if (!AvRoomDataManager.get().isPking()) {
            return;
        }
        if (pkingDialog != null && pkingDialog.isShowing()) {
            if (!pkingDialog.getPkInfo().isVote()) {
                pkingDialog.setPkInfo(PkModel.get().updateAllPkScore(pkingDialog.getPkInfo(), roomEvent.getMultiGiftReceiveInfo()));
            }
        }

        //更新团战，和pk小弹窗

        if (pkSmallView != null && pkSmallView.getVisibility() == View.VISIBLE) {
            if (!pkSmallView.getRoomPkInfo().isVote()) {
                pkSmallView.setRoomPkInfo(PkModel.get().updateAllPkScore(pkSmallView.getRoomPkInfo(), roomEvent.getMultiGiftReceiveInfo()));
            }
        }
        int[] newExorGift = new int[2];
        newExorGift[0] = teamScores[0];
        newExorGift[1] = teamScores[1];
        //团战
        teamScores = PkModel.get().getAllGiftTeamScore(roomEvent.getMultiGiftReceiveInfo(), teamScores);
        updateTeamScore(newExorGift);
    }

    /**
     * Passes the action dialogs to the room banner as well as to the base handling.
     */
    @Override
    public void showActionDialogs(List<ActionDialogInfo> actionDialogInfos) {
        super.showActionDialogs(actionDialogInfos);
        roomBanner.setData(actionDialogInfos);
    }

    /**
     * Crowding clears the chosen song and closes the marquee, then refreshes the sing UI.
     */
    @Override
    protected void onCrowded(RoomEvent roomEvent) {
        super.onCrowded(roomEvent);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.getBusiData().setChooseSong(null);
            roomInInfo.getBusiData().setMarqueeOpen(false);
        }
        updateSingState();
    }

    /**
     * A mic update clears the song if that account was singing, and tells the web game the user
     * went down when it is the current user.
     */
    @Override
    protected void onMicUpdate(RoomEvent roomEvent) {
        super.onMicUpdate(roomEvent);
        onSingerLeft(NumberUtils.toLong(roomEvent.getAccount()));
        if (AuthModel.get().getCurrentUid() == NumberUtils.toLong(roomEvent.getAccount()) && webGamePresenter != null) {
            webGamePresenter.notifyUserDownMic();
        }
    }

    /**
     * A true hint opens the marquee before the refresh, so a new song shows the marquee at once.
     */
    @Override
    public void onChooseSongChanged(boolean hint) {
        if (hint) setMarqueeOpen2(true);
        updateSingState();
    }

    /**
     * Marquee views come first, then the sing button from the current mic, song and singer state.
     */
    private void updateSingState() {
        updateMarquee();
        updateSingUi(isOnMic(), hasChooseSong(), isSinger());
    }

    private void updateMarquee() {
        updateMarqueeView();
        updateMarqueeState();
    }

    /**
     * Shown only to users on the mic in a singing room. With no song it is unselected and enabled,
     * for the singer it is selected and enabled, and while someone else sings it is disabled.
     */
    private void updateSingUi(boolean isOnMic, boolean singing, boolean isSinger) {
        LogUtils.warn(TAG + " WWS updateSingUi isOnMic = " + isOnMic + " singing = " + singing
                + " isSinger = " + isSinger);
        if (isOnMic && isSingingRoom()) {
            singButton.setVisibility(View.VISIBLE);
            if (!singing) {
                singButton.setSelected(false);
                singButton.setEnabled(true);
            } else if (isSinger) {
                singButton.setSelected(true);
                singButton.setEnabled(true);
            } else {
                singButton.setEnabled(false);
            }
            return;
        }
        singButton.setVisibility(View.GONE);
    }

    /**
     * The first call inflates the sound-wave stub and starts both animations from assets; later
     * calls only reshow the views, reload the avatar and restart any animation that has stopped.
     */
    private void showMarqueeView() {
        setMarqueeOpen2(true);
        if (singerView == null) {
            // 初始化跑马灯相关View
            singerView = soundWaveStub.inflate();
            singerAvatar = singerView.findViewById(R.id.iv_singer_avatar);
            soundWaveSvga = singerView.findViewById(R.id.svga_sound_wave);
            singerAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getRoomInInfo() == null) {
                        return;
                    }
                    ChooseSong chooseSong = getRoomInInfo().getBusiData().getChooseSong();
                    if (chooseSong == null) {
                        return;
                    }
                    int position = AvRoomDataManager.get().getMicPosition(chooseSong.getUid());
                    getMvpPresenter().showMicMenu(position, String.valueOf(chooseSong.getUid()), false);

                }
            });
            marqueeSvga.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(singerAvatar, getSingerAvatar());
            SVGAParser.Companion.shareParser().decodeFromAssets("room_sound_wave.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                    soundWaveSvga.setImageDrawable(svgaDrawable);
                    soundWaveSvga.startAnimation();
                }

                @Override
                public void onError() {
                    LogUtils.warn("%s showMarqueeView load soundWave svga failed", TAG);
                }
            });

            SVGAParser.Companion.shareParser().decodeFromAssets("singing_room_marquee.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                    marqueeSvga.setImageDrawable(svgaDrawable);
                    marqueeSvga.startAnimation();
                }

                @Override
                public void onError() {
                    LogUtils.warn("%s showMarqueeView load soundWave svga failed", TAG);
                }
            });
        } else {
            // The old avatar is cleared before the new one loads, so a previous singer's face does
            // not flash.
            singerAvatar.setImageDrawable(null);
            singerView.setVisibility(View.VISIBLE);
            marqueeSvga.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(singerAvatar, getSingerAvatar());
            if (!soundWaveSvga.isAnimating()) {
                soundWaveSvga.startAnimation();
            }
            if (!marqueeSvga.isAnimating()) {
                marqueeSvga.startAnimation();
            }
        }
    }

    /**
     * The state toggle shows only in a singing room with a chosen song, and it is selected when
     * the marquee is closed.
     */
    private void updateMarqueeState() {
        LogUtils.warn("%s WWS updateMarqueeState", TAG);
        if (isSingingRoom() && hasChooseSong()) {
            marqueeStateView.setVisibility(View.VISIBLE);
            marqueeStateView.setSelected(!isMarqueeOpen());
        } else {
            marqueeStateView.setVisibility(View.GONE);
        }
    }

    private void updateMarqueeView() {
        if (isMarqueeOpen()) {
            showMarqueeView();
        } else {
            hideMarqueeView();
        }
    }

    private void hideMarqueeView() {
        if (singerView != null) {
            singerView.setVisibility(View.GONE);
        }
        marqueeSvga.setVisibility(View.GONE);
    }

    /**
     * Fills teamScores from the server by team type, then shows the team VS animation.
     */
    private void loadTeamPkInfo() {
        PkModel.get().getTeamPkInfo()
                .subscribe(new Consumer<RoomPkInfo>() {
                    @Override
                    public void accept(RoomPkInfo roomPkInfo) throws Exception {

                        for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
                            if (bean.getTeamType() == 1) {
                                teamScores[0] = bean.getScore();
                            } else if (bean.getTeamType() == 2) {
                                teamScores[1] = bean.getScore();
                            }
                            // Passing a zeroed array makes the previous leader count as a tie
                            // (lastLeadTeam 0), so the mic list is redrawn whenever a team leads;
                            // the score texts are updated on each pass.
                            int[] newExor = new int[2];
                            updateTeamScore(newExor);
                        }
                        showPkVsAnimation(true);
                    }
                });
    }

    /**
     * Clears the scores, the PK container and both VS animations, then lets the mic view redraw
     * its PK state.
     */
    private void resetPk() {
        leftScoreText.setText("0");
        rightScoreText.setText("0");
        teamScores[0] = 0;
        teamScores[1] = 0;
        pkContainer.setVisibility(View.GONE);
        vsSvga.setVisibility(View.GONE);
        vsSvga.clearAnimation();
        pkSvga.setVisibility(View.GONE);
        pkSvga.clearAnimation();
        pkSvga.setImageDrawable(null);
        getMicroView().refreshPkState();
    }

    /**
     * Team rooms load team info. Solo PKs fetch PK info, deliver it at least two seconds later on
     * the main thread, then restart the countdown, store the remaining votes and show the small
     * view.
     */
    private void loadPkInfo() {
        if (AvRoomDataManager.get().isTeamPkRoom()) {
            loadTeamPkInfo();
        } else if (AvRoomDataManager.get().isSoloPking()) {
            PkModel.get().getPkInfo()
                    .delay(2, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RoomPkInfo>() {
                        @Override
                        public void accept(RoomPkInfo roomPkInfo) throws Exception {
                            PkModel.get().countDown(roomPkInfo.getPkRemainTime());
                            AvRoomDataManager.get().pkVoteCount = roomPkInfo.getRemainVoteCount();
                            showPkSmall(roomPkInfo);//更新pk固定弹窗
                        }
                    });
        }

    }

    /**
     * Shows the PK container, and shows the guide once to a manager, since the preference is
     * turned off before the animation loads.
     */
    private void showPkVsAnimation(boolean team) {
        pkContainer.setVisibility(View.VISIBLE);
        getMicroView().refreshPkState();
        //pk引导
        if (SharedPreferenceUtils.get("show_pk_guide", true) && AvRoomDataManager.get().isManager()) {
            SharedPreferenceUtils.put("show_pk_guide", false);

            SvgaUtils.parseSvga("pk_guide.svga")
                    .compose(bindToLifecycle())
                    .subscribe(svgaVideoEntity -> {
                        pkGuideBg.setVisibility(View.VISIBLE);
                        pkGuideSvga.setVisibility(View.VISIBLE);
                        pkGuideSvga.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        pkGuideSvga.startAnimation();
                    });
        }

        if (AvRoomDataManager.get().roomPkInfo != null) {
            pkTitleText.setText(AvRoomDataManager.get().roomPkInfo.getPkTopic());
        }

        // Team battles go straight to the small looping VS animation; solo PKs play the full VS
        // animation once (1 loop) and swap to the small one when it finishes.
        if (team) {
            SvgaUtils.parseSvga("pk_vs_small.svga")
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            vsSvga.setVisibility(View.VISIBLE);
                            vsSvga.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            vsSvga.startAnimation();
                        }
                    });
        } else {
            SvgaUtils.parseSvga("pk_vs.svga")
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            pkSvga.setVisibility(View.VISIBLE);
                            pkSvga.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            pkSvga.setLoops(1);
                            pkSvga.startAnimation();
                        }
                    });

            pkSvga.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    SvgaUtils.parseSvga("pk_vs_small.svga")
                            .compose(bindToLifecycle())
                            .subscribe(new Consumer<SVGAVideoEntity>() {
                                @Override
                                public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                                    vsSvga.setVisibility(View.VISIBLE);
                                    vsSvga.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                                    vsSvga.startAnimation();
                                }
                            });
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
    }

    /**
     * A team request in a team PK room opens the add-time dialog; otherwise a running game or PK
     * blocks the start with a toast before the PK dialog opens.
     */
    private void startPk(boolean team) {
        if (AvRoomDataManager.get().isTeamPkRoom() && team) {
            showPkAddTimeDialog();
            return;
        }

        if (AvRoomDataManager.get().isPlayingGame()) {
            toast("已有游戏进行中，无法开启多个游戏");
            return;
        }

        if (AvRoomDataManager.get().isPking()) {
            toast("正在pk中");
            return;
        }

        PkDialog pkDialog = new PkDialog(getActivity(), team);
        // When the dialog returns PK settings, a start message is sent with a callback that holds
        // this fragment, the team flag, the info and the dialog.
        pkDialog.setPkInfoListener(info -> PkModel.get().sendPkStartMsg(info, team, new PkMessageSendCallback(this, team, info, pkDialog)));
        pkDialog.openDialog();

        StatisticManager.Instance().onEvent("Btn_Room_PK", "房间-点击发起PK");
        StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "pk_mode")
                .append("page_name", "enter_room")
                .append("page_duration", "0"));
    }

    /**
     * A ViewStub still has a parent only before it is inflated, so the first call inflates and
     * wires the click that swaps back to the full dialog; later calls only refresh and show it.
     */
    void showPkSmall(RoomPkInfo roomPkInfo) {
        if (pkStub.getParent() != null) {
            pkSmallView = (PkSmallView) pkStub.inflate();
            pkSmallView.setupAdapter(roomPkInfo);
            pkSmallView.setVisibility(View.VISIBLE);
            //切换大小弹窗切换
            pkSmallView.setOnClickListener(v -> {
                pkSmallView.setVisibility(View.GONE);
                showPkingDialog(pkSmallView.getRoomPkInfo());
            });
        } else {
            pkSmallView.setupAdapter(roomPkInfo);
            pkSmallView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the 702 type is handled: a non-empty uid stores the new MVP and loads its avatar, an
     * empty uid clears the MVP and shows the empty badge.
     */
    private void onRoomTopUpdate(RoomTopAttachment attachment) {

        int automationType = attachment.getSecond();
        if (automationType == 702) {
            //房间mvp改变
            RoomTopAttachment.RoomTopData topData = attachment.getRoomTopData();
            if (topData != null) {
                String avatar = topData.getAvatar();
                if (!TextUtils.isEmpty(topData.getUid())) {
                    AvRoomDataManager.get().setRoomMvp(topData);
                    ImageLoadUtils.loadAvatar(getActivity(), avatar, mvpAvatar);
                } else {
                    AvRoomDataManager.get().setRoomMvp(null);
                    ImageLoadUtils.loadImage(mContext, R.mipmap.room_ic_mvp_empty, mvpAvatar);
                }
            }
        }
    }

    /**
     * Configs without an h5Url are ignored. Otherwise the config is stored, an inflated game gets
     * the update, and a new controller is built only when the host activity is an AVRoomActivity.
     */
    private void showWebGame(WebGameConfigInfo gameConfigInfo) {
        if (gameConfigInfo != null && !TextUtils.isEmpty(gameConfigInfo.h5Url)) {
            AvRoomDataManager.get().setGameConfig(gameConfigInfo);
            if (gameWebStub.getParent() == null && webGamePresenter != null) {
                //如果已经创建了,则更新游戏信息
                webGamePresenter.updateGameConfig(gameConfigInfo);
                return;
            }
            //创建游戏
            if (getActivity() != null && getActivity() instanceof AVRoomActivity) {
                AVRoomActivity roomActivity = (AVRoomActivity) getActivity();
                webGamePresenter = new MiniGameController(gameWebStub.inflate(),
                        roomActivity.getEffectView(), gameConfigInfo);
                webGamePresenter.setFragmentManager(getParentFragmentManager());
                webGamePresenter.showGame();
            }
        }
    }

    /**
     * Finds the leader before (0 tie, 1 left, 2 right) and stores the new leader in teamPkWhoWin;
     * for example {3,5} to {8,5} moves the lead from 2 to 1, so the mic adapter is redrawn, and
     * then both score texts are set.
     */
    private void updateTeamScore(int[] lastScore) {
        int lastLeadTeam = 0;
        if (lastScore[0] != lastScore[1]) {
            if (lastScore[0] > lastScore[1]) {
                lastLeadTeam = 1;
            } else if (lastScore[0] < lastScore[1]) {
                lastLeadTeam = 2;
            }
        }
        if (teamScores[0] == teamScores[1]) {//平局
            AvRoomDataManager.get().teamPkWhoWin = 0;
        } else if (teamScores[0] > teamScores[1]) {//左边赢
            AvRoomDataManager.get().teamPkWhoWin = 1;
        } else if (teamScores[0] < teamScores[1]) {//右边赢
            AvRoomDataManager.get().teamPkWhoWin = 2;
        }
        if (AvRoomDataManager.get().teamPkWhoWin != lastLeadTeam) {
            getMicroView().getAdapter().notifyDataSetChanged();
        }
        leftScoreText.setText(teamScores[0] + "");
        rightScoreText.setText(teamScores[1] + "");
    }

    @Override
    public void onShowPkDialog(RoomPkInfo roomPkInfo) {
        showPkingDialog(roomPkInfo);
    }

    /**
     * A running game or PK blocks this; otherwise a game config is built from the playing info's
     * URL, icon and id and shown.
     */
    @Override
    public void onPlayingInfoClick(RoomMorePlayingInfo wanPlayInfo) {
        if (AvRoomDataManager.get().isPlayingGame() || AvRoomDataManager.get().isPking()) {
            toast("已有游戏进行中，无法开启多个游戏");
            return;
        }
        WebGameConfigInfo gameConfigInfo = new WebGameConfigInfo();
        gameConfigInfo.h5Url = wanPlayInfo.skipUrl;
        gameConfigInfo.miniLogo = wanPlayInfo.smallIcon;
        gameConfigInfo.playCollection = wanPlayInfo.id;
        showWebGame(gameConfigInfo);
    }

    /**
     * If the departing uid is the chosen singer, the song is cleared, and a stop request goes out
     * when the local user is the singer; the sing UI is refreshed in every case.
     */
    private void onSingerLeft(long uid) {
        if (getRoomInInfo() != null
                && getRoomInInfo().getBusiData() != null) {
            ChooseSong chooseSong = getRoomInInfo().getBusiData().getChooseSong();
            if (chooseSong != null) {
                if (chooseSong.getUid() == uid) {
                    if (isSinger()) getMvpPresenter().toggleChooseSong(false);
                    getRoomInInfo().getBusiData().setChooseSong(null);
                }
            }
        }
        updateSingState();
    }

    /**
     * A visible dialog just gets the new info; otherwise a new dialog is made with this fragment
     * as gift listener, shown in the box container, and the small view is hidden.
     */
    private void showPkingDialog(RoomPkInfo roomPkInfo) {
        if (pkingDialog != null && pkingDialog.isVisible()) {
            pkingDialog.setPkInfo(roomPkInfo);
        } else {
            pkingDialog = PkingDialog.newInstance(roomPkInfo);
            pkingDialog.setGiftListener(this);
            pkingDialog.setActionListener(new PkingDialog.PkActionListener() {
                @Override
                public void onCancel() {

                    if (roomPkInfo.getPkTeams().size() == 2) {
                        StatisticManager.Instance().onEvent(
                                "Page_TwoPK_Cannel",
                                "双人PK窗-取消PK");
                    } else {
                        StatisticManager.Instance().onEvent(
                                "Page_GroupPK_Cannel",
                                "多人PK窗-取消PK");
                    }

                    // The prompt says votes or gift values will be cleared, based on the PK's vote
                    // flag; only the confirm path closes the PK on the server.
                    getDialogManager().showOkCancelDialog("取消后，参与pk的玩家" + (roomPkInfo.isVote() ? "票数分数" : "礼物值") + "将清空，是否要取消本轮PK？", "继续pk", "取消pk", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                            if (roomPkInfo.getPkTeams().size() == 2) {
                                StatisticManager.Instance().onEvent(
                                        "Btn_TwoPK_CannelConfirm",
                                        "双人PK窗-取消PK-点击取消");
                            } else {
                                StatisticManager.Instance().onEvent(
                                        "Btn_GroupPK_CannelConfirm",
                                        "多人PK窗-取消PK-点击取消");
                            }

                            PkModel.get().closePk().subscribe(serviceResult -> {
                                pkingDialog.setActionListener(null);
                                pkingDialog.dismiss();
                            });
                        }

                        @Override
                        public void onOk() {

                            if (roomPkInfo.getPkTeams().size() == 2) {
                                StatisticManager.Instance().onEvent(
                                        "Btn_TwoPK_CannelContinue",
                                        "双人PK窗-取消PK-继续取消");
                            } else {
                                StatisticManager.Instance().onEvent(
                                        "Btn_GroupPK_CannelContinue",
                                        "多人PK窗-取消PK-继续取消");
                            }
                        }
                    });
                }

                @Override
                public void onClick() {
                    // On close, the small view comes back unless the PK status is 13; the listener
                    // is cleared before dismissing.
                    if (pkingDialog.getPkInfo() != null && pkingDialog.getPkInfo().getPkStatus() != 13) {
                        showPkSmall(pkingDialog.getPkInfo());
                    }
                    pkingDialog.setActionListener(null);
                    pkingDialog.dismiss();
                }
            });
            pkingDialog.show(getActivity(), R.id.box_frag_container);
            if (pkSmallView != null) {
                pkSmallView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Owner of a copy-group-number dialog (see CopyGroupNumberDialogListener); nothing is asked of
     * it.
     */
    interface CopyGroupNumberListener {
    }
}
