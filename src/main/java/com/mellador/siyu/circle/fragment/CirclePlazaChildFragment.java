/*
 * Shows one tab of the circle feed in a refreshable RecyclerView. The tag type and uid in the
 * arguments pick the layout: a two-column video grid, the user's own list, or a one-column feed.
 * initiate builds the adapter and wires clicks, RxBus like and comment updates, and the location
 * and list observers. The first visible callback calls refreshData, which loads through the view
 * model and swaps the loading, empty or error view. Item clicks lead to detail, profile, chat,
 * gift, share and feedback actions; share results return through onActivityResult or shareSuccess
 * and act on selectedCircle. Visible time and item exposure are summed between onShown and
 * onHidden and reported per tag type.
 */
package com.mellador.siyu.circle.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.sharesdk.framework.Platform;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.StatusView;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.hanhan.utils.LocationManager;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentUpdateEvent;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.MeCircleActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleAdapter;
import com.mellador.siyu.circle.adapter.MyCircleAdapter;
import com.mellador.siyu.circle.adapter.OnCircleItemListener;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.widget.CircleFeedbackDialog;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mellador.siyu.circle.cache.CircleCache;
import com.mellador.siyu.circle.model.CircleHolder;
import com.mellador.siyu.circle.model.TagSelectEvent;
import com.mellador.siyu.circle.share.CircleShareHelper;
import com.mellador.siyu.circle.CircleTabHelper;

/**
 * Acts as its own share-dialog and item listener, so every share, feedback, shield and delete
 * callback works on whatever circle was stored in selectedCircle beforehand.
 */
@LayoutId(R.layout.layout_refresh_rv)
public class CirclePlazaChildFragment extends BaseCircleFragment<LayoutRefreshRvBinding> implements ShareDialog.OnShareDialogItemClick, OnCircleItemListener {

    /**
     * Built once in initiate. Its concrete type depends on the tag type and isSelf, and every
     * click handler, event subscriber and empty-view method below reads it.
     */
    private CircleAdapter adapter;
    /**
     * Placeholder shown when a load succeeds with no items. It stays null for tag type 1, because
     * setupEmptyView never assigns it there, so updateEmptyView sets no empty view for that tab.
     */
    private View emptyLayout;
    /**
     * The view last handed to the adapter as its empty view, compared by identity so the same view
     * is not set twice.
     */
    private View emptyView;
    /**
     * Circle whose more button was tapped last. It is set before the share dialog opens and read
     * later by the share, feedback, shield and delete callbacks.
     */
    private MeCircleBean selectedCircle;
    private TextView describeText;
    private TextView stateText;
    /**
     * True when the view model's target uid equals the logged-in uid. A fragment built without a
     * uid argument has target 0.
     */
    private boolean isSelf;
    /**
     * Filled from the arguments stored by putModuleArgs. An empty value turns off trackEvent and
     * the residence-time report in onHidden.
     */
    private String businessModule = "";
    private String pageName = "";
    private boolean playing = false;
    /**
     * -1 means no item is playing. onPlayStopped resets it to -1 when the play state returns to 0.
     */
    private int playingPosition = -1;
    private String playingAudioId = "";
    /**
     * 0 means stopped and 1 means playing, as read by onPlayStopped.
     */
    private int playState = 0;
    /**
     * Lets updateEmptyView remove the loading view on the first load result only.
     */
    private boolean firstEmpty = true;
    /**
     * 0 means no visit is being timed. onShown stores the start time, and onHidden reports the
     * elapsed time and clears it.
     */
    private long viewStartTime = 0;
    /**
     * Items seen since the last report, summed from the visible-position deltas in refreshData and
     * onHidden.
     */
    private int exposureCount = 0;
    /**
     * Highest completely visible position seen since the last reset. -1 means none yet;
     * updateLastVisiblePosition only ever raises it.
     */
    private int lastVisiblePosition = -1;
    private int prevVisiblePosition = -1;

    private View loadingView;
    private View errorView;

    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;

    private ObservableList.OnListChangedCallback listCallback;
    private Observer<AMapLocation> locationObserver;

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // Pull-to-refresh runs the same path as the first load, so exposure counting and
        // empty-view swapping apply to both.
        getViewModel().onRefreshListener = this::refreshData;
        // getString's default applies only when the key is absent. The newInstance factories
        // always store a value through putModuleArgs, though it may be empty.
        businessModule = getArguments().getString("business_module", "none");
        pageName = getArguments().getString("page_name", "none");
        isSelf = getViewModel().targetUid == AuthModel.get().getCurrentUid();
        if (audioManager == null) {
            audioManager = AudioPlayAndRecordManager.getInstance();
        }
        // Special tag types get a two-column staggered grid of video cards on a grey background;
        // every other tab gets a single-column list.
        if (getViewModel().isSpecialTagType()) {
            mBinding.recyclerView.setBackgroundResource(R.color.color_F5F5F5);
            final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new CircleAdapter(R.layout.item_circle_video);
            adapter.setPageTag(businessModule);
            adapter.setSourcePage(pageName);
            // GAP_HANDLING_NONE stops the grid from moving items on its own to fill gaps, so the
            // listener below re-balances the spans when needed.
            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Despite its name, this array receives the first visible position of each of
                    // the two columns.
                    final int[] spanCount = new int[2];
                    updateLastVisiblePosition(newState);
                    gridLayoutManager.findFirstVisibleItemPositions(spanCount);
                    // When scrolling stops and either column starts at position 0 or 1, the grid
                    // is near its top, so the spans are reassigned to close gaps left by items of
                    // different heights.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (spanCount[0] == 1 || spanCount[0] == 0 || spanCount[1] == 1 || spanCount[1] == 0)) {
                        gridLayoutManager.invalidateSpanAssignments();
                    }
                }
            });
            // Adds 4dp of horizontal padding on each side, on top of the padding from the layout,
            // for the grid only.
            mBinding.recyclerView.setPadding(mBinding.recyclerView.getPaddingLeft() + ScreenUtil.dip2px(4),
                    mBinding.recyclerView.getPaddingTop(),
                    mBinding.recyclerView.getPaddingRight() + ScreenUtil.dip2px(4),
                    mBinding.recyclerView.getPaddingBottom());
        } else {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A change duration of 0 stops the crossfade on notifyItemChanged, which like, comment
            // and countdown updates call often.
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
            mBinding.recyclerView.setItemViewCacheSize(5);
            // The user's own list uses MyCircleAdapter without a page tag, source page or type.
            // Those values feed analytics only in the shared CircleAdapter.
            if (isSelf) {
                adapter = new MyCircleAdapter(R.layout.item_circle);
            } else {
                adapter = new CircleAdapter(R.layout.item_circle);
                adapter.setPageTag(businessModule);
                adapter.setSourcePage(pageName);
                adapter.setType(getViewModel().tagType);
            }
        }
        // Runs for every layout. In grid mode updateLastVisiblePosition is called twice per state
        // change, which does no harm because it only keeps the maximum.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateLastVisiblePosition(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // tell whether the list rests at its top
                    onScrollTopChanged(!recyclerView.canScrollVertically(-1), 0);
                }
            }
        });
        adapter.setLoadMoreView(new CircleLoadMoreView());
        // Returning true consumes the long press, so no item click fires after it. Entries that
        // are not circles, such as recommended users or marker items, do nothing on a long press.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            MultiItemEntity item = adapter.getItem(position);
            if (item instanceof MeCircleBean) {
                MeCircleBean meCircleBean = (MeCircleBean) item;
                showFeedbackDialog(meCircleBean);
            }
            return true;
        });
        // Circles open their detail or video screen; recommended-user cards open that user's home
        // page.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MultiItemEntity item = adapter.getItem(position);
            if (item instanceof MeCircleBean) {
                MeCircleBean circle = (MeCircleBean) item;
                openCircleDetail(circle, position);
            } else if (item instanceof RecommendUserCircle) {
                RecommendUserCircle recommendUserCircle = (RecommendUserCircle) item;
                openRecommendUserHome(recommendUserCircle);
            }
        });
        adapter.setListener(this);
        setupItemChildClicks();
        observeListChanges();
        observeLocation();
        // The loading view covers the container and the list stays hidden until updateEmptyView
        // removes the loading view on the first load result.
        loadingView = StatusView.createLoadingView(mContext);
        mBinding.container.addView(loadingView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.recyclerView.setVisibility(View.GONE);
        // Must run before the first load so that emptyLayout, or the tag type 1 callback, exists
        // when refreshData calls updateEmptyView.
        setupEmptyView();
        mBinding.recyclerView.setAdapter(adapter);
        // A like made on another screen replaces the first entry with the same id by the event's
        // circle object, then redraws that row. bindToLifecycle ends the subscription with the
        // fragment.
        RxBus.get().toObservable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeEvent -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MultiItemEntity mutilItem = adapter.getItem(i);
                        if (mutilItem instanceof MeCircleBean) {
                            MeCircleBean circle = (MeCircleBean) mutilItem;
                            if (circle.getId().equals(likeEvent.getDynamicInfo().getId())) {
                                adapter.setData(i, likeEvent.getDynamicInfo());
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
        // A comment change updates the matching circle's comment users in place instead of
        // replacing the object, then redraws only that row.
        RxBus.get().toObservable(CommentUpdateEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentUpdateEvent -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MultiItemEntity mutilItem = adapter.getItem(i);
                        if (!(mutilItem instanceof MeCircleBean)) {
                            continue;
                        }
                        MeCircleBean circle = (MeCircleBean) mutilItem;
                        if (circle != null && circle.getId().equals(commentUpdateEvent.getCircleId())) {
                            circle.setCommentUsers(commentUpdateEvent.getCommentsBeans());
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                });
        // Each countdown tick redraws the whole list, so every row showing a countdown stays
        // current.
        getViewModel().setCountdownSignal(it -> adapter.notifyDataSetChanged());
        // Pushes the content below the status bar plus a 44dp bar, for hosts that draw this
        // fragment beneath their own title area.
        if (getArguments() != null && getArguments().getBoolean("needSetPaddingTop")) {
            getAnimContainer().setPadding(0, ScreenUtil.getStatusBarHeight(getContext()) + ScreenUtil.dip2px(44), 0, 0);
        }
    }

    /**
     * Only tag type 15 follows location. Each new fix reloads the feed, as long as IM is logged
     * in, the fragment is shown and the location is not null.
     */
    private void observeLocation() {
        if (getViewModel().tagType == 15) {
            locationObserver = new Observer<AMapLocation>() {

                @Override
                public void onChanged(AMapLocation aMapLocation) {
                    if (!AuthModel.get().isImLogin()) {
                        return;
                    }
                    if (!isShown) {
                        return;
                    }
                    if (aMapLocation == null) {
                        return;
                    }
                    refreshData();
                }
            };
            // Observing with the fragment as owner ties delivery to its lifecycle. onDestroy also
            // removes the observer explicitly.
            LocationManager.getInstance().getLocation().observe(this, locationObserver);
        }
    }

    /**
     * Only tag type 13 mirrors its data into CircleCache, because openCircleDetail opens the video
     * screen for that tab with just a position through startFromCache.
     */
    private void observeListChanges() {
        if (getViewModel().tagType != 13) {
            return;
        }
        listCallback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                // A full change or a removal shifts positions, so the adapter's cache is cleared
                // before the mirror is rebuilt. Inserts, moves and range changes only rebuild the
                // mirror.
                adapter.clearCache();
                syncCircleCache();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                syncCircleCache();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                syncCircleCache();
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                syncCircleCache();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                adapter.clearCache();
                syncCircleCache();
            }
        };
        getViewModel().data.addOnListChangedCallback(listCallback);
    }

    /**
     * Pushes playState to the adapter, then updates the local flags. State 0 clears playing and
     * the position; state 1 marks playing and keeps the position.
     */
    private void onPlayStopped() {
        adapter.setPlaybackState(playState);
        if (playState == 0) {
            playing = false;
            playingPosition = -1;
        } else if (playState == 1) {
            playing = true;
        }
    }

    /**
     * Rebuilds the shared cache from scratch on every change and stores the current page number,
     * so the cache matches the view model's list order and paging.
     */
    private void syncCircleCache() {
        CircleCache.getInstance().clearItems();
        CircleCache.getInstance().addItems(mBinding.getViewModel().data);
        CircleCache.getInstance().setPageCount(getViewModel().page);
    }

    /**
     * Completion, interruption and error all set the state to stopped, so the adapter stops
     * showing playback in every one of these cases.
     */
    private OnPlayListener onPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            playState = 0;
            onPlayStopped();
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            onPlayStopped();
        }

        @Override
        public void onError(String s) {
            playState = 0;
            onPlayStopped();
        }

        @Override
        public void onPlaying(long l) {

        }
    };

    /**
     * The type argument becomes the view model's tag type in creatModel and also selects the
     * analytics names through putModuleArgs.
     */
    public static CirclePlazaChildFragment newInstance(int type, boolean needSetPaddingTop) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        putModuleArgs(bundle, type);
        bundle.putBoolean("needSetPaddingTop", needSetPaddingTop);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the page back to 0 with auto refresh off, so the load that follows a marker entry
     * starts from the first page.
     */
    private void resetPage() {
        getViewModel().setAutoRefresh(false);
        getViewModel().page = 0;
    }

    /**
     * Closes the current exposure window before reloading. For example, with prevVisiblePosition
     * -1 and lastVisiblePosition 9, it adds 10 to exposureCount and resets both values to -1.
     */
    private void refreshData() {
        exposureCount += lastVisiblePosition - prevVisiblePosition;
        prevVisiblePosition = -1;
        lastVisiblePosition = -1;
        getViewModel().setAutoRefresh(true);
        // In tag type 1, a successful but empty first load appends a marker entry of item type
        // 1001 and then loads again with loadData(true). Errors only swap in the error view.
        if (getViewModel().tagType == 1) {
            getViewModel().loadData(false)
                    .compose(bindToDestroy())
                    .doOnEvent(new BiConsumer<List<MeCircleBean>, Throwable>() {
                        @Override
                        public void accept(List<MeCircleBean> meCircleBeans, Throwable throwable) throws Exception {
                            updateEmptyView(throwable);
                            if (throwable == null && ListUtils.isEmpty(meCircleBeans)) {
                                resetPage();
                                // An anonymous entry that carries only an item type, so the
                                // adapter can draw a section row between the list and the entries
                                // loaded next.
                                getViewModel().data.add(new MultiItemEntity() {
                                    @Override
                                    public int getItemType() {
                                        return 1001;
                                    }
                                });
                                getViewModel().loadData(true).subscribe();
                            }
                        }
                    }).subscribe();
        } else {
            // Other tabs only update the placeholder after each load. updateEmptyView receives the
            // throwable, so a failure shows the error view.
            getViewModel().loadData(false)
                    .compose(bindToDestroy())
                    .doOnEvent(new BiConsumer<List<MeCircleBean>, Throwable>() {
                        @Override
                        public void accept(List<MeCircleBean> meCircleBeans, Throwable throwable) throws Exception {
                            updateEmptyView(throwable);
                        }
                    }).subscribe();
        }
    }

    /**
     * Tag type 1 has no placeholder. Instead, when loading reports its end and the list is not
     * empty, it appends a marker of item type 1003 and loads again from page 0.
     */
    private void setupEmptyView() {
        if (getViewModel().tagType == 1) {
            getViewModel().loadDataEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Runs on every change of loadDataEnd, so the marker and extra load happen
                    // only when the flag is true and items exist.
                    if (getViewModel().loadDataEnd.get() && !ListUtils.isEmpty(getViewModel().data)) {
                        resetPage();
                        getViewModel().data.add(new MultiItemEntity() {
                            @Override
                            public int getItemType() {
                                return 1003;
                            }
                        });
                        getViewModel().loadData(true).subscribe();
                    }
                }
            });
        } else {
            // The user's own empty list gets a placeholder with a button that opens
            // PublishActivity.
            if (isSelf) {
                emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_mycircle, null);
                describeText = emptyLayout.findViewById(R.id.tv_circle_describe);
                stateText = emptyLayout.findViewById(R.id.tv_circle_state);
                describeText.setText("快来分享你人生中最值得纪念的瞬间吧");
                stateText.setText("发个动态");
                // When the moments phone-binding switch is on, checkPhoneBound returning true
                // stops the publish.
                stateText.setOnClickListener(v -> {
                    if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()) {
                        if (UserHelper.checkPhoneBound(getBaseActivity())) {
                            return;
                        }
                    }
                    start(PublishActivity.class);
                });
            } else if (getViewModel().tagType == 6) {
                emptyLayout = EmptyViewFactory.createEmptyView(getActivity(), "这个动态还有待发掘");
            } else {
                emptyLayout = EmptyViewFactory.createEmptyView(getActivity(), "暂无数据");
            }
        }
    }

    /**
     * Child-view taps go to handleItemChildClick for circles and to handleRecommendUserClick for
     * recommended users. The base adapter is passed along so those handlers can refresh the row.
     */
    private void setupItemChildClicks() {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MultiItemEntity item = adapter.getItem(position);
            if (item instanceof MeCircleBean) {
                MeCircleBean circle = (MeCircleBean) item;
                handleItemChildClick(view, position, circle);
            } else if (item instanceof RecommendUserCircle) {
                RecommendUserCircle recommendUserCircle = (RecommendUserCircle) item;
                handleRecommendUserClick(adapter, view, position, recommendUserCircle);
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the item to MeCircleBean directly, unlike the item long-click listener,
                // which checks the type first. A null item still consumes the press.
                MeCircleBean circle = (MeCircleBean) adapter.getItem(position);
                if (circle == null) {
                    return true;
                }
                showFeedbackDialog(circle);
                return true;
            }
        });
    }

    /**
     * Receives the friend picker's result. A type extra of 105 shares selectedCircle to the chosen
     * chat, and the session type defaults to 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops results that arrive too quickly after the previous one, so the same share is not
        // sent twice.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            int type = data.getIntExtra("type", 0);
            if (type == 105) {
                String shareUid = data.getStringExtra("EXTRA_TARGET_UID");
                int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", 1);
                shareToChannel(shareUid, sessionType);
            }
        }
    }


    @Override
    protected ViewGroup getAnimContainer() {
        return mBinding.container;
    }

    /**
     * Copies the arguments into the view model before it is used. A missing uid defaults to 0, and
     * tag type 2 ends load-more as soon as a page comes back empty.
     */
    @Override
    protected CircleListVm<MultiItemEntity> creatModel() {
        CircleListVm<MultiItemEntity> circleListVm = super.creatModel();
        circleListVm.afterLoadDataFinishShowEmptyView.set(true);
        if (getArguments() != null) {
            int tagType = getArguments().getInt("type");
            circleListVm.tagType = tagType;
            if (tagType == 2) {
                circleListVm.loadMorEndWhenDataEmpty.set(true);
            }
            circleListVm.targetUid = getArguments().getLong("uid", 0);
            circleListVm.topicText = getArguments().getString("topicText");
        }
        return circleListVm;
    }

    /**
     * The position argument is unused. Stopping needs both the manager and a player; otherwise the
     * call returns without changing any state.
     */
    @Override
    public void stopAudio(int pos) {
        if (audioManager == null || audioPlayer == null) {
            return;
        }
        playState = 0;
        audioManager.stopPlay();
        onPlayStopped();
    }

    /**
     * Like newInstance, but also stores the topic text, which creatModel copies into the view
     * model.
     */
    public static CirclePlazaChildFragment newInstanceWithTopic(int type, String topic) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        putModuleArgs(bundle, type);
        bundle.putString("topicText", topic);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps a tag type to analytics names. For example, type 4 stores "circle_d_l" and "hot_new".
     * Any unlisted type stores two empty strings, which disables trackEvent.
     */
    public static void putModuleArgs(@NonNull Bundle bundle, int type) {
        String businessModule = "";
        String pageName = "";
        switch (type) {
            case 1:
                businessModule = "circle_f";
                pageName = "interest";
                break;
            case 2:
                businessModule = "circle_d_r";
                pageName = "find_recommend";
                break;
            case 4:
                businessModule = "circle_d_l";
                pageName = "hot_new";
                break;
            case 13:
                businessModule = "circle_d_v";
                pageName = "find_video";
                break;
            case 15:
                businessModule = "near_m_f_t_c";
                pageName = "nearby_dynamics";
                break;
            default:
                break;
        }
        bundle.putString("business_module", businessModule);
        bundle.putString("page_name", pageName);
    }

    public static CirclePlazaChildFragment newInstance(int type) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        putModuleArgs(bundle, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like newInstance, but also stores the target uid; the view model compares it with the
     * current uid to set isSelf.
     */
    public static CirclePlazaChildFragment newInstanceWithUid(int type, long uid) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        putModuleArgs(bundle, type);
        bundle.putLong("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The feedback dialog gets a callback to shield the circle's author, and opening the menu is
     * tracked as a menu event.
     */
    private void showFeedbackDialog(MeCircleBean circle) {
        new CircleFeedbackDialog(mContext, circle, businessModule, () -> shieldAuthor(circle)).show();
        trackEvent(pageName, "menu", 1);
    }

    /**
     * Removes the loading view on the first call only. It then sets the error view when throwable
     * is not null and the empty layout otherwise, skipping any view that is already set.
     */
    private void updateEmptyView(Throwable throwable) {
        if (firstEmpty) {
            firstEmpty = false;
            mBinding.container.removeView(loadingView);
            loadingView = null;
        }
        if (emptyView == getEmptyView(throwable)) {
            return;
        }
        // Allows a header and the empty view to show at the same time.
        adapter.setHeaderAndEmpty(true);
        View emptyView = getEmptyView(throwable);
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
        // Redraws the row that holds the empty view only when an earlier one was already set. That
        // row sits at 1 when a header is present and at 0 otherwise.
        if (this.emptyView != null && adapter.getEmptyViewCount() == 1) {
            // refresh the item that shows the empty view
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() == 0 ? 0 : 1);
        }
        this.emptyView = getEmptyView(throwable);
    }

    /**
     * Reuses one lazily created error view for every failure. On success it returns emptyLayout,
     * which may be null.
     */
    public View getEmptyView(Throwable throwable) {
        if (throwable != null) {
            if (errorView == null) {
                errorView = StatusView.createErrorView(mContext);
            }
            return errorView;
        }
        return emptyLayout;
    }

    /**
     * Stops audio and picks the target screen: tag type 13 opens the video pager from CircleCache,
     * circles without a video open the detail screen, and other circles open the video screen.
     */
    private void openCircleDetail(MeCircleBean circle, int position) {
        stopAudio(0);
        trackEvent(pageName, circle.getId(), 0);
        if (getViewModel().tagType == 13) {
            CircleVideoActivity.startFromCache(mContext, position, businessModule);
            trackEvent(pageName, "video_page", 1);
        } else if (TextUtils.isEmpty(circle.getVideo())) {
            CircleDetailActivity.startDetailWithPage(mContext, circle.getId(), circle.me.getUid(), businessModule, "dynamic_details_universal");
            trackEvent(pageName, "dynamic_details_universal", 1);
        } else {
            CircleVideoActivity.startWithCircle(mContext, circle, businessModule);
            trackEvent(pageName, "video_page", 1);
        }
        // Opening an unliked circle marks it liked after 500ms and redraws its row. The like count
        // rises only outside tag type 13.
        if (circle.isThumbsup == 1) {
            return;
        }
        mBinding.recyclerView.postDelayed(() -> {
            // 视频播放不需要增加点赞数
            if (getViewModel().tagType != 13) {
                circle.setThumbsup(circle.getThumbsup() + 1);
            }
            circle.setIsThumbsup(1);
            adapter.notifyItemChanged(position);
        }, 500);
    }

    /**
     * Follow taps call the follow API and, on success, set the card's like flag to 1 and redraw
     * it. Failures go to NetErrorHandler.
     */
    private void handleRecommendUserClick(RecyclerView.Adapter adapter1, View view, int position, RecommendUserCircle recommendUserCircle) {
        if (view.getId() == R.id.tv_attention) {
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), recommendUserCircle.getUid())
                    .subscribe(s -> {
                        ToastUtils.showCenteredToast(mContext, "关注成功");
                        recommendUserCircle.setLike(1);
                        adapter1.notifyItemChanged(position);
                    }, new NetErrorHandler(true));
        } else if (view.getId() == R.id.avatar_view)
            openUserHome(recommendUserCircle.getUid());
    }

    /**
     * Stops audio before leaving and records the avatar click.
     */
    private void openUserHome(long uid) {
        stopAudio(0);
        UiHelper.openPersonalHomePage((Context) getActivity(), uid);
        trackEvent(pageName, "home_page_avatar_1", 1);
    }

    /**
     * Unlike openUserHome, this neither stops audio nor tracks the click.
     */
    private void openRecommendUserHome(RecommendUserCircle recommendUserCircle) {
        UiHelper.openPersonalHomePage((Context) getActivity(), recommendUserCircle.getUid());
    }

    /**
     * The first time the fragment becomes visible, it loads the data. When it is hidden while
     * audio plays, it clicks the playing row's control so the adapter's own handler stops
     * playback.
     */
    @Override
    protected void onVisibleChange(boolean isVisible, boolean isFirst) {
        super.onVisibleChange(isVisible, isFirst);
        if (isFirst) {
            refreshData();
        }
        if (playing && !isVisible) {
            View audioView = adapter.getViewByPosition(playingPosition, R.id.fl_ctrl);
            if (audioView != null) {
                audioView.performClick();
            }
        }
    }

    /**
     * Sends selectedCircle to the chosen chat; the uid and session type come from the friend
     * picker.
     */
    private void shareToChannel(String shareUid, int type) {
        trackShare(type, shareUid, selectedCircle);
    }

    /**
     * Dispatches on the tapped child view's id. Most branches stop audio first, and branches that
     * open another screen also record an analytics event.
     */
    private void handleItemChildClick(View view, int position, MeCircleBean circle) {
        if (circle == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.avatar_view:
            case R.id.fl_avatar:
                openUserHome(circle.getMe().getUid());
                break;
            case R.id.fl_thumb:
            case R.id.tv_like:
                // Fast repeat taps and circles already liked are ignored.
                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }
                if (circle.isThumbsup == 1) {
                    return;
                }
                // The 130dp value is passed to thumbUp together with the tapped view.
                thumbUp(circle, adapter, view, position, UIUtil.dip2px(getActivity(), 130));
                // Tag type 1 reports under the fixed tab "interest"; tag types 13, 2 and 4 report
                // "like_5", and tag type 15 reports "like_1".
                if (getViewModel().tagType == 1) {
                    trackEvent("interest", "like_1", 1);
                } else if (getViewModel().tagType == 13 ||
                        getViewModel().tagType == 2 ||
                        getViewModel().tagType == 4) {
                    trackEvent(pageName, "like_5", 1);
                } else if (getViewModel().tagType == 15) {
                    trackEvent(pageName, "like_1", 1);
                }
                break;
            // Shows the legality dialog only when the circle's legality value is 0 and a dialog
            // manager exists. Confirming the dialog opens the circle for editing.
            case R.id.fl_state:
                stopAudio(0);
                if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()) {
                    if (UserHelper.checkPhoneBound(getBaseActivity())) {
                        return;
                    }
                }
                if (circle.getLegality() != 0) {
                    return;
                }
                if (getDialogManager() == null) {
                    return;
                }
                getDialogManager().showOkDialog(circle.getLegalityResult(), true, () -> editCircle(circle));
                break;
            case R.id.tv_gift:
                stopAudio(0);
                sendGift(circle, adapter, position, businessModule, "gift_1");
                break;
            case R.id.tv_chat:
                stopAudio(0);
                NimP2PMessageActivity.start(getActivity(), circle.me.getUid() + "");
                trackEvent(pageName, "private_chat_1", 1);
                break;
            case R.id.iv_cover:
                openCircleDetail(circle, position);
                break;
            // Enters the room the author is currently in, passing the author's uid and nick along
            // with the follower flag 4.
            case R.id.tv_living:
                EnterRoomHelper.getInstance().enterRoomWithFollower(mContext, circle.getMe().getUserInRoom().getUid(), 4, String.valueOf(circle.getMe().getUid()), circle.getMe().getNick());
                break;
            case R.id.iv_more:
                stopAudio(0);
                selectedCircle = circle;
                trackEvent(pageName, "share_1", 1);
                // Dialog type 6 is used for tag type 1 and 5 for the others. selectedCircle is
                // stored first because the dialog's callbacks read it.
                ShareDialog shareDialog = new ShareDialog(getViewModel().tagType == 1 ? 6 : 5, businessModule, "share_1");
                shareDialog.setOnShareDialogItemClick(this);
                shareDialog.show(getParentFragmentManager(), "shareCircle");
                break;
            case R.id.ll_order:
                stopAudio(0);
                // Opens a chat only when the order is still running, the author is not the current
                // user and the author is online. The event is reported whether or not a chat
                // opens.
                if (circle.getOrderEndTime() > System.currentTimeMillis() && circle.me.getUid() != AuthModel.get().getCurrentUid()) {
                    // 有单且是在线状态才能跳转
                    if (circle.me.getOnline() != 0) {
                        NimP2PMessageActivity.start(getActivity(), "" + circle.me.getUid());
                    }
                }
                StatisticManager.Instance().onEvent("Btn_Order_Take",
                        "有单-点击接单");
                break;
            default:
                break;
        }
    }

    public void editCircle(MeCircleBean circle) {
        PublishActivity.launch(getActivity(), circle);
    }

    /**
     * Reports the chosen channel, shares selectedCircle to it and reports the result on success.
     * The empty error consumer keeps a failed share from reaching RxJava's global error handler.
     */
    @Override
    public void onSharePlatformClick(Platform shareToPlatform) {
        StatisticManager.Instance().onEvent("Menu-Report-Channel",
                "菜单键-分享-渠道",
                buildStatisticsParams(shareToPlatform.getName()));
        ShareModel.get().shareCircle(selectedCircle, shareToPlatform).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                StatisticManager.Instance().onEvent("Share-Result",
                        "圈圈分享结果",
                        buildStatisticsParams(shareToPlatform.getName()));
            }
        }, throwable -> {
        });
    }

    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Menu-Report-Channel",
                "菜单键-分享-渠道",
                buildStatisticsParams("App内部"));
        // The friend picker's result comes back to onActivityResult under request code 105.
        SelectFriendActivity.startForResultFromFragment(this, 105);
    }

    /**
     * Channel name plus the tab name from CircleTabHelper for the current tag type.
     */
    private Map<String, String> buildStatisticsParams(String channelName) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ChannelName", channelName);
        params.put("TabTabName", CircleTabHelper.getInstance().getTabName(getViewModel().tagType));
        return params;
    }

    /**
     * Only channel 105, the in-app friend share, forwards to shareToChannel.
     */
    @Override
    public void shareSuccess(String uid, String nickName, int type, int channelId) {
        if (channelId == 105) {
            shareToChannel(uid, type);
        }
    }

    /**
     * Reports whole seconds since onShown and clears the timer first. For example, 65,400 ms gives
     * a duration of 65.
     */
    @Override
    public void onHidden(boolean isHidden) {
        super.onHidden(isHidden);
        if (viewStartTime == 0L) {
            return;
        }
        // report the time spent in the feed and the items seen since it was shown
        int duration = (int) ((System.currentTimeMillis() - viewStartTime) / 1000L);
        viewStartTime = 0L;
        String module = businessModule;
        String tab = "";
        String key = "";
        // The five known tag types report under "circle_b" with their own tab and key. Any other
        // type keeps businessModule with an empty tab and key.
        switch (getViewModel().tagType) {
            case 1:
                module = "circle_b";
                tab = pageName;
                key = "cbi_in_flow_residence_time";
                break;
            case 2:
                module = "circle_b";
                tab = "find_recommend";
                key = "cbfr_in_flow_residence_time";
                break;
            case 4:
                module = "circle_b";
                tab = "hot_new";
                key = "cbh_in_flow_residence_time";
                break;
            case 13:
                module = "circle_b";
                tab = "find_video";
                key = "cbfv_in_flow_residence_time";
                break;
            case 15:
                module = "circle_b";
                tab = "nearby_dynamics";
                key = "cbnd_in_flow_residence_time";
                break;
            default:
                break;
        }
        Map<String, String> params = new HashMap<>();
        // Counts the items first seen since the last report. Setting prevVisiblePosition to the
        // current maximum means the next report counts only items past it.
        exposureCount += lastVisiblePosition - prevVisiblePosition;
        prevVisiblePosition = lastVisiblePosition;
        params.put("exposure_item_count", String.valueOf(exposureCount));
        // With an empty module, the report is skipped and exposureCount is not reset, so the count
        // carries into the next report.
        if (isBusinessModuleEmpty()) {
            return;
        }
        StatisticPointUtils.reportEventWithParams(module, tab, key, "0", String.valueOf(duration), params);
        exposureCount = 0;
    }

    /**
     * Starts timing only when no visit is being timed, so repeated shown calls keep the first
     * start time.
     */
    @Override
    public void onShown(boolean isShown) {
        super.onShown(isShown);
        if (viewStartTime == 0L) {
            viewStartTime = System.currentTimeMillis();
        }
    }

    private void trackShare(int type, String uid, MeCircleBean circle) {
        CircleShareHelper.shareToChat(mContext, type, uid, circle);
    }


    /**
     * After the server confirms the shield, only this circle's entry is removed, found by object
     * identity. A null circle is logged and ignored.
     */
    private void shieldAuthor(MeCircleBean circle) {
        if (circle != null) {
            getViewModel().shieldAuthor(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), circle.getMe().getUid())
                    .subscribe(o -> {
                        int index = adapter.getData().indexOf(circle);
                        if (index != -1) {
                            adapter.remove(index);
                        }
                    }, new NetErrorHandler(true));
        } else {
            Logger.e(CirclePlazaChildFragment.class.getSimpleName() + " onShieldAuthor return as shareCircle is null");
        }
    }

    @Override
    public void onFeedBack() {
        if (selectedCircle != null) {
            // Opens the report web page for selectedCircle's author, passing the author's uid in
            // the URL.
            CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + selectedCircle.getMe().getUid());
        } else {
            Logger.e(CirclePlazaChildFragment.class.getSimpleName() + " onFeedBack return as shareCircle is null");
        }
    }

    @Override
    public void onShieldAuthor() {
        shieldAuthor(selectedCircle);
    }

    /**
     * After the server deletes the moment, the entry is removed from the adapter's list and the
     * removal is animated. The success toast shows even when the entry was not found.
     */
    @Override
    public void onDeleteCircle() {
        if (selectedCircle == null) {
            return;
        }
        getViewModel().deleteMoment(selectedCircle.id)
                .subscribe(o -> {
                    int index = adapter.getData().indexOf(selectedCircle);
                    if (index >= 0) {
                        adapter.getData().remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                    toast("删除成功");
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * MeCircleActivity and TopicDetailActivity get the floating audio view attached when the
     * fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof MeCircleActivity || getActivity() instanceof TopicDetailActivity) {
            FloatAudioManager.getInstance().attachView2(getActivity());
        }
        // Registered in onStart and unregistered in onStop, so the EventBus subscribers below
        // receive events only while the fragment is started. The calls must stay paired, because
        // registering twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    /**
     * Remembers which circle's audio was tapped last, so later play-state events can be matched to
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleHolder holder) {
        if (holder != null) {
            playingAudioId = holder.circle.id;
        }
    }


    /**
     * Updates the adapter only when the event's text matches the last tapped audio id; events for
     * other audio are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(TagSelectEvent event) {
        if (event == null) {
            return;
        }
        if (event.text.equals(playingAudioId)) {
            adapter.setPlaying(event.text, event.selected);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Undoes what initiate set up: the list callback and CircleCache contents for tag type 13, the
     * audio manager, the adapter's listener, and the location observer for tag type 15.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listCallback != null) {
            mBinding.getViewModel().data.removeOnListChangedCallback(listCallback);
            listCallback = null;
            CircleCache.getInstance().clearItems();
        }
        if (audioManager != null) {
            audioManager.release();
        }
        if (adapter != null) {
            adapter.setListener(null);
        }
        if (locationObserver != null) {
            LocationManager.getInstance().getLocation().removeObserver(locationObserver);
            locationObserver = null;
        }
    }

    private boolean isBusinessModuleEmpty() {
        return TextUtils.isEmpty(businessModule);
    }

    /**
     * Reports under this tab's business module. Types without a module name from putModuleArgs
     * report nothing.
     */
    private void trackEvent(String tab, String key, int type) {
        if (isBusinessModuleEmpty()) {
            return;
        }
        StatisticPointUtils.reportEventWithDuration(businessModule, tab, key, type, "0");
    }

    /**
     * Works only when scrolling stops and data exists. It raises lastVisiblePosition to the
     * furthest completely visible item, so refreshData and onHidden can turn it into an exposure
     * count.
     */
    private void updateLastVisiblePosition(int newState) {
        if (adapter == null || ListUtils.isEmpty(getViewModel().data)) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
            int lastVisibleItem = 0;
            // In the grid, the larger of the two columns' last fully visible positions counts. For
            // example, 7 and 8 give 8, and -1 for no position is clamped to 0.
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] into = new int[2];
                ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(into);
                lastVisibleItem = Math.max(0, Math.max(into[0], into[1]));
            }
            // StaggeredGridLayoutManager is not a LinearLayoutManager, so only one of the two
            // branches applies to a given layout.
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = Math.max(lastVisibleItem,
                        ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition());
            }
            lastVisiblePosition = Math.max(lastVisiblePosition, lastVisibleItem);
        }
    }

    /**
     * Returns the first real circle, skipping recommended users and marker entries. It returns
     * null before initiate has built the adapter or when the list holds no circle.
     */
    public MeCircleBean getFirstCircle() {
        if (adapter == null) {
            return null;
        }
        // Iterates over a copy, so a change to the adapter's list during the loop cannot disturb
        // it.
        List<MultiItemEntity> data = new ArrayList<>(adapter.getData());
        for (MultiItemEntity it : data) {
            if (it instanceof MeCircleBean) {
                return (MeCircleBean) it;
            }
        }
        return null;
    }

}
