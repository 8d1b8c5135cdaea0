/*
 * Shows a user's homepage as one vlayout RecyclerView stacked from five sections: the user info
 * header, a gift header, a four-column gift wall grid, an empty-state view and the paged circle
 * feed. onAttach reads the arguments and creates circleAdapter. onFindViews then points the view
 * model at the user, builds the sections, subscribes to RxBus like, comment and removal events,
 * and loads the first page. Scrolling selects the matching tab in the parent
 * PersonalHomePageFragment, and jumpToPosition scrolls the other way, optionally held until a page
 * load ends. The share dialog callbacks all act on shareCircle, the item whose more button was
 * last tapped.
 */
package com.bravatro.hanhan.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.siyu.circle.view.UnfoldCallback;
import com.mellador.siyu.circle.model.CircleHolder;
import com.mellador.siyu.circle.model.TagSelectEvent;
import com.mellador.siyu.circle.CircleTabHelper;
import com.mellador.siyu.circle.share.CircleShareHelper;
import com.mellador.siyu.circle.util.ImageBinder;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentPersonalHomepageUserInfoBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.matisse.MatisseBuilder;
import com.bravatro.hanhan.matisse.SelectionBuilder;
import com.bravatro.hanhan.matisse.MimeType;
import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.user.GiftWallAdapter;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.user.widget.CircleListEmptyView;
import com.bravatro.hanhan.user.widget.GiftListHeaderView;
import com.bravatro.hanhan.user.widget.TopSnappedSmoothScroller;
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
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastHelper;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleAdapter;
import com.mellador.siyu.circle.adapter.MyCircleAdapter;
import com.mellador.siyu.circle.adapter.OffsetClickListeners;
import com.mellador.siyu.circle.adapter.VLayoutAdapterProxy;
import com.mellador.siyu.circle.fragment.BaseCircleFragment;
import com.mellador.siyu.circle.viewholder.PersonalUserInfoViewHolder;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one user's homepage feed. It also takes UnfoldCallback calls when the header, gift
 * list or empty view is created, and the share dialog's item clicks.
 */
@LayoutId(R.layout.fragment_personal_homepage_user_info)
public class PersonalHomepageUserInfoFragment extends BaseCircleFragment<FragmentPersonalHomepageUserInfoBinding>
        implements View.OnClickListener,
        UnfoldCallback, ShareDialog.OnShareDialogItemClick {

    /**
     * Built in setupRecyclerView and shown through the four-column grid section. The same 20
     * appears in the span lookup's fold threshold and in showGiftWall.
     */
    private GiftWallAdapter giftWallAdapter;
    /**
     * Section index held by jumpToPosition when asked to delay. runPendingJump applies it after
     * the next load and resets it, and -1 means nothing is pending.
     */
    private int pendingJumpPosition = -1;
    /**
     * Written only by updatePlayState: true when playState becomes 1, false when it returns to 0.
     */
    private boolean autoPlayPending = false;
    /**
     * Reset to -1 each time updatePlayState sees playState 0.
     */
    private int playingPosition = -1;
    /**
     * Id of the circle whose audio item was last clicked. onFloatAudioPlayStateChange forwards
     * play-state events to the adapter only for this id.
     */
    private String audioCircleId = "";
    /**
     * Completion, interrupt and error each put playState back to 0 and push it to the adapter.
     * Prepared and progress callbacks do nothing.
     */
    private OnPlayListener onPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            PersonalHomepageUserInfoFragment.this.playState = 0;
            PersonalHomepageUserInfoFragment.this.updatePlayState();
        }

        @Override
        public void onInterrupt() {
            PersonalHomepageUserInfoFragment.this.playState = 0;
            PersonalHomepageUserInfoFragment.this.updatePlayState();
        }

        @Override
        public void onError(String s) {
            PersonalHomepageUserInfoFragment.this.playState = 0;
            PersonalHomepageUserInfoFragment.this.updatePlayState();
        }

        @Override
        public void onPlaying(long l) {

        }
    };
    /**
     * Created in onAttach, as MyCircleAdapter when the page belongs to the current user and as
     * CircleAdapter otherwise. It stays null if the fragment has no arguments.
     */
    private CircleAdapter circleAdapter;
    private PersonalUserInfoViewHolder userInfoViewHolder;
    /**
     * Fetched lazily in onFindViews from the shared AudioPlayAndRecordManager instance.
     */
    private AudioPlayAndRecordManager audioManager;

    /**
     * Each section adapter's layout helper range starts where that section begins among the global
     * positions. The scroll listener and jumpToPosition read these lower bounds.
     */
    private DelegateAdapter.Adapter userInfoAdapter;
    private DelegateAdapter.Adapter giftHeaderAdapter;
    private DelegateAdapter.Adapter emptyAdapter;


    private GiftListHeaderView giftHeaderView;
    private CircleListEmptyView emptyView;


    // 音频播放状态  0:停止状态
    private int playState = 0;

    /**
     * Item chosen through the more button. The share, delete, lock, feedback and shield callbacks
     * all act on it, and it is cleared once forwarded to a chat from the friend picker result.
     */
    private MeCircleBean shareCircle;
    /**
     * Read from the "user_id" argument and compared with the logged-in uid in isSelf.
     */
    private long userId;

    private AudioPlayer audioPlayer;

    /**
     * Starts as the serialized "userDetail" argument and is replaced through setUserDetail.
     */
    private UserDetail userDetail;

    /**
     * Created right after the layout manager, whose smoothScrollToPosition override hands every
     * target to it.
     */
    private TopSnappedSmoothScroller smoothScroller;

    /**
     * Starts from the base view model but clears loadMoreEnd and turns auditFeed off before any
     * page loads.
     */
    @Override
    protected CircleListVm<MultiItemEntity> creatModel() {
        CircleListVm<MultiItemEntity> circleListVm = super.creatModel();
        circleListVm.loadMoreEnd.set(false);
        circleListVm.auditFeed = false;
        return circleListVm;
    }

    /**
     * Layout helper of the circle feed section, not a separate adapter. It gives that section a
     * 117 dp bottom margin, and both click listeners are wrapped with it through
     * OffsetClickListeners.
     */
    private LinearLayoutHelper footerAdapter;

    /**
     * Order matters here. targetUid and tagType must be set before loadData reads them, and
     * setupRecyclerView must run before loadData because the load callback uses emptyView and
     * circleAdapter. tagType is 5 on the user's own page and 6 otherwise.
     */
    @Override
    public void onFindViews() {
        getViewModel().targetUid = userId;
        getViewModel().tagType = isSelf() ? 5 : 6;
        setupRecyclerView();
        if (audioManager == null) {
            audioManager = AudioPlayAndRecordManager.getInstance();
        }

        // A like elsewhere replaces the first feed entry with the same id by the event's copy and
        // redraws that row.
        mCompositeDisposable.add(RxBus.get().toObservable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    for (int i = 0; i < circleAdapter.getData().size(); i++) {
                        MultiItemEntity request = circleAdapter.getItem(i);
                        if (request instanceof MeCircleBean && ((MeCircleBean) request).getId().equals(event.getDynamicInfo().getId())) {
                            circleAdapter.setData(i, event.getDynamicInfo());
                            circleAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }));
        // A comment update changes the comment users of the matching entry in place and redraws
        // only that row.
        mCompositeDisposable.add(RxBus.get().toObservable(CommentUpdateEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    for (int i = 0; i < circleAdapter.getData().size(); i++) {
                        MultiItemEntity request = circleAdapter.getItem(i);
                        if (request instanceof MeCircleBean) {
                            MeCircleBean data = (MeCircleBean) request;
                            if (data != null && ((MeCircleBean) request).getId().equals(event.getCircleId())) {
                                data.setCommentUsers(event.getCommentsBeans());
                                circleAdapter.notifyItemChanged(i);
                                break;
                            }

                        }

                    }
                }));
        // Each countdown tick redraws the whole feed list.
        getViewModel().setCountdownSignal(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                circleAdapter.notifyDataSetChanged();
            }
        });
        loadData(false);

        // A MeCircleBean posted on RxBus removes that item from the feed. This happens only when
        // it has an id, belongs to the logged-in user and is found by indexOf, so it depends on
        // MeCircleBean's equals. The subscription lives until DESTROY, not the default lifecycle
        // binding.
        mCompositeDisposable.add(RxBus.get()
                .toObservable(MeCircleBean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pub -> {
                    if (!TextUtils.isEmpty(pub.id) && Objects.equals(pub.getMe().getUid(), AuthModel.get().getCurrentUid())
                            && circleAdapter != null && !ListUtils.isEmpty(circleAdapter.getData())) {
                        int index = circleAdapter.getData().indexOf(pub);
                        if (index != -1) {
                            removeCircleAt(index);
                        }
                    }
                })
        );

    }

    /**
     * Returns without change unless both audioManager and audioPlayer are set. Otherwise it stops
     * playback and pushes state 0 to the adapter, which also clears autoPlayPending and
     * playingPosition.
     */
    public void stopAudio(int postion) {
        if (audioManager == null || audioPlayer == null) return;
        playState = 0;
        audioManager.stopPlay();
        updatePlayState();
    }

    /**
     * index is into circleAdapter's own data. Removing the last remaining entry triggers a full
     * refresh instead of a single-row removal.
     */
    private void removeCircleAt(int index) {
        circleAdapter.getData().remove(index);
        if (ListUtils.isEmpty(circleAdapter.getData())) {
            circleAdapter.notifyDataSetChanged();
        } else {
            circleAdapter.notifyItemRemoved(index);
        }
    }

    /**
     * Items without a video open the detail page, and items with one open the video player. A
     * separate stat is reported for each.
     */
    private void openCircleDetail(MeCircleBean item, int position) {
        if (TextUtils.isEmpty(item.getVideo())) {
            StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "dynamic_details", 1, "0");
            CircleDetailActivity.startDetail(mContext, item.getId(), item.getMe().getUid());
        } else {
            StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "video_page_p", 1, "0");
            CircleVideoActivity.startWithCircle(mContext, item);
        }
        // If the item is not yet liked, 500 ms later it is marked liked and its count raised by
        // one locally, so 3 becomes 4, and the row at position is redrawn.
        if (item.isThumbsup != 1) {
            mBinding.recyclerView.postDelayed(() -> {
                item.setThumbsup(item.getThumbsup() + 1);
                item.setIsThumbsup(1);
                circleAdapter.notifyItemChanged(position);
            }, 500);


        }
    }

    /**
     * Routes taps on a feed row's child views by view id. The position received is used directly
     * as an index into circleAdapter.
     */
    private void setupChildClickListener() {
        //adapter添加点击回调
        circleAdapter.setOnItemChildClickListener(OffsetClickListeners.offsetChildClickListener(footerAdapter, new BaseQuickAdapter.OnItemChildClickListener() {
            public void openEditor(MeCircleBean bean) {
                PublishActivity.launch(getActivity(), bean);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 关注,点赞,评论
                MultiItemEntity entity = circleAdapter.getItem(position);
                // Entries that are not MeCircleBean, such as other multi-item types, take no
                // action.
                if (!(entity instanceof MeCircleBean)) return;
                MeCircleBean data = (MeCircleBean) entity;
                if (data == null) return;

                switch (view.getId()) {
                    // The phone-binding check can end the tap. Only an item with legality 0 shows
                    // the confirm dialog with its legality text, and confirming opens it in the
                    // editor.
                    case R.id.fl_state:
                        stopAudio(0);

                        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() &&
                                UserHelper.checkPhoneBound(getBaseActivity())) return;


                        if (data.getLegality() == 0) {
                            if (getDialogManager() != null)
                                getDialogManager().showConfirmDialog(data.getLegalityResult(), true, () -> {
                                    openEditor(data);
                                });
                        }
                        break;
                    case R.id.fl_thumb:
                        // A fast repeat tap or an already liked item ends here, before any stats
                        // or network call. The last thumbUp argument is 130 dp in pixels.
                        if (PreventDoubleClickUtil.isFastClick()) return;

                        if (data.getIsThumbsup() == 1) return;

                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "like_6", 1, "0");
                        StatisticManager.Instance().onEvent("Page_LikeList",
                                "点赞列表"
                        );
                        thumbUp(data, circleAdapter, view, position, UIUtil.dip2px(getActivity(), 130.0));

                        break;
                    case R.id.fl_comment:
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "dynamic_details", 1, "0");
                        stopAudio(0);
                        openCircleDetail(data, position);
                        break;
                    case R.id.fl_avatar:
                    case R.id.avatar_view:
                        stopAudio(0);
                        // 圈圈头像点击,跳转个人空间
                        UiHelper.openPersonalHomePage((Context) getActivity(), data.me.getUid());
                        break;
                    case R.id.tv_gift:
                        stopAudio(0);
                        // 送礼
                        sendGift(data, circleAdapter, position, "g_personal_h", "gift_2");
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "like_6", 1, "0");
                        break;
                    case R.id.tv_chat:
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "dynamic_private_chat", 1, "0");
                        stopAudio(0);
                        // 私聊
                        NimP2PMessageActivity.start(getActivity(), data.me.getUid() + "");
                        break;
                    // Opens a chat only while the order's end time is still in the future, the
                    // author is not the current user and the author's online value is non-zero.
                    // The stat is sent either way.
                    case R.id.ll_order:
                        stopAudio(0);
                        if (data.getOrderEndTime() > System.currentTimeMillis()) {
                            if (data.me.getUid() != AuthModel.get().getCurrentUid() && data.me.getOnline() != 0) {
                                // 点击接听, 跳转聊天页
                                NimP2PMessageActivity.start(getActivity(), data.me.getUid() + "");
                            }
                        }
                        StatisticManager.Instance().onEvent("Btn_Order_Take",
                                "有单-点击接单");
                        break;
                    // Remembers the tapped item for the share dialog callbacks. The dialog is
                    // built with type 7 on the user's own page and 6 otherwise.
                    case R.id.iv_more:
                        stopAudio(0);
                        StatisticPointUtils.reportEventWithDuration("g_personal_h", "home_page", "share_4", 1, "0");
                        // 更多分享
                        shareCircle = data;
                        ShareDialog shareDialog = new ShareDialog(isSelf() ? 7 : 6,
                                "g_personal_h", "share_4");
                        shareDialog.setOnShareDialogItemClick(PersonalHomepageUserInfoFragment.this);
                        shareDialog.show(getParentFragmentManager(), "shareCircle");
                        break;
                }

            }
        }));
    }

    /**
     * Builds the section stack and its listeners. The order in which adapters are added fixes the
     * section order that the scroll mapping and jumpToPosition rely on.
     */
    private void setupRecyclerView() {
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int firstPosition = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                } else {
                    throw new IllegalArgumentException("layoutManager must be LinearLayoutManager or LinearLayoutManager's child!");
                }
                // Type 2 when the first visible row is at or past the empty section start, 1 when
                // it is at or past the gift header, else 0. If the empty section starts at 30, row
                // 31 gives 2.
                int type = 0;
                if (firstPosition >= emptyAdapter.onCreateLayoutHelper().getRange().getLower()) {
                    type = 2;
                } else if (firstPosition >= giftHeaderAdapter.onCreateLayoutHelper().getRange().getLower()) {
                    type = 1;

                }
                // Finds the first tab key whose mapped value equals type and selects that tab.
                // Nothing happens when the parent is another fragment or no tab maps to type.
                if (getParentFragment() instanceof PersonalHomePageFragment) {
                    if (PersonalHomePageFragment.getTabTypes().containsValue(type)) {
                        int index = 0;
                        for (Integer key : PersonalHomePageFragment.getTabTypes().keySet()) {
                            if (Objects.equals(PersonalHomePageFragment.getTabTypes().get(key), type)) {
                                index = key;
                                break;
                            }
                        }
                        ((PersonalHomePageFragment) getParentFragment()).selectTab(index);
                    }
                }

            }
        });


        // Records each measured child's height by position. Only the last item gets a bottom
        // margin, and every other child's margin is set to 0.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext) {
            private SparseIntArray childHeights = new SparseIntArray();

            @Override
            public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
                super.measureChildWithMargins(child, widthUsed, heightUsed);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int position = params.getViewLayoutPosition();
                int height = child.getMeasuredHeight();

                childHeights.put(position, height);

                int bottomMargin = 0;
                // The margin starts from the RecyclerView height and subtracts the recorded
                // heights of rows at or after the empty section start, never going below 0. It is
                // then raised to at least 117 dp. Example: height 2000 with rows of 600 and 500
                // leaves 900.
                if (position == getItemCount() - 1) {
                    int totalHeight = getHeight();
                    for (int i = 0; i < childHeights.size(); i++) {
                        int itemIndex = childHeights.keyAt(i);
                        if (itemIndex >= emptyAdapter.onCreateLayoutHelper().getRange().getLower() && itemIndex < getItemCount()) {
                            int itemHeight = childHeights.get(itemIndex);
                            totalHeight = Math.max(0, totalHeight - itemHeight);
                            if (totalHeight == 0) break; // 提前退出循环
                        }
                    }
                    bottomMargin = Math.max(totalHeight, ScreenUtil.dip2px(117.0F));
                }
                LogUtils.debug("WWS position = " + position + " bottomMargin = " + bottomMargin);
                params.bottomMargin = bottomMargin;
            }

            // Replaces the default scroller with smoothScroller, so smoothScroller must be set
            // before any smooth scroll starts.
            public void smoothScrollToPosition(RecyclerView mRecyclerView, RecyclerView.State state, int position) {
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        mBinding.recyclerView.setLayoutManager(layoutManager);

        smoothScroller = new TopSnappedSmoothScroller(mContext, layoutManager);


        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mBinding.recyclerView.setRecycledViewPool(recycledViewPool);

        userInfoViewHolder = new PersonalUserInfoViewHolder(
                getLayoutInflater(), mContext, mBinding.recyclerView
        );
        View userInfoView = userInfoViewHolder.itemView;
        // Wraps a single prebuilt view as a one-item section. The second number is passed through
        // as given.
        userInfoAdapter = VLayoutHelper.createAdapter(userInfoView, 15);
        giftHeaderView = new GiftListHeaderView(mContext);
        giftHeaderAdapter = VLayoutHelper.createAdapter(giftHeaderView, 240);

        giftWallAdapter = new GiftWallAdapter(mContext, true, 20);
        // Four columns. Auto expand is off so a short last row keeps one span per cell.
        GridLayoutHelper gridHelper = new GridLayoutHelper(4);

        gridHelper.setAutoExpand(false);

        gridHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every cell takes one column unless the wall folds. When folding with more than
                // 20 adapter items, the last one spans all 4 columns: with 25 items, index 24
                // counted from the grid's first position.
                if (!giftWallAdapter.isNeedFold()) {
                    return 1;
                }
                // 折叠时最后一项占满一整行
                int itemSpanSize = 1;
                if (giftWallAdapter.getItemCount() > 20) {
                    int currentIndex = position - gridHelper.getRange().getLower();
                    if (currentIndex == giftWallAdapter.getItemCount() - 1) {
                        itemSpanSize = 4;
                    }
                }
                return itemSpanSize;
            }
        });

        // Folding the wall scrolls back to the first grid cell, so the view is not left past the
        // shortened section.
        giftWallAdapter.setListener(new GiftWallAdapter.GiftWallListener() {
            @Override
            public void updateFoldState(boolean isFold) {
                if (isFold) {
                    mBinding.recyclerView.smoothScrollToPosition(gridHelper.getRange().getLower());
                }
            }
        });

        VLayoutAdapterProxy gridAdapter = new VLayoutAdapterProxy(gridHelper, giftWallAdapter);

        emptyView = new CircleListEmptyView(mContext);
        // The empty view's button starts the same publish flow as releasing news.
        emptyView.setListener(new CircleListEmptyView.OnEmptyClickListener() {
            @Override
            public void onEmptyClick() {
                onReleaseNewsClick();
            }
        });
        emptyAdapter = VLayoutHelper.createAdapter(emptyView, 3840);

        footerAdapter = new LinearLayoutHelper();

        // Extra space under the feed, matching the 117 dp minimum used by the layout manager's
        // last-item margin.
        footerAdapter.setMarginBottom(ScreenUtil.dip2px(117.0F));

        VLayoutAdapterProxy circleAdapterProxy = new VLayoutAdapterProxy(footerAdapter,
                circleAdapter);

        // Section order: user info, gift header, gift grid, empty view, feed.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(userInfoAdapter);
        adapters.add(giftHeaderAdapter);
        adapters.add(gridAdapter);
        adapters.add(emptyAdapter);
        adapters.add(circleAdapterProxy);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        delegateAdapter.setAdapters(adapters);

        mBinding.recyclerView.setAdapter(delegateAdapter);
        // load more
        circleAdapter.setOnLoadMoreListener(() -> {
            loadData(true);
        }, mBinding.recyclerView);

        circleAdapter.setOnItemClickListener(OffsetClickListeners.offsetItemClickListener(footerAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside the feed data are ignored before the cast.
                if (position < 0 || position >= circleAdapter.getData().size()) {
                    return;
                }
                MeCircleBean data = (MeCircleBean) circleAdapter.getItem(position);
                if (data == null) return;
                stopAudio(0);
                openCircleDetail(data, position);
            }
        }));

        // Runs after footerAdapter exists, since the child click wrapper uses it. setUserDetail
        // then fills the new views with the argument detail.
        setupChildClickListener();
        setUserDetail(userDetail);
    }

    /**
     * Section 0 scrolls to the user info, 1 to the gift header, and any other value to the empty
     * section start. With isDelay the value is only stored until runPendingJump.
     */
    public void jumpToPosition(int position, boolean isDelay) {
        Logger.d(String.format(" %s jumpToPosition position = " + position,
                PersonalHomepageUserInfoFragment.class.getSimpleName()));
        if (isDelay) {
            pendingJumpPosition = position;
            return;
        }
        if (position == 0) {
            mBinding.recyclerView.smoothScrollToPosition(userInfoAdapter.onCreateLayoutHelper().getRange().getLower());
        } else if (position == 1) {
            mBinding.recyclerView.smoothScrollToPosition(giftHeaderAdapter.onCreateLayoutHelper().getRange().getLower());
        } else {
            mBinding.recyclerView.smoothScrollToPosition(emptyAdapter.onCreateLayoutHelper().getRange().getLower());
        }
    }

    /**
     * A null detail still reaches the view holder and clears the private sound section.
     */
    private void refreshUserInfo(UserDetail userDetail) {
        if (userInfoViewHolder != null) {
            userInfoViewHolder.setUserDetail(userDetail);
        }
        if (userDetail != null) {
            showPrivateSound(userDetail.getPrivateSound());
        } else {
            showPrivateSound((UserAttachInfo) null);
        }
    }

    @Override
    public void onUserInfoCreated() {
        refreshUserInfo(userDetail);
    }

    @Override
    public void onGiftListCreated() {
        refreshGiftWall();
    }

    @Override
    public void onEmptyViewCreated() {
        refreshDetail();
    }

    /**
     * Keeps only lit gifts, removing the rest from the list passed in, or from a new empty list
     * when given null. size is the lit count before padding.
     */
    public void showGiftWall(List<GiftWallInfo> giftWallInfos) {
        if (giftWallInfos == null) {
            giftWallInfos = new ArrayList<>();
        }
        giftWallInfos.removeIf(item -> !item.isLightUp());
        int size = giftWallInfos.size();
        giftHeaderView.bindGifts(giftWallInfos);

        // 用占位礼物补齐到4的整数倍
        int needPaddingGiftNumber;
        // Pads the count up to a multiple of 4 with entries of id -9998. A size of 6 starts at 2,
        // adds one (3), adds another (0) and stops at 8, while 8 or 0 add none.
        for (needPaddingGiftNumber = size % 4; needPaddingGiftNumber != 0; needPaddingGiftNumber++, needPaddingGiftNumber %= 4) {
            GiftWallInfo info = new GiftWallInfo();
            info.setGiftId(-9998);
            giftWallInfos.add(info);
        }
        // When the wall can fold and more than 20 gifts are lit, one entry with id -9999 is
        // appended after the padding. 22 lit gifts pad to 24 and end at 25.
        if (giftWallAdapter.isNeedFold()) {
            if (size > 20) {
                GiftWallInfo info = new GiftWallInfo();
                info.setGiftId(-9999);
                giftWallInfos.add(info);
            }
        }
        giftWallAdapter.setGiftWallInfoList(giftWallInfos);
    }

    private void refreshGiftWall() {
        if (userDetail != null) {
            showGiftWall(userDetail.getGiftWallVo().getItemVos());
        } else {
            showGiftWall(null);
        }
    }

    /**
     * Without a detail, moments are cleared and no room event is posted.
     */
    private void refreshDetail() {
        if (userDetail != null) {
            handleMoments(userDetail.getUserDetailMomentVo());
            postUserInRoom(userDetail.getUserInRoom());
        } else {
            handleMoments((UserDetail.UserDetailMomentVoBean) null);
        }
    }

    @Override
    public void initiate() {


    }

    @Override
    public void registerListener(boolean register) {
        if (register) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The phone-binding check can stop the flow after the stat is reported.
     */
    private void onReleaseNewsClick() {
        StatisticPointUtils.reportEventWithDuration("g_personal_h",
                "home_page",
                "release_news",
                1, "0"
        );
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() &&
                UserHelper.checkPhoneBound(getBaseActivity())) return;

        openPublishMedia();
    }

    /**
     * An existing draft reopens the publish screen with request 100. Otherwise the picker opens
     * for all media types with request 23, and both results come back through onActivityResult.
     */
    private void openPublishMedia() {
        if (PublishVm.hasInstance() && PublishVm.hasDraft()) {
            // 草稿箱有草稿
            PublishActivity.launchFromFragment(requireActivity(), this, 100);
        } else {
            // 选择相册
            SelectionBuilder builder = MatisseBuilder.from(PersonalHomepageUserInfoFragment.this)
                    .choose(MimeType.ofAll());
            builder.theme(R.style.Matisse_Zhihu);
            // Up to 9 images and 1 video can be chosen.
            builder.maxSelectablePerMediaType(9, 1);
            builder.countable(true);
            builder.gridExpectedSize(250);
            builder.imageEngine(new ImageBinder());
            builder.addFilter(new Filter() {
                @Override
                public IncapableCause filter(Context context, Item item) {
                    // Size is shifted right by 10 (divided by 1024) and must stay within 256000,
                    // and duration within 300000 ms. A 300 MB file gives 307200 and is refused,
                    // and returning null accepts the item.
                    if ((item.size >> 10) <= 1024 * 250 &&
                            item.duration <= 5 * 60 * 1000) {
                        return null;
                    }
                    return new IncapableCause("视频时长不能超过5分钟，文件小于250M");
                }
            });
            builder.forResult(23);

        }
    }

    @Override
    protected ViewGroup getAnimContainer() {
        // A new, unattached LinearLayout is returned on every call.
        return new LinearLayout(mContext);
    }

    @Override
    protected boolean isServiceSuccess(ServiceResult<?> result) {
        // Code 206 also counts as success, next to the normal success flag.
        return result != null && (result.isSuccess() || result.getCode() == 206);
    }

    /**
     * A first page sets the empty state from whether it is empty and replaces the feed with a
     * copy, while later pages append. Either way the load-more footer finishes and a pending jump
     * runs.
     */
    public void loadData(boolean isLoadMore) {
        mCompositeDisposable.add(getViewModel().loadData(isLoadMore)
                .subscribe(new BiConsumer<List<MeCircleBean>, Throwable>() {
                    @Override
                    public void accept(List<MeCircleBean> bean, Throwable throwable) throws Exception {
                        if (throwable == null) {
                            if (!isLoadMore) {
                                if (ListUtils.isEmpty(bean)) {
                                    emptyView.setEmptyState(isSelf(), true);
                                } else {
                                    emptyView.setEmptyState(isSelf(), false);
                                }
                                circleAdapter.setNewData(new ArrayList<>(bean));
                            } else {
                                circleAdapter.addData(bean);
                            }
                            // A page shorter than pageSize, such as 7 of 20, marks the end using
                            // the view model's loadMoreEnd flag.
                            if (ListUtils.size(bean) < getViewModel().pageSize) {
                                checkLoadMoreEnd(viewModel.loadMoreEnd.get(), circleAdapter);
                            }
                            circleAdapter.loadMoreComplete();
                            runPendingJump();
                        } else {
                            // A failed first page empties the list and ends paging; a failed later
                            // page keeps the list and marks load more failed. A pending jump still
                            // runs.
                            ErrorTipUtils.showNetErrorTip(throwable);
                            if (isLoadMore) {
                                circleAdapter.loadMoreFail();
                            } else {
                                circleAdapter.setNewData(new ArrayList<>());
                                circleAdapter.loadMoreEnd(true);
                            }
                            runPendingJump();
                        }
                    }
                }));
    }

    /**
     * Deferred to the next animation frame so the jump happens after the data change just
     * notified. The stored index is cleared only after jumping.
     */
    private void runPendingJump() {
        if (pendingJumpPosition != -1) {
            mBinding.recyclerView.postOnAnimation(() -> {
                jumpToPosition(pendingJumpPosition, false);
                pendingJumpPosition = -1;
            });
        }
    }

    @SuppressLint("CheckResult")
    private void changePrivacy(String circleID, int privacy, MeCircleBean data, int position) {
        mCompositeDisposable.add(getViewModel().setPrivacy(circleID, privacy)
                .subscribe(result -> {
                    data.setPrivacy(privacy);
                    circleAdapter.notifyItemChanged(position);
                    toast("修改成功");
                }, new NetErrorHandler(true)));
    }

    /**
     * BaseQuickAdapter.loadMoreEnd takes a "gone" flag. A true call keeps the end view visible,
     * and false hides it.
     */
    private void checkLoadMoreEnd(boolean call, BaseQuickAdapter adapter) {
        LogUtils.info(PersonalHomepageUserInfoFragment.class.getSimpleName() + " WWS " +
                "checkLoadMoreEnd isLoadMoreEnd = " + call);
        if (call) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    /**
     * userId is read before isSelf is called, since isSelf compares it. Without arguments no
     * adapter is created.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            userId = getArguments().getLong("user_id");
            userDetail = (UserDetail) getArguments().getSerializable("userDetail");
            if (isSelf()) {
                circleAdapter = new MyCircleAdapter(R.layout.item_circle);
            } else {
                circleAdapter = new CircleAdapter(R.layout.item_circle);
            }
            circleAdapter.setGroupVisible(false);
            circleAdapter.setHighlighted(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The tab name is looked up from the view model's tagType.
     */
    private Map<String, String> buildShareParams(String channelName) {
        Map<String, String> params = new HashMap<>();
        params.put("ChannelName", channelName);
        params.put("TabTabName", CircleTabHelper.getInstance().getTabName(getViewModel().tagType));
        return params;
    }

    @Override
    public void onInShareHomeClick() {
        ShareDialog.OnShareDialogItemClick.super.onInShareHomeClick();
    }

    /**
     * Request 105 opens the friend picker. Its result is matched in onActivityResult by a "type"
     * extra equal to 105.
     */
    @Override
    public void onInAppSharingItemClick() {
        SelectFriendActivity.startForResultFromFragment(this, 105);

    }

    /**
     * Forwards shareCircle to the given chat target, with the int argument passed as the session
     * type.
     */
    @Override
    public void shareSuccess(String string1, String string2, int everything, int key) {
        if (shareCircle == null) {
            return;
        }
        CircleShareHelper.shareToChat(mContext, everything, string1, shareCircle);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Only a successful share reports the result stat, tagged with the platform name.
        mCompositeDisposable.add(ShareModel.get().shareCircle(shareCircle, platform)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String shareUrl) throws Exception {
                        StatisticManager.Instance().onEvent(
                                "Share-Result",
                                "圈圈分享结果",
                                buildShareParams(platform.getName())
                        );
                    }
                }, throwable -> {
                }));
    }

    @Override
    public void onDeleteCircle() {
        if (shareCircle == null) return;
        // The local entry is removed only after the server delete succeeds, and only if it is
        // still in the list.
        mCompositeDisposable.add(getViewModel().deleteMoment(shareCircle.id).subscribe(it -> {
            int index = circleAdapter.getData().indexOf(shareCircle);
            if (index != -1) {
                removeCircleAt(index);
            }
            toast("删除成功");
        }, new NetErrorHandler(true)));
    }

    @Override
    public void onFeedBack() {
        if (shareCircle != null) {
            CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL +
                    "/h5/modules/project/index.html#/inform?reportUid=" + shareCircle.getMe().getUid());
        } else {
            Logger.e(PersonalHomepageUserInfoFragment.class.getSimpleName() + " onFeedBack return as shareCircle is null");
        }
    }

    @Override
    public void onLockCircle(int lockState) {
        if (shareCircle == null) return;
        // indexOf gives -1 when the item is no longer in the feed, and that value is passed on as
        // the row to redraw.
        changePrivacy(shareCircle.id, lockState, shareCircle, circleAdapter.getData().indexOf(shareCircle));
    }

    @Override
    public void onShieldAuthor() {
        if (shareCircle != null) {
            mCompositeDisposable.add(getViewModel()
                    .shieldAuthor(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), shareCircle.getMe().getUid())
                    .subscribe(message -> {
                        ToastHelper.showCenteredToast(mContext, "屏蔽成功");
                    }, new NetErrorHandler(true)));
        } else {
            Logger.e(PersonalHomepageUserInfoFragment.class.getSimpleName() + " onShieldAuthor return as shareCircle is null");
        }
    }

    public void showPrivateSound(@Nullable UserAttachInfo data) {

    }

    /**
     * Pushes playState to the adapter. State 0 also clears autoPlayPending and playingPosition,
     * and state 1 sets autoPlayPending.
     */
    private void updatePlayState() {
        circleAdapter.setPlaybackState(playState);
        if (playState == 0) {
            autoPlayPending = false;
            playingPosition = -1;
        } else if (playState == 1) {
            autoPlayPending = true;
        }

    }

    /**
     * Reports the tip stat first, then lets the base class send the gift.
     */
    @Override
    protected void sendGiftRequest(GiftInfo giftInfo, long comboId, int uid, boolean v, MeCircleBean key, BaseQuickAdapter circleBean, int roomId, int targetUid) {
        StatisticManager.Instance().onEvent("Btn_Found_GiveGift",
                "发现-送礼-打赏");
        super.sendGiftRequest(giftInfo, comboId, uid, v, key, circleBean, roomId, targetUid);
    }

    /**
     * The base class runs first, then the gift page stat is reported.
     */
    @Override
    protected void sendGift(MeCircleBean letter, BaseQuickAdapter letters, int anim, String str, String dynamicId) {
        super.sendGift(letter, letters, anim, str, dynamicId);
        //点击礼物图标
        StatisticManager.Instance().onEvent("Page_Found_Gift",
                "发现-送礼页面");
    }

    /**
     * The keys here must match the ones onAttach reads.
     */
    public static PersonalHomepageUserInfoFragment newInstance(long userId, UserDetail userDetail) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        bundle.putSerializable("userDetail", userDetail);
        PersonalHomepageUserInfoFragment fragment = new PersonalHomepageUserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);

        // Result of the picker opened with 23. Only the first path decides the mode: an image
        // extension starts publishing with 23, any other with 101, and the whole list is
        // passed either way. Matching ignores case, so ".JPG" takes the 23 path.
        if (i == 23 && i1 == Activity.RESULT_OK) {
            // 获取选择的媒体
            if (intent == null) return;
            ArrayList<String> result = (ArrayList<String>) MatisseBuilder.obtainPathResult(intent);

            if (ListUtils.isEmpty(result)) return;


            String img = result.get(0);

            if (TextUtils.isEmpty(img)) return;
            img = img.toLowerCase(Locale.ROOT);

            if (img.endsWith(".jpg") ||
                    img.endsWith(".gif") ||
                    img.endsWith(".png") ||
                    img.endsWith(".bmp") ||
                    img.endsWith(".jpeg") ||
                    img.endsWith(".webp")) {
                PublishActivity.launchFromFragment(getActivity(), PersonalHomepageUserInfoFragment.this,
                        23, result, 100);
            } else {
                PublishActivity.launchFromFragment(getActivity(), PersonalHomepageUserInfoFragment.this,
                        101, result, 100);
            }


        } else if (i == 100 && i1 == Activity.RESULT_OK) {
            loadData(false);
        } else if (i1 == Activity.RESULT_OK && intent != null) {
            // 转发
            if (intent.getIntExtra("type", 0) == 105) {
                if (shareCircle == null) return;

                String onlineKey = intent.getStringExtra("EXTRA_TARGET_UID");
                int err = intent.getIntExtra("EXTRA_SESSION_TYPE", 1);
                CircleShareHelper.shareToChat(
                        mContext,
                        err,
                        onlineKey == null ? "" : onlineKey,
                        shareCircle);
                // Cleared after one forward, so a later result cannot send the same item again.
                shareCircle = null;
            }
        }
    }


    public void handleMoments(UserDetail.UserDetailMomentVoBean momentVoBean) {
        if (momentVoBean != null) {
            momentVoBean.getMomentsCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
    }

    /**
     * Only events whose text matches the last clicked audio circle reach the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(TagSelectEvent event) {
        if (event == null) return;

        if (event.text.equals(audioCircleId)) {
            circleAdapter.setPlaying(event.text, event.selected);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleHolder event) {
        if (event == null) return;
        this.audioCircleId = event.circle.id;
    }

    /**
     * Needs setupRecyclerView to have run, because refreshGiftWall uses giftHeaderView and
     * giftWallAdapter created there. A null detail shows an empty gift wall. The room the user is
     * in is posted from here too, as onEmptyViewCreated (an unfold adapter's call) never comes here.
     */
    public void setUserDetail(UserDetail userDetail) {
        // The field is set before the refreshes because refreshGiftWall and refreshDetail read the
        // field, not the parameter.
        this.userDetail = userDetail;
        refreshGiftWall();
        refreshUserInfo(userDetail);
        refreshDetail();

    }


    private boolean isSelf() {
        // Compares the argument user id with the logged-in uid.
        return userId == AuthModel.get().getCurrentUid();
    }

    /**
     * A null room info is replaced by one with room id 0, so subscribers receive an event in both
     * cases.
     */
    public void postUserInRoom(UserInRoomInfo userInRoomInfo) {
        if (userInRoomInfo != null) {
            EventBus.getDefault().post(userInRoomInfo);
        } else {
            UserInRoomInfo userInRoomInfo1 = new UserInRoomInfo();
            userInRoomInfo1.setRoomId(0);
            EventBus.getDefault().post(userInRoomInfo1);
        }
    }
}
