/*
 * Builds the FM variant of the scrolling voice-room screen on top of BaseScrollRoomFragment. It
 * rearranges the inherited title, online-count and contribution views, and adds a guard-list
 * button, topic and speak-time labels, a subscribe button and a large mic view. Mic moves go
 * through the presenter: a Single<Boolean> permission check chooses between switching or inviting
 * to a mic and showing the guard dialog or a toast. Room state comes from the AvRoomDataManager
 * singleton, and guard data lands in one shared field from two sources. onDestroyView undoes what
 * onFindViews sets up.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentRoomFmBinding;
import com.bravatro.hanhan.avroom.base.BaseScrollRoomFragment;
import com.bravatro.hanhan.avroom.dialog.GuardDialog;
import com.bravatro.hanhan.avroom.fragment.RoomOtherTitleDialogFragment;
import com.bravatro.hanhan.avroom.widget.MoveLinearLayout;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.avroom.widget.UserCardItemFactory;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.MaxMicroView;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.widget.PopupItem;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The annotation names FmRoomPresenter as this fragment's presenter, which is what lets
 * getBtnListView cast getMvpPresenter() to it.
 */
@RequiresPresenter(FmRoomPresenter.class)
public class FmRoomFragment extends BaseScrollRoomFragment<FmRoomView, FmRoomPresenter> implements FmRoomView {
    /**
     * Null until either onRoomGuardList (presenter callback) or onGuardChanged (EventBus) delivers
     * a list; both overwrite this one field. The guard-button click refuses to open the dialog
     * while it is null, but the mic paths pass it to GuardDialog as it stands.
     */
    @Nullable
    private RoomGuardList guardList;
    /**
     * Time of the last accepted guard-button click, for the 800 ms debounce in onClick; starting
     * at 0 lets the first click through.
     */
    private long lastClickTime;

    /**
     * Filled by showBanner after the base class has handled the same banner data.
     */
    private LikeIosRoomBanner roomBanner;
    /**
     * Shown and hidden together with the title marquee, in startTitleMarquee and stopTitleMarquee.
     */
    private ImageView guardListView;
    /**
     * Handed to setupBtnList in onFindViews; this class does nothing else with it.
     */
    private MoveLinearLayout btnListLayout;
    /**
     * Hint asking the user to follow the room; this layout has none, so it stays null.
     */
    private View followRoomHint;

    /**
     * Plays the looping title animation parsed in initTitleView; onDestroyView stops it and clears
     * its drawable.
     */
    private SVGAImageView titleSvgaView;

    /**
     * Shows the card actions for an audience member, with a cancel button.
     */
    private void showCommonPopupDialog(List<PopupItem> items, String account) {
        // The PopupItem list is copied into a new ButtonItem list, which compiles only because
        // PopupItem is a ButtonItem subtype; the dialog gets no title, and the cancel button has
        // no listener.
        getDialogManager().showCommonPopupDialog(null, new ArrayList<ButtonItem>(items), new ButtonItem("取消", null));
    }

    /**
     * The guard list loads only once room-in info exists; the presenter returns the result through
     * onRoomGuardList.
     */
    private void getBtnListView() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }
        ((FmRoomPresenter) getMvpPresenter()).loadFmGuardList();
    }

    /**
     * Holds the RxBus audience-tap subscription and the mic-invite permission checks;
     * onDestroyView clears it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_fm;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.layout_room_title_fm;
    }

    @Override
    protected void positionRuleView() {
        // do nothing
    }

    /**
     * For titleMode 0 or below, the fixed vertical three-character label from initOnlinePeopleView
     * is put back after super runs; positive modes keep whatever super wrote.
     */
    @Override
    protected void onOnlineCountChanged(int titleMode) {
        super.onOnlineCountChanged(titleMode);
        if (titleMode <= 0) {
            binding.onlinePeopleTitle.setText("召\n集\n令");
        }
    }

    /**
     * Parent view for the mic layout, passed to getMicroView().setParentView in onFindViews.
     */
    private ConstraintLayout micReferenceBox;
    /**
     * Spacer whose height is set to the status bar height, so the content below starts under the
     * bar.
     */
    private View topHolder;

    /**
     * Room-in info travels in the arguments Bundle under the key "room_in_info", so it survives
     * fragment re-creation; any reader must use the same key.
     */
    public static FmRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmRoomFragment roomFragment = new FmRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        roomFragment.setArguments(bundle);

        return roomFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for onGuardChanged. onDestroyView unregisters, and onFindViews registers again
        // only if not already registered, so a re-created view subscribes again without a
        // duplicate registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initiate() {
        // The guard list request and contentView setup both run after the base initiation.
        super.initiate();
        getBtnListView();
        binding.contentLayout.contentView.setup();
    }

    @Override
    public void showBanner(List<ActionDialogInfo> roomBanner) {
        super.showBanner(roomBanner);
        this.roomBanner.setData(roomBanner);
    }


    /**
     * The presenter's permission check for this position decides what happens. An error shows its
     * message. true calls switchMic with the original arguments. false opens the guard dialog with
     * the mic position as its index. bindUntilEvent(DESTROY) drops a result that arrives after the
     * fragment is destroyed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateMicState(int micPosition, String account, boolean isClickDownMic) {
        //判断权限
        getMvpPresenter().checkCurrentUserFmPermission(micPosition)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        return;
                    } else if (aBoolean) {//有开麦权限直接上麦，否则弹窗
                        getMvpPresenter().switchMic(micPosition, account, isClickDownMic);
                    } else {
                        openGuardDialog(micPosition);
                    }
                });
    }

    /**
     * Kept as fields so an open dialog can be dismissed before a new one is shown, and so activity
     * results can be forwarded to it.
     */
    private RoomOtherTitleDialogFragment topicDialog; //话题弹窗
    private RoomOtherTitleDialogFragment speakTimeDialog; //发言时间弹窗

    /**
     * Results from activities started by these child dialogs arrive here first, so each dialog
     * that is still attached gets them passed on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (speakTimeDialog != null && !speakTimeDialog.isDetached()) {
            speakTimeDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (topicDialog != null && !topicDialog.isDetached()) {
            topicDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        // The connecting view's clicks go to this fragment's onClick, which hands unknown ids to
        // super.
        connectingView.setOnClickListener(this);

        // Moves the room info block 92dp from the left and fixes its height at 131dp to fit the FM
        // title layout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.roomInfoLayout.getRoot().getLayoutParams();
        layoutParams.leftMargin = ScreenUtil.dip2px(92);
        layoutParams.height = ScreenUtil.dip2px(131);
        binding.roomInfoLayout.getRoot().setLayoutParams(layoutParams);


        // Removes the room name's end margin and its horizontal and bottom padding, keeping only
        // the top padding.
        ViewGroup.MarginLayoutParams layoutParamsName = (ViewGroup.MarginLayoutParams) binding.roomNameLayout.getLayoutParams();
        layoutParamsName.setMarginEnd(0);
        binding.roomNameLayout.setPadding(0, binding.roomNameLayout.getPaddingTop(), 0, 0);
        binding.roomNameLayout.setLayoutParams(layoutParamsName);

        titleSvgaView = binding.svgaRoomTitle;
        titleSvgaView.setVisibility(View.VISIBLE);
        try {
            // The animation asset is parsed asynchronously; onComplete runs when it is ready.
            SVGAParser.Companion.shareParser().parse("SVGA/fm_room_title.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // If the view is already animating, the new result is ignored so a running
                    // loop is not restarted.
                    if (titleSvgaView.isAnimating()) {
                        return;
                    }
                    // The old drawable is dropped before the new SVGADrawable is built from the
                    // parsed entity and started.
                    titleSvgaView.setImageDrawable(null);
                    titleSvgaView.setLoops(0);
                    SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                    titleSvgaView.setImageDrawable(svgaDrawable);
                    titleSvgaView.startAnimation();
                }

                @Override
                public void onError() {
                    // Parse failure resets the view in the same three steps used for
                    // OutOfMemoryError and in onDestroyView.
                    titleSvgaView.stopAnimation(true);//添加这句话，取消循环
                    titleSvgaView.setImageDrawable(null);
                    titleSvgaView.clearAnimation();
                }
            });
        } catch (OutOfMemoryError error) {
            titleSvgaView.stopAnimation(true);//添加这句话，取消循环
            titleSvgaView.setImageDrawable(null);
            titleSvgaView.clearAnimation();
        }
    }

    @Override
    protected void initOnlinePeopleView() {
        //OnlinePeopleInfoView===================

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.onlinePeopleLayout.getLayoutParams();
        // The online-people block is re-anchored below the room name instead of aligned to its
        // top, as a 22dp-wide, content-high column 47dp down.
        lp.addRule(RelativeLayout.BELOW, binding.roomNameLayout.getId());
        lp.removeRule(RelativeLayout.ALIGN_TOP);
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        lp.width = ScreenUtil.dip2px(22);

        lp.topMargin = DisplayUtils.dp2px(47);
        lp.setMarginEnd(0);
        binding.onlinePeopleLayout.setLayoutParams(lp);

        binding.onlinePeopleLayout.setPadding(0, ScreenUtil.dip2px(4), 0, ScreenUtil.dip2px(4));
        // Vertical padding of 4dp and a rounded background finish the column look.
        binding.onlinePeopleLayout.setBackgroundResource(R.drawable.white_shape_left_roud_r6_t15);


        // The title fills the remaining height below iv_flag and is centred horizontally on the
        // column.
        ConstraintLayout.LayoutParams lpName = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpName.topToBottom = R.id.iv_flag;


        lpName.startToStart = binding.onlinePeopleLayout.getId();
        lpName.endToEnd = binding.onlinePeopleLayout.getId();

        // At most 2 ems wide plus the newline-separated characters make the label read as a
        // vertical stack of three characters.
        binding.onlinePeopleTitle.setMaxEms(2);
        binding.onlinePeopleTitle.setGravity(Gravity.CENTER);
        binding.onlinePeopleTitle.setLayoutParams(lpName);
        binding.onlinePeopleTitle.setText("召\n集\n令");

        // The icon is a 16sp square, centred across the column and pinned to its top.
        ConstraintLayout.LayoutParams lpTopIcon = new ConstraintLayout.LayoutParams(ScreenUtil.sp2px(16), ScreenUtil.sp2px(16));
        lpTopIcon.startToStart = binding.onlinePeopleLayout.getId();
        lpTopIcon.endToEnd = binding.onlinePeopleLayout.getId();
        lpTopIcon.topToTop = binding.onlinePeopleLayout.getId();

        binding.onlinePeopleIcon.setLayoutParams(lpTopIcon);

        //OnlinePeopleInfoView===================end

    }

    /**
     * The contribution list stub gets the FM layout resource and is placed below room_more, at the
     * end of rl_title, with a 4dp right margin.
     */
    @Override
    protected void initContributeList(List<String> rooms) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.endToEnd = R.id.rl_title;
        layoutParams.topToBottom = R.id.room_more;
        layoutParams.rightMargin = DisplayUtils.dp2px(4);
        // A data-binding ViewStubProxy returns a null stub once inflated, so on a later call this
        // block is skipped instead of writing to a missing stub.
        if (binding.contributeListStub.getViewStub() != null) {
            binding.contributeListStub.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
            binding.contributeListStub.getViewStub().setLayoutParams(layoutParams);
        }


        // Width is 26sp and height 0, so the entry stretches between the top of rl_title and the
        // top of box_contributelist.
        ConstraintLayout.LayoutParams cyLayoutParams = new ConstraintLayout.LayoutParams(ScreenUtil.sp2px(26), 0);
        cyLayoutParams.endToEnd = R.id.rl_title;
        cyLayoutParams.topToTop = R.id.rl_title;
        cyLayoutParams.bottomToTop = R.id.box_contributelist;
        cyLayoutParams.setMarginEnd(ScreenUtil.dip2px(12));
        // setMargins sets top to 18dp, and the next line overwrites it; the final values are top
        // 28dp, right 12dp and end 12dp.
        cyLayoutParams.setMargins(0, ScreenUtil.dip2px(18), ScreenUtil.dip2px(12), 0);
        cyLayoutParams.topMargin = ScreenUtil.dip2px(28);
        cyLayoutParams.rightMargin = ScreenUtil.dip2px(12);
        binding.contributeEntry.setLayoutParams(cyLayoutParams);

        // super runs after the stub and entry are configured, so it works with the FM layout and
        // params set above.
        super.initContributeList(rooms);
    }

    @Override
    protected void startTitleMarquee() {
        super.startTitleMarquee();
        guardListView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void stopTitleMarquee() {
        super.stopTitleMarquee();
        guardListView.setVisibility(View.GONE);
    }

    /**
     * Shows the room introduction as a type-2 dialog anchored under the topic label. The x anchor
     * is the label's horizontal centre. The y anchor is bottom minus status bar height, plus the
     * label's height, plus 8dp. Example: bottom 300, status bar 60, height 40 and 8dp = 24px give
     * 300 − 60 + 40 + 24 = 304. Any open topic dialog is dismissed first.
     */
    @Override
    public void showRoomTitleDialog() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        if (topicDialog != null) {
            topicDialog.dismissAllowingStateLoss();
            topicDialog = null;
        }
        topicDialog = RoomOtherTitleDialogFragment.newInstance(roomInfo.getIntroduction(), 2, topicText.getLeft() + topicText.getWidth() / 2,
                topicText.getBottom() - ImmersionBar.getStatusBarHeight(getActivity()) + topicText.getHeight()+ScreenUtil.dip2px(8), 0);
        topicDialog.show(getChildFragmentManager(), "roomTitle");

    }

    @Override
    @SuppressLint("CheckResult")
    protected void enterRoomSetup() {
        // The base setup runs first; the rest needs current room info and returns without it.
        super.enterRoomSetup();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The topic dialog opens automatically only when pullCloseScreenHistory returns true, and
        // then with 5 as the last argument where the manual paths pass 0.
        if (pullCloseScreenHistory()) {
            // Exceptions while showing are logged and swallowed so room entry continues.
            try {
                if (topicDialog != null) {
                    topicDialog.dismissAllowingStateLoss();
                    topicDialog = null;
                }
                // A fragment detached from its activity cannot show the dialog, so the step is
                // skipped then.
                if (!isDetached()) {
                    topicDialog = RoomOtherTitleDialogFragment.newInstance(roomInfo.getIntroduction(), 2, topicText.getLeft() + topicText.getWidth() / 2,
                            topicText.getBottom() - ImmersionBar.getStatusBarHeight(getActivity()) + topicText.getHeight()+ScreenUtil.dip2px(8), 5);
                    topicDialog.show(getChildFragmentManager(), "roomTitle");
                }
            } catch (Exception e) {
                AbsNimLog.w("FmRoomFragment", "show RoomTitleDialogFragment2 fail, err=" + e.getMessage());
            }

        }

    }

    /**
     * EventBus delivery of a guard list; it overwrites the same field as onRoomGuardList.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        this.guardList = roomGuardList;
    }


    private ImageView linkLineView;//连麦
    private TextView linkLineNoText;
    private ImageView subscribeView;//订阅
    /**
     * Large mic view; its avatar taps open the mic menu, and onDestroyView releases it.
     */
    private MaxMicroView maxMicView;

    /**
     * Bound from mView in onFindViews before super.onFindViews, and used by every layout tweak in
     * this class.
     */
    private FragmentRoomFmBinding binding;

    @Override
    public void onFindViews() {
        // Bound before super, so the views set up there can already use it.
        binding = FragmentRoomFmBinding.bind(mView);
        super.onFindViews();
        // Registers again after a view re-creation, since onDestroyView unregistered; the check
        // avoids a second registration when onCreate already did it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views found here are used by onSetListener and onClick, which depend on these lookups
        // having run first.
        linkLineView = mView.findViewById(R.id.iv_link_line);
        linkLineNoText = mView.findViewById(R.id.iv_link_line_no);
        subscribeView = mView.findViewById(R.id.iv_dingyue);
        maxMicView = mView.findViewById(R.id.max_mic);

        guardListView = (ImageView) mView.findViewById(R.id.iv_guardlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        topicText = mView.findViewById(R.id.room_topic);
        speakTimeText = mView.findViewById(R.id.speak_time);

        btnListLayout = mView.findViewById(R.id.ll_btnlist);
        setupBtnList(btnListLayout);

        // The spacer is sized to the status bar height so content starts below the bar.
        topHolder = mView.findViewById(R.id.top_holder);
        ViewGroup.LayoutParams layoutParams = topHolder.getLayoutParams();
        layoutParams.height = TitleBar.getStatusBarHeight();
        topHolder.setLayoutParams(layoutParams);
        micReferenceBox= mView.findViewById(R.id.box_mic_reference);
        // The mic layout is given micReferenceBox as its parent view.
        getMicroView().setParentView(micReferenceBox);


        // Hides the base layout's extra view on this screen.
        binding.roomExtraView.setVisibility(ViewGroup.GONE);

        // Audience-tap events arrive over RxBus and are handled on the main thread. Each one
        // builds a home-page item and a private-chat item for the tapped uid, then shows them as a
        // popup. The subscription ends on DESTROY or when onDestroyView clears the composite.
        disposables.add(RxBus.get().toObservable(FmAudienceShowDialog.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<PopupItem> items = new ArrayList<>();
                    PopupItem item = UserCardItemFactory.homeItem(getActivity(), fmAudienceShowDialog.getUid() + "");
                    PopupItem privateItem = UserCardItemFactory.privateChatItem(getActivity(), fmAudienceShowDialog.getUid() + "");
                    items.add(item);
                    items.add(privateItem);
                    showCommonPopupDialog(items, fmAudienceShowDialog.getUid() + "");
                }));

        // Both refreshes run once here so the icon and labels match the room when the view is
        // created; onRoomEvent repeats them later.
        ensureHitMonsterView();//修改订阅图标
        downSelfFromMic();//修改话题和时长
        // Starts the topic label's marquee scroll.
        topicText.marqueeStart();

        // Avatar taps on the large mic open the mic menu for that position, with an empty account
        // and false.
        maxMicView.setListener(new MaxMicroView.MaxMicClickListener() {
            @Override
            public void onAvatarBtnClick(int position) {
                getMvpPresenter().showMicMenu(position, "", false);
            }
        });
    }

    @Override
    public void onSetListener() {
        // Each view gets this fragment as its click listener, so all of them are handled in
        // onClick.
        super.onSetListener();
        guardListView.setOnClickListener(this);

        topicText.setOnClickListener(this);
        speakTimeText.setOnClickListener(this);

        linkLineView.setOnClickListener(this);
        linkLineNoText.setOnClickListener(this);
        subscribeView.setOnClickListener(this);
    }

    /**
     * Shows the topic text set by downSelfFromMic; tapping it opens the topic dialog.
     */
    private MarqueeTextView topicText;//话题
    private TextView speakTimeText;//时长

    /**
     * Last introduction written to topicText, so setText runs only when the introduction actually
     * changes; reset to empty when there is none.
     */
    String lastIntroduction = "";//话题上一次的值

    @Override
    public void onClick(View v) {
        // super handles the base ids first; the switch below covers only the ids this class adds.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_guardlist:
                // Debounce: an accepted click at 1000 ms blocks one at 1500 ms (500 < 800), while
                // one at 1900 ms passes (900 ≥ 800), because lastClickTime moves only on accepted
                // clicks.
                if (System.currentTimeMillis() - lastClickTime < 800) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // The guard list may not have loaded yet; the user is asked to retry instead of
                // opening an empty dialog.
                if (guardList == null) {
                    toast("请稍后或者重新打开房间重试");
                    return;
                }
                openGuardDialog(0);
                break;
            // Same dialog as showRoomTitleDialog; v is the topic label here, so its height is used
            // in the y anchor.
            case R.id.room_topic:
                //弹出话题内容
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) {
                    return;
                }

                if (topicDialog != null) {
                    topicDialog.dismissAllowingStateLoss();
                    topicDialog = null;
                }
                topicDialog = RoomOtherTitleDialogFragment.newInstance(roomInfo.getIntroduction(), 2, topicText.getLeft() + topicText.getWidth() / 2,
                        topicText.getBottom() - ImmersionBar.getStatusBarHeight(getActivity()) + v.getHeight() + ScreenUtil.dip2px(8), 0);
                topicDialog.show(getChildFragmentManager(), "roomTitle");
                // Reports the topic tap under the room statistics group.
                StatisticPointUtils.reportEvent("g_room","room", "current_topics");
                break;
            // Shows the period time as a type-3 dialog, anchored under the speak-time label with
            // the same x/y formula as the topic dialog and the same fragment tag.
            case R.id.speak_time:
                //弹出发言时长内容
                RoomInfo roomInfo2 = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo2 == null) {
                    return;
                }

                if (speakTimeDialog != null) {
                    speakTimeDialog.dismissAllowingStateLoss();
                    speakTimeDialog = null;
                }

                speakTimeDialog = RoomOtherTitleDialogFragment.newInstance(roomInfo2.getPeriodTime(), 3, speakTimeText.getLeft() + speakTimeText.getWidth() / 2,
                        speakTimeText.getBottom() - ImmersionBar.getStatusBarHeight(getActivity()) + speakTimeText.getHeight() + ScreenUtil.dip2px(8), 0);
                speakTimeDialog.show(getChildFragmentManager(), "roomTitle");
                StatisticPointUtils.reportEvent("g_room", "room","this_time");
                break;
            // Subscribe button. The member in queue position -1 is taken as the anchor. If that
            // member is the current user, the start-broadcast reminder opens, whether or not the
            // user owns the room. A room owner who is not that member gets a toast. Other users
            // subscribe or unsubscribe depending on the flag in room-in info. With nobody at -1, a
            // toast says there is no anchor.
            case R.id.iv_dingyue:
                RoomQueueInfo mMChatRoomMember2 = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (AvRoomDataManager.get().isRoomOwner()) {
                    if (mMChatRoomMember2 != null && mMChatRoomMember2.mChatRoomMember != null) {
                        if (TextUtils.equals(mMChatRoomMember2.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")) {
                            toggleGiftValue();
                        } else {
                            ToastUtil.show("不可订阅自己的房间");
                        }
                    } else {
                        ToastUtil.show("暂无可订阅主播");
                    }
                } else {
                    if (mMChatRoomMember2 != null && mMChatRoomMember2.mChatRoomMember != null) {
                        if (TextUtils.equals(mMChatRoomMember2.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")) {
                            toggleGiftValue();
                        } else {
                            // Without room-in info there is no subscription flag to read, so
                            // nothing happens.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                //想关注房主，点一下关注  再次点一下 取消关注
                                if (!AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                                    // Subscribes the current user to the account at position -1,
                                    // scoped to the room uid; bindToDestroy drops the result after
                                    // destroy.
                                    FmRoomModel.getInstance().subscribeAnchor(AvRoomDataManager.get().getRoomUid() + "", mMChatRoomMember2.mChatRoomMember.getAccount())
                                            .compose(bindToDestroy())
                                            .subscribe(new SingleObserver<String>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    // On success, the icon and the shared flags
                                                    // (subscribeAnchor, isAttentionRoom, favor on
                                                    // room-in info) are all set, so ensureHitMonsterView
                                                    // and other readers see the new state.
                                                    subscribeView.setImageResource(R.drawable.ic_fm_sub_selected);
                                                    AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
                                                    ToastUtil.show("订阅成功");
                                                    AvRoomDataManager.get().isAttentionRoom = true;
                                                    if (followRoomHint != null) {
                                                        followRoomHint.setVisibility(View.GONE);
                                                    }

                                                    RoomInInfo roomInfo = getRoomInInfo();
                                                    if (roomInfo != null) {
                                                        roomInfo.setFavor(true);
                                                    }
                                                    if (followRoomHint != null) {
                                                        followRoomHint.setVisibility(View.GONE);
                                                    }
                                                    // Refreshes the follow button after favor has been
                                                    // set to true.
                                                    refreshFollowButton();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastUtil.show(e.getMessage());
                                                }
                                            });
                                    // Reported when the request is sent, not when it succeeds.
                                    StatisticPointUtils.reportEvent("g_room","room","subscribe_to");
                                }
                                //取消关注房主
                                else {
                                    // Unsubscribing mirrors the success path above but resets only
                                    // the icon, subscribeAnchor and isAttentionRoom; favor and the
                                    // follow button are left as they are.
                                    FmRoomModel.getInstance().unsubscribeAnchor(AvRoomDataManager.get().getRoomUid() + "", mMChatRoomMember2.mChatRoomMember.getAccount())
                                            .compose(bindToDestroy())
                                            .subscribe(new SingleObserver<String>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    subscribeView.setImageResource(R.drawable.ic_fm_sub);
                                                    AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
                                                    AvRoomDataManager.get().isAttentionRoom = false;
                                                    if (followRoomHint != null) {
                                                        followRoomHint.setVisibility(View.VISIBLE);
                                                    }
                                                    ToastUtil.show("已取消订阅");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastUtil.show(e.getMessage());
                                                }
                                            });
                                }
                            }
                        }
                    } else {
                        ToastUtil.show("暂无可订阅主播");
                    }
                }
                break;
            default:
        }
    }

    /**
     * Asks for confirmation before sending a start-broadcast reminder to subscribed users; the
     * whole hint text is tinted grey with one colour span. Cancel and confirm are reported
     * separately. On success, the server's reply string is shown and saved through
     * DemoCache.saveSendOpenLiveStr, the same store that readSendOpenLiveStr reads.
     */
    private void toggleGiftValue() {
        boolean isSendGift = !TextUtils.isEmpty(DemoCache.readSendOpenLiveStr());
        String c = "每日可发送次：3次";
        SpannableString spannableString = new SpannableString(c);
        spannableString.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8c8c8c)),
                0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StatisticPointUtils.reportEvent("g_room", "room","start_to_broadcast");
        getDialogManager().showOkCancelDialog("向已订阅用户发送开播提醒", spannableString,
                "发送", "点错了", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        StatisticPointUtils.reportEvent("g_room", "start_to_broadcast","cancel_change");
                    }

                    @Override
                    public void onOk() {
                        StatisticPointUtils.reportEvent("g_room", "start_to_broadcast","confirm_change");
                        FmRoomModel.getInstance().sendBroadcast(AvRoomDataManager.get().getRoomUid() + "")
                                .compose(bindToDestroy())
                                .subscribe(new SingleObserver<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {

                                        ToastUtil.show(s);
                                        DemoCache.saveSendOpenLiveStr(s);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.show(e.getMessage());
                                    }
                                });

                    }
                });
    }

    /**
     * Always takes the dialog branch of showGuardDialogOrToast.
     */
    private void openGuardDialog(int index) {
        showGuardDialogOrToast(index, true);
    }

    /**
     * With isGold true, opens the guard dialog at index with the current guardList (possibly
     * null). Otherwise it only toasts, and index 0 selects the first of the two guard-tier names.
     */
    private void showGuardDialogOrToast(int index, boolean isGold) {
        if (isGold) {
            GuardDialog.showGuardDialog(getChildFragmentManager(), index, guardList);
        } else {
            toast("该用户没有开通" + (index == 0 ? "黄金守护" : "白银守护"));
        }
    }

    /**
     * Presenter callback for loadFmGuardList; it shares the field with onGuardChanged, so the
     * later delivery wins.
     */
    @Override
    public void onRoomGuardList(RoomGuardList list) {
        this.guardList = list;
    }

    /**
     * In an FM room, position -1 accepts only the room owner or an admin, checked before any
     * request. Then the permission check runs: error toasts, true invites uid to index, false
     * shows the guard-tier toast for that index.
     */
    @Override
    public void onMicOperate(long uid, int index) {
        if (AvRoomDataManager.get().isFmRoom() && index == -1) {
            if (!AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(uid))) {
                ToastUtil.show("该用户不是房主或者管理员");
                return;
            }
        }
        disposables.add(getMvpPresenter().checkFmRoomPermission2(uid, index)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        return;
                    } else if (aBoolean) {
                        getMvpPresenter().inviteMic(uid, index);
                    } else {
                        showGuardDialogOrToast(index, false);
                    }
                }));

    }


    @Override
    public void onDestroyView() {
        // The EventBus unregistration pairs with the registration in onCreate or onFindViews.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Dialogs are dismissed allowing state loss, since the view may be going away after state
        // was saved; failures are logged, and both fields are nulled for the next view.
        try {
            if (speakTimeDialog != null) {
                speakTimeDialog.dismissAllowingStateLoss();
            }
            if (topicDialog != null) {
                topicDialog.dismissAllowingStateLoss();
            }
            topicDialog = null;
            speakTimeDialog = null;
        } catch (Exception e) {
            AbsNimLog.w("FmRoomFragment", "dismiss RoomTitleDialogFragment2 fail, err=" + e.getMessage());
        }

        // Stops the looping title animation and drops its drawable so nothing keeps drawing after
        // the view is gone.
        if (titleSvgaView != null) {
            titleSvgaView.stopAnimation(true);//添加这句话，取消循环
            titleSvgaView.setImageDrawable(null);
            titleSvgaView.clearAnimation();
        }

        if (disposables != null) {
            // clear() disposes the current subscriptions but, unlike dispose(), keeps the
            // composite usable for the next onFindViews.
            disposables.clear();
        }
        if (maxMicView != null) {
            // The listener is removed before release so no avatar tap reaches the presenter
            // afterwards.
            maxMicView.setListener(null);
            maxMicView.release();
        }
    }

    @Override
    protected void onRoomEvent(RoomEvent event) {
        // Event codes 6, 7, 9, 11 and 12 refresh the subscribe icon; code 10 refreshes the topic
        // and time labels; any other code is left to super.
        super.onRoomEvent(event);
        switch (event.getEvent()) {
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                ensureHitMonsterView();//修改订阅图标
                break;
            case 10:
                downSelfFromMic();//修改话题和时长
                break;
            default:
        }
    }


    //修改订阅图标
    public void ensureHitMonsterView() {
        // Picks the subscribe icon. An owner sees the live icon only while they are the member at
        // position -1, else the plain icon. A non-owner sees the live icon only while they are an
        // admin at position -1. Otherwise the selected icon shows if room-in info says subscribed,
        // and the plain one if not, or if the info is missing.
        RoomQueueInfo mMChatRoomMember2 = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);//获取房主的队列
        if (AvRoomDataManager.get().isRoomOwner()){ //如果是房主
            if (mMChatRoomMember2!=null&&mMChatRoomMember2.mChatRoomMember != null) {
                if (TextUtils.equals(mMChatRoomMember2.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")) {
                    subscribeView.setImageResource(R.drawable.ic_fm_live);
                }else {
                    subscribeView.setImageResource(R.drawable.ic_fm_sub);
                }
            }else {
                subscribeView.setImageResource(R.drawable.ic_fm_sub);

            }
        }else {
            if (mMChatRoomMember2!=null&&mMChatRoomMember2.mChatRoomMember!= null && AvRoomDataManager.get().isRoomAdmin() &&
                    TextUtils.equals(mMChatRoomMember2.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")) {//如果是管理员而且麦上的名字是当前用户
                subscribeView.setImageResource(R.drawable.ic_fm_live);
            } else {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                    subscribeView.setImageResource(R.drawable.ic_fm_sub_selected);
                } else {
                    subscribeView.setImageResource(R.drawable.ic_fm_sub);
                }
            }
        }
    }

    /**
     * Unless leave mode is on and the user is the owner, the "移到此座位" button gets a new click
     * handler that checks permission first. Example: leave mode on and owner means no change; any
     * other combination rewires it.
     */
    @Override
    protected void addMoveSeatButton(int micIndex, long targeUid, List<ButtonItem> buttons) {

        Iterator buttonItemIterator = buttons.iterator();
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {
            while (buttonItemIterator.hasNext()) {
                ButtonItem buttonItem = (ButtonItem) buttonItemIterator.next();
                // The button is found by its label text, so changing that text elsewhere would
                // stop this override from applying.
                if (buttonItem.mText.equals("移到此座位")) {
                    // true switches targeUid to micIndex, false opens the guard dialog at
                    // micIndex, and an error shows its message.
                    buttonItem.setClickListener(() -> getMvpPresenter().checkFmRoomPermission2(targeUid, micIndex)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe((aBoolean, throwable) -> {
                                if (throwable != null) {
                                    toast(throwable.getMessage());
                                    return;
                                } else if (aBoolean) {
                                    getMvpPresenter().switchMic(micIndex, targeUid + "", false);
                                } else {
                                    openGuardDialog(micIndex);
                                }
                            }));
                }
            }
        }

        // super receives the list after these listener changes.
        super.addMoveSeatButton(micIndex, targeUid, buttons);

    }

    //修改话题和时长
    private void downSelfFromMic() {
        // The time label falls back to a placeholder when room info or its period time is missing
        // or empty.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getPeriodTime())) {
            speakTimeText.setText("本档时间：" + roomInfo.getPeriodTime());
        } else {
            speakTimeText.setText("本档时间：暂无内容");
        }
        // The topic label is rewritten only when the introduction differs from lastIntroduction;
        // with no introduction, both the cache and the label reset to the placeholder.
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIntroduction())) {
            if (!TextUtils.equals(lastIntroduction, roomInfo.getIntroduction())) {
                lastIntroduction = roomInfo.getIntroduction();
                topicText.setText("今日话题：" + lastIntroduction);
            }
        } else {
            lastIntroduction = "";
            topicText.setText("今日话题：暂无内容");
        }
    }
}
