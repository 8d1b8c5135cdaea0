/*
 * A room music widget in which a small flag tab, when tapped, slides aside while a player panel
 * with track name, play/pause, next, list and volume controls slides in. A tap on the root area
 * slides the panel back. Playback itself lives in the shared PlayerModel: the view sends it
 * commands from clicks and the volume bar. It redraws from PlayerModel's current track and state
 * whenever an EventBus playing, pause, stop or current-track event arrives. Event registration
 * follows window attachment.
 */
package com.bravatro.hanhan.audio.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.audio.activity.AddMusicListActivity;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import out.east.util.DensityUtil;

public class MusicPlayerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private View rootView;
    private ImageView packUpButton;
    private RelativeLayout musicBox;
    private ImageView moreButton;
    private ImageView playPauseButton;
    private SeekBar volumeSeek;
    private TextView nameText;
    private ImageView nextButton;
    private LinearLayout flagLayout;
    private ImageView flagIcon;
    private TextView titleText;

    /**
     * Background image reference forwarded to AddMusicListActivity; null until setImageBg is
     * called.
     */
    private String imageBg;

    public MusicPlayerView(@NonNull Context context) {
        super(context);
        init();
    }

    public MusicPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void stopRotation(){
        flagIcon.clearAnimation();
    }
    /**
     * Two chained 150 ms slides. First the flag moves right by the gap between the panel's left
     * edge and this view's right edge. Then, after a 150 ms delay, the panel comes in from the
     * screen's right edge to the centred spot for a 287 dp box. On a 1080 px screen at 3x density,
     * 287 dp is 861 px, so that spot is (1080 - 861) / 2. The panel becomes visible only when its
     * own slide starts.
     */
    private void showPanel() {
        float startPos = musicBox.getLeft();
        float endPos = getRight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(flagLayout, "translationX", 0, endPos - startPos).setDuration(150);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        startPos = UIUtil.getScreenWidth(getContext());
        endPos = (UIUtil.getScreenWidth(getContext()) - UIUtil.dip2px(getContext(), 287)) / 2;
        animator = ObjectAnimator.ofFloat(musicBox, "translationX", startPos, endPos).setDuration(150);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setStartDelay(150);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                musicBox.setVisibility(VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Redraws from PlayerModel alone, so it can run any number of times. With no current track it
     * shows a no-song-playing text and the pause icon.
     */
    private void refreshUi() {
        LocalMusicInfo musicInfo = PlayerModel.get().getCurrent();
        if (musicInfo != null) {
            nameText.setText(musicInfo.getSongName());
            // state 1: playing
            if (PlayerModel.get().getState() == 1) {
                playPauseButton.setImageResource(R.drawable.icon_music_play);
                startRotation();
            } else {
                playPauseButton.setImageResource(R.drawable.icon_music_pause_small);
                stopRotation();
            }
        } else {
            nameText.setText("暂无歌曲播放");
            playPauseButton.setImageResource(R.drawable.icon_music_pause_small);
            stopRotation();
        }
    }

    private void init() {
        // Registered once per instance here and unregistered in release() and
        // onDetachedFromWindow. A view re-attached after detaching registers again in onAttachedToWindow.
        EventBus.getDefault().register(this);

        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_music_player_view, this, true);

        rootView = findViewById(R.id.fl_root);
        rootView.setOnClickListener(this);
        // Starts non-clickable. onClick turns it on when the panel opens and off when a root tap
        // closes the panel, so taps outside the panel close it only while it is open.
        rootView.setClickable(false);

        flagLayout = findViewById(R.id.music_flag_layout);
        flagLayout.setOnClickListener(this);

        flagIcon = findViewById(R.id.music_flag);

        packUpButton = findViewById(R.id.pack_up);
        packUpButton.setOnClickListener(this);

        musicBox = findViewById(R.id.music_box_layout);
        musicBox.setOnClickListener(this);

        moreButton = findViewById(R.id.music_list_more);
        moreButton.setOnClickListener(this);

        playPauseButton = findViewById(R.id.music_play_pause);
        playPauseButton.setOnClickListener(this);

        volumeSeek = findViewById(R.id.voice_seek);
        volumeSeek.setMax(100);
        // The bar is filled before its listener is attached, so this initial value is not sent
        // back to seekVolume.
        volumeSeek.setProgress(PlayerModel.get().getCurrentVolume());
        volumeSeek.setOnSeekBarChangeListener(this);

        nameText = findViewById(R.id.music_name);

        nextButton = findViewById(R.id.music_play_next);
        nextButton.setOnClickListener(this);

        titleText = findViewById(R.id.tv_musicTitle);
        // Fills in the name and play state at once, since no playback event may arrive before the
        // view is shown.
        refreshUi();
    }

    /**
     * Loads a fresh rotate animation on each call and forces a linear interpolator, so the spin
     * keeps a constant speed; stopRotation clears it.
     */
    private void startRotation(){
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_quick_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        flagIcon.startAnimation(rotate);
    }
    /**
     * Reverse of showPanel: the panel slides from its centred spot to 287 dp. After a 150 ms
     * delay, the flag slides from 80 dp back to 0. The panel is hidden only when that second slide
     * begins, so it stays on screen through the first 150 ms.
     */
    private void hidePanel() {
        float startPos = (UIUtil.getScreenWidth(getContext()) - UIUtil.dip2px(getContext(), 287)) / 2;
        float endPos = UIUtil.dip2px(getContext(), 287);

        ObjectAnimator animator = ObjectAnimator.ofFloat(musicBox, "translationX", startPos, endPos).setDuration(150);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        startPos = UIUtil.dip2px(getContext(), 80);
        endPos = 0;
        animator = ObjectAnimator.ofFloat(flagLayout, "translationX", startPos, endPos).setDuration(150);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setStartDelay(150);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                musicBox.setVisibility(GONE);
            }
        });
        animator.start();
    }

    /**
     * Moves the flag to the start edge, 77 dp in and 4 dp down. It changes only gravity and
     * margins, not the orientation, size or title that collapse sets.
     */
    public void expand() {
        FrameLayout.LayoutParams params = (LayoutParams) flagLayout.getLayoutParams();
        params.gravity = Gravity.START;
        params.leftMargin = DensityUtil.dp2px(XChatApplication.getAppContext(), 77);
        params.topMargin = DensityUtil.dp2px(XChatApplication.getAppContext(), 4);
        flagLayout.setLayoutParams(params);
    }

    /**
     * Turns the flag into a narrow vertical tab, 22 by 47 dp, at the start edge and 48 dp down,
     * and pushes the root 132 dp down. A one-em width and a newline stack the title's two
     * characters one per line. The root's layout params must be MarginLayoutParams for the cast to
     * hold.
     */
    public void collapse() {
        FrameLayout.LayoutParams params = (LayoutParams) flagLayout.getLayoutParams();
        params.gravity = Gravity.START;
        params.leftMargin = DensityUtil.dp2px(XChatApplication.getAppContext(), 0);
        params.topMargin = DensityUtil.dp2px(XChatApplication.getAppContext(), 48);
        ViewGroup.MarginLayoutParams fl = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        fl.topMargin = ScreenUtil.dip2px(132);
        rootView.setLayoutParams(fl);
        flagLayout.setOrientation(LinearLayout.VERTICAL);
        params.width = ScreenUtil.dip2px(22);
        params.height = ScreenUtil.dip2px(47);
        flagLayout.setLayoutParams(params);
        flagLayout.setBackgroundResource(R.drawable.white_shape_right_roud_r6_t15);
        titleText.setEms(1);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        titleText.setLayoutParams(layoutParams);
        titleText.setGravity(Gravity.CENTER);
        titleText.setText("音\n乐");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_root:
                rootView.setClickable(false);
                hidePanel();
                break;
            case R.id.music_flag_layout:
                rootView.setClickable(true);
                showPanel();
                StatisticPointUtils.reportEventWithDuration("g_room", "room", "music", 1, "0");
                break;
            case R.id.music_list_more:
                AddMusicListActivity.start(getContext(), imageBg);
                break;
            case R.id.music_play_pause:
                // With no tracks in the player list, play, like next, opens the list screen
                // instead of calling the player.
                List<LocalMusicInfo> playerListInfos = PlayerModel.get().getPlayerListMusicInfos();
                if (playerListInfos == null || playerListInfos.size() <= 0) {
                    AddMusicListActivity.start(getContext(), imageBg);
                    break;
                }

                int playState = PlayerModel.get().getState();
                // 1: playing, 2: paused
                if (playState == 1) {
                    PlayerModel.get().pause();
                } else if (playState == 2) {
                    PlayerModel.get().play(null);
                } else {
                    // Any state other than playing or paused starts the next track. A return of -3
                    // shows the empty-playlist message and any other negative shows the file-error
                    // message. The toast casts the context, so this view must be hosted in a
                    // BaseMvpActivity.
                    int ret = PlayerModel.get().playNext();
                    if (ret < 0) {
                        if (ret == -3)
                            ((BaseMvpActivity) getContext()).toast("播放列表中还没有歌曲哦！");
                        else
                            ((BaseMvpActivity) getContext()).toast("播放失败，文件异常");
                    }
                }
                break;
            case R.id.music_play_next:
                List<LocalMusicInfo> playerListInfos1 = PlayerModel.get().getPlayerListMusicInfos();
                if (playerListInfos1 == null || playerListInfos1.size() <= 0) {
                    AddMusicListActivity.start(getContext(), imageBg);
                    break;
                }

                // Same result handling as the fallback branch of the play button.
                int state = PlayerModel.get().playNext();
                if (state < 0) {
                    if (state == -3)
                        ((BaseMvpActivity) getContext()).toast("播放列表中还没有歌曲哦！");
                    else
                        ((BaseMvpActivity) getContext()).toast("播放失败，文件异常");
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setProgress from syncVolume also passes through here to
        // seekVolume.
        PlayerModel.get().seekVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Changes only the flag's left margin and keeps its other layout params.
     */
    public void setLeftMargin(int margin) {
        FrameLayout.LayoutParams params = (LayoutParams) flagLayout.getLayoutParams();
        params.leftMargin = margin;
        flagLayout.setLayoutParams(params);
    }

    /**
     * Pulls the player's current volume into the bar, for when the volume was changed elsewhere.
     */
    public void syncVolume() {
        volumeSeek.setProgress(PlayerModel.get().getCurrentVolume());
    }

    public void setImageBg(String imageBg) {
        this.imageBg = imageBg;
    }

    /**
     * All four subscribers run on the main thread because refreshUi touches views. Each one
     * redraws from the current PlayerModel state rather than reading its event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlaying(MusicPlayingEvent playingEvent){
        refreshUi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPause(MusicPauseEvent pauseEvent){
        refreshUi();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMusicUpdate(CurrentMusicUpdateEvent event) {
        refreshUi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicStop(MusicStopEvent stopEvent){
        refreshUi();
    }


    /**
     * Stops the spin and ends event delivery; a later attach to a window registers again through
     * onAttachedToWindow.
     */
    public void release() {
        stopRotation();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check stops a first attach after init from registering twice, which EventBus
        // rejects. refreshUi then brings the view up to date with any events missed while
        // unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            refreshUi();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregistering on detach stops the bus from holding and updating a view that is off
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
