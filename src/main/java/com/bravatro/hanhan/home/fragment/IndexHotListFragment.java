/*
 * Builds a two-column home feed: a header with a banner carousel, up to two adverts, game entry
 * images and a recommended-room strip, followed by a mixed list of rooms, moments, users and one
 * full-width entry. loadIndexData zips two ViewModel requests; the first result fills the header
 * and the second the list. The list adapter shares the ViewModel's data list, and click handlers
 * pass data positions, so every notifyItemChanged adds the header count. A single lazily built
 * AudioPlayer2, with currentAudioUrl and playingPosition, marks which row shows as playing. Scroll
 * and visibility callbacks time how long the user stays past the header and report it.
 */
package com.bravatro.hanhan.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.StatusView;
import com.bravatro.hanhan.databinding.FragmentIndexSubListBinding;
import com.bravatro.hanhan.databinding.HeaderIndexHotBinding;
import com.bravatro.hanhan.databinding.ItemIndexHotCircleBinding;
import com.bravatro.hanhan.databinding.ItemIndexHotComRoomBinding;
import com.bravatro.hanhan.databinding.ItemIndexHotUserBinding;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.home.viewmodel.IndexSubListVm;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.StartMatchResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.HomeGameBanner;
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.home.IndexInfo;
import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;
import com.bravatro.xchat_android_library.utils.FileUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.widget.audio.AudioPlayer2;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Objects;

import com.mellador.siyu.circle.view.ToggleEvents;
import com.mellador.siyu.circle.view.ToggleListener;

/**
 * 首页-最热
 */
@LayoutId(R.layout.fragment_index_sub_list)
public class IndexHotListFragment
        extends BaseVmFragment<FragmentIndexSubListBinding, IndexSubListVm>
        implements ToggleListener {

    /**
     * List adapter built in initiate from the ViewModel's data list; most other methods read it,
     * so it must exist before they run.
     */
    private HotAdapter adapter;
    /**
     * Binding of the header view that is added to the list adapter; showBanner, showRecommendRooms
     * and the banner pause and resume calls all act on it.
     */
    private HeaderIndexHotBinding headerBinding;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * True while the first laid-out child of the list is not the header; the scroll listener flips
     * it and saveScrollPosition only records while it is set.
     */
    private boolean scrolledPastHeader;
    /**
     * Start of the current stay-in-feed period in milliseconds; 0 or less means none is open, and
     * reportResidenceTime resets it to 0.
     */
    private long startTime;
    /**
     * First completely visible item of the first column, captured with startTime so the report can
     * count how many items were passed.
     */
    private int firstVisiblePosition;
    /**
     * URL of the audio being played, or null; rows compare against it in updateSoundPlayer to
     * decide whether to show the playing state.
     */
    private String currentAudioUrl;
    /**
     * Data position (header excluded) of the row marked as playing, or -1 when no row is marked.
     */
    private int playingPosition = -1;

    private AudioPlayer2 audioPlayer;

    /**
     * Without a binding the views it touches do not exist, so the call is dropped and logged.
     */
    private void loadIndexData() {
        if (mBinding == null) {
            LogUtils.warn(IndexHotListFragment.class.getSimpleName() + "WWS getListData return as mBinding is null");
            return;
        }
        // zipWith emits one Pair only after both requests succeed; if either fails, the callback
        // gets a null pair and a throwable instead.
        getViewModel().getHomeView()
                .zipWith(getViewModel().getTopRooms(),
                        new BiFunction<IndexInfo, List<FunRoomInfo>, Pair<IndexInfo, List<FunRoomInfo>>>() {
                            @Override
                            public Pair<IndexInfo, List<FunRoomInfo>> apply(IndexInfo indexInfo, List<FunRoomInfo> roomInfos) throws Exception {
                                return Pair.create(indexInfo, roomInfos);
                            }
                        })
                .compose(bindToDestroy())
                .subscribe((pair, flag) -> {
                    // Loading and refresh indicators are cleared for both outcomes; on failure
                    // nothing else changes, so an empty list keeps showing the StatusView error
                    // set in initiate.
                    mBinding.loadingView.setVisibility(View.GONE);
                    mBinding.refreshLayout.setRefreshing(false);
                    if (flag == null) {
                        LogUtils.warn(IndexHotListFragment.class.getSimpleName() + "WWS getIndexInfo " + " throwable = " + flag);
                        // The second request feeds the list, and load-more is ended straight away
                        // because the list is one page.
                        adapter.setNewData(IndexHotInfo.newIndexHots2IndexHotInfoList((List) pair.second));
                        adapter.loadMoreEnd();

                        IndexInfo indexInfo = pair.first;

                        //刷新Banner
                        showBanner(indexInfo.banner, indexInfo.advertises);
                        // The two game banners carry their HomeGameBanner under iv_tag, which onClick reads back.
                        if (!ListUtils.isEmpty(indexInfo.centerBanner)) headerBinding.getRoot().findViewById(R.id.iv_home_first_pic).setTag(R.id.iv_tag, indexInfo.centerBanner.get(0));
                        if (ListUtils.size(indexInfo.centerBanner) > 1) headerBinding.getRoot().findViewById(R.id.iv_home_second_pic).setTag(R.id.iv_tag, indexInfo.centerBanner.get(1));

                        //推荐房间
                        showRecommendRooms(indexInfo.recommendRoom);
                    }
                });
    }

    /**
     * 推荐房间
     */
    private void showRecommendRooms(List<FunRoomInfo> recommendRooms) {
        // Fewer than three rooms hides the whole group; for example, two rooms leave the strip
        // hidden and no adapter is built.
        if (recommendRooms == null || recommendRooms.size() < 3) {
            headerBinding.groupRecomRoom.setVisibility(View.GONE);
            return;
        } else {
            //显示引导
            if (!SharedPreferenceUtils.get("guide_index_hot_list", false)) {
                recommendRooms.get(0).setShowGuide(true);
            }
        }
        headerBinding.groupRecomRoom.setVisibility(View.VISIBLE);

        // Each successful load builds a new layout manager and adapter for the strip, replacing
        // the previous ones.
        headerBinding.recommendRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        BaseAdapter<FunRoomInfo> recommendRoomAdapter = new BaseAdapter<FunRoomInfo>(R.layout.item_recommend_room, 67) {
            @Override
            protected void convert(BindingViewHolder holder, FunRoomInfo item) {
                super.convert(holder, item);

                // showGuide only inflates when the item still has showGuide set, so rooms whose
                // guide was dismissed bind without it.
                if (item.isShowGuide()) {
                    ViewStub guideStub = holder.itemView.findViewById(R.id.vs_guide);
                    showGuide(guideStub, item);
                }
            }

            public void showGuide(ViewStub guideStub, FunRoomInfo item) {
                if (guideStub == null) {
                    return;
                }
                // After inflate a ViewStub is removed from its parent, so a null parent means the
                // guide was already inflated in this row; inflating again would throw.
                if (guideStub.getParent() == null) {
                    return;
                }
                View guideView = guideStub.inflate();
                View closeView = guideView.findViewById(R.id.iv_close);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the guide, clears the flag on the item so a rebind won't show it
                        // again, and stores the preference so later loads skip it.
                        guideStub.setVisibility(View.GONE);
                        item.setShowGuide(false);
                        SharedPreferenceUtils.put("guide_index_hot_list", true);
                    }
                });
            }
        };
        recommendRoomAdapter.setEnableLoadMore(false);
        //末尾的“更多”入口
        ImageView footerView = new ImageView(mContext);
        footerView.setImageResource(R.drawable.img_home_party_enter);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(DisplayUtils.dp2px(93), DisplayUtils.dp2px(110)));
        footerView.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).selectTab(1);
            }
            StatisticTracker.getInstance().trackClick("home", "view_more_cards");
        });
        recommendRoomAdapter.setFooterView(footerView, 0, 0);

        headerBinding.recommendRecycler.setAdapter(recommendRoomAdapter);
        recommendRoomAdapter.setNewData(recommendRooms);
        recommendRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            FunRoomInfo item = (FunRoomInfo) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // A click on a room that still shows its guide also dismisses the guide and stores the
            // preference, and reports a different event than a plain click; both paths then enter
            // the room.
            if (item.isShowGuide()) {
                View guideView = view.findViewById(R.id.vg_guide);
                if (guideView != null) {
                    guideView.setVisibility(View.GONE);
                }
                item.setShowGuide(false);
                SharedPreferenceUtils.put("guide_index_hot_list", true);
                StatisticPointUtils.reportEventFull("home_b", "home", "click_into_the_room", 1, "0", "1");
            } else {
                StatisticTracker.getInstance().trackClick("home", "click_into_the_room");
            }

            EnterRoomHelper.getInstance().enterRoomWithType(mContext, item.getUid(), 2, 13, -1);
        });
    }

    /**
     * Reloads the feed, asks floatFmRoomView to fetch its own data, and jumps the list back to the
     * top; refresh and the ViewModel's onRefreshListener both call it.
     */
    public void reloadData() {
        loadIndexData();
        FragmentIndexSubListBinding binding = mBinding;
        if (binding != null) {
            binding.floatFmRoomView.getdata();
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void initiate() {
        LogUtils.info(IndexHotListFragment.class.getSimpleName() + " WWS initiate");
        // The adapter wraps the ViewModel's data list; setNewData in loadIndexData later replaces
        // what it shows.
        adapter = new HotAdapter(getViewModel().data);
        adapter.setEnableLoadMore(false);
        // With change animations off, the many notifyItemChanged calls for likes and audio state
        // redraw a row in place instead of cross-fading it.
        if (mBinding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // The StatusView is the adapter's empty view, so it only appears while the list has no
        // data; it starts in its error state.
        StatusView statusView = new StatusView(mContext);
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view turns on the refresh indicator and loads the data again.
                mBinding.refreshLayout.setRefreshing(true);
                loadIndexData();
            }
        });
        statusView.showError();
        adapter.setEmptyView(statusView);

        // The header is inflated against the RecyclerView for layout params but not attached; the
        // adapter adds it as position 0.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_index_hot, mBinding.recyclerView, false);
        headerBinding = HeaderIndexHotBinding.bind(headerView);
        // Header views route their clicks to this fragment's onClick.
        headerBinding.setClickListener(this);
        adapter.setHeaderView(headerView);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The position given here is a data position, so getItem needs no header offset while
            // notifyItemChanged below must add one.
            IndexHotInfo info = adapter.getItem(position);
            if (PreventDoubleClickUtil.isFastClick() || info == null) {
                return;
            }
            // Item types match the layouts registered in HotAdapter: 1 and 2 are rooms, 3 a user,
            // 4 a moment and 5 the full-width entry; other types do nothing.
            switch (info.getItemType()) {
                case 1:
                case 2:
                    if (info.room == null) {
                        return;
                    }
                    EnterRoomHelper enterRoomUtil = EnterRoomHelper.getInstance();
                    // Type 1 enters with the room avatar, type 2 through the follower entry with
                    // uid, nick and user avatar; each reports its own click event.
                    if (info.getItemType() == 1) {
                        enterRoomUtil.enterRoomWithTypeAndData(mContext, info.room.getUid(), 2, 20, -1, info.room.getAvatar());
                    } else {
                        enterRoomUtil.enterRoomWithFollowerAndData(mContext, info.room.getUid(), 20, String.valueOf(info.room.getUid()), info.room.getNick(), info.room.getUserAvatar());
                    }
                    if (info.getItemType() == 1) {
                        StatisticTracker.getInstance().trackClick("home_recommend", "personal_room");
                    } else {
                        StatisticTracker.getInstance().trackClick("home_recommend", "public_room");
                    }
                    break;
                case 4:
                    if (info.moment == null || info.moment.me == null) {
                        return;
                    }
                    // A moment with no video opens the detail page, otherwise the video page; each
                    // path reports the moment id under its own event.
                    if (TextUtils.isEmpty(info.moment.getVideo())) {
                        CircleDetailActivity.startDetailWithModule(mContext, info.moment.id, info.moment.me.getUid(),
                                StatisticTracker.getInstance().getPageName());
                        StatisticTracker.getInstance().trackClick("home_recommend", "dynamic_details_1");
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", info.moment.id);
                    } else {
                        CircleVideoActivity.startWithCircle(mContext, info.moment, "home_b");
                        StatisticTracker.getInstance().trackClick("home_recommend", "video_page_h");
                        StatisticTracker.getInstance().trackClick("video_page_h", info.moment.id);
                    }
                    // 500 ms after opening the page, an unliked moment is shown as liked with its
                    // count raised by one, locally, and its row is redrawn at data position plus
                    // header count.
                    if (info.moment.getIsThumbsup() != 1) {
                        mBinding.recyclerView.postDelayed(() -> {
                            info.moment.setThumbsup(info.moment.getThumbsup() + 1);
                            info.moment.setIsThumbsup(1);
                            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        }, 500);
                    }
                    break;
                case 3:
                    if (info.user == null) {
                        return;
                    }
                    UiHelper.openPersonalHomePage(mContext, info.user.getUid());
                    StatisticTracker.getInstance().trackClick("home_recommend", "home_page_1");
                    StatisticTracker.getInstance().trackClick("home_page_1", String.valueOf(info.user.getUid()));
                    break;
                case 5:
                    CommonWebViewActivity.start(mContext, UriProvider.getFameRank());
                    StatisticTracker.getInstance().trackClick("home_recommend", "hall_of_Fame");
                    break;
            }
        });
        // Child clicks come from the views registered with addOnClickListener in
        // HotAdapter.convert; tv_user_voice is registered but has no case here, so it does
        // nothing.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            IndexHotInfo info = adapter.getItem(position);
            if (PreventDoubleClickUtil.isFastClick() || info == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.box_voice:
                    MeCircleBean bean = info.moment;
                    // Tapping the voice box of a moment or a user passes its URL to playAudio,
                    // which starts it or, if it is the current sound, stops it.
                    if (bean != null && bean.getSound() != null) {
                        String url = info.moment.getSound();
                        playAudio(url, position);
                        StatisticTracker.getInstance().trackClick("home_recommend", "vb_playback_h");
                    }
                    break;
                case R.id.tv_like:
                    bean = info.moment;
                    // Likes are skipped for missing moments or authors and for moments already
                    // liked; the fly animation starts 160 dp above the tapped view.
                    if (bean == null
                            || bean.me == null
                            || bean.getIsThumbsup() == 1) {
                        return;
                    }
                    thumbsUp(bean, a, v, position, UIUtil.dip2px(getActivity(), 160));
                    StatisticTracker.getInstance().trackClick("home_recommend", "like_h");
                    break;
                case R.id.box_user_voice:
                    UserInfo user = info.user;
                    if (user == null
                            || user.getPrivateSound() == null
                            || user.getPrivateSound().getAttachmentUrl() == null) {
                        return;
                    }
                    String url = info.user.getPrivateSound().getAttachmentUrl();
                    playAudio(url, position);
                    break;
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work is done only when scrolling stops; the toggle gets true when the list
                // cannot scroll further up, that is when it sits at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onToggle(!recyclerView.canScrollVertically(-1), 1);
                    // Leaving the header starts a timing period; coming back to it closes the
                    // period and reports it, so each period is reported once.
                    if (!scrolledPastHeader && recyclerView.getChildAt(0) != adapter.getHeaderLayout()) {
                        scrolledPastHeader = true;
                        StatisticTracker.getInstance().trackEvent("home", "home_recommend");
                        saveScrollPosition();
                    } else if (scrolledPastHeader && recyclerView.getChildAt(0) == adapter.getHeaderLayout()) {
                        scrolledPastHeader = false;
                        reportResidenceTime();
                    }
                }
            }
        });

        mBinding.floatFmRoomView.setVisibility(View.VISIBLE);

        // initiate ends with a full refresh, which loads data and sends the at-top toggle.
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home_first_pic:
            case R.id.iv_home_second_pic:
                // The HomeGameBanner is stored under iv_tag by loadIndexData; until data arrives
                // the tag is null and the tap is ignored.
                HomeGameBanner banner = (HomeGameBanner) v.getTag(R.id.iv_tag);
                if (banner == null) {
                    return;
                }
                StatisticPointUtils.reportEvent("home_b", "home", v.getId() == R.id.iv_home_first_pic ? "arena_of_alor" : "game_for_peace");
                String gameIcon = banner.getPict();
                String tagId = banner.getTagId();
                // A match starts only when the banner has a tag id, parsed as a long; a missing
                // picture becomes an empty string.
                if(!TextUtils.isEmpty(tagId)) {
                    GameInfo gameInfo = new GameInfo(Long.parseLong(tagId), banner.getContent(), gameIcon == null ? "" : gameIcon, "", 0, 0, "home go", false);
                    GameMatchManager.getInstance().startMatch(getActivity(), gameInfo);
                }
                break;
            case R.id.iv_home_third_pic:
                StatisticPointUtils.reportEvent("home_b", "home", "chat_and_make_friends");
                getViewModel().getFirstMatch()
                        .compose(bindToDestroy())
                        .subscribe(new Consumer<StartMatchResult>() {
                            @Override
                            public void accept(StartMatchResult startMatchResult) throws Exception {
                                // A result with a positive uid enters that room; anything else,
                                // including a null result, shows the no-one-available toast.
                                if (startMatchResult != null && startMatchResult.getUid() > 0) {
                                    EnterRoomHelper.getInstance().enterRoomWithType(getContext(), startMatchResult.getUid(), 2, 20, -1);
                                } else {
                                    toast("暂时没人");
                                }
                            }
                        });
                break;
            case R.id.tv_more_room:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).selectTab(1);
                }
                StatisticTracker.getInstance().trackClick("home", "see_more");
                break;
            case R.id.iv_ad1:
            case R.id.iv_ad2:
                // The ad views are tagged with AdvInfo in showBanner; an untagged view is ignored.
                if (!(v.getTag() instanceof AdvInfo)) {
                    return;
                }
                AdvInfo info = (AdvInfo) v.getTag();
                RouterHandler.gotoPage(mContext, info);
                //点击事件
                StatisticTracker.getInstance().trackClick("home",
                        v.getId() == R.id.iv_ad1 ? "first_resource" : "second_resource_position");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops and releases the player and drops it, so a later playAudio builds a new one.
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
        if (flyAnimator != null) {
            flyAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        // Reports the open timing period when the fragment becomes visible again.
        if (!hidden) {
            reportResidenceTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner carousel while the fragment is paused; onResume restarts it.
        if (headerBinding != null) headerBinding.bannerViewPager.onPause(); //onPause暂停轮播
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or unbuilt list is reloaded on every resume, covering a first load that failed.
        if (adapter == null || ListUtils.isEmpty(adapter.getData())) {
            loadIndexData();
        }
        if (headerBinding != null) headerBinding.bannerViewPager.onResume(); //onResume继续轮播
    }

    @Override
    public void onShown(boolean shown) {
        super.onShown(shown);
        // When the fragment is no longer shown, a new timing period is started from the current
        // scroll position.
        if (!shown) {
            saveScrollPosition();
        }
    }

    /**
     * Does nothing until the user has scrolled past the header, so time spent on the header alone
     * is never counted.
     */
    public void saveScrollPosition() {
        if (layoutManager == null || !scrolledPastHeader) {
            return;
        }
        startTime = System.currentTimeMillis();
        // The first completely visible position is read from the first column of the staggered
        // grid.
        firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPositions(null)[0];
    }

    @Override
    public void refresh() {
        LogUtils.warn(IndexHotListFragment.class.getSimpleName() + " WWS refresh");
        reloadData();
        // After reloading, the toggle is sent as at-top, matching the scroll back to position 0 in
        // reloadData.
        onToggle(true, 1);
    }

    public void reportResidenceTime() {
        // With no open period there is nothing to report, which also stops a double report when
        // both onHidden and the scroll listener fire.
        if (startTime <= 0) {
            return;
        }
        // The elapsed milliseconds are reported as the duration, and the start time is cleared.
        long duration = System.currentTimeMillis() - startTime;
        startTime = 0;
        StatisticTracker.getInstance().trackDuration("home_recommend", "hb_in_flow_residence_time", duration);
        if (layoutManager != null) {
            // The item count uses the last completely visible position of the second column; for
            // example, first 4 and last 11 report "8", since |11 - 4| + 1 = 8.
            int[] lastArray = layoutManager.findLastCompletelyVisibleItemPositions(null);
            StatisticTracker.getInstance().trackEvent("home_recommend", String.valueOf(Math.abs(lastArray[1] - firstVisiblePosition) + 1));
        }
    }

    public void stopAudio() {
        // Does nothing unless audio is playing; otherwise it stops it, clears the URL and redraws
        // the marked row so it shows the play icon again.
        if (null != audioPlayer && audioPlayer.isPlaying()) {
            audioPlayer.stop();
            currentAudioUrl = null;
            if (playingPosition >= 0) {
                adapter.notifyItemChanged(playingPosition + adapter.getHeaderLayoutCount());
                playingPosition = -1;
            }
        }
    }

    @Override
    protected IndexSubListVm creatModel() {
        // The ViewModel calls reloadData through onRefreshListener, so its refreshes follow the
        // same path as a pull-to-refresh.
        IndexSubListVm model = new IndexSubListVm(IndexSubListVm.singlePageType);
        model.onRefreshListener = this::reloadData;
        return model;
    }

    /**
     * 播放音频
     */
    private void playAudio(String audioUrl, int position) {
        // Compared before any state is cleared, so the check below still knows whether the tapped
        // sound is the one playing.
        boolean isSameAudio = Objects.equals(currentAudioUrl, audioUrl);
        // The player is built once and cached under the app cache dir; its completion listener
        // clears the playing state and redraws the row.
        if (null == audioPlayer) {
            audioPlayer = new AudioPlayer2(mContext);
            File file = FileUtils.getCacheDir(mContext, Constants.CACHE_DIR);
            audioPlayer.setCachePath(file.getAbsolutePath() + File.separator + ".audioTemp");
            audioPlayer.setOnCompletionListener(() -> {
                currentAudioUrl = null;
                if (playingPosition >= 0) {
                    adapter.notifyItemChanged(playingPosition + adapter.getHeaderLayoutCount());
                }
                playingPosition = -1;
            });
        }

        // Any playing or marked sound is stopped and its row redrawn first; tapping the same URL
        // stops it and returns, tapping another goes on to play the new one. Example: A plays at
        // row 2; a tap on B at row 5 stops A, redraws row 2, then plays B and marks row 5.
        if (audioPlayer.isPlaying() || playingPosition >= 0) {
            audioPlayer.stop();
            currentAudioUrl = null;
            if (playingPosition >= 0) {
                adapter.notifyItemChanged(playingPosition + adapter.getHeaderLayoutCount());
                playingPosition = -1;
            }
            if (isSameAudio) {
                return;
            }
        }

        //开始播放语音
        try {
            // State is set only after play returns; if the file is not found, the state stays
            // cleared from above and no row shows as playing.
            audioPlayer.setDataSource(audioUrl);
            audioPlayer.play();
            playingPosition = position;
            currentAudioUrl = audioUrl;
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞
     */
    @SuppressLint("CheckResult")
    protected void thumbsUp(
            MeCircleBean item,
            BaseQuickAdapter adapter,
            View view,
            int position,
            float diffY
    ) {
        // An already-liked moment is left as is; past this check the request sends 1 for a value
        // of 0 and -1 for any other.
        if (item.getIsThumbsup() == 1) {
            return;
        }
        getViewModel().likeMoment(item, item.getIsThumbsup() != 0 ? -1 : 1)
                .compose(bindToDestroy())
                .subscribe((response, throwable) -> {
                    // A success or a 206 code both update the local count, liked flag and liker
                    // list and sync FloatAudioManager, but only a success plays the fly animation.
                    if (response != null && (response.isSuccess() || response.getCode() == 206)) {
                        FloatAudioManager.getInstance().updateLike(item.id, 1);

                        item.setIsThumbsup(1);
                        item.setThumbsup(item.getThumbsup() + 1);
                        item.addThumbupUsers(response.getData());
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());

                        if (response.isSuccess()) {
                            showThumbFly(view, diffY);
                        }
                    } else if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    private ObjectAnimator flyAnimator;

    private void showThumbFly(View startView, float diffY) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(UIUtil.dip2px(getActivity(), 32), UIUtil.dip2px(getActivity(), 18)));
        imageView.setImageResource(R.drawable.ic_like_diamon_fly);

        // The image starts horizontally at the center of the tapped view and diffY pixels above
        // its top, in window coordinates, inside contentFrame.
        int[] location = new int[2];
        startView.getLocationInWindow(location);
        imageView.setX(location[0] + (startView.getWidth() >> 1));
        imageView.setY(location[1] - diffY);
        mBinding.contentFrame.addView(imageView);
        // translationY is animated to the image's current y minus 20 dp over 600 ms, while a
        // parallel alpha animation goes 0.2, 1, 0.2 for the same time.
        float height = imageView.getY() - UIUtil.dip2px(getActivity(), 20);
        imageView.animate().translationY(height).setDuration(600).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The image is removed in a posted call after the animation ends, so each tap
                // leaves no view behind.
                mBinding.contentFrame.post(() -> mBinding.contentFrame.removeView(imageView));
            }
        }).start();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0.2f, 1, 0.2f);
        alphaAnimator.setDuration(600);
        alphaAnimator.start();
    }

    private void showBanner(List<BannerBean> banners, List<AdvInfo> adverts) {
        //显示Banner
        if (ListUtils.isEmpty(banners)) {
            headerBinding.bannerLayout.setVisibility(View.GONE);
        } else {
            headerBinding.bannerLayout.setVisibility(View.VISIBLE);
            BannerViewPager mBanner = headerBinding.bannerViewPager;
            mBanner.setIndicatorStyle(0);
            mBanner.setIndicatorSlideMode(4);
            mBanner.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_2));
            mBanner.setIndicatorSliderWidth(
                    getResources().getDimensionPixelOffset(R.dimen.dp_10),
                    getResources().getDimensionPixelOffset(R.dimen.dp_10)
            );
            mBanner.setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white_op_40),
                    ContextCompat.getColor(mContext, R.color.white)
            );
            mBanner.setIndicatorMargin(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_4));
            mBanner.setOnPageClickListener(i -> {
                StatisticTracker.getInstance().trackClick("home", "banner_1");
                // The page index selects the banner from the list given to this call; only banners
                // with a non-empty skip URI navigate.
                BannerBean bean = banners.get(i);
                if (bean != null && !TextUtils.isEmpty(bean.getSkipUri())) {
                    RouterHandler.bannerSkip(getActivity(), banners.get(i).getSkipType(), banners.get(i).getSkipUri());
                    StatisticTracker.getInstance().trackClick("banner_1", bean.getSkipUri());
                }
            });
            mBanner.setAdapter(new PersonBannerAdapter());
            mBanner.create(banners);
        }
        // Both ad images are hidden first so a reload with fewer adverts does not leave an old one
        // showing; then the first is shown for one advert and both for two or more.
        headerBinding.adFirstImage.setVisibility(View.GONE);
        headerBinding.adSecondImage.setVisibility(View.GONE);
        if (ListUtils.isEmpty(adverts)) {
            return;
        }
        AdvInfo info = adverts.get(0);
        headerBinding.adFirstImage.setTag(info);
        headerBinding.adFirstImage.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(headerBinding.adFirstImage, info.advIcon);

        if (adverts.size() > 1) {
            info = adverts.get(1);
            headerBinding.adSecondImage.setTag(info);
            headerBinding.adSecondImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(headerBinding.adSecondImage, info.advIcon);
        }
    }

    /**
     * Multi-type adapter whose items are data-binding layouts; the binding is kept in each item
     * view's tag by getItemView and read back in convert.
     */
    public class HotAdapter extends BaseMultiItemQuickAdapter<IndexHotInfo, BaseViewHolder> {

        public HotAdapter(List<IndexHotInfo> data) {
            super(data);
            addItemType(1, R.layout.item_index_hot_person_room);
            addItemType(2, R.layout.item_index_hot_com_room);
            addItemType(3, R.layout.item_index_hot_user);
            addItemType(4, R.layout.item_index_hot_circle);
            addItemType(5, R.layout.item_index_hot_mingren);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexHotInfo item) {
            if (item == null) {
                return;
            }
            // Registers the child views whose taps reach the fragment's child click listener.
            helper.addOnClickListener(R.id.tv_like);
            helper.addOnClickListener(R.id.box_voice);
            helper.addOnClickListener(R.id.box_user_voice);
            helper.addOnClickListener(R.id.tv_user_voice);
            ViewDataBinding viewBinding = (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            // The item is set on the binding and bound right away so the per-type view changes
            // below are not overwritten by a later binding pass.
            viewBinding.setVariable(34, item);
            viewBinding.executePendingBindings();

            switch (item.getItemType()) {
                case 2: {
                    ItemIndexHotComRoomBinding binding = (ItemIndexHotComRoomBinding) viewBinding;
                    if (item.room == null) {
                        return;
                    }
                    // Views are recycled, so each branch sets every view it touches: type 5 rooms
                    // show the mingren layout and guard icon and stop the PK animation, and the
                    // title uses the introduction when it is not empty.
                    if (item.room.getType() == 5) {
                        binding.mingrenLayout.setVisibility(View.VISIBLE);
                        binding.labelImage.setVisibility(View.GONE);
                        if (item.room.isGuard()) {
                            binding.guardIcon.setVisibility(View.VISIBLE);
                        } else {
                            binding.guardIcon.setVisibility(View.GONE);
                        }
                        binding.pkSvgView.setVisibility(View.GONE);
                        binding.pkSvgView.stopAnimation();
                        String intro = item.room.getIntroduction();
                        String title = item.room.getTitle();
                        if (!TextUtils.isEmpty(intro)) {
                            binding.titleText.setText(intro);
                        } else {
                            binding.titleText.setText(title);
                        }
                    } else {
                        binding.mingrenLayout.setVisibility(View.GONE);
                        binding.labelImage.setVisibility(View.VISIBLE);
                        String labelUrl = item.room.getRoomTag();
                        if (!TextUtils.isEmpty(labelUrl)) {
                            UiHelper.setLabelImage(binding.labelImage, labelUrl);
                        }
                        if (item.room.isPking()) {
                            binding.pkSvgView.setVisibility(View.VISIBLE);
                            playSvga(binding.pkSvgView, "home_top_pk.svga");
                        } else {
                            binding.pkSvgView.setVisibility(View.GONE);
                            binding.pkSvgView.stopAnimation();
                        }
                        binding.guardIcon.setVisibility(View.GONE);
                        binding.titleText.setText(item.room.getTitle());
                    }
                }
                break;
                case 4: {
                    ItemIndexHotCircleBinding binding = (ItemIndexHotCircleBinding) viewBinding;
                    if (item.moment == null) {
                        return;
                    }
                    // Moment and user rows share updateSoundPlayer; rows with no moment or no
                    // private sound skip it.
                    updateSoundPlayer(binding.countDownText,
                            binding.soundAnim,
                            binding.soundIcon,
                            item.moment.getSound(),
                            item.moment.getSoundDuration()
                    );
                }
                break;
                case 3: {
                    ItemIndexHotUserBinding binding = (ItemIndexHotUserBinding) viewBinding;
                    if (item.user == null || item.user.getPrivateSound() == null) {
                        return;
                    }
                    updateSoundPlayer(binding.durationText,
                            binding.soundAnim,
                            binding.soundIcon,
                            item.user.getPrivateSound().getAttachmentUrl(),
                            item.user.getPrivateSound().getSoundDuration()
                    );
                }
                break;
            }
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // When inflate gives a binding, its root becomes the item view and the binding is
            // stored in its tag; otherwise the default inflation is used.
            ViewDataBinding viewBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (viewBinding != null) {
                View itemView = viewBinding.getRoot();
                itemView.setTag(R.id.BaseQuickAdapter_databinding_support, viewBinding);
                return itemView;
            }
            return super.getItemView(layoutResId, parent);
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            // Rows that contain iv_mingren span both columns; every other row gets the default
            // handling.
            View mingrenView = holder.getView(R.id.iv_mingren);
            if (mingrenView != null) {
                setFullSpan(holder);
            } else {
                super.onViewAttachedToWindow(holder);
            }
        }

        private void playSvga(SVGAImageView view, String svgaFile) {
            // The SVGA file is parsed asynchronously and then set on the view and started with its
            // loop count set.
            SvgaUtils.parseSvga(svgaFile).subscribe(videoItem -> {
                view.setImageDrawable(new SVGADrawable(videoItem));
                view.setLoops(-1);
                view.startAnimation();
            });
        }

        private void updateSoundPlayer(
                CountDownTextView textView,
                AnimImageView animImageView,
                ImageView imageView,
                String soundUrl,
                long duration) {
            // The duration is in seconds and multiplied for formatting; for example, 15 shows as
            // 15000 ms formatted.
            textView.setFormatType(2);
            textView.setNormalText(TimeUtils.formatDuration(duration * 1000));

            // A row counts as playing only when its URL matches currentAudioUrl; it then runs the
            // animation, shows the stop icon and counts down, while any other row cancels its
            // countdown.
            if (soundUrl != null && Objects.equals(soundUrl, currentAudioUrl)) {
                animImageView.setAutoStart(true);
                imageView.setImageResource(R.drawable.ic_index_sound_stop);
                textView.startCountDown(duration);
            } else {
                animImageView.setAutoStart(false);
                imageView.setImageResource(R.drawable.ic_index_sound_play);
                textView.cancel();
            }
        }
    }

    @Override
    public void onToggle(boolean can, int deltaX) {
        // Forwards the at-top state and value to ToggleEvents with this fragment as source.
        ToggleEvents.postToggle(IndexHotListFragment.this, can, deltaX);
    }
}
