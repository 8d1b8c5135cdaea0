/*
 * Plays a vertical feed of video moments one screen at a time: a RecyclerView with a
 * PagerSnapHelper shows one item per page, and each time scrolling settles, playSnappedItem finds
 * the snapped view, has the adapter play it, and on a page change calls thumbUpWithToast for an
 * item whose isThumbsup is not 1 and schedules a delayed comment preview. VideoAdapter creates one
 * ExoPlayer per bound PlayerView at bind time and starts only the one it holds as currentPlayer,
 * freeing players when holders are recycled and all of them when the view is destroyed. Where the
 * list comes from depends on the "type" argument: one moment fetched by id, a list copied from
 * CircleCache, or paged loading through CircleListVm. Share-dialog callbacks and the friend-picker
 * result all act on the shared currentCircle field. Statistics go either to StatisticTracker or to
 * StatisticPointUtils with businessModule, depending on whether MainActivity's current tab is 0.
 */
package com.mellador.siyu.circle.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.widget.DefTimeBar;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemVideoBinding;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.TextViewUtils;
import com.bravatro.xchat_android_library.utils.ToastHelper;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.LoopCommentView;
import com.mellador.siyu.circle.widget.VideoLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.mellador.siyu.circle.CircleTabHelper;
import com.mellador.siyu.circle.cache.CircleCache;
import com.mellador.siyu.circle.share.CircleShareHelper;

/**
 * The layout comes from the annotation and the binding type from the generic argument;
 * implementing the share dialog's click interface routes that dialog's callbacks into this
 * fragment.
 */
@LayoutId(R.layout.layout_refresh_rv)
public class CircleVideoFragment extends BaseCircleFragment<LayoutRefreshRvBinding> implements
        ShareDialog.OnShareDialogItemClick {
    /**
     * Created in initiate, so it is null before that; onHidden, onShown and onDestroyView check it
     * before use.
     */
    private VideoAdapter adapter;
    /**
     * Adapter position to scroll to when the list is restored from CircleCache, read from the
     * "cache_index" argument; it stays -1 if the argument is absent.
     */
    private int cacheIndex = -1;
    /**
     * Holds the wall-clock start in milliseconds between onStart and onStop, then is overwritten
     * with the elapsed time. For example, a start at 10000 and a stop at 25000 leave 15000 here
     * until the next onStart resets it.
     */
    private long dwellStartTime;

    /**
     * Hands the binding's container view to the base fragment as the view it animates in.
     */
    @Override
    protected ViewGroup getAnimContainer() {
        return mBinding.container;
    }

    /**
     * Holds the pending comment-preview request for the current page. playSnappedItem disposes it
     * when the page changes, so a preview still inside its three-second delay is dropped instead
     * of being written into a page the user has left.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Read from the "business_module" argument, with an empty default, and passed to every
     * StatisticPointUtils call and to the detail and share screens.
     */
    private String businessModule;

    /**
     * Keeps a separate player on each bound PlayerView, prepared but paused when the item is
     * bound, and plays only currentPlayer. playerViews records every view that holds a player so
     * releaseAll can free them. playingPosition lets playAt skip work when the same page is played
     * again.
     */
    public static class VideoAdapter extends BaseAdapter<MeCircleBean> {
        /**
         * Loop view of the item attachPlayer last touched; pause, resume and stopCurrent act on
         * it, not on every item.
         */
        private LoopCommentView commentView;
        private SimpleExoPlayer currentPlayer;
        /**
         * One track selector is shared by every player this adapter builds in preparePlayer.
         */
        private com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector =
                new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(
                        new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory());
        /**
         * Adapter position last passed to playAt; stopCurrent resets it to -1 when it drops a
         * current player.
         */
        private int playingPosition = -1;
        /**
         * A view is added once when it gets a player and removed when releasePlayer frees it, so
         * releaseAll only walks views that still hold one.
         */
        private List<PlayerView> playerViews = new LinkedList<>();

        /**
         * Starts playback for a holder, using the player already on its PlayerView or building one
         * through preparePlayer when the view has none, for example after a playback error
         * released it. The comment loop view is recorded even when the URL is empty and the method
         * returns early.
         */
        public void attachPlayer(BindingViewHolder holder, MeCircleBean item) {
            ItemVideoBinding itemBinding = (ItemVideoBinding) holder.getBinding();
            if (null == itemBinding) return;
            commentView = itemBinding.commentLoopView;
            String videoUrl = item.getVideo();
            // playAt calls stopCurrent before this, so for an item without a video currentPlayer
            // stays null and isPlaying reports false.
            if (TextUtils.isEmpty(videoUrl)) return;

            PlayerView playerView = itemBinding.playerView;
            SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) playerView.getPlayer();

            if (null == simpleExoPlayer) {
                simpleExoPlayer = preparePlayer(holder, item);
            }

            if (null != simpleExoPlayer)
                simpleExoPlayer.setPlayWhenReady(true);

            currentPlayer = simpleExoPlayer;
        }

        /**
         * Returns the player already attached to the holder's PlayerView, or creates, attaches and
         * prepares a paused one. Because convert calls this on every bind and attachPlayer calls
         * it again, a second call on the same view returns the existing player instead of creating
         * another.
         */
        private SimpleExoPlayer preparePlayer(BindingViewHolder holder, MeCircleBean item) {

            String videoUrl = item.getVideo();
            if (TextUtils.isEmpty(videoUrl)) return null;
            ItemVideoBinding itemBinding = (ItemVideoBinding) holder.getBinding();
            PlayerView playerView = itemBinding.playerView;
            SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) playerView.getPlayer();

            if (simpleExoPlayer == null) {
                // Each PlayerView gets its own player instance; only the track selector is shared.
                SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
                // 2: repeat the whole item
                player.setRepeatMode(2);
                // The player begins loading once prepared but stays paused until attachPlayer or a
                // play control sets playWhenReady.
                player.setPlayWhenReady(false);
                playerView.setPlayer(player);
                simpleExoPlayer = player;
                Uri uri = Uri.parse(item.getVideo());
                com.google.android.exoplayer2.source.MediaSource mediaSource =
                        buildMediaSource(playerView.getContext(), uri);
                player.prepare(mediaSource);

                player.addVideoListener(new com.google.android.exoplayer2.video.VideoListener() {
                    // Height-to-width threshold of 16/12, about 1.33.
                    float ratio = 16 * 1.0f / 12;

                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                        // videos taller than 3:4 are zoomed to fill, others keep the view width
                        if (height * 1.0f / width > ratio) {
                            playerView.setResizeMode(4);
                        } else {
                            playerView.setResizeMode(1);
                        }
                    }
                });
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // Releasing here also unbinds the player from the view, drops it from
                        // playerViews and stops that item's comment loop, so the next attachPlayer
                        // on this holder builds a fresh player.
                        releasePlayer(holder);
                        boolean netAvailable = NetworkUtil.isNetAvailable(XChatApplication.getAppContext());
                        // With the network up, only the two error types handled in the switch show
                        // a toast; any other type shows nothing.
                        if (netAvailable) {
                            switch (error.type) {
                                case ExoPlaybackException.TYPE_SOURCE:
                                    ToastHelper.show(XChatApplication.getAppContext(), "");
                                    break;
                                case ExoPlaybackException.TYPE_UNEXPECTED:
                                    ToastHelper.show(XChatApplication.getAppContext(),
                                            "\u64ad\u653e\u51fa\u9519\u4e86\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...");
                                    break;
                            }
                        } else {
                            ToastHelper.show(XChatApplication.getAppContext(), "");
                        }
                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // The cover follows playWhenReady alone, not the playback state, so it
                        // hides as soon as play is requested, even while the video is still
                        // buffering.
                        if (playWhenReady) {
                            itemBinding.coverImage.setVisibility(View.GONE);
                        } else {
                            itemBinding.coverImage.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            if (!playerViews.contains(playerView)) {
                playerViews.add(playerView);
            }
            return simpleExoPlayer;
        }

        /**
         * Builds a progressive, extractor-based source for a single URI, using a default data
         * source factory and a user agent derived from the context.
         */
        private com.google.android.exoplayer2.source.MediaSource buildMediaSource(@NonNull Context context, @NonNull Uri uri) {
            DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, ""));
            return new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
        }

        /**
         * Does nothing when the view holds no player; otherwise it stops and releases the player
         * before detaching it, so the view does not keep a released instance.
         */
        private void releasePlayerView(PlayerView playerView) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                playerView.setPlayer(null);
            }
        }

        /**
         * Used by the play and pause controls; it only affects the player playAt last attached.
         */
        public void setPlayWhenReady(boolean playWhenReadyIn) {
            if (null != currentPlayer) {
                currentPlayer.setPlayWhenReady(playWhenReadyIn);
            }
        }

        /**
         * A true argument restarts the current video from the start before playing; false
         * continues from the current position. In both cases the current item's comment loop
         * resumes.
         */
        public void resume(boolean playWhenReadyIn) {
            if (null != currentPlayer) {
                if (playWhenReadyIn)
                    currentPlayer.seekTo(0L);
                currentPlayer.setPlayWhenReady(true);
            }
            if (null != commentView) commentView.resumeLoop();
        }

        /**
         * The listed child ids are the views whose clicks reach the item-child click listener set
         * in initiate, which switches on these ids.
         */
        public VideoAdapter() {
            // 21: data binding variable id of the item
            super(R.layout.item_video, 21, new int[]{
                    R.id.avatar_view,
                    R.id.tv_like,
                    R.id.tv_comment,
                    R.id.iv_share,
                    R.id.iv_back,
                    R.id.tv_add_comment,
                    R.id.tv_topic,
                    R.id.tv_attention,
                    R.id.tv_expand,
                    R.id.video_floor,
                    R.id.playerView,
                    R.id.exo_play,
                    R.id.exo_pause,


            });
        }

        @Override
        protected void convert(BindingViewHolder helper, MeCircleBean item) {
            // Calling preparePlayer here gives every bound item, including the off-screen one the
            // view cache keeps, a paused player that starts loading before its page is snapped.
            super.convert(helper, item);
            preparePlayer(helper, item);

            ItemVideoBinding binding = (ItemVideoBinding) helper.getBinding();
            // The player's own time bar reports position and duration in milliseconds; they are
            // copied to pbProgress in whole seconds, so 65400 ms becomes 65.
            DefTimeBar progressBar = binding.playerView.findViewById(R.id.exo_progress);
            progressBar.setOnProgressListener(new DefTimeBar.OnProgressListener() {
                @Override
                public void onPositionChanged(long position) {
                    binding.pbProgress.setProgress((int) (position / 1000));
                }

                @Override
                public void onDurationChanged(long duration) {
                    binding.pbProgress.setMax((int) (duration / 1000));
                }
            });

            ItemVideoBinding itemBinding = binding;
            // Posted so the line count is measured after the text view has been laid out; text
            // longer than two lines shows the expand control.
            itemBinding.contentView.post(new Runnable() {

                @Override
                public void run() {
                    if (TextViewUtils.getLineCount2(itemBinding.contentView) <= 2) {
                        itemBinding.expandTextView.setVisibility(View.GONE);
                    } else {
                        itemBinding.expandTextView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        /**
         * An empty payload list means a full bind through convert. A MeCircleBean payload, sent by
         * the expand toggle, follow, like and LikeEvent updates, rebinds only the data without
         * touching the player. A List payload, sent by loadCommentPreview, feeds the comment loop.
         * Only the first payload is examined.
         */
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else if (payloads.get(0) instanceof MeCircleBean) {
                // partial refresh of the item data
                final MeCircleBean meCircle = (MeCircleBean) payloads.get(0);
                final ItemVideoBinding itemVideoBinding = (ItemVideoBinding) holder.getBinding();
                itemVideoBinding.setMeCircleBean(meCircle);
                itemVideoBinding.executePendingBindings();

                // Measured synchronously right after executePendingBindings, unlike the posted
                // check in convert.
                if (TextViewUtils.getLineCount2(itemVideoBinding.contentView) <= 2) {
                    itemVideoBinding.expandTextView.setVisibility(View.GONE);
                } else {
                    itemVideoBinding.expandTextView.setVisibility(View.VISIBLE);
                }
            } else if (payloads.get(0) instanceof List) {
                // loaded comment preview
                ItemVideoBinding binding = (ItemVideoBinding) holder.getBinding();
                // The list here is the comment list that loadCommentPreview passes to
                // notifyItemChanged.
                binding.commentLoopView.setUp((List) payloads.get(0));
            }
        }

        /**
         * Keeps the playback position and currentPlayer, unlike stopCurrent, which rewinds and
         * drops the current player.
         */
        public void pause() {
            if (currentPlayer != null) currentPlayer.setPlayWhenReady(false);
            if (null != commentView) commentView.pauseLoop();
        }

        /**
         * Frees the holder's player and stops its comment loop; it returns early only when the
         * holder has no binding.
         */
        public void releasePlayer(BindingViewHolder holder) {
            ItemVideoBinding itemBinding = (ItemVideoBinding) holder.getBinding();
            if (itemBinding == null) return;
            PlayerView playerView = itemBinding.playerView;
            releasePlayerView(playerView);
            playerViews.remove(playerView);
            itemBinding.commentLoopView.stopLoop();
        }

        /**
         * Frees the player on every tracked view and empties the list; onDestroyView calls it so
         * no player outlives the fragment's view.
         */
        public void releaseAll() {
            for (PlayerView playerView : playerViews) {
                releasePlayerView(playerView);
            }
            playerViews.clear();
        }

        /**
         * When a holder is recycled its player is freed, so a later bind through convert creates a
         * new one for whatever item the holder gets.
         */
        @Override
        public void onViewRecycled(@NonNull BindingViewHolder holder) {
            super.onViewRecycled(holder);
            releasePlayer(holder);
        }

        /**
         * Switching to a new index stops the current video (rewound to the start) and its comment
         * loop, then attaches a player to the snapped view. Calling it again with the same index
         * does nothing, which lets playSnappedItem run after every idle scroll without restarting
         * playback.
         */
        public void playAt(int index, View itemView) {
            if (playingPosition != index) {
                stopCurrent();
                BindingViewHolder viewHolder = (BindingViewHolder) getRecyclerView().getChildViewHolder(itemView);
                if (null != viewHolder) {
                    MeCircleBean item = getItem(index);
                    attachPlayer(viewHolder, item);
                }
            }
            // Updated even when no view holder was found, so a repeat call with this index is
            // skipped.
            playingPosition = index;
        }

        /**
         * Reflects requested playback, not the actual state, so a buffering or ended-and-repeating
         * video counts as playing.
         */
        public boolean isPlaying() {
            return null != currentPlayer && currentPlayer.getPlayWhenReady();
        }

        /**
         * The comment loop is stopped even when there is no current player, but playingPosition is
         * reset only when a player was current.
         */
        public void stopCurrent() {
            if (commentView != null) {
                commentView.stopLoop();
            }
            if (null != currentPlayer) {
                currentPlayer.setPlayWhenReady(false);
                currentPlayer.seekTo(0L);
                currentPlayer = null;
                playingPosition = -1;
            }
        }
    }

    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Checked by onShown to skip resuming; loadData's success handler sets it back to false.
     */
    private boolean skipOnShown;
    private MeCircleBean currentCircle;
    /**
     * Moment passed in the "circle" argument; refreshData puts it first in the list before the
     * first page is loaded.
     */
    private MeCircleBean initialCircle = null;

    /**
     * The circle whose comments are open; share actions from the comment box act on it.
     */
    public void setCircle(MeCircleBean circle) {
        currentCircle = circle;
    }
    /**
     * Chosen from the "type" argument: 1 loads a single moment by circleId, 2 restores the cached
     * list, and any other value uses paged loading.
     */
    private int entryType = 0;
    private String circleId;
    /**
     * Position playSnappedItem last handled, so liking and comment previews run once per page
     * change; loadData resets it to -1 so the snapped item is handled again after new data
     * arrives.
     */
    private int currentPosition = -1;

    /**
     * Reports a play action to the tracker when the current tab is 0, and otherwise as a
     * video_page event under businessModule.
     */
    private void reportPlayVideo() {
        if (MainActivity.getCurrentTab() == 0) {
            StatisticTracker.getInstance().trackClick("video_page_h", "play_video");
        } else {
            StatisticPointUtils.reportEvent(businessModule, "video_page", "play_video");
        }
    }

    /**
     * Wires the pager, the adapter, child-click handling, the data source chosen by entryType, and
     * the LikeEvent sync. It must run before the playback and callback methods, since they rely on
     * adapter, snapHelper and layoutManager.
     */
    @Override
    @SuppressLint("CheckResult")
    public void initiate() {
        ((CircleListVm) getViewModel()).tagType = 13;
        // The snap helper makes each scroll settle on one item, and playSnappedItem later asks it
        // which view that is.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getBinding().recyclerView);

        adapter = new VideoAdapter();
        adapter.setEmptyView(com.bravatro.hanhan.common.widget.EmptyViewFactory
                .createEmptyViewWithBackground(getActivity(), "", Color.BLACK));
        adapter.setLoadMoreView(new VideoLoadMoreView());
        layoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        // Keeps at most one off-screen view bound outside the recycled pool; views beyond that are
        // recycled, which through onViewRecycled frees their players.
        getBinding().recyclerView.setItemViewCacheSize(1);
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work is done only when scrolling stops, so pages passed during a fling are never
                // played or auto-liked.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playSnappedItem();
                    // canScrollVertically(-1) is false at the top of the list, so the first
                    // argument is true there.
                    onScrollTopChanged(!recyclerView.canScrollVertically(-1), 0);
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Fast repeated taps on any child view are dropped before the item is even looked up.
            if (PreventDoubleClickUtil.isFastClick()) return;
            MeCircleBean item = this.adapter.getItem(position);
            if (null == item) return;
            switch (view.getId()) {
                case R.id.video_floor:
                case R.id.tv_expand:
                    // Flips the item's expanded state and refreshes it through the MeCircleBean
                    // payload path, so the player is not prepared again.
                    item.isTextExpend = !item.isTextExpend;
                    this.adapter.notifyItemChanged(position, item);
                    break;
                case R.id.iv_back:
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                case R.id.tv_attention:
                    if (item.getMe() == null) return;
                    int isLike = item.getMe().getIsLike();
                    // An isLike value of 1 means the author is already followed; this button only
                    // follows and never unfollows.
                    if (isLike == 1) return;
                    getDialogManager().showProgressDialogWithText(getContext(), "");
                    // The progress dialog shown above is dismissed in changeAttention's callback
                    // whether the request succeeds or fails.
                    changeAttention(position, item, true);
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("video_page_h", "attention_hv");
                    } else {
                        StatisticPointUtils.reportEvent(businessModule, "video_page", "attention_2");
                    }
                    break;
                case R.id.avatar_view:
                    UiHelper.openPersonalHomePage((Context) getActivity(), item.me.getUid());
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("video_page_h", "home_page_hv");
                    } else {
                        StatisticPointUtils.reportEvent(businessModule, "video_page", "home_page_4");
                    }
                    break;
                case R.id.iv_share:
                    // Recorded first because every share-dialog callback reads currentCircle
                    // instead of a position.
                    currentCircle = item;
                    String tag = MainActivity.getCurrentTab() == 0 ? "share_hv" : "share_3";
                    ShareDialog shareDialog = new ShareDialog(6, businessModule, tag);
                    shareDialog.setOnShareDialogItemClick(this);
                    shareDialog.show(getParentFragmentManager(), "showCircle");
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("video_page_h", "share_hv");
                    } else {
                        StatisticPointUtils.reportEvent(businessModule, "video_page", "share_3");
                    }
                    break;
                case R.id.tv_topic:
                    TopicSearchBean topicSearchBean = new TopicSearchBean();
                    topicSearchBean.setText(item.getFirstTopic());
                    TopicDetailActivity.start(mContext, topicSearchBean);
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("video_page_h", "topic_button");
                    } else {
                        StatisticPointUtils.reportEvent(businessModule, "video_page", "topic_button");
                    }
                    break;
                case R.id.tv_like:
                    thumbUp(item, adapter, view, position, UIUtil.dip2px(getActivity(), 10.0));
                    if (MainActivity.getCurrentTab() == 0) {
                        StatisticTracker.getInstance().trackClick("video_page_h", "like_hv");
                    }
                    break;
                case R.id.tv_gift:
                    sendGift(item, adapter, position, "circle_d_v", "gift_3");
                    break;
                case R.id.tv_comment:
                    CircleDetailActivity.startDetailWithEnterWay(getActivity(), item.id, item.me.getUid(), businessModule, "second_dynamic_details", 1);
                    if (MainActivity.getCurrentTab() == 0)
                        StatisticTracker.getInstance().trackClick("video_page_h", "second_dynamic_details");
                    else
                        StatisticPointUtils.reportEvent(businessModule, "video_page", "second_dynamic_details");
                    break;
                case R.id.tv_add_comment:
                    if (getActivity() instanceof CircleVideoActivity) {
                        ((CircleVideoActivity) getActivity()).showCircleComment(item);
                    }
                    if (MainActivity.getCurrentTab() == 0)
                        StatisticTracker.getInstance().trackClick("video_page_h", "comment_area");
                    else
                        StatisticPointUtils.reportEvent(businessModule, "video_page", "comment_area");
                    break;
                case R.id.playerView:
                    // A tap on a paused video only starts it; a tap on a playing one toggles the
                    // user info panel instead.
                    if (!this.adapter.isPlaying()) {
                        this.adapter.setPlayWhenReady(true);
                        reportPlayVideo();
                        return;
                    }
                    // toggle the user info panel with a slide animation
                    View userGroup = view.getRootView().findViewById(R.id.box_user_info);
                    if (userGroup == null) return;
                    if (userGroup.getVisibility() == View.GONE) {
                        userGroup.setVisibility(View.VISIBLE);
                        // Starts one panel height below its resting place and slides up to zero.
                        userGroup.setTranslationY(userGroup.getHeight());
                        userGroup.animate()
                                .translationY(0)
                                .setListener(null)
                                .start();
                    } else {
                        // Hiding slides down by its own height; the visibility change is left to
                        // ViewHideAnimatorListener at the end of the slide.
                        userGroup.setTranslationY(0);
                        userGroup.animate()
                                .translationY(userGroup.getHeight())
                                .setListener(new ViewHideAnimatorListener(this, userGroup))
                                .start();
                    }
                    break;
                case R.id.exo_play:
                    this.adapter.setPlayWhenReady(true);
                    reportPlayVideo();
                    break;
                case R.id.exo_pause:
                    this.adapter.setPlayWhenReady(false);
                    reportPlayVideo();
                    break;
            }
        });

        mBinding.refreshLayout.setProgressViewOffset(true, ScreenUtil.dip2px(70), ScreenUtil.dip2px(120));
        // Single-moment mode: load-more is replaced with an empty listener and pull-to-refresh is
        // disabled, so the list stays at the one fetched item.
        if (entryType == 1) {
            // single moment opened by id
            ((CircleListVm) getViewModel()).loadMoreListener = () -> {
            };
            mBinding.refreshLayout.setEnabled(false);
            ((CircleListVm) getViewModel()).getMomentById(circleId)
                    .subscribe(new Consumer<MeCircleBean>() {
                        @Override
                        public void accept(MeCircleBean meCircleBean) throws Exception {
                            List<MeCircleBean> objectList = new ArrayList();
                            objectList.add(meCircleBean);
                            adapter.setNewData(objectList);
                            // Marks loading as finished so no further page is requested for this
                            // single item.
                            adapter.loadMoreEnd(true);
                            // The 200 ms delay gives the list time to lay out the new data before
                            // findSnapView looks for a child, and playback starts only if this
                            // fragment is still on top.
                            mBinding.recyclerView.postDelayed(() -> {
                                if (adapter != null && isTopActive()) {
                                    playSnappedItem();
                                }
                            }, 200);
                        }
                    });
        } else if (entryType == 2) {
            // continue from the cached list
            List<MeCircleBean> items = CircleCache.getInstance().getItems();
            ((CircleListVm) getViewModel()).page = CircleCache.getInstance().getPageCount();
            ((CircleListVm) getViewModel()).requesting.set(true);
            ((CircleListVm) getViewModel()).loadData.addAll(items);
            ((CircleListVm) getViewModel()).data.addAll(items);
            ((CircleListVm) getViewModel()).requesting.set(false);
            getBinding().recyclerView.scrollToPosition(cacheIndex);
            mBinding.recyclerView.postDelayed(() -> {
                if (adapter != null && isTopActive()) {
                    playSnappedItem();
                }
            }, 200);
            // Pull-to-refresh is disabled in this mode.
            mBinding.refreshLayout.setEnabled(false);
        } else {
            ((CircleListVm) getViewModel()).onRefreshListener = () -> refreshData();
            ((CircleListVm) getViewModel()).loadMoreListener = () -> loadData(true);
            if (initialCircle != null) {
                ((CircleListVm) getViewModel()).getMomentById(initialCircle.getId()).subscribe();
            }
            refreshData();
        }

        // Keeps open items in sync with comment and like counts changed on other screens: the
        // first item whose id matches the event gets its counts updated and a data-only refresh.
        // The subscription follows the fragment lifecycle.
        RxBus.get().toObservable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MeCircleBean item = adapter.getItem(i);
                        if (item != null
                                && item.getId().equals(event.getDynamicInfo().getId())) {
                            item.setCommentCount(event.getDynamicInfo().commentCount);
                            item.setThumbsup(event.getDynamicInfo().thumbsup);
                            adapter.notifyItemChanged(i, item);
                            break;
                        }
                    }
                });
    }

    /**
     * Finds the centered view, plays it, and on a page change cancels the previous comment
     * preview, calls thumbUpWithToast for an item whose isThumbsup is not 1, and schedules a new
     * preview. It returns quietly when setup has not run or the list is empty.
     */
    private void playSnappedItem() {
        if (null != snapHelper && null != layoutManager && null != adapter && !ListUtils.isEmpty(adapter.getData())) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (null == snapView) return;
            int position = getBinding().recyclerView.getChildAdapterPosition(snapView);
            // playAt is called even for the same position; it skips work itself when the index has
            // not changed.
            adapter.playAt(position, snapView);
            if (currentPosition != position) {
                if (null != compositeDisposable) {
                    compositeDisposable.dispose();
                }
                MeCircleBean item = adapter.getItem(position);
                if (null != item) {
                    if (item.isThumbsup != 1) {
                        thumbUpWithToast(item, adapter, snapView.findViewById(R.id.tv_like),
                                position, UIUtil.dip2px(getActivity(), 10.0), false);
                    }
                }
                loadCommentPreview(position);
                currentPosition = position;
            }
        }
    }

    /**
     * Restarts the list from page 0 with initialCircle as its first entry, then requests the first
     * page.
     */
    private void refreshData() {
        List<MeCircleBean> list = new ArrayList<>();
        list.add(initialCircle);
        ((CircleListVm) getViewModel()).setData(list);
        ((CircleListVm) getViewModel()).page = 0;
        loadData(true);
    }

    /**
     * After the view model finishes a load, the current video is stopped and currentPosition
     * cleared so the snapped item is played, liked and previewed from scratch even if its position
     * did not change. Load errors only show a network tip.
     */
    @SuppressLint("CheckResult")
    public void loadData(boolean isRefresh) {
        ((CircleListVm) getViewModel()).loadData(isRefresh)
                .subscribe(new Consumer<List<MultiItemEntity>>() {
                    @Override
                    public void accept(List<MultiItemEntity> args) throws Exception {
                        mBinding.recyclerView.postDelayed(() -> {
                            if (null != adapter && isTopActive()) {
                                currentPosition = -1;
                                adapter.stopCurrent();
                                skipOnShown = false;
                                playSnappedItem();
                            }
                        }, 200);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });

    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        if (null != adapter) adapter.pause();
    }

    @Override
    public void shareSuccess(String channelId, String type, int typeTab, int backNumber) {
        if (null == currentCircle) return;
        CircleShareHelper.shareToChat(mContext, typeTab, channelId, currentCircle);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        ShareModel.get().shareCircle(currentCircle, platform).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                StatisticManager.Instance().
                        onEvent("Share-Result", "", buildEventParams(platform.getName()));
            }
        }, e -> {
        });
    }

    private Map<String, String> buildEventParams(String channelName) {
        Map<String, String> map = new HashMap<>();
        map.put("ChannelName", channelName);
        // The tab name is looked up from the tagType that initiate sets on the view model.
        map.put("TabTabName", CircleTabHelper.getInstance().getTabName(((CircleListVm) getViewModel()).tagType));
        return map;
    }

    @Override
    public void onShieldAuthor() {
        if (null != currentCircle) {
            long currentUid = AuthModel.get().getCurrentUid();
            String ticket = AuthModel.get().getTicket();
            long uid = currentCircle.getMe().getUid();
            commentVm.shieldAuthor(currentUid, ticket, uid).subscribe(s -> {
                int index = adapter.getData().indexOf(currentCircle);
                if (index != -1) {
                    adapter.remove(index);
                }
            }, new NetErrorHandler(true));
        } else {
            Logger.e(CircleVideoFragment.class.getSimpleName() + " onShieldAuthor return as shareCircle is null");
        }
    }

    @SuppressLint("CheckResult")
    public void changeAttention(final int position, final MeCircleBean item, final boolean attention) {
        Single<String> request;
        long currentUid = AuthModel.get().getCurrentUid();
        long targetUid = item.getMe().getUid();
        if (attention) {
            request = AttentionModel.get().addAttention(currentUid, targetUid);
        } else {
            request = AttentionModel.get().removeAttention(currentUid, targetUid);
        }
        request
                .doOnError(new NetErrorHandler(true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe((s, throwable) -> {
                    if (getDialogManager() != null) getDialogManager().dismissDialog();
                    if (throwable == null) {
                        toast("");
                        int isLike = attention ? 1 : 0;
                        item.getMe().setIsLike(isLike);
                        adapter.notifyItemChanged(position, item);
                    }
                });
    }

    @Override
    public void onDeleteCircle() {
        if (null == currentCircle) return;
        ((CircleListVm) getViewModel()).deleteMoment(currentCircle.id)
                .subscribe(o -> {
                    int index = adapter.getData().indexOf(currentCircle);
                    if (index >= 0) {
                        adapter.getData().remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                    toast("");
                });
    }

    @Override
    public void onFeedBack() {
        if (null != currentCircle) {
            CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform" + "?reportUid=" + currentCircle.getMe().getUid());
        } else {
            Logger.e(CircleVideoFragment.class.getSimpleName() + " onFeedBack return as shareCircle is null");
        }
    }

    @Override
    public void onInAppSharingItemClick() {
        SelectFriendActivity.startForResultFromFragment(this, 105);
    }

    @Override
    public void onDestroyView() {
        // Releasing every player here keeps decoders from outliving the destroyed item views.
        super.onDestroyView();
        if (null != adapter) adapter.releaseAll();
    }

    /**
     * Same effect as setCircle; either one sets the moment that the share callbacks use.
     */
    public void setCurrentCircle(MeCircleBean currentCircle) {
        this.currentCircle = currentCircle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onShown(boolean showing) {
        super.onShown(showing);
        if (null != adapter) {
            if (skipOnShown) return;
            if (adapter.currentPlayer == null) {
                playSnappedItem();
            } else {
                adapter.resume(!showing);
            }
        }
    }

    private void shareToFriend(int sessionType, String uid, MeCircleBean shareCircle) {
        // The guard checks currentCircle, while the moment actually shared is the argument.
        if (null == currentCircle) return;
        CircleShareHelper.shareToChat(mContext, sessionType, uid, shareCircle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK
                && null != data
                && data.getIntExtra("type", 0) == 105) {
            if (null == currentCircle) return;
            String uid = data.getStringExtra("EXTRA_TARGET_UID");
            int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", 1);
            shareToFriend(sessionType, uid, currentCircle);
            // Cleared after sharing, so a later result with no new share action returns early.
            currentCircle = null;
        }
    }

    @Override
    protected void onInitArguments(Bundle args) {
        super.onInitArguments(args);
        if (null == args) return;
        if (args.containsKey("type")) {
            entryType = args.getInt("type");
        }
        if (args.containsKey("cache_index")) {
            cacheIndex = args.getInt("cache_index");
        }
        if (args.containsKey("circle")) {
            initialCircle = (MeCircleBean) args.getSerializable("circle");
        }
        if (args.containsKey("circle_id")) {
            circleId = args.getString("circle_id");
        }
        businessModule = args.getString("business_module", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarted on every onStart, so each visible stretch is measured on its own.
        dwellStartTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here on the field holds elapsed milliseconds rather than a start time.
        dwellStartTime = System.currentTimeMillis() - dwellStartTime;
        if (MainActivity.getCurrentTab() == 0) {
            StatisticTracker.getInstance().trackDuration("video_page_h", "cdr_video_dwell_time", dwellStartTime);
        } else {
            // Whole seconds are sent as a string; integer division turns 15999 ms into "15".
            StatisticPointUtils.reportPageDuration(businessModule, "video_page", "cdr_video_dwell_time", String.valueOf(dwellStartTime / 1000));
        }
    }

    private void loadCommentPreview(final int position) {
        // A new composite is created before the comment-count check, so a moment with no comments
        // leaves an empty composite for the next page change to dispose.
        MeCircleBean meCircleBean = adapter.getItem(position);
        if (null == meCircleBean) return;
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        if (meCircleBean.getCommentCount() <= 0) return;
        // The comment view model is created on first use and reused for later previews,
        // reconfigured each time for the first page of ten root comments with gifts filtered out.
        if (null == commentVm) commentVm = new CommentVm();
        commentVm.setIsRoot(1);
        commentVm.setSortType(1);
        commentVm.setSort(1);
        commentVm.setFilterGift(true);
        commentVm.pageSize = 10;
        commentVm.page = 1;
        // load the first comments after the video has been shown for a while
        Disposable disposable = Single.just(meCircleBean.id)
                .delay(3L, TimeUnit.SECONDS)
                .flatMap((Function<String, SingleSource<List<CommentsBean>>>) s -> {
                    commentVm.setMomentId(s);
                    return commentVm.loadData(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reviewBeans -> {
                    // Only a non-empty list is sent as a payload, and onBindViewHolder's List
                    // branch passes it to the item's comment loop view.
                    if (!ListUtils.isEmpty(reviewBeans)) {
                        adapter.notifyItemChanged(position, reviewBeans);
                    }
                });
        // Adding the subscription here is what lets playSnappedItem cancel it on the next page
        // change.
        compositeDisposable.add(disposable);
    }
}
