/*
 * Shows one user's profile as a single list: a user-info header row, a gift-wall row and that
 * user's moments, paged through CircleListVm and drawn by the adapter created in onAttach.
 * onFindViews runs after onAttach because it attaches that adapter to the list, wires the click
 * handlers, subscribes to like, comment, countdown and deletion signals, and starts the first
 * load. While the list scrolls, a running offset is compared with the header and gift-row heights
 * to select a tab on the parent PersonalHomePageFragment. The moment picked through the more
 * button is kept in selectedCircle, and the share-dialog callbacks and onActivityResult read it
 * later.
 */
package com.bravatro.hanhan.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.mellador.siyu.circle.CircleTabHelper;
import com.mellador.siyu.circle.view.UnfoldCallback;
import com.mellador.siyu.circle.model.CircleHolder;
import com.mellador.siyu.circle.model.TagSelectEvent;
import com.mellador.siyu.circle.share.CircleShareHelper;
import com.mellador.siyu.circle.util.ImageBinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentPersonalHomepageUserInfoBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.matisse.MatisseBuilder;
import com.bravatro.hanhan.matisse.MimeType;
import com.bravatro.hanhan.matisse.SelectionBuilder;
import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.user.layoutmanager.BottomSpaceLayoutManager;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.CommentUpdateEvent;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleWithUnfoldAdapter;
import com.mellador.siyu.circle.adapter.MyCircleWithUnfoldAdapter;
import com.mellador.siyu.circle.fragment.BaseCircleFragment;
import com.mellador.siyu.circle.viewholder.PersonalUserInfoViewHolder;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.fragment_personal_homepage_user_info)
public class NewPersonalHomepageUserInfoFragment
        extends BaseCircleFragment<FragmentPersonalHomepageUserInfoBinding>
        implements View.OnClickListener, UnfoldCallback, ShareDialog.OnShareDialogItemClick {

    /**
     * Read from the fragment arguments in onAttach. It is compared with the current uid to choose
     * the adapter type, the list tag type, the share dialog type and whether the publish and
     * hobby-edit entries appear.
     */
    private long userId;

    /**
     * A value of -1 means no jump is waiting. jumpToPosition stores a position here when defer is
     * true, and scrollToPendingPosition uses it up after the next load finishes, whether that load
     * succeeds or fails.
     */
    private int pendingJumpPosition = -1;

    /**
     * The running sum of vertical scroll deltas from the scroll listener. It is reset to 0 when
     * the first row is fully visible, and jumpToPosition overwrites it so that the section
     * thresholds stay in step after a programmatic scroll.
     */
    private int scrollOffset = 0;

    public NewPersonalHomepageUserInfoFragment() {
        new OnPlayListener() {
            @Override
            public void onCompletion() {
                // Completion, error and interrupt all return the state to idle (0) and push it to
                // the adapter. Playing-progress and prepared callbacks change nothing.
                audioState = 0;
                refreshPlaybackState();
            }

            @Override
            public void onError(String error) {
                audioState = 0;
                refreshPlaybackState();
            }

            @Override
            public void onInterrupt() {
                audioState = 0;
                refreshPlaybackState();
            }

            @Override
            public void onPlaying(long curPosition) {
            }

            @Override
            public void onPrepared() {
            }
        };
    }

    /**
     * Uses the measured height of the user-info row and returns 0 until the adapter has created
     * that holder. While it is 0, the section thresholds in the scroll listener collapse toward
     * zero.
     */
    private int headerHeight() {
        if (circleAdapter != null) {
            RecyclerView.ViewHolder viewHolder = circleAdapter.userInfoHolder;
            if (viewHolder != null) {
                return viewHolder.itemView.getMeasuredHeight();
            }
        }
        return 0;
    }

    /**
     * Works like headerHeight, but for the gift-wall row. Together they give the offsets where
     * section 1 and section 2 begin.
     */
    private int giftHolderHeight() {
        if (circleAdapter != null) {
            RecyclerView.ViewHolder viewHolder = circleAdapter.giftListHolder;
            if (viewHolder != null) {
                return viewHolder.itemView.getMeasuredHeight();
            }
        }
        return 0;
    }

    private BottomSpaceLayoutManager layoutManager;

    private AudioPlayAndRecordManager audioManager;

    private AudioPlayer audioPlayer;

    private UserDetail userDetail;

    /**
     * These fields are kept together by refreshPlaybackState. The idle state clears the playing
     * flag and resets playingPosition to -1. setUserVisibleHint reads both to find the control it
     * should click.
     */
    private boolean isAudioPlaying = false;
    private int playingPosition = -1;
    private String playingAudioId = "";
    // 当前播放状态：0 空闲，1 播放中
    private int audioState = 0;

    /**
     * Created in onAttach as MyCircleWithUnfoldAdapter when the profile's userId is the current
     * uid, and as CircleWithUnfoldAdapter otherwise. It also owns the header and gift-wall holders
     * that the height helpers read.
     */
    private CircleWithUnfoldAdapter circleAdapter;

    /**
     * Set when the more button is tapped. Delete, lock, shield, feedback, platform share and
     * in-app share all act on this moment. The in-app share result clears it after sending.
     */
    private MeCircleBean selectedCircle;

    /**
     * Called once the user-info holder exists. It pushes the detail into the holder when the
     * holder is present, and always passes the private sound, or null when there is no detail.
     */
    private void bindUserInfo() {
        PersonalUserInfoViewHolder userInfoHolder = circleAdapter.userInfoHolder;
        if (userInfoHolder != null) {
            userInfoHolder.setUserDetail(userDetail);
        }

        if (userDetail!=null){
            setPrivateSound(userDetail.getPrivateSound());
        }else {
            setPrivateSound(null);
        }

    }

    public void setPrivateSound(@Nullable UserAttachInfo info){
    }

    /**
     * When a detail is present, it assumes the gift wall object inside it is non-null before
     * reading its item list. A null detail clears the wall by passing null.
     */
    private void refreshGiftWall() {
        if (userDetail != null) {
            setGiftWall(userDetail.getGiftWallVo().getItemVos());
        } else {
            setGiftWall(null);
        }
    }

    /**
     * Applies audioState to the adapter first, then mirrors it into the local flags. Only 0 and 1
     * are handled, so any other value leaves the flags unchanged.
     */
    private void refreshPlaybackState() {
        circleAdapter.setPlaybackState(audioState);
        if (audioState == 0) {
            isAudioPlaying = false;
            playingPosition = -1;
        } else if (audioState == 1) {
            isAudioPlaying = true;
        }
    }

    /**
     * After reporting the click, the picker opens unless the moments phone-binding switch is on
     * and UserHelper.checkPhoneBound returns true.
     */
    private void onPublishClick() {
        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "release_news", 1, "0");
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserHelper.checkPhoneBound(getBaseActivity())) {
            return;
        }
        openMediaPicker();
    }

    private boolean isOwnProfile() {
        return userId == AuthModel.get().getCurrentUid();
    }

    /**
     * With no detail, it only clears the moments count. A detail also posts its in-room info,
     * which postUserInRoomEvent turns into a cleared room when that info is null.
     */
    private void bindUserExtras() {
        if (userDetail == null) {
            bindMomentsCount(null);
        } else {
            bindMomentsCount(userDetail.getUserDetailMomentVo());
            postUserInRoomEvent(userDetail.getUserInRoom());
        }
    }

    /**
     * If PublishVm holds a draft, the publish screen resumes it under request code 100 and no
     * picker opens. Otherwise a media picker is shown, and its result returns under request code
     * 23.
     */
    private void openMediaPicker() {
        if (PublishVm.hasInstance() && PublishVm.hasDraft()) {
            PublishActivity.launchFromFragment(requireActivity(), this, 100);
        }else {
            SelectionBuilder builder = MatisseBuilder.from(this).choose(MimeType.ofAll());
            builder.theme(R.style.Matisse_Zhihu);
            // In Matisse this means up to 9 images or a single video.
            builder.maxSelectablePerMediaType(9, 1);
            builder.originalEnable(true);
            builder.maxOriginalSize(250);
            builder.imageEngine(new ImageBinder());
            builder.addFilter(new Filter() {
                @Override
                public IncapableCause filter(Context context, Item item) {
                    // Shifting the size right by 10 converts bytes to KiB, so the limit of 256000
                    // KiB equals 250 MiB, matching maxOriginalSize. Example: a 300 MiB file gives
                    // 307200 KiB, which is over the limit, so the item is rejected with the cause
                    // text. Duration must also be at most 300000.
                    if ((item.size >> 10) <= 256000L && item.duration <= 300000L) {
                        return null;
                    }
                    return new IncapableCause("视频时长不能超过5分钟，文件小于250M");
                }
            });
            // Request code 23 is matched in onActivityResult, which sends the chosen paths on to
            // the publish screen.
            builder.forResult(23);
        }
    }

    /**
     * Builds the statistics parameters for a share result. The tab name is looked up from the tag
     * type that onFindViews set on the view model, which is 5 or 6.
     */
    private Map<String, String> buildShareParams(String channelName) {
        Map<String, String> paramsMap = new HashMap<>();
        // 分享渠道
        paramsMap.put("ChannelName", channelName);
        // Tab名
        String tabName = CircleTabHelper.getInstance().getTabName(((CircleListVm)getViewModel()).tagType);
        paramsMap.put("TabTabName", tabName);

        return paramsMap;
    }

    private void setupItemChildClicks() {
        circleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Confirming the review dialog calls this helper through a method reference, which
            // reopens the publish screen with the same moment.
            public void publishCircle(MeCircleBean entity) {
                PublishActivity.launch(getActivity(), entity);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only moment rows are handled. Header, gift-wall or other item types fall out
                // here.
                Object item = circleAdapter.getItem(position);
                if (!(item instanceof MeCircleBean)) {
                    return;
                }
                MeCircleBean mCircleBean = (MeCircleBean) item;
                if (mCircleBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.avatar_view:
                    case R.id.fl_avatar: // 点击动态头像进入个人信息
                        // Each branch that leaves the page or opens a dialog first stops audio
                        // playback.
                        stopAudioPlayback(0);
                        UiHelper.openPersonalHomePage(getActivity(), mCircleBean.me.getUid());
                        break;
                    case R.id.fl_comment:
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "dynamic_details", 1, "0");
                        stopAudioPlayback(0);
                        openCircleDetail(mCircleBean, position);
                        break;
                    case R.id.fl_state: {
                        stopAudioPlayback(0);
                        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserHelper.checkPhoneBound(getBaseActivity())) {
                            return;
                        }
                        // 点击审核
                        if (mCircleBean.getLegality() == 0 && getDialogManager() != null) {
                            // A legality value of 0 shows the stored review result in an OK dialog
                            // whose confirmation leads to publishCircle. Any other value does
                            // nothing beyond the phone check.
                            getDialogManager().showOkDialog(mCircleBean.getLegalityResult(), true, new NewHomepageCircleOkListener(this::publishCircle, mCircleBean));
                        }
                        break;
                    }
                    case R.id.tv_chat:                          // 私聊
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "dynamic_private_chat", 1, "0");
                        stopAudioPlayback(0);
                        NimP2PMessageActivity.start(getActivity(), mCircleBean.me.getUid()+"");
                        break;
                    case R.id.fl_thumb:                         // 点赞
                        // Fast repeat taps and moments that are already liked (isThumbsup equal to
                        // 1) are ignored, so one like request goes out per moment.
                        if (PreventDoubleClickUtil.isFastClick()) {
                            return;
                        }
                        if (mCircleBean.getIsThumbsup() == 1) {
                            return;
                        }
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "like_6", 1, "0");
                        StatisticManager.Instance().onEvent("Page_LikeList", "点赞列表");
                        // The animation layout size is 130 dp, converted to pixels for this
                        // screen.
                        thumbUp(mCircleBean, circleAdapter, view, position, UIUtil.dip2px(getActivity(), 130.0));
                        break;
                    case R.id.tv_gift:                          // 送礼物
                        stopAudioPlayback(0);
                        sendGift(mCircleBean, circleAdapter,circleAdapter.positionWithHeader(position), "g_personal_h","gift_2");
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "like_6", 1, "0");
                        break;
                    case R.id.ll_order:                         // 点击接单：已接单且对方在线时直接私聊
                        stopAudioPlayback(0);
                        // The chat opens only while the order end time is still in the future, the
                        // author is someone other than the current user, and the author's online
                        // value is non-zero. The order statistic is sent either way.
                        if (mCircleBean.getOrderEndTime() > System.currentTimeMillis() && mCircleBean.me.getUid() != AuthModel.get().getCurrentUid() && mCircleBean.me.getOnline() != 0) {
                            NimP2PMessageActivity.start(getActivity(), mCircleBean.me.getUid()+"");
                        }
                        StatisticManager.Instance().onEvent("Btn_Order_Take", "有单-点击接单");
                        break;
                    case R.id.iv_more:
                        stopAudioPlayback(0);
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "share_4", 1, "0");
                        // Stored before the dialog opens, because the dialog's callbacks come back
                        // to this fragment and read this field.
                        selectedCircle = mCircleBean;
                        // Dialog type 7 is used when the profile's userId is the current uid, and
                        // type 6 otherwise.
                        ShareDialog shareDialog = new ShareDialog(isOwnProfile() ? 7 : 6, "g_personal_h", "share_4");
                        shareDialog.setOnShareDialogItemClick(NewPersonalHomepageUserInfoFragment.this);
                        shareDialog.show(getParentFragmentManager(), "shareCircle");
                        break;
                }
            }
        });
    }

    /**
     * The adapter is built here, before onFindViews attaches it to the list. Without arguments,
     * userId, userDetail and the adapter are not set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            userId = getArguments().getLong("user_id");
            userDetail = (UserDetail) getArguments().getSerializable("userDetail");
            if (isOwnProfile()) {
                circleAdapter = new MyCircleWithUnfoldAdapter(R.layout.item_circle);
            } else {
                circleAdapter = new CircleWithUnfoldAdapter(R.layout.item_circle);
            }
            circleAdapter.setGroupVisible(false);
            circleAdapter.setUnfoldCallback(this);
        }
    }

    /**
     * The jump is posted to the next animation frame so the freshly loaded rows have been laid
     * out. The pending value is cleared only after the jump runs.
     */
    private void scrollToPendingPosition() {
        if (pendingJumpPosition != -1) {
            mBinding.recyclerView.postOnAnimation(() -> {
                jumpToPosition(pendingJumpPosition, false);
                pendingJumpPosition = -1;
            });
        }
    }

    @Override
    public void registerListener(boolean isRegister) {
        if (isRegister) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected ViewGroup getAnimContainer() {
        return new LinearLayout(mContext);
    }

    @Override
    public void initiate() {
        bindUserExtras();
    }

    @Override
    public void onFindViews() {
        ((CircleListVm) getViewModel()).targetUid = userId;
        ((CircleListVm) getViewModel()).tagType = isOwnProfile() ? 5 : 6;
        layoutManager = new BottomSpaceLayoutManager(mContext, 1, false);
        layoutManager.attachAdapter(circleAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Calls with no vertical movement are skipped, so the offset and tab only change
                // on real scrolls.
                if (dy == 0) {
                    return;
                }
                scrollOffset = scrollOffset + dy;
                if (getActivity() == null) {
                    return;
                }
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int tabIndex = 0;
                // A fully visible first row means the list is back at the top, so the accumulated
                // offset is forced to 0. This removes any drift in the sum.
                if (firstVisiblePosition == 0) {
                    scrollOffset = 0;
                }
                // 根据滚动距离判断当前所在区域
                int section;
                // Example: with a 600 px header and a 300 px gift row, an offset of 750 falls in
                // section 1, and 900 or more falls in section 2. A negative offset gives -1, and
                // the tab is left alone.
                if (scrollOffset >= headerHeight() + giftHolderHeight()) {
                    section = 2;
                } else if (scrollOffset >= headerHeight()) {
                    section = 1;
                } else if (scrollOffset >= 0) {
                    section = 0;
                } else {
                    section = -1;
                }
                if (section == -1) {
                    return;
                }
                // The tab map is searched in reverse. The first key whose value equals the section
                // becomes the tab index passed to the parent fragment.
                if (getParentFragment() instanceof PersonalHomePageFragment
                        && PersonalHomePageFragment.getTabPositionMap().containsValue(section)) {
                    for (Integer tabKey : PersonalHomePageFragment.getTabPositionMap().keySet()) {
                        if (Objects.equals(PersonalHomePageFragment.getTabPositionMap().get(tabKey), Integer.valueOf(section))) {
                            tabIndex = tabKey;
                            break;
                        }
                    }
                    ((PersonalHomePageFragment) getParentFragment()).selectTab(tabIndex);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(circleAdapter);
        // Each load-more request asks the view model for the next page with isLoadMore true.
        circleAdapter.setOnLoadMoreListener(() -> loadData(true), mBinding.recyclerView);
        circleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is checked against the data size before it is cast to a moment, so taps
            // outside the moment list are ignored.
            if (position >= 0 && position < circleAdapter.getData().size()) {
                MeCircleBean item = (MeCircleBean) circleAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                stopAudioPlayback(0);
                openCircleDetail(item, position);
            }
        });
        setupItemChildClicks();
        if (audioManager == null) {
            audioManager = AudioPlayAndRecordManager.getInstance();
        }
        // 点赞状态同步
        mCompositeDisposable.add(RxBus.get().toObservable(LikeEvent.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<LikeEvent>) event -> {
                    // The first moment whose id matches the event is replaced by the event's copy
                    // and redrawn. Adapter data indexes are shifted by positionWithHeader to get
                    // list positions.
                    for (int i = 0; i < circleAdapter.getData().size(); i++) {
                        MultiItemEntity item = circleAdapter.getItem(i);
                        if (item instanceof MeCircleBean && ((MeCircleBean) item).getId().equals(event.getDynamicInfo().getId())) {
                            circleAdapter.setData(i, event.getDynamicInfo());
                            circleAdapter.notifyItemChanged(circleAdapter.positionWithHeader(i));
                            break;
                        }
                    }
                }));
        // 评论同步
        mCompositeDisposable.add(RxBus.get().toObservable(CommentUpdateEvent.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<CommentUpdateEvent>) event -> {
                    // For the matching moment, only the list of commenting users is updated in
                    // place. The handler stops after the first match.
                    for (int i = 0; i < circleAdapter.getData().size(); i++) {
                        MultiItemEntity item = circleAdapter.getItem(i);
                        if (item instanceof MeCircleBean) {
                            MeCircleBean circleBean = (MeCircleBean) item;
                            if (circleBean != null && circleBean.getId().equals(event.getCircleId())) {
                                circleBean.setCommentUsers(event.getCommentsBeans());
                                circleAdapter.notifyItemChanged(circleAdapter.positionWithHeader(i));
                                return;
                            }
                        }
                    }
                }));
        ((CircleListVm) getViewModel()).setCountdownSignal(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                circleAdapter.notifyDataSetChanged();
            }
        });
        // The first page is requested only after all the listeners above are in place.
        loadData(false);
        // 自己的动态被删除时从列表移除
        mCompositeDisposable.add(RxBus.get().toObservable(MeCircleBean.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<MeCircleBean>) circleBean -> {
                    // A moment is removed only when it has a non-empty id and its author is the
                    // current user. It is found through indexOf, which relies on the moment's
                    // equals.
                    if (!TextUtils.isEmpty(circleBean.id) && Objects.equals(Long.valueOf(circleBean.getMe().getUid()),
                            Long.valueOf(AuthModel.get().getCurrentUid()))) {
                        BaseQuickAdapter adapter = circleAdapter;
                        if (adapter != null && !ListUtils.isEmpty(adapter.getData())) {
                            int index = circleAdapter.getData().indexOf(circleBean);
                            if (index != -1) {
                                removeItem(index);
                            }
                        }
                    }
                }));
    }

    /**
     * The view model fills the adapter, and this callback only handles the empty view, errors and
     * any pending jump.
     */
    public void loadData(boolean isLoadMore) {
        // 加载动态
        mCompositeDisposable.add(((CircleListVm) getViewModel()).loadData(isLoadMore)
                .subscribe(new BiConsumer<List<MeCircleBean>, Throwable>() {
                    @Override
                    public void accept(List<MeCircleBean> list, Throwable throwable) throws Exception {
                        if (throwable == null) {
                            if (!isLoadMore) {
                                // Only a first-page load can show the empty view, when its list is
                                // empty. Loading more pages never shows it.
                                circleAdapter.setShowEmpty(ListUtils.isEmpty(list));
                            } else {
                                circleAdapter.setShowEmpty(false);
                            }
                            scrollToPendingPosition();
                        } else {
                            // On failure, an error tip appears, the empty view is shown, and
                            // load-more is ended so paging stops.
                            ErrorTipUtils.showNetErrorTip(throwable);
                            circleAdapter.setShowEmpty(true);
                            circleAdapter.loadMoreEnd(true);
                            scrollToPendingPosition();
                        }
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result. Only the first selected path decides the publish type, but the full
        // selection is passed on. The publish screen returns under request code 100.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {//相册
            if (data == null) {
                return;
            }
            ArrayList<String> mSelected = (ArrayList<String>) MatisseBuilder.obtainPathResult(data);
            if (!ListUtils.isEmpty(mSelected)) {
                String path = mSelected.get(0);
                if (!TextUtils.isEmpty(path)) {
                    path = path.toLowerCase(Locale.ROOT);
                    // The lower-cased extension is checked against common image types. Image
                    // selections publish as type 23, and everything else is treated as video and
                    // publishes as type 101.
                    if (path.endsWith(".jpg") || path.endsWith(".gif") || path.endsWith(".png") || path.endsWith(".bmp") || path.endsWith(".jpeg") || path.endsWith(".webp")) {
                        //图片文件
                        PublishActivity.launchFromFragment(getActivity(), this, 23, mSelected, 100);
                    } else {
                        //视频文件
                        PublishActivity.launchFromFragment(getActivity(), this, 101, mSelected, 100);
                    }
                }
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // After a successful publish, the first page is reloaded.
            loadData(false);  // 发布完成后立刻刷新
        } else if (resultCode == Activity.RESULT_OK && data != null) {//站内分享
            // The friend picker opened with code 105 is matched by the type extra in the result
            // rather than by request code. The session type defaults to 1 and a missing target uid
            // becomes an empty string.
            if (data.getIntExtra("type", 0) == 105) {
                if (selectedCircle == null) {
                    return;
                }
                String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
                int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", 1);
                CircleShareHelper.shareToChat(mContext, sessionType, targetUid == null ? "" : targetUid, selectedCircle);
                selectedCircle = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Only records which moment's audio was last tapped, so later state events can be matched to
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleHolder event) {
        // 只起到记录播放音频的id
        if (event != null) {
            playingAudioId = event.circle.id;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(TagSelectEvent event) {
        if (event != null) {
            // Play-state events for any audio other than the last tapped one are ignored.
            if (event.text.equals(playingAudioId)) {
                circleAdapter.setPlaying(event.text, event.selected);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
    }

    @Override
    public void onEmptyViewCreated() {
        // The add entry appears only when the profile's userId is the current uid. Its click goes
        // through onPublishClick, so it follows the same phone check and draft handling.
        if (isOwnProfile()) {
            circleAdapter.addText.setVisibility(View.VISIBLE);
        } else {
            circleAdapter.addText.setVisibility(View.GONE);
        }

        circleAdapter.addText.setOnClickListener(view -> onPublishClick());
    }

    /**
     * The item is removed from the adapter's list directly. An emptied list switches to the empty
     * view with a full refresh, and any other list animates the single row at its header-shifted
     * position.
     */
    private void removeItem(int index) {
        circleAdapter.getData().remove(index);
        // 判断list是否为空
        if (ListUtils.isEmpty(circleAdapter.getData())) {
            circleAdapter.setShowEmpty(true);
            circleAdapter.notifyDataSetChanged();
        } else {
            circleAdapter.notifyItemRemoved(circleAdapter.positionWithHeader(index));
        }
    }

    /**
     * The row is removed only after the server confirms the delete, and it is looked up again by
     * indexOf at that moment. Errors go to NetErrorHandler.
     */
    @Override
    public void onDeleteCircle() {
        if (selectedCircle == null) {
            return;
        }
        mCompositeDisposable.add(((CircleListVm) getViewModel()).deleteMoment(selectedCircle.id)
                .subscribe(o -> {
                    int index = circleAdapter.getData().indexOf(selectedCircle);
                    if (index != -1) {
                        removeItem(index);
                    }
                    toast("删除成功");
                }, new NetErrorHandler(true)));
    }

    @Override
    public void onUserInfoCreated() {
        PersonalUserInfoViewHolder userInfoHolder = circleAdapter.userInfoHolder;
        if (userInfoHolder != null) {
            // Hobby editing opens the labels screen only when the profile's userId is the current
            // uid. The screen is started with request code 100, so a successful result also
            // reloads the first page.
            userInfoHolder.setHobbyEditListener(new PersonalUserInfoViewHolder.OnHobbyEditListener() {
                @Override
                public void onHobbyEdit() {
                    if (isOwnProfile()) {
                        MyLabelsActivity.start(getActivity(), 100, 1);
                    }
                }
            });
        }
        bindUserInfo();
    }

    @Override
    public void onGiftListCreated() {
        refreshGiftWall();
    }

    private void openCircleDetail(MeCircleBean mCircleBean, int position) {
        // A moment with no video string opens the detail page. Any other moment opens the video
        // page with the whole moment.
        if (TextUtils.isEmpty(mCircleBean.getVideo())) {
            StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "dynamic_details", 1, "0");
            CircleDetailActivity.startDetail(mContext, mCircleBean.getId(), mCircleBean.getMe().getUid());
        } else {
            StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "video_page_p", 1, "0");
            CircleVideoActivity.startWithCircle(mContext, mCircleBean);
        }
        // Half a second after opening the detail, a moment that is not yet liked is marked liked
        // locally and its count raised by one. The row is refreshed at its header-shifted position.
        if (mCircleBean.isThumbsup != 1) {
            //更新列表
            mBinding.recyclerView.postDelayed(() -> {
                mCircleBean.setThumbsup(mCircleBean.getThumbsup() + 1L);
                mCircleBean.setIsThumbsup(1);
                circleAdapter.notifyItemChanged(circleAdapter.positionWithHeader(position));
            }, 500);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 离开页面时暂停语音播放
        if (isAudioPlaying && !isVisibleToUser) {
            View item_audio = circleAdapter.getViewByPosition(playingPosition,
                    R.id.fl_ctrl);
            if (item_audio != null) {
                item_audio.performClick();
            }
        }
    }

    /**
     * Runs only when both the manager and the player are present. The state is set to idle before
     * stopping, so the refresh that follows clears the playing flags.
     */
    public void stopAudioPlayback(int position) {
        if (audioManager != null && audioPlayer != null) {
            audioState = 0;
            audioManager.stopPlay();
            refreshPlaybackState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onInAppSharingItemClick() {
        // The friend picker result comes back in onActivityResult, where type 105 triggers the
        // chat share of selectedCircle.
        SelectFriendActivity.startForResultFromFragment(this, 105);
    }

    @Override
    public void onShieldAuthor() {
        if (selectedCircle != null) {
            // The request carries the current uid and ticket together with the author uid of the
            // selected moment. A success only shows a toast, and the list is not changed.
            mCompositeDisposable.add(((CircleListVm) getViewModel()).shieldAuthor(AuthModel.get().getCurrentUid(),
                    AuthModel.get().getTicket(), selectedCircle.getMe().getUid())
                    .subscribe(s -> {
                        ToastUtil.show(mContext, "屏蔽成功");
                    }, new NetErrorHandler(true)));
        } else {
            Logger.e(NewPersonalHomepageUserInfoFragment.class.getSimpleName() + " onShieldAuthor return as shareCircle is null");
        }
    }

    @Override
    public void onFeedBack() {
        if (selectedCircle != null) {
            // Opens the report page on the web host from UriProvider, with the selected moment's
            // author passed as reportUid.
            CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL +
                    "/h5/modules/project/index.html#/inform?reportUid=" + selectedCircle.getMe().getUid());
        } else {
            Logger.e(NewPersonalHomepageUserInfoFragment.class.getSimpleName() + " onFeedBack return as shareCircle is null");
        }
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // The selected moment is shared to the platform, and a successful share sends a statistic
        // with the channel and tab name. Failures are ignored.
        mCompositeDisposable.add(ShareModel.get().shareCircle(selectedCircle, platform)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        StatisticManager.Instance().onEvent("Share-Result", "圈圈分享结果", buildShareParams(platform.getName()));
                    }
                }, throwable -> {
                }));
    }

    @Override
    public void onLockCircle(int circlePrivacy) {
        MeCircleBean circle = selectedCircle;
        if (circle == null) {
            return;
        }
        // The row position is computed before the request is sent, so a list change during the
        // request can make the later redraw hit a different row.
        updatePrivacy(selectedCircle.id, circlePrivacy, circle, circleAdapter.positionWithHeader(circleAdapter.getData().indexOf(selectedCircle)));
    }

    @Override
    public void shareSuccess(String targetUid, String content, int chatType, int msgType) {
        MeCircleBean meCircleBean = selectedCircle;
        if (meCircleBean == null) {
            return;
        }
        // Sends the selected moment to the chat that the dialog reports. Unlike the result path,
        // this does not clear selectedCircle.
        CircleShareHelper.shareToChat(mContext, chatType, targetUid, meCircleBean);
    }

    @SuppressLint("CheckResult")
    private void updatePrivacy(String circleId, int circlePrivacy, MeCircleBean circle, int position) {
        // Only after the server accepts the change is the privacy value stored on the moment and
        // its row redrawn.
        mCompositeDisposable.add(((CircleListVm) getViewModel()).setPrivacy(circleId, circlePrivacy)
                .subscribe(o -> {
                    circle.setPrivacy(circlePrivacy);
                    circleAdapter.notifyItemChanged(position);
                    toast("修改成功");
                }, new NetErrorHandler(true)));
    }

    public void setGiftWall(List<GiftWallInfo> giftWallInfos) {
        // Does nothing until the adapter has created the gift-wall holder. onGiftListCreated calls
        // refreshGiftWall again once that holder exists.
        if (circleAdapter.giftListHolder == null) {
            return;
        }
        circleAdapter.giftListHolder.setGifts(giftWallInfos);
    }

    public void postUserInRoomEvent(UserInRoomInfo userInRoomInfo) {
        if (userInRoomInfo != null) {
            EventBus.getDefault().post(userInRoomInfo);
        } else {
            // Null in-room info still posts an event, with room id 0, so subscribers receive an
            // explicit cleared state instead of nothing.
            UserInRoomInfo clearInfo = new UserInRoomInfo();
            clearInfo.setRoomId(0L);
            EventBus.getDefault().post(clearInfo);
        }
    }

    public void bindMomentsCount(UserDetail.UserDetailMomentVoBean momentVo) {
        if (momentVo != null) {
            momentVo.getMomentsCount();
        }
    }

    /**
     * @param defer 为 true 时只记录位置，稍后再跳转
     */
    public void jumpToPosition(int position, boolean defer) {
        Logger.d(String.format(" %s jumpToPosition position = " + position, NewPersonalHomepageUserInfoFragment.class.getSimpleName()));

        // A deferred call only records the position. scrollToPendingPosition replays it after the
        // next load finishes.
        if (defer) {
            pendingJumpPosition = position;
            return;
        }

        if (layoutManager == null) {
            return;
        }

        // The offset is set to the start of the target section so the scroll listener's thresholds
        // agree. Position 0 maps to 0, position 1 to the header height, and any other position to
        // header plus gift row. The item is then pinned to the top.
        if (position == 0) {
            scrollOffset = 0;
        } else if (position == 1) {
            scrollOffset = headerHeight();
        } else {
            scrollOffset = headerHeight() + giftHolderHeight();
        }

        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected boolean isServiceSuccess(ServiceResult<?> result) {
        // Besides normal success, a result code of 206 also counts as success for the base class's
        // gift and service handling.
        return result != null && (result.isSuccess() || result.getCode() == 206);
    }

    @Override
    protected void sendGiftRequest(GiftInfo giftInfo, long targetUid, int giftNum, boolean isSendAnonymousOrAutoBuy, MeCircleBean bean, BaseQuickAdapter adapter, int layoutWidth, int layoutHeight) {
        StatisticManager.Instance().onEvent("Btn_Found_GiveGift", "发现-送礼-打赏");
        // The statistic is recorded before the base class sends the gift request.
        super.sendGiftRequest(giftInfo, targetUid, giftNum, isSendAnonymousOrAutoBuy, bean, adapter, layoutWidth, layoutHeight);
    }

    @Override
    protected void sendGift(MeCircleBean meCircleBean, BaseQuickAdapter adapter, int layoutWidth, String pageName, String layoutId) {
        // Here the base class opens the gift flow first, and the page statistic is recorded
        // afterward.
        super.sendGift(meCircleBean, adapter, layoutWidth, pageName, layoutId);
        StatisticManager.Instance().onEvent("Page_Found_Gift", "发现-送礼页面");
    }

    /**
     * Receives the moment once its review notice is confirmed.
     */
    public interface CircleActionHandler {
        void onCircleConfirmed(MeCircleBean circle);
    }
}
