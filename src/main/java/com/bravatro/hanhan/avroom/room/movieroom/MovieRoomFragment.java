/*
 * Runs a shared movie-watching room: an ExoPlayer plays the room's current video, while a member
 * strip, a chat and playlist pager and a player control bar sit around it. The current playback
 * state is held in syncInfo. It is set locally through applySyncInfo and, for managers, uploaded
 * and broadcast through syncPlayback. Remote sync messages, playlist callbacks from
 * PlayingMovieListFragment and EventBus list changes all come back into applySyncInfo or
 * playMovie. onFindViews must run first: it builds the views and the player and then fetches the
 * room's sync state. Room events keep the off-mic member list and the online count current.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentRoomMovieBinding;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.widget.DefTimeBar;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseScreen;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.utils.IntPair;
import com.bravatro.hanhan.room.adapter.PlaylistTabAdapter;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.MovieSyncAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.TextWatcherAdapter;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MovieRoomView for its presenter and as the tab listener that switches the pager
 * when a tab title is tapped.
 */
@RequiresPresenter(MovieRoomPresenter.class)
public class MovieRoomFragment extends BaseRoomFragment<MovieRoomView, MovieRoomPresenter> implements PlaylistTabAdapter.OnTabSelectListener, MovieRoomView {
    private TextView passTimeText;
    private TextView totalTimeText;
    DefTimeBar volumeBar;
    private TextView pauseTipText;
    private SimpleExoPlayer player;
    private MessageFragment messageFragment;
    private TextView titleText;
    private ImageView playButton;
    private RectLayout videoBox;
    private View controllerRoot;
    private ImageView volumeButton;
    private PlayingMovieListFragment playingMovieListFragment;
    private long lastTryTime;//上次点播时间
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Null means nothing is playing. applySyncInfo sets it, and resetMovie clears it.
     */
    private MovieSyncInfo syncInfo;
    private TextView onlineNumText;
    private View controlBox;
    /**
     * Room members shown in the horizontal strip, excluding anyone who currently holds a mic seat;
     * account is the key for duplicates and removal.
     */
    private List<ChatRoomMember> members = new ArrayList<>();
    private BaseAdapter<ChatRoomMember> memberAdapter;
    private String pendingAccount;//下次加入事件需跳过的账号
    private boolean syncPending;//列表刷新后播放下一个视频
    private PlaylistTabAdapter tabAdapter;
    private ViewPager viewPager;
    /**
     * Message 0 refreshes the online count text and number. Any other message fades the volume bar
     * out. Both are posted with delays, so onDestroyView clears them to keep them from reaching
     * views that are gone.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 0) {
            if (onlineNumText != null) {
                onlineNumText.setText(String.format(Locale.getDefault(), "%d人\n麦下", members.size()));
            }
            updateOnlineNumber(toggleCloseScreen());
        } else {//退出音量控制
            volumeBar.animate().alpha(0).setListener(new VolumeBarHideListener(this)).start();
        }
        return true;
    });

    /**
     * Returns the player's current speed multiplier, or 0 when there is no player. Callers store
     * it as playRate, so an absent player reads as paused.
     */
    private float ensureHitMonsterView() {
        if (player == null) {
            return 0;
        }
        return player.getPlaybackParameters().speed;
    }

    //聊天和播放列表分页
    private void downSelfFromMic() {
        if (isLand()) {
            return;
        }
        messageFragment = new MessageFragment();
        messageFragment.setMessageListener(this);
        playingMovieListFragment = new PlayingMovieListFragment();
        fragments.add(messageFragment);
        fragments.add(playingMovieListFragment);
        viewPager = (ViewPager) findView(R.id.viewpager);
        MagicIndicator indicator = (MagicIndicator) findView(R.id.indicator);
        CommonNavigator navigator = new CommonNavigator(getContext());
        tabAdapter = new PlaylistTabAdapter("聊天", "播放列表");
        tabAdapter.setOnTabSelectListener(this);
        navigator.setSkimOver(true);
        navigator.setTitleAlignBottom(true);
        navigator.setLeftPadding(ScreenUtil.dip2px(8));
        navigator.setRightPadding(ScreenUtil.dip2px(8));
        navigator.setAdapter(tabAdapter);
        indicator.setNavigator(navigator);
        viewPager.setAdapter(new RoomFragmentPageAdapter(getChildFragmentManager(), fragments));
        // With the limit equal to the page count (2), neither the chat nor the playlist fragment
        // is destroyed when the user swipes away from it.
        viewPager.setOffscreenPageLimit(fragments.size());
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The separate chat container is visible only on the chat page. Returning to chat
                // scrolls the message list to its newest message.
                binding.chatContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                if (position == 0 && messageFragment != null) {
                    messageFragment.getMessageView().scrollToBottom();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //在线列表管理
    @SuppressLint("CheckResult")
    private void getBtnListView() {
        if (isLand()) {
            return;
        }
        onlineNumText = (TextView) findView(R.id.tv_online_num2);
        RecyclerView memberList = (RecyclerView) findView(R.id.rv_member);
        memberList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        memberAdapter = new BaseAdapter<>(R.layout.item_movie_room_user, 15);
        memberAdapter.setNewData(members);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatRoomMember member = members.get(position);
            if (member == null) {
                return;
            }
            // Tapping a member opens the mic menu for that account with position -2 and the last
            // flag false.
            getMvpPresenter().showMicMenu(-2, member.getAccount(), false);
        });
        memberList.setAdapter(memberAdapter);
        // The fetched list replaces members only when it is non-null. The on-mic filter below
        // still runs on whatever members already holds.
        getMvpPresenter().getOnlineAndGuestMembers().subscribe(list -> {
            if (list != null) {
                members.clear();
                members.addAll(list);
            }
            // Every occupied mic seat removes all strip entries with the same account. For
            // example, with seats held by A and B and members [A, C, B, D], the list becomes [C,
            // D].
            int size = AvRoomDataManager.get().mMicQueueMemberMap.size();//清除上麦人员
            for (int i = 0; i < size; i++) {//过滤上麦用户
                RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                if (info != null && info.mChatRoomMember != null) {
                    for (Iterator<ChatRoomMember> it = members.iterator(); it.hasNext(); ) {
                        ChatRoomMember member = it.next();
                        if (Objects.equals(info.mChatRoomMember.getAccount(), member.getAccount())) {
                            it.remove();
                        }
                    }
                }
            }
            memberAdapter.notifyDataSetChanged();
            // Schedules the debounced count refresh, since the strip size has just changed.
            setupGameMatchViews();
        });
    }

    //播放控制栏
    private void toggleGiftValue() {
        findView(R.id.iv_fullscreen).setOnClickListener(this);
        findView(R.id.tv_sync).setOnClickListener(this);
        findView(R.id.tv_movie_title).setOnClickListener(this);
        playButton = (ImageView) findView(R.id.iv_play);
        playButton.setOnClickListener(this);
        volumeButton = (ImageView) findView(R.id.iv_volume);
        volumeButton.setOnClickListener(this);
        titleText = (TextView) findView(R.id.tv_movie_title);
        pauseTipText = (TextView) findView(R.id.tv_pause_tip);
        videoBox = (RectLayout) findView(R.id.box_video);
        controllerRoot = findView(R.id.box_controller_root);
        if (AvRoomDataManager.get().isRoomOwner()) {//点击播放
            pauseTipText.setOnClickListener(this);
            pauseTipText.setText("- 已暂停 -");
        } else {
            pauseTipText.setText("- 房主已暂停视频 -");
        }
        DefTimeBar defTimeBar = (DefTimeBar) findView(R.id.exo_progress);
        defTimeBar.addListener(new com.google.android.exoplayer2.ui.TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(com.google.android.exoplayer2.ui.TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(com.google.android.exoplayer2.ui.TimeBar timeBar, long position) {


            }

            @Override
            public void onScrubStop(com.google.android.exoplayer2.ui.TimeBar timeBar, long position, boolean canceled) {
                if (syncInfo == null) {
                    return;
                }
                // Dragging the progress bar uploads and broadcasts the new position. syncPlayback
                // does nothing for non-managers, so for them the seek stays local.
                syncPlayback(true);//播放位置改变
            }
        });
        passTimeText = (TextView) findView(R.id.tv_pass_time);
        totalTimeText = (TextView) findView(R.id.tv_total_time);
        ((TextView) findView(R.id.exo_position)).addTextChangedListener(new TextWatcherAdapter() {
            // Copies the player's own position text into the visible elapsed-time label each time
            // it changes. The duration watcher below does the same for total time.
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                passTimeText.setText(s);
            }
        });

        ((TextView) findView(R.id.exo_duration)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                totalTimeText.setText(s);
            }
        });
        // controlBox points at whichever box is visible, so the lock and orientation code can hide
        // or show it without checking roles again.
        if (AvRoomDataManager.get().isRoomOwner()) {
            controlBox = findView(R.id.box_manager_control);
            show(R.id.box_manager_control);
            gone(R.id.box_normal_control);
        } else {
            controlBox = findView(R.id.box_normal_control);
            gone(R.id.box_manager_control);
            show(R.id.box_normal_control);
        }
        findView(R.id.iv_lock_action).setOnClickListener(this);
        volumeBar = (DefTimeBar) findView(R.id.tb_volume);
        // A bar range of 0–1000 maps to player volume position/1000. For example, 350 becomes
        // 0.35.
        volumeBar.setDuration(1000);
        volumeBar.addListener(new com.google.android.exoplayer2.ui.TimeBar.OnScrubListener() {
            @Override
            public void onScrubMove(com.google.android.exoplayer2.ui.TimeBar timeBar, long position) {
                // Cancels the pending auto-hide while the user is still dragging.
                handler.removeMessages(1);
            }

            @Override
            public void onScrubStop(com.google.android.exoplayer2.ui.TimeBar timeBar, long position, boolean canceled) {
                // Hides the bar 1.5 s after the drag ends. The chosen volume is stored in
                // AvRoomDataManager so the next player created picks it up.
                handler.sendEmptyMessageDelayed(1, 1500);
                AvRoomDataManager.get().playerVolume = position / 1000f;
                volumeBar.setPosition(position);
            }

            @Override
            public void onScrubStart(com.google.android.exoplayer2.ui.TimeBar timeBar, long position) {
                if (player != null) {
                    // Volume is applied to the player on scrub start only, not on move or stop.
                    player.setVolume(position / 1000f);
                }
                if (position == 0) {
                    volumeButton.setImageResource(R.drawable.room_ic_movie_voice_close);
                    // A tag of 0 marks the muted icon. The open icon is restored only when the tag
                    // is set, which avoids resetting the image on every non-zero drag.
                    volumeButton.setTag(0);
                } else {
                    if (volumeButton.getTag() != null) {
                        volumeButton.setImageResource(R.drawable.room_ic_movie_voice_open);
                        volumeButton.setTag(null);
                    }
                }
            }
        });
    }

    /**
     * Creates the player, attaches it to the view and restores volume. It must run before
     * fetchRoomMovie, which returns early while player is null.
     */
    private void scheduleHorizontalCollapse() {
        PlayerView playerView = (PlayerView) findView(R.id.playerView);
        player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
        playerView.setPlayer(player);
        // A stored volume of 0 or more is reused. For example, 0.35 sets the bar to 350. A
        // negative value falls back to half volume (bar 500).
        if (AvRoomDataManager.get().playerVolume >= 0) {
            player.setVolume(AvRoomDataManager.get().playerVolume);
            volumeBar.setPosition((long) (AvRoomDataManager.get().playerVolume * 1000));
            if (AvRoomDataManager.get().playerVolume == 0) {
                volumeButton.setImageResource(R.drawable.room_ic_movie_voice_close);
                volumeButton.setTag(0);
            }
        } else {
            player.setVolume(0.5f);
            volumeBar.setPosition(500);
        }
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // State changes before any sync info exists are ignored. This covers the player
                // sitting idle before the first fetch.
                if (syncInfo == null) {
                    return;
                }
                // When ready, playRate becomes 0 when paused, otherwise the value of
                // ensureHitMonsterView(), and it is uploaded without broadcasting.
                if (playbackState == Player.STATE_READY) {
                    syncInfo.playRate = playWhenReady ? ensureHitMonsterView() : 0;
                    syncPlayback(false);
                    playButton.setImageResource(playWhenReady ? R.drawable.room_ic_vedio_stop : R.drawable.room_ic_vedio_play);
                    pauseTipText.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {//视频播放结束
                    // When the video ends, the next one is chosen through the playlist fragment.
                    loadExclusiveGift();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // With no network, only the network toast shows. Otherwise, source and unexpected
                // errors each get their own toast, and other error types show nothing.
                if (!NetworkUtil.isNetAvailable(XChatApplication.getAppContext())) {
                    ToastUtil.showCenteredToast(XChatApplication.getAppContext(), "网络异常，请检查网络后重试");
                } else {
                    switch (error.type) {
                        case ExoPlaybackException.TYPE_SOURCE:
                            ToastUtil.showCenteredToast(XChatApplication.getAppContext(), "视频源错误，请稍后再试...");
                            break;
                        case ExoPlaybackException.TYPE_UNEXPECTED:
                            ToastUtil.showCenteredToast(XChatApplication.getAppContext(), "播放出错了，请稍后再试...");
                            break;
                    }
                }
            }

        });
    }

    //视频播放结束处理
    private void loadExclusiveGift() {
        // Non-license rooms hand the finished sync info to the playlist fragment. License rooms
        // set syncPending and reload the list, so onMovieListLoaded advances to the next entry.
        if (playingMovieListFragment == null) {
            return;
        }
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            playingMovieListFragment.onSyncReceived(syncInfo);//视频播放完毕
        } else {
            syncPending = true;
            playingMovieListFragment.refreshData();
        }
    }

    private void setupGameMatchViews() {
        // Debounces the count refresh by dropping any pending message 0 and posting a new one
        // after 300 ms. A burst of joins and leaves then triggers only one update.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 300);
    }

    //移除成员
    private void removeMember(String account) {
        // Removes only the first entry with a matching account. The loop breaks right away,
        // because removing shifts later indices and members.size() would no longer match the
        // cached size.
        int size = members.size();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(members.get(i).getAccount(), account)) {
                members.remove(i);
                if (memberAdapter != null) {
                    memberAdapter.notifyItemRemoved(i);
                }
                break;
            }
        }
        setupGameMatchViews();
    }

    //分享
    @Override
    public void showShareDialog() {
        super.showShareDialog();
        // Adds a share statistics log entry for this page after the base share dialog opens.
        StatisticManager.Instance().sendAliyunLog(LogWrapper.create("0", "share").append("page_name", "movie_room").append("page_duration", "0"));
    }

    public MovieSyncInfo pullCloseScreenHistory() {
        // Returns the live sync info, or null when nothing is playing. Callers receive the same
        // object this fragment keeps changing.
        return syncInfo;
    }

    private RecyclerView getRecyclerView() {
        return getMicroView().findViewById(R.id.recycler_view);
    }

    private void setViewContent(int viewId, int drawableRes) {
        ImageView view = (ImageView) findView(viewId);
        if (view != null) {
            view.setImageResource(drawableRes);
        }
    }

    //房间总人数
    public int toggleCloseScreen() {
        // Total count is the occupied mic seats (those with a member) plus the strip entries. For
        // example, 3 seats and 10 strip members give 13. With no adapter, which happens in
        // landscape, only the seats are counted.
        int size = 0;
        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int mMicSize = AvRoomDataManager.get().mMicQueueMemberMap.size();
            for (int i = 0; i < mMicSize; i++) {
                RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                if (info != null && info.mChatRoomMember != null) {
                    size++;
                }
            }
        }
        if (memberAdapter == null) {
            return size;
        }
        return memberAdapter.getItemCount() + size;
    }

    @Override
    protected AvRoomNobleWelcomeView getNobleWelcomeView() {
        if (messageFragment != null) {
            return messageFragment.getWelcomeView();
        }
        return super.getNobleWelcomeView();
    }

    //收藏房间
    @Override
    public void collectRoom() {
        super.collectRoom();
        StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "collect").append("page_name", "movie_room").append("page_duration", "0"));
    }

    @Override
    public boolean onBackPressed() {
        // In landscape, back only rotates to portrait and is consumed. It does not leave the room.
        if (isLand() && getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_volume://音量切换
                // The volume button toggles the bar. Opening it schedules an auto-hide after 3 s,
                // and closing it cancels any pending hide.
                if (volumeBar.getVisibility() == View.VISIBLE) {
                    handler.removeMessages(1);
                    volumeBar.setVisibility(View.GONE);
                } else {
                    volumeBar.setVisibility(View.VISIBLE);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 3000);
                }
                break;
            case R.id.iv_fullscreen://切换视频缩放模式
                if (getActivity() == null) {
                    return;
                }
                if (isLand()) {//切换屏幕方向
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.iv_play:
            case R.id.tv_pause_tip:
                // Only the owner can toggle playback. The new playWhenReady decides playRate
                // (current speed or 0), and the result is uploaded and broadcast to the room.
                if (AvRoomDataManager.get().isRoomOwner() && player != null && syncInfo != null) {//播放状态切换
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                    syncInfo.playRate = player.getPlayWhenReady() ? ensureHitMonsterView() : 0;
                    syncPlayback(true);
                }
                break;
            case R.id.iv_lock_action://切换控制台状态
                // The title's visibility tells whether the controls are locked. Locking hides the
                // title, controls, volume and fullscreen button. Unlocking restores them but
                // leaves the volume bar hidden.
                if (titleText.getVisibility() == View.VISIBLE) {//锁住控制台
                    titleText.setVisibility(View.GONE);
                    controlBox.setVisibility(View.GONE);
                    volumeButton.setVisibility(View.GONE);
                    setViewContent(R.id.iv_lock_action, R.drawable.room_ic_movie_lock);
                    gone(R.id.iv_fullscreen);
                    gone(R.id.tb_volume);
                } else {//解锁控制台
                    show(R.id.iv_fullscreen);
                    setViewContent(R.id.iv_lock_action, R.drawable.room_ic_movie_unlock);
                    titleText.setVisibility(View.VISIBLE);
                    controlBox.setVisibility(View.VISIBLE);
                    volumeButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_attention://收藏
                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "collect").append("page_name", "movie_room").append("page_duration", "0"));
                break;
            case R.id.tv_movie_title://视频空间模式切换
                if (getActivity() == null) {
                    return;
                }
                if (isLand()) {//切换屏幕方向
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.tv_sync://视频同步
                fetchRoomMovie(true);
                break;
        }
        // Every handled click still reaches the base class. The two early returns taken when there
        // is no activity skip it.
        super.onClick(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape lets the video box fill the screen without the anchor or margins and shows the
        // lock button. Portrait places it below box_user with a 0.57 ratio and unlocks every
        // control.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoBox.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横向
            layoutParams.removeRule(RelativeLayout.BELOW);
            layoutParams.setMargins(0, 0, 0, 0);
            controllerRoot.setPadding((int) ScreenUtil.dip2px(40), 0, (int) ScreenUtil.dip2px(44), 0);
            // Landscape passes -1 to setHwRatio, while portrait passes 0.57.
            videoBox.setHwRatio(-1);
            show(R.id.iv_lock_action);
            titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_left_white, 0, 0, 0);
            setViewContent(R.id.iv_fullscreen, R.drawable.room_ic_vedio_small);
            binding.videoContainer.setVisibility(View.INVISIBLE);
        } else {//纵向
            layoutParams.addRule(RelativeLayout.BELOW, R.id.box_user);
            layoutParams.setMargins((int) ScreenUtil.dip2px(6), (int) ScreenUtil.dip2px(8), (int) ScreenUtil.dip2px(6), 0);
            controllerRoot.setPadding(0, 0, 0, 0);
            videoBox.setHwRatio(0.57f);
            gone(R.id.iv_lock_action);
            titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setViewContent(R.id.iv_lock_action, R.drawable.room_ic_movie_unlock);
            titleText.setVisibility(View.VISIBLE);
            controlBox.setVisibility(View.VISIBLE);
            volumeButton.setVisibility(View.VISIBLE);
            show(R.id.iv_fullscreen);
            setViewContent(R.id.iv_fullscreen, R.drawable.room_ic_vedio_big);
            binding.videoContainer.setVisibility(View.VISIBLE);
        }
        // The mic seat list is redrawn so its items rebind for the new configuration.
        getRecyclerView().getAdapter().notifyDataSetChanged();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initRoomViews() {

    }

    @Override
    public void onDestroyView() {
        // Releases the player, drops the delayed handler messages and unregisters from EventBus,
        // all before the view is torn down.
        if (player != null) {
            player.release();
        }
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @SuppressLint("CheckResult")
    private FragmentRoomMovieBinding binding;

    @Override
    public void onFindViews() {
        // Bound before super, so the views set up there can already use it.
        binding = FragmentRoomMovieBinding.bind(mView);
        super.onFindViews();
        // The call order matters: EventBus registration, then tabs, member strip, controls,
        // player, and finally the first sync fetch, which needs the player.
        EventBus.getDefault().register(this);
        downSelfFromMic();
        getBtnListView();
        toggleGiftValue();
        scheduleHorizontalCollapse();
        fetchRoomMovie(false);
        if ((getActivity() instanceof BaseScreen)) {
            ((BaseScreen) getActivity()).clearGiftDialogQueue();
        }
        // Repositions the video container to align its top with box_user and its start with
        // vg_rule, instead of its layout's original anchors.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.BELOW);
        layoutParams.removeRule(RelativeLayout.ALIGN_END);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.box_user);
        layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.vg_rule);
        binding.videoContainer.setLayoutParams(layoutParams);
    }

    //播放序列有变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveListChange(IntPair pair) {
        // Only managers react. They always resend the seek sync. A deletion (first == 1) before
        // the playing index shifts that index down.
        if (AvRoomDataManager.get().isManager()) {//通知用户变化
            getMvpPresenter().sendSeekSync(syncInfo);
            if (pair.first == 1) {//删除
                if (syncInfo != null && player != null) {
                    // For example, when playing index 3 and item 1 is deleted, currentIndex
                    // becomes 2 and is uploaded without a broadcast.
                    if (pair.second < syncInfo.currentIndex) {//删除播放前数据
                        syncInfo.currentIndex = syncInfo.currentIndex - 1;
                        syncPlayback(false);
                    }
                }
            }
        }
    }

    @Override
    public void onTabItemSelect(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void onRoomEventReceived(RoomEvent event) {
        super.onRoomEventReceived(event);
        // Event codes are handled as raw numbers. The first group falls through on purpose, so
        // those accounts are both marked as pending and removed.
        switch (event.getEvent()) {
            case 2:
            case 8:
            case 105:
                // Remembers the account so the next join event for it (code 6) is skipped once.
                pendingAccount = event.getAccount();
                //同时移除成员
            case 5:
            case 9:
            case 23:
                removeMember(event.getAccount());
                break;
            case 6:
                // A join for the pending account only clears the mark. Any other join adds the
                // member, and addMember ignores duplicates.
                if (Objects.equals(pendingAccount, event.getAccount())) {
                    pendingAccount = null;
                } else {
                    addMember(event.getAccount(), event.getAvatar());
                }
                break;
            case 22:
                addMember(event.getAccount(), event.getAvatar());
                break;
            case 400:
                MovieSyncAttachment attachment = (MovieSyncAttachment) event.getChatRoomMessage().getAttachment();
                // Sync messages sent by the current user are ignored. A second value of 4001
                // applies the attached sync state, while any other value only reloads the
                // playlist.
                if (attachment != null && attachment.senderUid != AuthModel.get().getCurrentUid()) {
                    if (attachment.getSecond() == 4001) {
                        applySyncInfo(attachment.movieSyncInfo);
                    } else {
                        if (playingMovieListFragment != null) {
                            playingMovieListFragment.refreshData();
                        }
                    }
                }
                break;
            case 11:
            case 12:
                // Only events about the owner update the playlist footer, and the footer flag is
                // true for code 11.
                if (AvRoomDataManager.get().isOwner(event.getAccount())) {
                    if (playingMovieListFragment != null) {
                        playingMovieListFragment.updateFooter(event.getEvent() == 11);
                    }
                }
                break;
        }
    }

    //获取IM 消息列表
    @Override
    public MessageView getMessageView() {
        if (messageFragment != null) {
            return messageFragment.getMessageView();
        }
        return null;
    }

    private void syncPlayback(boolean sync) {
        // Only managers with a player and current sync info write state. Everyone else returns
        // without changing anything.
        if (syncInfo == null || !AvRoomDataManager.get().isManager() || player == null) {
            return;
        }
        // Position is stored in whole seconds using integer division, so 42,900 ms becomes 42.
        syncInfo.playedTime = player.getCurrentPosition() / 1000;
        getMvpPresenter().uploadSyncInfo(syncInfo).compose(bindToLifecycle()).subscribe();
        if (sync) {
            // The upload always happens. Passing true also sends a play sync message to the room,
            // while false only records the state.
            getMvpPresenter().sendPlaySync(syncInfo);
        }
    }

    private void resetMovie(boolean reset) {
        // Stops playback, returns to portrait and shows the empty hint. reset also zeroes the
        // playlist tab count and clears the list. With false, the list is left as it is.
        if (player != null) {
            player.stop();
        }
        if (getActivity() != null && isLand()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        syncInfo = null;
        show(R.id.tv_empty_movie);
        // onMovieListLoaded calls this with false for an empty list. applySyncInfo and the end of
        // a non-license playlist call it with true.
        if (reset) {
            if (tabAdapter != null) {
                tabAdapter.setPlaylistCount(0);
            }
            if (playingMovieListFragment != null) {
                playingMovieListFragment.clearData();
            }
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_movie;
    }

    @SuppressLint("CheckResult")
    private void fetchRoomMovie(boolean fetch) {
        // Without a player the sync info cannot be applied, so nothing is requested.
        if (player == null) {
            return;
        }
        // The playing list is requested only for a manual sync in portrait. The initial load in
        // onFindViews passes false.
        boolean requestPlayingList = fetch && !isLand();
        getMvpPresenter().fetchSyncInfo(requestPlayingList).compose(bindToLifecycle()).subscribe(this::applySyncInfo);
    }


    //播放列表加载完成
    public void onMovieListLoaded(List<MovieInfo> movieInfos) {
        // Updates the tab count, then either resets on an empty list, starts the first entry when
        // nothing plays, advances after an ended video, or follows a head change made elsewhere.
        if (tabAdapter != null) {
            tabAdapter.setPlaylistCount(movieInfos.size());
        }
        if (movieInfos.size() == 0) {//播放列表为空
            resetMovie(false);
        } else {//播放列表不为空
            // With nothing playing, the first entry starts. Managers also push a seek sync.
            if (syncInfo == null) {//当前未播放
                playMovie(movieInfos.get(0), 0);
                if (AvRoomDataManager.get().isManager()) {
                    getMvpPresenter().sendSeekSync(syncInfo);  //服务器同步
                }
            } else if (syncPending) {
                // Finds the finished URL and plays the entry after it. For example, with list [A,
                // B, C]: B finished plays C at 2, and C finished wraps to A in license rooms or
                // resets elsewhere. If the URL is missing, nothing plays.
                syncPending = false;
                int size = movieInfos.size();
                for (int i = 0; i < size; i++) {//从列表中获取视频偏移
                    if (Objects.equals(movieInfos.get(i).url, syncInfo.url)) {
                        if (i < size - 1) {
                            playMovie(movieInfos.get(i + 1), i + 1);//播放下一个
                        } else {
                            if (AvRoomDataManager.get().isLicenseRoom()) {
                                playMovie(movieInfos.get(0), 0);
                            } else {
                                resetMovie(true);//重置视频
                            }
                        }
                        break;
                    }
                }
            } else {//外部播放列表发生变化 更新当前内容,排除当亲用户主动列表发布情况
                // In non-license rooms, a new first entry means the list changed elsewhere, so the
                // head is played. License rooms keep the current video.
                if (!AvRoomDataManager.get().isLicenseRoom()) {
                    MovieInfo movieInfo = movieInfos.get(0);
                    if (!Objects.equals(movieInfo.url, syncInfo.url)) {
                        playMovie(movieInfo, 0);
                    }
                }
            }
        }
    }

    //播放列表移除
    public void onMovieRemoved(List<MovieInfo> movieInfos, int index) {
        // Only matters while something plays, and only when the removed entry is the playing one.
        if (syncInfo == null) {
            return;
        }
        if (Objects.equals(movieInfos.get(index).url, syncInfo.url)) {
            // The next entry takes over. If the last entry was removed, playback wraps to index 0,
            // or resets when it was the only entry.
            if (index < movieInfos.size() - 1) {
                playMovie(movieInfos.get(index + 1), index + 1);
            } else {
                if (movieInfos.size() == 1) {
                    resetMovie(false);
                    //重置播放列表
                    getMvpPresenter().sendPlaySync(syncInfo);
                } else {
                    playMovie(movieInfos.get(0), 0);
                }
            }
        }
        // The tab shows one less than the list size passed in.
        if (tabAdapter != null) {
            tabAdapter.setPlaylistCount(movieInfos.size() - 1);
        }
    }

    //播放指定视频
    public void playMovie(MovieInfo movieInfo, int index) {
        // Builds a fresh state that starts at 0 s at rate 1, with the upload time in epoch
        // seconds. It is applied locally first, then uploaded and broadcast, which happens for
        // managers only.
        MovieSyncInfo syncInfo = new MovieSyncInfo();
        syncInfo.playedTime = 0;
        syncInfo.url = movieInfo.url;
        syncInfo.currentIndex = index;
        syncInfo.playRate = 1;
        syncInfo.uploadTimestamp = System.currentTimeMillis() / 1000;
        syncInfo.title = movieInfo.title;
        syncInfo.tid = movieInfo.tid;
        applySyncInfo(syncInfo);//本地播放
        syncPlayback(true);//服务器同步
    }

    public static MovieRoomFragment newInstance(RoomInInfo roomInInfo) {
        // The room info travels as a serializable argument under room_in_info.
        MovieRoomFragment fragment = new MovieRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    //本地播放
    private void applySyncInfo(MovieSyncInfo syncInfo) {
        // A null state or empty URL counts as nothing to play and fully resets, clearing the
        // playlist too. Otherwise player is used unchecked, so it must already exist.
        if (syncInfo == null || TextUtils.isEmpty(syncInfo.url)) {
            resetMovie(true);
        } else {
            // The source is rebuilt only when nothing is loaded, the URL changed, or the player
            // is idle, which stop() in resetMovie or a playback error leaves it in. Otherwise the
            // loaded media is kept and only seek and play state are applied.
            if (this.syncInfo == null || !Objects.equals(this.syncInfo.url, syncInfo.url) || player.getPlaybackState() == Player.STATE_IDLE) {
                Uri uri = Uri.parse(syncInfo.url);
                com.google.android.exoplayer2.source.MediaSource mediaSource = buildMediaSource(getContext(), uri);
                player.prepare(mediaSource);
            }
            this.syncInfo = syncInfo;
            // Any non-zero rate sets the playback parameters. A rate of 0 (paused) leaves whatever
            // parameters were set before.
            if (syncInfo.playRate > 0) {
                PlaybackParameters playbackParameters = new PlaybackParameters(syncInfo.playRate);
                player.setPlaybackParameters(playbackParameters);
            }
            // Stored seconds become milliseconds plus 500. For example, playedTime 42 seeks to
            // 42,500 ms.
            player.seekTo(this.syncInfo.playedTime * 1000 + 500);
            // A rate of 0 loads the video paused at that position. Any other rate plays it.
            player.setPlayWhenReady(!(this.syncInfo.playRate == 0));
            gone(R.id.tv_empty_movie);
            titleText.setText(syncInfo.title);
            if (playingMovieListFragment != null) {
                playingMovieListFragment.markPlayingMovie();
            }
        }
    }

    //构建媒体源
    private com.google.android.exoplayer2.source.MediaSource buildMediaSource(Context context, Uri uri) {
        // Builds a progressive extractor source for the URL, read through a default data source
        // with a user agent made from a fixed app name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                context, Util.getUserAgent(context, "duoduo"));
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    //添加成员
    private void addMember(String account, String avatar) {
        // Accounts already in the strip are skipped, so repeated join events never add duplicates.
        for (ChatRoomMember member : members) {
            if (Objects.equals(account, member.getAccount())) {
                return;
            }
        }
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(account);
        member.setAvatar(avatar);
        members.add(member);
        if (memberAdapter != null) {
            // The new member is appended at the end, and the count refresh is debounced.
            memberAdapter.notifyItemInserted(members.size() - 1);
        }
        setupGameMatchViews();
    }

    public void tryPlayMovie(MovieInfo movieInfo, int index) {
        // Asking for the video that is already playing does nothing.
        if (syncInfo != null && Objects.equals(syncInfo.url, movieInfo.url)) {
            return;
        }
        // Throttles requests to one per second. Taps at 0 ms and 600 ms toast on the second, and
        // lastTryTime moves only when a request goes through.
        if (System.currentTimeMillis() - lastTryTime < 1000) {
            toast("操作过于频繁，请稍后再试");
            return;
        }
        lastTryTime = System.currentTimeMillis();
        playMovie(movieInfo, index);
    }
}
