/*
 * Drives a gift-sending panel whose views come from a FragmentGiftPanelBinding. The caller
 * constructs it, optionally sets a GiftSendListener and the tracking options, then calls bind(),
 * which registers for EventBus events, builds the recipient row and three gift tabs (all,
 * exclusive, backpack), loads their lists and subscribes to chat-room events; release() undoes the
 * subscriptions and registration. Recipient choice is kept as isSelect flags on the RoomQueueInfo
 * entries of the shared AvRoomDataManager mic map, plus the first member row in leave mode, with
 * allMicSelected tracking the whole-mic toggle and targetUid holding a single explicit recipient.
 * A send click validates the chosen gift, count, recipients and backpack stock, then hands the
 * request to the GiftSendListener; subclasses only supply dismiss().
 */
package com.bravatro.hanhan.avroom.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物面板
 */
public abstract class GiftPanelController implements View.OnClickListener {

    /**
     * Held until release() sets it to null; every toast, inflater and popup here uses it.
     */
    private Context context;
    /**
     * Explicit recipient uid; 0 means none. It is reset to 0 whenever a seat, the owner row or
     * whole-mic is chosen, so sending then falls back to the seat selection.
     */
    private long targetUid;
    /**
     * Read only when panelMode is 5, to fill the exclusive tab in place of the room's exclusive
     * list.
     */
    private GiftListInfo presetGiftList;

    /**
     * True while the whole-mic toggle is on; sendGift branches on it, and setAllMicSelected keeps
     * the button label and background in step with it.
     */
    private boolean allMicSelected;

    /**
     * 1 is room mode. Other values only change tracking keys, whether lucky packets are filtered
     * out, and where the exclusive tab gets its data.
     */
    private int panelMode = 1;  // 房间

    /**
     * Every Rx subscription made here is added to this container. release() disposes it and sets
     * it to null, so bind must not run after release.
     */
    protected CompositeDisposable disposables;
    /**
     * Adapters for pager pages 0, 1 and 2 respectively; setupPager creates all three.
     */
    private GiftAdapter allGiftAdapter;
    private GiftAdapter exclusiveAdapter;
    private GiftAdapter backpackAdapter;
    private MemberAdapter memberAdapter;
    private FragmentGiftPanelBinding binding;

    /**
     * sendGift returns silently when this is still null.
     */
    private GiftSendListener giftSender;

    /**
     * Gifts per recipient, at least 1; reset to 1 on every tab switch and when a backpack item
     * runs out.
     */
    private int giftCount = 1;
    /**
     * The last popup made by showNumberDialog; setGiftCount dismisses it after each pick.
     */
    private EasyPopup numberDialog;

    // 新手引导
    private View guideView;

    // 埋点
    private boolean trackEnabled;
    /**
     * Used, together with sourceGroup, only when tracking is enabled, panelMode is 2 or 4 and the
     * main tab is not 0.
     */
    private String sourcePage;  // 来源页
    private String sourceGroup; // 来源组

    /**
     * Both empty-state views stay null until the pager instantiates pages 1 and 2, which is why
     * every use checks them for null.
     */
    private TextView exclusiveEmptyView;
    private TextView backpackEmptyView;

    /**
     * Called by clearSelection after all seat flags are cleared.
     */
    public abstract void dismiss();

    public GiftPanelController(Context context, long targetUid, int panelMode) {
        this(context, targetUid, panelMode, null);
    }

    /**
     * Panel mode 1 enables the mic member row, guide and room tracking.
     */
    private boolean isRoomMode() {
        return panelMode == 1;
    }

    /**
     * Builds the on-mic recipient list from the shared mic map. keyAt(i) is the mic position, not
     * the loop index. Its size is the recipient count for whole-mic sends and the yardstick
     * refreshAllMicSelection compares the selection against.
     */
    private List<MicMemberInfo> getMicMembers() {
        List<MicMemberInfo> micMemberInfos = new ArrayList<>();
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        // A missing map counts as empty, so the loop runs zero times and only the leave-mode owner
        // row can be added.
        if (mMicQueueMemberMap == null) mMicQueueMemberMap = new SparseArray<>();
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            RoomQueueInfo micQueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));

            ChatRoomMember chatRoomMember = micQueInfo.mChatRoomMember;
            // Seats whose member lacks an account, nickname or avatar are skipped, as are accounts
            // for which isOwner returns true.
            if (chatRoomMember == null
                    || TextUtils.isEmpty(chatRoomMember.getAccount())
                    || TextUtils.isEmpty(chatRoomMember.getNick()) ||
                    TextUtils.isEmpty(chatRoomMember.getAvatar())
                    || AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                continue;
            }
            // 是否是房主
            if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                micMemberInfo.setRoomOwnner(true);
            }

            micMemberInfo.setNick(chatRoomMember.getNick());
            micMemberInfo.setAvatar(chatRoomMember.getAvatar());
            // The map key is stored, so gaps between occupied seats survive in the mic positions.
            micMemberInfo.setMicPosition(mMicQueueMemberMap.keyAt(i));
            micMemberInfo.setUid(NumberUtils.toLong(chatRoomMember.getAccount()));
            micMemberInfo.setGender(micQueInfo.gender);
            micMemberInfos.add(micMemberInfo);
        }
        // 离开模式下将房主放在第一个
        if (AvRoomDataManager.get().isLeaveMode() &&
                !AvRoomDataManager.get().isRoomOwner()) {
            // The synthetic owner entry uses the nick, avatar and gender cached on
            // AvRoomDataManager, which loadGiftLists refreshes when leave mode is active.
            MicMemberInfo owner = new MicMemberInfo();
            owner.setRoomOwnner(true);
            owner.setNick(AvRoomDataManager.get().nick);
            owner.setAvatar(AvRoomDataManager.get().avatar);
            // -1 marks that this entry has no real seat.
            owner.setMicPosition(-1);
            owner.setUid(AvRoomDataManager.get().getRoomUid());
            owner.setGender(AvRoomDataManager.get().gender);
            // Inserted at index 0, because the click handler, initViews and getSelectedMembers all
            // treat member row 0 as the owner in leave mode.
            micMemberInfos.add(0, owner);
        }

        return micMemberInfos;
    }

    @SuppressLint("CheckResult")
    private void observeRoomEvents() {
        // This subscription only reacts to event code 36, through showGiftExpired.
        Disposable chatRoomEventDis = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(roomEvent -> showGiftExpired(roomEvent));
        disposables.add(chatRoomEventDis);

        // 成员变化
        Disposable dis = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            // Codes 4, 6 and 25 clear stale flags, then refresh the confirm button at the bottom.
            // Codes 5 and 9 reset the selection and return early. Code 24 only refreshes the
            // button, and every other code is ignored.
            int event = roomEvent.getEvent();
            switch (event) {
                case 4:
                case 6:
                case 25:
                    // 清除空麦位的选中状态
                    SparseArray<RoomQueueInfo> mMicQueueMemberMap =
                            AvRoomDataManager.get().mMicQueueMemberMap;
                    for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                        RoomQueueInfo micQueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                        if (micQueInfo != null && micQueInfo.mChatRoomMember == null) {
                            // A seat whose member has left keeps no selection, so it is not
                            // counted by getSelectedMembers.
                            micQueInfo.isSelect = false;
                        }
                    }
                    break;
                case 5:
                case 9:
                    // 盲盒开启时取消自己在 8 号麦位的选中
                    if (AvRoomDataManager.get().isOpenBlind()) {
                        RoomQueueInfo micQueInfo =
                                AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);
                        if (micQueInfo != null
                                && micQueInfo.mChatRoomMember != null) {
                            if (AuthModel.get().getCurrentUid() ==
                                    NumberUtils.toLong(micQueInfo.mChatRoomMember.getAccount())) {
                                micQueInfo.isSelect = false;
                            }
                        }
                    }
                    // Whole-mic is turned off and the last member row is deselected, the same pair
                    // of resets the click handler makes when a member is unselected.
                    if (memberAdapter != null) {
                        setAllMicSelected(false);
                        memberAdapter.getData().get(memberAdapter.getItemCount() - 1).setSelect(false);
                        memberAdapter.updateConfirmButton();
                    }
                    // Returns instead of breaking because the confirm button was already refreshed
                    // above whenever memberAdapter exists.
                    return;
                case 24:
                    break;
                default:
                    return;
            }
            if (memberAdapter == null) return;
            memberAdapter.updateConfirmButton();
        });
        disposables.add(dis);
    }

    /**
     * Maps the visible pager page to the type passed as the last argument of onSendGiftV2BtnClick:
     * page 0 gives 1, page 1 gives 3, page 2 gives 2, and any other page gives 0.
     */
    private int getPageTabType() {
        int currentItem = binding.vpGift.getCurrentItem();
        int clickType = 0;
        switch (currentItem) {
            case 0:
                clickType = 1;
                break;
            case 1:
                clickType = 3;
                break;
            case 2:
                clickType = 2;
                break;
        }
        return clickType;
    }

    private void setupPager() {
        allGiftAdapter = new GiftAdapter();
        exclusiveAdapter = new GiftAdapter();
        backpackAdapter = new GiftAdapter();
        // Only the backpack adapter shows its extra view.
        backpackAdapter.setShowExtraView(true);

        binding.vpGift.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                View view = (View) object;
                // Clears the tag before removal so a destroyed page view keeps no attached data.
                view.setTag(null);
                container.removeView(view);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // All three pages inflate the same layout; the position decides which adapter and
                // empty view are wired in.
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_send_gift_list,
                        container, false);
                RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
                IndicatorView indicatorView = inflate.findViewById(R.id.indicator_view);

                switch (position) {
                    case 0:
                        setupGridPager(recyclerView, indicatorView, allGiftAdapter);
                        break;
                    case 1:
                        // Captured here for loadGiftLists and bindGiftList. If the exclusive
                        // adapter has no items yet when the page is built, the page shows the
                        // "coming soon" text at once.
                        exclusiveEmptyView = inflate.findViewById(R.id.tv_empty);
                        setupGridPager(recyclerView, indicatorView, exclusiveAdapter);
                        if (exclusiveAdapter.getItemCount() == 0) {
                            exclusiveEmptyView.setVisibility(View.VISIBLE);
                            exclusiveEmptyView.setText("敬请期待~");
                        }
                        break;
                    case 2:
                        // Captured but left as is; loadGiftLists and bindGiftList set its text and
                        // visibility.
                        backpackEmptyView = inflate.findViewById(R.id.tv_empty);
                        setupGridPager(recyclerView, indicatorView, backpackAdapter);
                        break;
                }

                container.addView(inflate);
                return inflate;
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // A limit of 3 with only 3 pages keeps every page alive from any position, so the captured
        // empty views and bound adapters are never torn down.
        binding.vpGift.setOffscreenPageLimit(3);

        List<String> tabName = new ArrayList<>(3);
        tabName.add("礼物");
        tabName.add("专属");
        tabName.add("背包");

        CommonNavigator commonNavigator = new CommonNavigator(context);
        GiftTabAdapter commonNavigatorAdapter = new GiftTabAdapter(context, tabName);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.vpGift);

        // A tab click tracks the tab, switches page and resets the count to 1, which also closes
        // any open number popup.
        commonNavigatorAdapter.setOnTabSelectListener(position -> {
            trackGiftTab(position);
            binding.vpGift.setCurrentItem(position);
            setGiftCount(1);
        });
    }

    /**
     * setupMemberList must run before the default-selection block below, which reads
     * memberAdapter. setupPager must run before loadGiftLists fills its adapters.
     */
    private void initViews() {
        binding.setClickListener(this);

        // 麦上成员
        setupMemberList();

        // 礼物列表
        setupPager();

        // 钱包余额
        WalletInfo info = PayModel.get().getCurrentWalletInfo();
        // The cached wallet is shown at once, then replaced when the fresh wallet request below
        // completes.
        if (info != null) {
            showWallet(info);
        }
        disposables.add(PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe(walletInfo -> {
            showWallet(walletInfo);
        }));

        // 是否在房间 默认选中
        boolean isOnMic = AvRoomDataManager.get().isOnMic(targetUid);
        boolean isLeaveMode = AvRoomDataManager.get().isLeaveMode();
        // Default layout and selection. In room mode with no target, or a target not on mic, the
        // member row is shown with nothing chosen. A target on mic has its seat preselected. In
        // leave mode, when the target is the room owner and the current user is not, row 0 is
        // preselected. Any other case shows the single nickname layout.
        if (targetUid == 0 && panelMode == 1) {
            // 默认全麦
            switchLayout(1);
        } else if (isOnMic && panelMode == 1) {
            // 默认在麦上
            switchLayout(1);
            RoomQueueInfo micQueueInfo =
                    AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(targetUid));
            if (micQueueInfo != null) {
                micQueueInfo.isSelect = true;
                // targetUid is cleared only when the seat is found; otherwise it stays and the
                // user lookup below still runs.
                targetUid = 0;
            }
            memberAdapter.updateConfirmButton();
        } else if (isLeaveMode && targetUid == AvRoomDataManager.get().getRoomUid()
                && AuthModel.get().getCurrentUid() != AvRoomDataManager.get().getRoomUid()
                && panelMode == 1) {
            // 离开模式下默认选中房主
            if (memberAdapter.getData().size() > 0) {
                // Row 0 is the owner row that getMicMembers places first in leave mode.
                MicMemberInfo micMemberInfo = memberAdapter.getData().get(0);
                if (micMemberInfo != null) {
                    micMemberInfo.setSelect(true);
                    memberAdapter.updateConfirmButton();
                    targetUid = 0;
                }
            }
            switchLayout(1);
        } else {
            switchLayout(2);
        }

        // 加载指定送礼对象信息
        if (targetUid > 0) {
            Disposable disposable = UserModel.get().getUserInfo(targetUid).subscribe(userInfo -> {
                if (userInfo != null) {
                    String nick = userInfo.getNick();
                    String avatar = userInfo.getAvatar();
                    binding.tvNick.setText(nick);
                    ImageLoadUtils.loadAvatar
                            (context, avatar, binding.ivAvatar);
                }
            });
            disposables.add(disposable);
        }

        // With a pending first charge the button shows an image background and no text; otherwise
        // it shows the "Recharge >" text with no background.
        if (hasFirstCharge()) {
            binding.tvCharge.setText("");
            binding.tvCharge.setBackgroundResource(R.drawable.room_btn_send_gift_first_time);
        } else {
            binding.tvCharge.setText("充值 >");
            binding.tvCharge.setBackground(null);
        }

        if (isRoomMode()) {
            // 首次引导
            showGuide(binding.tvSend);
        }

    }

    /**
     * Returns false when no guide is on screen. Otherwise it fades the guide out over 200 ms,
     * drops the reference and stores the preference flag that makes showGuide skip next time. The
     * send click uses the result to choose its tracking call.
     */
    private boolean dismissGuide() {
        if (guideView == null) return false;
        AnimationUtil.animateVisibility(guideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        guideView = null;
        SharedPreferenceUtils.put("guide_gift_panel", true);
        return true;
    }

    /**
     * Fills the three tabs. The all tab is filled synchronously from GiftModel. The exclusive tab
     * comes from the cached room list or a request in room mode, or from the preset list in mode
     * 5. The backpack is always requested from the server.
     */
    private void loadGiftLists() {
        // 全部
        BaseQuickAdapter all = allGiftAdapter;
        List<GiftInfo> giftInfosByType = GiftModel.get().getGiftInfosByType();
        filterLuckPackets(giftInfosByType);
        all.setNewData(giftInfosByType);
        allGiftAdapter.notifyDataSetChanged();

        // 专属
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && panelMode == 1) {
            GiftListInfo excGiftListInfo = AvRoomDataManager.get().mCurrentRoomInInfo.getExcGiftListInfo();
            // With no cached exclusive list, a loading text is shown while the list is requested
            // for the current room's uid.
            if (excGiftListInfo == null || excGiftListInfo.getGift() == null) {
                if (exclusiveEmptyView != null) {
                    exclusiveEmptyView.setVisibility(View.VISIBLE);
                    exclusiveEmptyView.setText("加载中...");
                }

                // The two-argument subscriber gets a null result on failure, so errors land in the
                // "coming soon" branch instead of reaching an error handler.
                Disposable exclusiveGiftDis = GiftModel.get().getExclusiveGift(AvRoomDataManager.get().getRoomUid()).subscribe((result, throwable) -> {
                    if (result == null || result.getGift() == null) {
                        if (exclusiveEmptyView != null) {
                            exclusiveEmptyView.setVisibility(View.VISIBLE);
                            exclusiveEmptyView.setText("敬请期待~");
                        }
                        return;
                    }
                    // The result is cached on the room info, so reopening the panel in the same
                    // room skips the request.
                    AvRoomDataManager.get().mCurrentRoomInInfo.setExcGiftListInfo(result);
                    List<GiftInfo> l = result.getGift();
                    filterLuckPackets(l);
                    bindGiftList(l, exclusiveEmptyView, exclusiveAdapter);
                });
                disposables.add(exclusiveGiftDis);
            } else {
                List<GiftInfo> l = excGiftListInfo.getGift();
                filterLuckPackets(l);
                bindGiftList(l, exclusiveEmptyView, exclusiveAdapter);
            }
        }

        // 预设的专属礼物列表
        if (panelMode == 5 && presetGiftList != null) {
            List<GiftInfo> gifts = presetGiftList.getGift();
            filterLuckPackets(gifts);
            bindGiftList(gifts, exclusiveEmptyView, exclusiveAdapter);
        } else if (panelMode == 5 && exclusiveEmptyView != null) {
            exclusiveEmptyView.setVisibility(View.VISIBLE);
            exclusiveEmptyView.setText("敬请期待~");
        }

        // 加载背包列表
        if (backpackEmptyView != null) {
            backpackEmptyView.setVisibility(View.VISIBLE);
            backpackEmptyView.setText("加载中...");
        }

        // The backpack is re-requested on each bind. A failed request or a missing list shows the
        // empty-backpack text.
        Disposable backpackGiftDis = GiftModel.get().requestKnapGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe((result, throwable) -> {

                    if (result == null || result.getUserBackpackVos() == null) {
                        if (backpackEmptyView != null) {
                            backpackEmptyView.setVisibility(View.VISIBLE);
                            backpackEmptyView.setText("您的背包空空如也~");
                        }
                        return;
                    }
                    List<GiftInfo> userBackpackVos = result.getUserBackpackVos();
                    filterLuckPackets(userBackpackVos);
                    bindGiftList(userBackpackVos, backpackEmptyView, backpackAdapter);
                });
        disposables.add(backpackGiftDis);

        // 离开模式下获取房主信息
        if (AvRoomDataManager.get().isLeaveMode()) {
            // Refreshes the owner fields that getMicMembers copies into the owner row. The request
            // is asynchronous, so rows built before it completes use the previously cached values.
            Disposable disposable = UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid()).subscribe(userInfo -> {
                AvRoomDataManager.get().nick = userInfo.getNick();
                AvRoomDataManager.get().gender = userInfo.getGender();
                AvRoomDataManager.get().avatar = userInfo.getAvatar();
            });
            disposables.add(disposable);
        }

    }

    private boolean hasFirstCharge() {
        // False when no wallet is cached yet.
        return PayModel.get().getCurrentWalletInfo() != null && PayModel.get().getCurrentWalletInfo().firstCharge;
    }

    /**
     * Returns the selection of whichever adapter backs the visible page; null when nothing is
     * selected there.
     */
    private GiftInfo getSelectedGift() {
        GiftInfo giftInfo = null;
        int currentItem = binding.vpGift.getCurrentItem();
        switch (currentItem) {
            case 0:
                if (allGiftAdapter != null) {
                    giftInfo = allGiftAdapter.getSelectedItem();
                }
                break;
            case 1:
                if (exclusiveAdapter != null) {
                    giftInfo = exclusiveAdapter.getSelectedItem();

                }
                break;
            case 2:
                if (backpackAdapter != null) {
                    giftInfo = backpackAdapter.getSelectedItem();
                }
                break;
        }
        return giftInfo;
    }

    private void setupMemberList() {
        // The adapter receives the whole-mic button, which is how updateConfirmButton can update
        // it.
        memberAdapter = new MemberAdapter(binding.tvAllMic);
        // Row n maps to mic position n-1, so row 0 maps to position -1. In leave mode row 0 is
        // handled separately as the owner row.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any row click switches from the explicit target to seat-based recipients.
            targetUid = 0;
            MicMemberInfo micMemberInfo = (MicMemberInfo) adapter.getData().get(position);
            RoomQueueInfo micInfo =
                    AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
            if (AvRoomDataManager.get().isLeaveMode() && position == 0) {
                // 离开模式下 && 当前用户不是房主
                if (AuthModel.get().getCurrentUid() == AvRoomDataManager.get().getRoomUid()) {
                    // The room owner cannot pick their own row.
                    return;
                }

                // Deselecting a member also deselects the last row and turns whole-mic off.
                // Selecting one recomputes whole-mic from the counts, so picking the final
                // unselected member turns it back on.
                if (micMemberInfo.isSelect()) {
                    micMemberInfo.setSelect(false);
                    memberAdapter.getData().get(adapter.getData().size() - 1).setSelect(false);
                    setAllMicSelected(false);

                } else {
                    micMemberInfo.setSelect(true);
                    refreshAllMicSelection();
                }

            } else {

                // Clicks on empty seats, and on the user's own seat below, change nothing.
                if (micInfo == null || micInfo.mChatRoomMember == null) {
                    return;
                }

                if (AuthModel.get().getCurrentUid() == NumberUtils.toLong(micInfo.mChatRoomMember.getAccount())) {
                    return;
                }

                if (micInfo.isSelect) {
                    micInfo.isSelect = false;
                    ((MicMemberInfo) adapter.getData().get(adapter.getData().size() - 1)).setSelect(false);
                    setAllMicSelected(false);

                } else {
                    micInfo.isSelect = true;
                    refreshAllMicSelection();
                }
            }

            // Only the clicked row is redrawn; the whole-mic button is updated through
            // setAllMicSelected.
            memberAdapter.notifyItemChanged(position);
        });
        binding.rvMember.setAdapter(memberAdapter);
        binding.rvMember.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // 先填充空位
        List<MicMemberInfo> micMemberInfos = new ArrayList<>();
        for (int i = 0; i < memberAdapter.getItemCount(); i++) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            micMemberInfos.add(micMemberInfo);
        }
        memberAdapter.setNewData(micMemberInfos);
        memberAdapter.updateConfirmButton();
    }

    @Override
    public void onClick(View v) {
        // Handles both the panel views and the number popup's buttons, since showNumberDialog
        // registers this object on them.
        switch (v.getId()) {
            case R.id.root:
                clearSelection();
                break;
            case R.id.tv_charge:
                // 首充
                if (hasFirstCharge()) {
                    // With a first charge pending, the first-charge dialog opens when the context
                    // is a FragmentActivity, and nothing happens otherwise. Either way the panel
                    // stays open and selections are kept.
                    Context context1 = context;
                    FragmentManager fm = null;
                    if (context1 instanceof FragmentActivity) {
                        fm = ((FragmentActivity) context1).getSupportFragmentManager();
                    }
                    if (fm != null) {
                        FirstChargeDialog.show(fm, true, null, false);
                    }
                    return;
                }

                // The regular path tracks the click, opens ChargeActivity, then clears seat
                // selections and dismisses the panel.
                trackRecharge();
                ChargeActivity.start(context);
                clearSelection();
                break;
            case R.id.tv_num:
                showNumberDialog(v);
                break;
            case R.id.number_1:
                setGiftCount(1);
                break;
            case R.id.number_10:
                setGiftCount(10);
                break;
            case R.id.number_99:
                setGiftCount(99);
                break;
            case R.id.number_66:
                setGiftCount(66);
                break;
            case R.id.number_188:
                setGiftCount(188);
                break;
            case R.id.number_520:
                setGiftCount(520);
                break;
            case R.id.number_1314:
                setGiftCount(1314);
                break;
            case R.id.tv_all:
                // Only shown on the backpack page; it sets the count to the selected item's stock.
                // A stock of 0 leaves the count unchanged.
                GiftInfo giftInfo = getSelectedGift();
                if (giftInfo != null) {
                    setGiftCount(giftInfo.getCount());
                }
                break;
            case R.id.tv_click_send:
                if (isRoomMode()) {
                    // 关闭了引导时额外带上标记
                    if (!dismissGuide()) {
                        StatisticPointUtils.reportEventWithDuration("g_room", "gift_5", "reward", 1, "0");
                    } else {
                        StatisticPointUtils.reportEventFull("g_room", "gift_5", "reward", 1, "0", "1");
                    }
                }

                sendGift();
                break;
            case R.id.tv_all_mic:


                if (isRoomMode()) {
                    StatisticPointUtils.reportEventWithDuration("g_room", "gift_5", "whole_wheat", 1, "0");
                }
                // Toggles whole-mic. Turning it off clears every seat flag and, in leave mode, the
                // owner row. Turning it on flags every occupied seat except the user's own, plus
                // the owner row in leave mode when the user is not the owner.
                targetUid = 0;
                if (allMicSelected) {
                    setAllMicSelected(false);
                    if (AvRoomDataManager.get().isLeaveMode()) {
                        memberAdapter.getData().get(0).setSelect(false);
                    }
                    SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                    if (mMicQueueMemberMap != null) {
                        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                            RoomQueueInfo micQueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                            if (micQueInfo != null) {
                                micQueInfo.isSelect = false;
                            }
                        }
                    }
                } else {
                    setAllMicSelected(true);
                    if (AvRoomDataManager.get().isLeaveMode() && AuthModel.get().getCurrentUid() != AvRoomDataManager.get().getRoomUid()) {
                        memberAdapter.getData().get(0).setSelect(true);
                    }
                    SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                    if (mMicQueueMemberMap != null) {
                        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                            RoomQueueInfo micQueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                            if (micQueInfo != null && micQueInfo.mChatRoomMember != null &&
                                    AuthModel.get().getCurrentUid() != NumberUtils.toLong(micQueInfo.mChatRoomMember.getAccount())) {
                                micQueInfo.isSelect = true;
                            }
                        }
                    }
                }
                memberAdapter.updateConfirmButton();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveGiftKnapMsg(RecieveGiftKnapMsgEvent event) {
        // Acts only while the backpack page is visible with an item selected.
        if (backpackAdapter == null
                || backpackAdapter.getSelectedItem() == null
                || binding.vpGift.getCurrentItem() != 2) {
            return;
        }
        GiftInfo selectedItem = backpackAdapter.getSelectedItem();
        // Subtracts the event's amount from the local stock. For example, a stock of 5 and an
        // event value of 5 leave 0, so the item is removed, selection moves to position 0 and the
        // count resets to 1.
        selectedItem.setCount(selectedItem.getCount() - event.getData());
        if (selectedItem.getCount() == 0) {
            backpackAdapter.remove(backpackAdapter.getSelectedPosition());
            backpackAdapter.setSelectedPosition(0);
            setGiftCount(1);
        }
        backpackAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // The event payload is not read; the display is refreshed from PayModel's cached wallet.
        WalletInfo info = PayModel.get().getCurrentWalletInfo();
        if (info != null) {
            showWallet(info);
        }
    }

    /**
     * No view work happens here; binding stays null until bind() is called.
     */
    public GiftPanelController(Context context, long targetUid, int panelMode, GiftListInfo giftInfoList) {
        this.targetUid = targetUid;
        this.panelMode = panelMode;
        this.context = context;
        this.presetGiftList = giftInfoList;
        disposables = new CompositeDisposable();
    }

    /**
     * 1 shows the member row and hides the nickname block, 2 does the reverse, and any other value
     * changes nothing.
     */
    private void switchLayout(int worker) {
        if (worker == 1) {
            binding.boxMembers.setVisibility(View.VISIBLE);
            binding.llNick.setVisibility(View.GONE);
        } else if (worker == 2) {
            binding.boxMembers.setVisibility(View.GONE);
            binding.llNick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns only uids: selected occupied seats in map order, then the room owner when leave mode
     * is active and row 0 is selected. For example, seats 0 and 3 selected plus the owner row
     * gives three entries. When getMicMembers is empty the result is empty.
     */
    private ArrayList<MicMemberInfo> getSelectedMembers() {
        ArrayList<MicMemberInfo> resultList = new ArrayList<>();
        // 麦上没有人
        if (getMicMembers().size() == 0) {
            return resultList;
        }

        // 有麦上的人
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
            if (roomQueueInfo != null && roomQueueInfo.isSelect && roomQueueInfo.mChatRoomMember != null) {
                String account = roomQueueInfo.mChatRoomMember.getAccount();
                MicMemberInfo memberInfo = new MicMemberInfo();
                memberInfo.setUid(NumberUtils.toLong(account));
                resultList.add(memberInfo);
            }
        }

        // 离开模式下房主被选中
        if (AvRoomDataManager.get().isLeaveMode() && memberAdapter.getData().get(0).isSelect()) {
            MicMemberInfo memberInfo = new MicMemberInfo();
            memberInfo.setUid(AvRoomDataManager.get().getRoomUid());
            resultList.add(memberInfo);
        }

        return resultList;
    }

    private void sendGift() {
        // 如果是礼物背包
        boolean isPackage = binding.vpGift.getCurrentItem() == 2;
        GiftInfo selectedItem = getSelectedGift();

        if (selectedItem == null) {
            ToastUtils.showCenteredToast(context, "请选择礼物");
            return;
        }

        // 福袋只能送一个
        if ((selectedItem.getGiftType() == 3 || selectedItem.getGiftType() == 8) && giftCount > 1) {
            ToastUtils.showCenteredToast(context, "福袋只能送一个");
            return;
        }

        if (giftSender == null) return;

        List<MicMemberInfo> roomQueInfos = getMicMembers();
        // Fails only when nobody is on mic (owner row included) and there is no explicit target.
        if (roomQueInfos.size() == 0 && targetUid == 0) {
            ToastUtils.showCenteredToast(context, "暂无成员在麦上");
            return;
        }

        if (allMicSelected) {
            // 全麦
            if (isPackage && giftCount * roomQueInfos.size() >
                    selectedItem.getCount()) {
                ToastUtils.showCenteredToast(context, "礼物数量不足");
                return;
            }

            List<MicMemberInfo> list = new ArrayList<>(roomQueInfos);
            // A one-person list is passed as null, so sendGiftTo resolves the recipient from the
            // seat selection or targetUid instead of making a whole-mic list call.
            if (list.size() == 1) {
                sendGiftTo(isPackage, null);
            } else {
                sendGiftTo(isPackage, list);
            }
        } else {
            // 单个送
            if (targetUid <= 0 && getSelectedMembers().size() <= 0) {
                ToastUtils.showCenteredToast(context, "请选择送礼物的人");
                return;
            }

            // The user's own seat is already blocked at click time; this covers an explicit target
            // equal to the current user.
            if (targetUid == AuthModel.get().getCurrentUid()) {
                ToastUtils.showCenteredToast(context, "不能送给自己");
                return;
            }

            // The stock is checked against giftCount alone in this branch.
            if (isPackage && giftCount > selectedItem.getCount()) {
                ToastUtils.showCenteredToast(context, "礼物数量不足");
                return;
            }

            sendGiftTo(isPackage, null);
        }
    }

    private void refreshAllMicSelection() {
        ArrayList<MicMemberInfo> selectedMembers = getSelectedMembers();
        // Whole-mic is on exactly when the selected count equals the on-mic count; for example, 3
        // members on mic with 3 selected turns it on.
        if (getMicMembers().size() == selectedMembers.size()) {
            setAllMicSelected(true);

        } else {
            setAllMicSelected(false);
        }
    }

    /**
     * A count of zero or less leaves giftCount and the label unchanged, for example "all" on a
     * backpack item whose count is 0. numberDialog.dismiss() runs either way.
     */
    private void setGiftCount(int count) {
        if (count > 0) {
            giftCount = count;
            binding.tvNum.setText(String.valueOf(count));
        }
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    /**
     * The three setters return this so they can be chained before bind.
     */
    public GiftPanelController setSourcePage(String page) {
        this.sourcePage = page;
        return this;
    }

    public GiftPanelController setSourceGroup(String group) {
        this.sourceGroup = group;
        return this;
    }

    public GiftPanelController setTrackEnabled(boolean enabled) {
        this.trackEnabled = enabled;
        return this;
    }

    /**
     * Modes 2 and 4 report through StatisticTracker when the main tab is 0, and with sourceGroup
     * and sourcePage otherwise. Modes 1 and 3 use fixed keys, and any other mode reports nothing.
     */
    private void trackRecharge() {
        if (!trackEnabled) {
            return;
        }

        switch (panelMode) {
            case 2:
                if (MainActivity.getCurrentTab() == 0) {
                    StatisticTracker.getInstance().trackClick("gift_h", "recharge");
                } else {
                    StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "recharge", 1, "0");
                }
                break;
            case 3:
                StatisticPointUtils.reportEventWithDuration("chat_m", "gift", "recharge", 1, "0");
                break;
            case 1:
                StatisticPointUtils.reportEventWithDuration("g_room", "gift_5", "recharge", 1, "0");
                break;
            case 4:
                if (MainActivity.getCurrentTab() == 0) {
                    StatisticTracker.getInstance().trackClick("gift_hv_se", "recharge");
                } else {
                    StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "recharge", 1, "0");
                }
                break;
        }
    }

    /**
     * Same routing as trackRecharge, with the event name picked by tab: 0 present, 1 exclusive, 2
     * backpack.
     */
    private void trackGiftTab(int position) {
        if (!trackEnabled) {
            return;
        }
        if (position == 0) {
            switch (panelMode) {
                case 2:
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("gift_h", "present");
                    } else {
                        StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "present", 1, "0");
                    }
                    break;
                case 3:
                    StatisticPointUtils.reportEventWithDuration("chat_m", "gift", "present", 1, "0");
                    break;
                case 4:
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("gift_hv_se", "present");
                    } else {
                        StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "present", 1, "0");
                    }
                    break;
                case 1:
                    StatisticPointUtils.reportEventWithDuration("g_room", "gift_5", "present", 1, "0");
                    break;
            }
        } else if (position == 1) {
            switch (panelMode) {
                case 2:
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("gift_h", "exclusive");
                    } else {
                        StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "exclusive", 1, "0");
                    }
                    break;
                case 3:
                    StatisticPointUtils.reportEventWithDuration("chat_m", "gift", "exclusive", 1, "0");
                    break;
                case 4:
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("gift_hv_se", "exclusive");
                    } else {
                        StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "exclusive", 1, "0");
                    }
                    break;
                case 1:
                    StatisticPointUtils.reportEventWithDuration("g_room", "gift_5", "exclusive", 1, "0");
            }
        } else if (position == 2) {
            switch (panelMode) {
                case 2:
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("gift_h", "backpack");
                    } else {
                        StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "backpack", 1, "0");
                    }
                    break;
                case 3:
                    StatisticPointUtils.reportEventWithDuration("chat_m", "gift", "backpack", 1, "0");
                    break;
                case 4:
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("gift_hv_se", "backpack");
                    } else {
                        StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "backpack", 1, "0");
                    }
                    break;
                case 1:
                    StatisticPointUtils.reportEventWithDuration("g_room", "gift_5", "backpack", 1, "0");
            }
        }
    }

    /**
     * Must run once, after construction and before any other use. The EventBus registration comes
     * first, so wallet and backpack events posted during setup are already delivered. initViews
     * creates the adapters that loadGiftLists then fills.
     */
    public void bind(FragmentGiftPanelBinding binding) {
        this.binding = binding;

        EventBus.getDefault().register(this);

        initViews();

        loadGiftLists();

        observeRoomEvents();
    }


    private void showGiftExpired(RoomEvent roomEvent) {
        // Only code 36 leads to the expired-gift toast.
        if (roomEvent.getEvent() == 36) {
            ToastUtils.showCenteredToast(context, "该礼物已过期");
        }
    }

    private void setAllMicSelected(boolean flag) {
        // The label reads "Cancel" while whole-mic is on and "All mic" while it is off.
        allMicSelected = flag;
        binding.tvAllMic
                .setBackgroundResource(flag ? R.drawable.shape_white_alpha30 : R.drawable.gshape_ff3777_ff815e_r12);
        binding.tvAllMic.setText(allMicSelected ? "取消" : "全麦");
    }

    /**
     * Outside room mode, removes lucky-packet entries from the given list itself; null passes
     * through. It returns the same list object.
     */
    private List<GiftInfo> filterLuckPackets(List<GiftInfo> giftInfos) {
        if (panelMode != 1 && giftInfos != null) {
            Iterator<GiftInfo> iterator = giftInfos.iterator();
            while (iterator.hasNext()) {
                GiftInfo next = iterator.next();
                if (next.isLuckPacket()) {
                    iterator.remove();
                }
            }
        }
        return giftInfos;
    }

    private void showNumberDialog(View anchor) {
        // A new popup is built each time and kept in numberDialog, so setGiftCount can close it.
        EasyPopup dialog = new EasyPopup(context);
        dialog.setContentView(R.layout.dialog_gift_number);
        dialog.setFocusAndOutsideEnable(true);
        dialog.createPopup();
        numberDialog = dialog;

        dialog.getView(R.id.number_1).setOnClickListener(this);
        dialog.getView(R.id.number_10).setOnClickListener(this);
        dialog.getView(R.id.number_99).setOnClickListener(this);
        dialog.getView(R.id.number_66).setOnClickListener(this);
        dialog.getView(R.id.number_188).setOnClickListener(this);
        dialog.getView(R.id.number_520).setOnClickListener(this);
        dialog.getView(R.id.number_1314).setOnClickListener(this);
        dialog.getView(R.id.tv_all).setOnClickListener(this);

        // The "all" option appears only on the backpack page, where a stock count exists.
        if (binding.vpGift.getCurrentItem() == 2) {
            dialog.getView(R.id.tv_all).setVisibility(View.VISIBLE);
        } else {
            dialog.getView(R.id.tv_all).setVisibility(View.GONE);
        }

        // Shown at the anchor and lifted 6 dp upward.
        dialog.showAtAnchorView(anchor, 1, 0, 0, -ScreenUtils.dp2px(6));

    }

    private void bindGiftList(List<GiftInfo> gifts, TextView emptyView, GiftAdapter adapter) {
        if (emptyView != null) {
            if (gifts == null || gifts.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                // The message is picked by object identity: the exclusive view gets "coming soon",
                // and any other view gets the empty-backpack text.
                emptyView.setText(emptyView == exclusiveEmptyView ? "敬请期待~" : "您的背包空空如也~");
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
        adapter.setNewData(gifts);
        adapter.notifyDataSetChanged();
    }

    /**
     * Disposes every subscription, unregisters from EventBus and drops the context; this ends the
     * panel's life, and bind must not follow.
     */
    public void release() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        EventBus.getDefault().unregister(this);
        if (context != null) {
            context = null;
        }
    }

    private void showWallet(WalletInfo info) {
        // 金币
        binding.tvGoldNum.setText(NumberUtils.format(info.getGoldNum()));
        // 钻石
        binding.tvRedDiamond.setText(NumberUtils.format(info.getRedDiamondNum()));
    }

    public void clearSelection() {
        // Seat flags live on the shared RoomQueueInfo objects, so they are cleared here before
        // dismissing; otherwise they would still be set the next time the panel opens.
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                RoomQueueInfo micQueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                if (micQueInfo != null) {
                    micQueInfo.isSelect = false;
                }
            }
        }

        dismiss();
    }

    private void setupGridPager(RecyclerView recyclerView,
                                IndicatorView indicatorView,
                                GiftAdapter giftAdapter) {
        // Two rows by four columns per horizontal page, so each page holds 8 gifts.
        PagerGridLayoutManager manager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();

        pageSnapHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(giftAdapter);
        giftAdapter.bindToRecyclerView(recyclerView);

        // A tap makes that gift the adapter's selection and redraws the list so the highlight
        // moves.
        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            GiftAdapter giftAdapter1 = (GiftAdapter) adapter;
            giftAdapter1.setSelectedPosition(position);
            giftAdapter1.notifyDataSetChanged();
        });
        // The indicator is rebuilt whenever the page count changes. Page changes are ignored at 8
        // items or fewer, since those fit on one page.
        manager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                IndicatorOptions options = new IndicatorOptions();
                options.setSliderColor(Color.parseColor("#a6ffffff"), -1);
                options.setSliderWidth((float) ScreenUtils.dp2px(3), (float) ScreenUtils.dp2px(8));
                options.setSliderHeight((float) ScreenUtils.dp2px(3));
                options.setSlideMode(4);
                options.setIndicatorStyle(0);
                options.setSliderGap((float) ScreenUtils.dp2px(4));
                indicatorView.setIndicatorOptions(options);
                options.setPageSize(pageSize);
                indicatorView.notifyDataChanged();
            }

            @Override
            public void onPageSelect(int pageIndex) {
                if (giftAdapter.getItemCount() <= 8) {
                    return;
                }

                indicatorView.onPageSelected(pageIndex);
            }
        });
    }

    /**
     * A null or empty list means seat-based resolution: with no selection the gift goes to
     * targetUid, with one selection to that uid, and with several through the list overload with
     * false. A non-empty list is a whole-mic send through the same overload with true.
     */
    private void sendGiftTo(boolean isPackage, List<MicMemberInfo> micMemberInfos) {
        GiftInfo giftInfo = getSelectedGift();
        if (giftInfo == null) {
            return;
        }

        int typeInPage = getPageTabType();
        boolean isAll = ListUtils.isEmpty(micMemberInfos);
        if (isAll) {
            ArrayList<MicMemberInfo> selectedMembers = getSelectedMembers();
            if (selectedMembers.size() == 0) {
                // 指定对象
                giftSender.onSendGiftV2BtnClick(giftInfo, targetUid, giftCount, "", isPackage, typeInPage);

            } else if (selectedMembers.size() == 1) {
                // 麦上单个
                MicMemberInfo micMemberInfo = selectedMembers.get(0);
                giftSender.onSendGiftV2BtnClick(giftInfo, micMemberInfo.getUid(), giftCount, "", isPackage, typeInPage);

            } else {
                // 麦上多个
                giftSender.onSendGiftV2BtnClick(giftInfo, selectedMembers, giftCount, "", isPackage, false, typeInPage);
            }
        } else {
            giftSender.onSendGiftV2BtnClick(giftInfo, micMemberInfos, giftCount, "", isPackage, true, typeInPage);
        }

        // Reward tracking here covers modes 2, 3 and 4; room mode is tracked in onClick before
        // sending.
        if (!trackEnabled) {
            return;
        }

        switch (panelMode) {
            case 2:
                if (MainActivity.getCurrentTab() == 0) {
                    StatisticTracker.getInstance().trackClick("gift_h", "reward");
                } else {
                    StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "reward", 1, "0");
                }
                break;
            case 3:
                StatisticPointUtils.reportEventWithDuration("chat_m", "gift", "reward", 1, "0");
                break;
            case 4:
                if (MainActivity.getCurrentTab() == 0) {
                    StatisticTracker.getInstance().trackClick("gift_hv_se", "reward");
                } else {
                    StatisticPointUtils.reportEventWithDuration(sourceGroup, sourcePage, "reward", 1, "0");
                }
                break;
        }
    }

    public void setGiftSender(GiftSendListener sender) {
        this.giftSender = sender;
    }

    private void showGuide(View anchor) {
        // The guide is skipped once the preference flag is set, which dismissGuide does.
        if (SharedPreferenceUtils.get("guide_gift_panel", false)) {
            return;
        }

        // Posted so that it runs after layout, when the anchor's screen position and measured size
        // are known.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = binding.frameLayout;
                // The variable is typed ViewGroup, so this check fails only when frameLayout is
                // null.
                if (!(parent instanceof ViewGroup)) {
                    return;
                }

                View guideView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_gift_panel, parent, false);
                int location[] = new int[2];
                anchor.getLocationOnScreen(location);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) guideView.getLayoutParams();
                // Places the guide 25 dp above the anchor's height and aligns its end with the
                // anchor's right edge. For example, a 1080 px screen with the anchor at x 900 and
                // 150 px wide gives an end margin of 30 px.
                layoutParams.bottomMargin = anchor.getMeasuredHeight() + ScreenUtils.dp2px(25);
                layoutParams.setMarginEnd(ScreenUtils.getScreenWidth() - location[0] - anchor.getMeasuredWidth());
                parent.addView(guideView, layoutParams);

                guideView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissGuide();
                    }
                });

                // 上下浮动
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                        ScreenUtils.dp2px(10));
                // Floats 10 dp down and back in a loop, 880 ms each way.
                translateAnimation.setRepeatMode(Animation.REVERSE);
                translateAnimation.setRepeatCount(Animation.INFINITE);
                translateAnimation.setInterpolator(new LinearInterpolator());
                translateAnimation.setDuration(880);

                guideView.startAnimation(translateAnimation);

                // Stored in the field so dismissGuide can find and hide it.
                GiftPanelController.this.guideView = guideView;
            }
        });
    }
}
