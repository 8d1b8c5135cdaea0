/*
 * Keeps one process-wide audio player for the voice clips of circle entries and mirrors its state
 * into a floating control view added to each visible activity's decor view. play() is the entry
 * point: it sets the playlist head, builds the player on first use, prepares the source and then
 * attaches or refreshes the float view for the calling activity. When the player reports onPlay,
 * startPlayback requests audio focus, posts a TagSelectEvent and starts a 100 ms progress ticker.
 * One FloatStateInfo holds position, like flag, avatar and times for every view. When the playlist
 * runs out, playNext fetches another entry from the network, and release tears down the player,
 * handlers and singleton.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.FileUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.widget.audio.AudioPlayer2;
import com.mellador.siyu.circle.widget.audio.OnCompleteListener;
import com.mellador.siyu.circle.widget.audio.OnPlayListener;
import com.mellador.siyu.circle.model.TagSelectEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FloatAudioManager {
    /**
     * Set back to null by release, so the next getInstance() call builds a new manager with fresh
     * handlers and state.
     */
    private static FloatAudioManager instance;
    /**
     * Static map from a decor view's hashCode to the float view added to that window; attachView2,
     * detachView2, play and onVisibilityChanged all compute the same key, and only release(true)
     * empties it as a whole.
     */
    private static HashMap<Integer, FloatControlView> floatViews = new HashMap<>();
    private AudioPlayer2 audioPlayer;
    /**
     * The view that receives state pushes; attachView2 and onVisibilityChanged point it at the
     * window that was attached or shown most recently.
     */
    private FloatControlView floatView = null;
    /**
     * Shared by all float views so position, collapse and like state carry over between
     * activities; release sets it to null.
     */
    private FloatStateInfo floatState;
    private Handler uiHandler = null;
    private Handler progressHandler = null;
    /**
     * Set by a user pause or by running out of entries; while true, onVisibilityChanged does not
     * restart playback when a window becomes visible again.
     */
    private boolean stopRequested = false;
    /**
     * Guard so that only one fetchCurrentSound request is in flight; cleared in the request's
     * callback.
     */
    private boolean loading = false;
    /**
     * Guard against overlapping like requests; cleared in the request's callback, whatever the
     * outcome.
     */
    private boolean liking = false;
    private AudioFocusHelper audioFocusHelper;
    private AudioFocusHelper.FocusListener focusListener;
    private CompositeDisposable disposables;
    /**
     * Computed once when the class loads; for example a 1080 px wide screen where 240 dp is 720 px
     * gives an initial x of 360.
     */
    private static final float initialX = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(240.0F));
    private static final float initialY = (ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(200.0F));
    /**
     * Static flag set by play and cleared by release; attachView2 adds a view only while it is
     * true.
     */
    private static boolean isShowing = false;

    /**
     * 进度条刷新的任务
     */
    private Runnable progressTicker = new Runnable() {
        // Reads the position every 100 ms and reposts itself, so it runs until the handler's
        // callbacks are removed by pausePlayback, startPlayback, playNext's empty branch or
        // release.
        @Override
        public void run() {
            floatState.mCurTime = audioPlayer.getCurrentPosition();
            if (floatView != null) {
                floatView.updateProgress(floatState);
                msToSeconds(floatState.mTotalTime);
                msToSeconds(floatState.mCurTime);
            }
            progressHandler.postDelayed(this, 100);
        }
    };

    // 当前播放的 数据源 ，第一个 get(0) 一定是当前播放的
    private ArrayList<MeCircleBean> playlist = new ArrayList<>();

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so the first
     * getInstance() call has to come from a thread that has one, normally the main thread.
     */
    private FloatAudioManager() {
        floatState = new FloatStateInfo();
        floatState.mLocationX = initialX;
        floatState.mLocationY = initialY;

        uiHandler = new Handler();
        progressHandler = new Handler();
        audioFocusHelper = new AudioFocusHelper();
        disposables = new CompositeDisposable();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building a manager.
     */
    public static FloatAudioManager getInstance() {
        if (instance == null) {
            synchronized (FloatAudioManager.class) {
                if (instance == null) {
                    instance = new FloatAudioManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化播放器并设置缓存路径
     */
    private void initPlayer(@NonNull Context context) throws FileNotFoundException {
        // The player gets the application context because it outlives the activities that start
        // it.
        audioPlayer = new AudioPlayer2(context.getApplicationContext());
        File dir = FileUtils.getCacheDir(context, Constants.CACHE_DIR);
        // The player caches to a hidden ".audioTemp" file in the app cache directory; a
        // FileNotFoundException from here propagates to play's catch block.
        String tempFilePath = dir.getAbsolutePath() + File.separator + ".audioTemp";
        audioPlayer.setCachePath(tempFilePath);
    }

    /**
     * 准备音频源
     */
    private void prepareSource(Context context) throws FileNotFoundException {
        // Expects a playlist head to exist; copies its like flag, avatar and duration into the
        // shared state, converting seconds to milliseconds, so a 15 s clip gives a total of 15000.
        floatState.mIsLike = getCurrent().isThumbsup;
        floatState.mAvatarUrl = getCurrent().me.getAvatar();
        floatState.mAvatarRotation = 0;
        floatState.mTotalTime = getCurrent().getSoundDuration() * 1000;
        // Reset first so that a player that already played a clip can accept a new data source.
        audioPlayer.reset();
        audioPlayer.setDataSource(getCurrent().getSound());
        audioPlayer.prepare();
    }

    /**
     * 设置播放监听
     */
    private void setupListeners(@NonNull Context context) {
        // Each completed clip advances the playlist; the context captured here is the one passed
        // when the listeners were first set up.
        audioPlayer.setOnCompletionListener(new OnCompleteListener() {
            @Override
            public void onComplete() {
                StatisticPointUtils.reportEventWithDuration("circle_b", "music_box", "play", 1, "0");
                FloatAudioManager.this.playNext(context);
            }
        });
        audioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onLoading() {
                // The loading flag is only set here and cleared in onPlay; the view reads it from
                // the shared state.
                floatState.isLoading = true;
            }

            @Override
            public void onPlay() {
                // Playback actually starts here: startPlayback is called once the player reports
                // it can play, which is why prepareSource callers only set mIsPlay to false.
                floatState.mCurTime = audioPlayer.getCurrentPosition();
                floatState.isLoading = false;
                FloatAudioManager.this.startPlayback(context);
            }

            @Override
            public void onPause() {
            }
        });
        // Focus loss pauses without setting stopRequested, so a later focus gain or visibility
        // change can resume the same clip.
        focusListener = new AudioFocusHelper.FocusListener() {
            @Override
            public void onFocusLoss() {
                audioPlayer.pause();
                audioFocusHelper.abandonFocus();
                floatState.mIsPlay = false;
                if (floatView != null) {
                    floatView.setFloatState(floatState);
                }
            }

            @Override
            public void onFocusGain() {
                startPlayback(context);
            }
        };
        // play() registers this listener again on every call, so it remains set even after it was
        // first installed.
        audioFocusHelper.setListener(focusListener);
    }

    /**
     * 用户点击暂停按钮后执行
     */
    private void userPause() {
        // stopRequested is set before pausing so that onVisibilityChanged will not restart a clip
        // the user stopped.
        stopRequested = true;
        pausePlayback();
    }

    /**
     * 开始播放
     */
    private void startPlayback(Context context) {

        // Focus is requested before the empty-playlist check, so focus is taken even when there is
        // nothing to play.
        audioFocusHelper.requestFocus(context);
        if (getCurrent() == null) {
            return;
        }

        // Start only when idle, so repeated calls from onPlay, focus gain and visibility changes
        // do not restart the clip.
        if (!audioPlayer.isPlaying()) {
            audioPlayer.start();
        }
        // A true TagSelectEvent marks this entry as playing; pausePlayback, playNext, setCurrent
        // and release post false for it.
        EventBus.getDefault().post(new TagSelectEvent(getCurrent().id, true));
        stopRequested = false;
        floatState.mIsPlay = true;

        if (floatView != null) {
            floatView.setFloatState(floatState);
        }
        if (playlist != null && playlist.size() > 0) {

        }
        if (progressHandler != null) {
            // Removing every pending callback before posting keeps exactly one ticker running,
            // however many times playback starts.
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler.postDelayed(progressTicker, 100);
        }
    }


    /**
     * 获得当前数据源
     */
    private MeCircleBean getCurrent() {
        // Index 0 is always the clip being played; null means there is nothing to play.
        if (playlist != null && playlist.size() > 0) {
            return playlist.get(0);
        }
        return null;
    }

    /**
     * Does nothing unless isShowing is true; otherwise it adds a full-window view (-1 is
     * MATCH_PARENT) to the decor view, registers it under the decor view's hashCode and makes it
     * the current floatView.
     */
    public void attachView2(@NonNull Activity activity) {
        Log.d("FloatAudio", "attachView() called with: context = [" + activity + "],  isShowing = " + isShowing);
        if (isShowing) {
            audioFocusHelper.requestFocus(activity);
            ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
            FloatControlView localFloatView = new FloatControlView(activity);
            container.addView(localFloatView, new ViewGroup.LayoutParams(-1, -1));
            localFloatView.setFloatState(floatState);
            localFloatView.setOnDragViewListener(new FloatControlView.DragListener() {
                @Override
                public void onDragEnd(float x, float y) {
                    // The dropped position is stored in the shared state so the float view of the
                    // next activity opens at the same place.
                    if (floatState != null) {
                        floatState.mLocationY = y;
                        floatState.mLocationX = x;
                    }
                }

                @Override
                public void onCollapseChanged(boolean isPackUp) {
                    if (floatState != null) {
                        floatState.mIsPackUp = isPackUp;
                    }
                }

                @Override
                public void onDragDelete() {
                    // Dragging to delete removes this window's view and then release(true) frees
                    // the player, all other views and the singleton.
                    detachView2(activity);
                    getCurrent();
                    release(true);
                }
            });
            localFloatView.setOnClickActionListener(new FloatControlView.ClickActionListener() {
                @Override
                public void onPlayClick() {
                    if (getCurrent() == null) {
                        Toast.makeText(activity, "当前无可播放语音", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (audioPlayer != null) {
                        // The play button toggles: a playing clip is paused as a user stop, an
                        // idle one is started.
                        if (audioPlayer.isPlaying()) {
                            userPause();
                        } else {
                            startPlayback(activity);
                            StatisticPointUtils.reportEventWithDuration("circle_b", "music_box", "play", 1, "0");
                        }
                    }
                }

                @Override
                public void onLikeClick() {
                    // Likes and opening the poster's home page are ignored while the circle detail
                    // screen is showing.
                    if (activity instanceof CircleDetailActivity) {
                        return;
                    }
                    if (FloatAudioManager.this.getCurrent() == null) {
                        return;
                    }
                    likeCurrent();
                }

                @Override
                public void onContainerClick() {
                    if (activity instanceof CircleDetailActivity) {
                        return;
                    }
                    if (FloatAudioManager.this.getCurrent() == null) {
                        return;
                    }
                    UiHelper.openPersonalHomePage(activity, FloatAudioManager.this.getCurrent().me.getUid());
                }

                @Override
                public void onNextClick() {
                    playNext(activity);
                    StatisticPointUtils.reportEventWithDuration("circle_b", "music_box", "next_music", 1, "0");
                }

                @Override
                public void onGiftClick() {
                    FloatAudioManager.this.showGiftDialog(activity);
                    StatisticPointUtils.reportEventWithDuration("circle_b", "music_box", "gift_1", 1, "0");
                }
            });
            floatViews.put(container.hashCode(), localFloatView);
            floatView = localFloatView;
        }
    }

    /**
     * 播放下一首
     */
    private void playNext(Context context) {
        // Drops the finished head and posts false for it; if entries remain, the next one is
        // prepared, otherwise state is cleared and a new entry is fetched. For example [A, B]
        // prepares B, while [A] ends empty and triggers a fetch.
        if (audioPlayer == null) {
            return;
        }

        if (playlist != null && playlist.size() > 0) {
            MeCircleBean meCircleBean = playlist.remove(0);
            if (meCircleBean != null) {
                EventBus.getDefault().post(new TagSelectEvent(meCircleBean.id, false));
            }
        }

        if (playlist != null && playlist.size() > 0) {
            try {
                floatState.mIsPlay = false;
                prepareSource(context);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // stopRequested stays true while the fetch is pending, so visibility changes do not
            // restart the cleared player.
            stopRequested = true;
            audioPlayer.pause();
            audioFocusHelper.abandonFocus();
            progressHandler.removeCallbacks(progressTicker);

            floatState.mIsPlay = false;
            floatState.mAvatarUrl = "";
            floatState.mAvatarRotation = 0f;
            floatState.mCurTime = 0;
            floatState.mTotalTime = 0;
            floatState.mIsLike = 0;
            if (floatView != null) {
                floatView.setFloatState(floatState);
            }

            fetchCurrentSound(context);
        }
    }

    /**
     * 点赞
     */
    private void likeCurrent() {
        final MeCircleBean current = getCurrent();
        if (liking || current == null) {
            return;
        }
        liking = true;
        // Toggles: a current mIsLike of 0 sends 1, any other value sends -1; on success updateLike
        // stores 1 or 0, so an entry liked as 1 becomes 0.
        final int thumbsUp = floatState.mIsLike == 0 ? 1 : -1;
        final Disposable disposable = createCircleListVm().thumbsUp(current, thumbsUp)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new BiConsumer<ServiceResult<SimpleUserInfo>, Throwable>() {
                    @Override
                    public void accept(ServiceResult<SimpleUserInfo> userInfoServiceResult, Throwable throwable) throws Exception {
                        liking = false;
                        // A result with code 206 is handled the same way as success; network
                        // errors are shown only when a throwable was passed.
                        if (userInfoServiceResult != null && (userInfoServiceResult.isSuccess() || userInfoServiceResult.getCode() == 206)) {
                            updateLike(current.id, thumbsUp == 1 ? 1 : 0);
                        } else {
                            if (null != throwable) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        }
                    }
                });
        // Kept so release can cancel the request; disposing the composite also cancels requests
        // still pending.
        disposables.add(disposable);
    }

    /**
     * 获取当前音频
     */
    private void fetchCurrentSound(final Context context) {
        if (loading) {
            return;
        }
        loading = true;
        // Asks the server for one entry; on success it replaces the playlist with that entry and
        // prepares it, leaving playback to start from onPlay.
        Disposable disposable = createCircleListVm().getSoundPoolCircle()
                .subscribe(new BiConsumer<MeCircleBean, Throwable>() {
                    @Override
                    public void accept(MeCircleBean meCircleBean, Throwable throwable) throws Exception {
                        loading = false;
                        if (throwable == null) {
                            setCurrent(meCircleBean);
                            try {
                                floatState.mIsPlay = false;
                                FloatAudioManager.this.prepareSource(context);
                                StatisticPointUtils.reportLegacyEvent("1", "play", "music_box", "0");
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    }
                });
        disposables.add(disposable);
    }


    private CircleListVm createCircleListVm() {
        // A new view model is created for each request.
        return new CircleListVm<>();
    }

    /**
     * Clears the view's listeners before removing it so the removed view no longer calls back into
     * the manager; audio focus is abandoned once no window has a view. Exceptions are printed and
     * swallowed.
     */
    public void detachView2(@NonNull Activity activity) {
        Log.d("FloatAudio", "detachView() called with: context = [" + activity + "],  isShowing = " + isShowing);
        try {
            ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
            int key = container.hashCode();
            if (floatViews.containsKey(key)) {
                floatViews.get(key).setOnClickActionListener(null);
                floatViews.get(key).setOnDragViewListener(null);
                container.removeView(floatViews.get(key));
                floatViews.get(key).release();
                floatViews.remove(key);
                if (floatViews.size() == 0) {
                    audioFocusHelper.abandonFocus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlayback() {
        // Does nothing with an empty playlist; unlike userPause it leaves stopRequested alone, so
        // a window that becomes visible again resumes the clip.
        if (getCurrent() == null) {
            return;
        }
        EventBus.getDefault().post(new TagSelectEvent(getCurrent().id, false));
        audioPlayer.pause();
        audioFocusHelper.abandonFocus();
        floatState.mIsPlay = false;
        if (floatView != null) {
            floatView.setFloatState(floatState);
        }
        if (playlist != null && playlist.size() > 0) {
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns true only when current has the same id as the head, in which case the playlist is
     * left as it is. Any other non-null entry posts false for the old head and becomes the only
     * entry; null changes nothing and returns false.
     */
    private boolean setCurrent(@Nullable MeCircleBean current) {
        if (playlist == null) {
            playlist = new ArrayList<>();
        }
        if (current != null) {
            if (playlist.size() > 0 && playlist.get(0).id.equals(current.id)) {
                return true;
            }
            if (playlist.size() > 0) {
                EventBus.getDefault().post(new TagSelectEvent(playlist.get(0).id, false));
            }
            playlist.clear();
            playlist.add(0, current);
        }
        return false;
    }

    /**
     * 执行播放，入口
     *
     * @param current 要播放的数据，为空时播放下一条
     */
    public void play(@NonNull Context context, @Nullable MeCircleBean current) {
        // Every path below is wrapped in one catch, so file, cast and other runtime errors are
        // printed instead of thrown.
        Log.d("FloatAudio", "execute() called with: context = [" + context + "]");
        try {
            // Set first so that attachView2 at the end of this method actually adds the view.
            isShowing = true;
            if (current != null) {
                floatState.mTotalTime = current.getSoundDuration() * 1000;
                // Passing the same entry twice toggles it: the first call builds the player, later
                // calls pause a playing clip or resume an idle one.
                if (setCurrent(current)) {//同一个
                    if (audioPlayer == null) {
                        initPlayer(context);
                        prepareSource(context);
                        setupListeners(context);
                    } else {
                        if (audioPlayer.isPlaying()) {
                            userPause();
                        } else {
                            startPlayback(context);
                        }
                    }
                } else {
                    // A different entry is prepared on the existing player, or on a new one when
                    // none exists yet.
                    if (audioPlayer == null) {
                        initPlayer(context);
                        prepareSource(context);
                        setupListeners(context);
                    } else {
                        prepareSource(context);
                    }
                }
            } else {
                // With no entry, playNext drops the head and prepares the next one, or fetches
                // from the network when the list ends up empty.
                if (audioPlayer == null) {
                    initPlayer(context);
                    setupListeners(context);
                }
                playNext(context);
            }
            // The context has to be an Activity; any other type raises a ClassCastException that
            // the catch below handles.
            ViewGroup container = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            // A window without a view gets one attached; a window that already has one only
            // receives the updated state.
            if (!floatViews.containsKey(container.hashCode())) {
                attachView2((Activity) context);
            } else {
                FloatControlView localFloatView = floatViews.get(container.hashCode());
                if (localFloatView != null) {
                    localFloatView.setFloatState(floatState);
                }
            }
            audioFocusHelper.setListener(focusListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The head's like flag lives in floatState so the view redraws; other entries keep it on the
     * bean, which prepareSource copies into the state when they become the head. Only the first
     * matching id is updated.
     */
    public void updateLike(String id, int isLike) {
        Log.d("FloatAudio", "clickLike() called with: circleId = [" + id + "], isLike = [" + isLike + "]");
        if (playlist != null && playlist.size() > 0) {
            for (int i = 0; i < playlist.size(); i++) {
                if (id.equals(playlist.get(i).id)) {
                    if (i == 0) {
                        floatState.mIsLike = isLike;
                        if (floatView != null) {
                            floatView.setFloatState(floatState);
                        }
                    } else {
                        playlist.get(i).isThumbsup = isLike;
                    }
                    break;
                }
            }
        }
    }


    /**
     * Looks up this window's view by its decor view hashCode. With a view, 0 shows it and resumes
     * playback, 2 detaches and hides it, and 1 pauses. Without a view, 0 attaches one while the
     * manager is showing.
     */
    public void onVisibilityChanged(Activity activity, int visibility) {
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        int hashCode = container.hashCode();
        FloatControlView localFloatView = floatViews.containsKey(hashCode) ? floatViews.get(hashCode) : null;
        if (localFloatView != null) {
            if (visibility == 0) {
                if (isShowing) {
                    floatView = localFloatView;
                    floatView.setFloatState(floatState);
                    floatView.setVisibility(View.VISIBLE);
                    // Resumes only when a player exists and neither the user nor an empty playlist
                    // stopped playback.
                    if (audioPlayer != null && !stopRequested) {
                        startPlayback(activity);
                    }
                } else {
                    // After release, isShowing is false, so a window that becomes visible removes
                    // its leftover view instead of showing it.
                    detachView2(activity);
                    localFloatView.setVisibility(View.GONE);
                }
            } else if (visibility == 2) {
                detachView2(activity);
                localFloatView.setVisibility(View.GONE);
            } else if (visibility == 1) {
                if (audioPlayer != null) {
                    pausePlayback();
                }
            }
        } else {
            if (visibility == 0) {
                if (isShowing) {
                    attachView2(activity);
                    if (audioPlayer != null && !stopRequested) {
                        startPlayback(activity);
                    }
                }
            }
        }
    }

    /**
     * With remove true, every float view is released and dropped from the map; with false, the map
     * entries stay. In both cases the player, handlers, focus and shared state are discarded and
     * the singleton is cleared, so this object should not be used afterwards.
     */
    public void release(boolean remove) {
        if (floatViews != null && remove) {
            Iterator iter = floatViews.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                FloatControlView value = (FloatControlView) entry.getValue();
                value.release();
                iter.remove();
            }
            floatViews.clear();
        }

        if (audioPlayer != null) {
            if (getCurrent() != null) {
                EventBus.getDefault().post(new TagSelectEvent(getCurrent().id, false));
            }
            audioPlayer.release();
            audioPlayer = null;
        }

        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }

        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }

        if (audioFocusHelper != null) {
            audioFocusHelper.abandonFocus();
        }
        audioFocusHelper = null;
        // Clearing the singleton makes getInstance() build a fresh manager with new handlers on
        // its next call.
        instance = null;
        floatState = null;
        floatView = null;
        isShowing = false;

        if (focusListener != null) {
            focusListener = null;
        }

        loading = false;
        liking = false;

        //全部联网请求
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Truncates toward zero, so 15999 ms gives 15.
     */
    private int msToSeconds(int millis) {
        return (int) (millis * 1.0f / 1000);
    }

    /**
     * The entry is captured when the dialog opens, so a gift goes to that entry's poster even if
     * the playlist moves on.
     */
    private void showGiftDialog(@NonNull final Context context) {
        final MeCircleBean current = getCurrent();
        if (current == null) {
            return;
        }
        GiftDialogV2 dialog = new GiftDialogV2(context, current.me.getUid(), 2, "circle_b", "gift_1");
        dialog.setExtraText("circle_b");
        dialog.setListener(new GiftSendListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int number, String userNo, boolean isFromKnap, int newGiftPrice) {
                Disposable disposable = GiftModel.get()
                        .sendSquarePersonGift(current.id, current.me.getUid(), giftInfo.getGiftId(), number, isFromKnap, newGiftPrice)
                        .subscribe(new Consumer<GiftReceiveInfo>() {
                            @Override
                            public void accept(GiftReceiveInfo value) throws Exception {
                                ToastUtils.showCenteredToast(context, "打赏成功");
                                // Backpack gifts lower the backpack count by the number sent;
                                // other gifts lower gold by price times number, for example 10 × 3
                                // = 30.
                                if (isFromKnap) {
                                    PayModel.get().changeGiftKnapMsg(number);
                                } else {
                                    PayModel.get().minusGold(giftInfo.getGoldPrice() * number);
                                }
                            }
                        });
                disposables.add(disposable);
            }

            // Sending to several mic members is not handled by this dialog.
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int number, String userNo, boolean isFromKnap, boolean isAllSend, int newGiftPrice) {
            }
        });
        dialog.show();
    }
}
