/*
 * A floating, draggable summary of the room's current PK. With exactly two teams it shows a
 * two-column grid and a seek bar whose animated marker sits at the first team's share of the
 * score. With any other team count it shows a non-scrolling list sorted by score. setupAdapter (or
 * refresh) must run before setRoomPkInfo, because updateViews writes to the adapter that
 * setupAdapter creates. Each update also stores the PK as the room-wide
 * AvRoomDataManager.roomPkInfo, which refresh reads back. Countdown ticks arrive over RxBus and
 * fill the timer text until the view is detached, when the subscription is disposed.
 */
package com.bravatro.hanhan.avroom.pk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutPkSmallBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The root layout receives every touch first, so it can move the whole view around the screen
 * while the list inside still gets taps.
 */
public class PkSmallView extends RelativeLayout {
    private LayoutPkSmallBinding binding;
    private BasePkAdapter adapter;
    private RoomPkInfo pkInfo;
    /**
     * Holds the countdown subscription made in initView; it is disposed only in
     * onDetachedFromWindow.
     */
    private Disposable disposable;
    public RoomPkInfo getRoomPkInfo() {
        return pkInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public PkSmallView(Context context) {
        this(context, null);
    }

    public PkSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_pk_small, this);
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        // The animated drawable is started and set to loop before it is attached, so the marker
        // animates as soon as it is shown.
        AnimationDrawable animationDrawable = (AnimationDrawable) (getContext().getResources().getDrawable(R.drawable.anim_pk_small));
        animationDrawable.start();
        animationDrawable.setOneShot(false);

        binding.animationView.setImageDrawable(animationDrawable);

        // rootFrame has zero width until its first layout. The marker position is therefore
        // computed once after that layout, and the listener removes itself so it does not run on
        // every later pass.
        binding.rootFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rootFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Maps the bar's progress to a pixel offset across the frame. For example, a width
                // of 300, progress 40 and max 100 give 300 * 40 / 100 = 120, so the marker is
                // placed at x 114.
                int x = binding.rootFrame.getWidth() * binding.seekBar.getProgress() / binding.seekBar.getMax();
                binding.animationView.setX(x - 6);
            }
        });

        // Only status 12 updates the timer text. Events that arrive before pkInfo is set are
        // ignored.
        disposable = RxBus.get().toObservable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CountDowmEvent>() {
                    @Override
                    public void accept(CountDowmEvent event) throws Exception {
                        if (pkInfo != null && pkInfo.getPkStatus() == 12) {
                            // event.time is formatted as minutes and seconds only, so the added
                            // whole hours (57,600,000 ms) do not change the minute or second
                            // fields.
                            binding.timeText.setText(TimeUtil.getDateTimeString(event.time + 1000 * 16 * 60 * 60, "mm:ss"));
                        }
                    }
                });

        // Consuming every touch on the bar keeps the user from dragging it; its progress changes
        // only through updateProgress.
        binding.seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        screenWidth = ScreenUtil.getDisplayWidth();
        screenHeight = ScreenUtil.getDisplayHeight();
    }

    private int screenWidth;
    private int screenHeight;

    /**
     * downX/downY are the finger's offset inside this view. rawDownX/rawDownY are its screen
     * position at ACTION_DOWN, used to tell a tap from a drag.
     */
    private float downX, downY, rawDownX, rawDownY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the keyboard is up, nothing is intercepted, so the view neither moves nor turns
        // taps into clicks.
        if (isKeyboardVisible()) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                rawDownX = ev.getRawX();
                rawDownY = ev.getRawY();
                bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the in-view offset keeps the same point of the view under the
                // finger. A touch 20 px from the left edge with the finger at raw x 300 gives left
                // = 280.
                float left = ev.getRawX() - downX;
                float top = ev.getRawY() - downY;

                // Clamps the view inside the display. With a screen width of 1080 and a view width
                // of 200, a left of 950 becomes 880, and a negative left becomes 0.
                if (left < 0) {
                    left = 0;
                } else if (left + getWidth() > screenWidth) {
                    left = screenWidth - getWidth();
                }

                if (top < 0) {
                    top = 0;
                } else if (top + getHeight() > screenHeight) {
                    top = screenHeight - getHeight();
                }
                setY(top);
                setX(left);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The tap check uses screen coordinates because the view itself moves during the
                // drag, which would skew in-view coordinates.
                int deltaX = (int) Math.abs(ev.getRawX() - rawDownX);
                int deltaY = (int) Math.abs(ev.getRawY() - rawDownY);
                if (deltaX < 10 && deltaY < 10) {//按下和抬起位置小于一定阈值,视为点击，交给OnClickListener处理
                    return performClick();
                }
                return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Empty or missing teams leave the current display untouched, but pkInfo is still replaced.
     */
    public void setRoomPkInfo(RoomPkInfo pkInfo) {
        this.pkInfo = pkInfo;
        if (pkInfo != null && !ListUtils.isEmpty(pkInfo.getPkTeams())) {
            updateViews(pkInfo, PkModel.getMax(pkInfo));
        }
    }

    /**
     * Two teams get the progress bar. Any other count hides it and uses the list background.
     * Status 13 is the only status that sets the end text and turns on the adapter's leader mark.
     */
    private void updateViews(RoomPkInfo pkInfo, int totalProgress) {
        AvRoomDataManager.get().roomPkInfo = pkInfo;
        if (pkInfo.getPkTeams().size() == 2) {
            updateProgress(pkInfo, totalProgress);
            binding.contentLayout.setBackgroundResource(R.drawable.bg_pk_small_1);
        } else {
            binding.rootFrame.setVisibility(GONE);
            binding.contentLayout.setBackgroundResource(R.drawable.bg_pk_small_2);
        }

        if (pkInfo.getPkStatus() == 13) {
            binding.timeText.setText("PK结束");
        }
        adapter.setMaxProgress(totalProgress);
        adapter.setShowLeaderMark(pkInfo.getPkStatus() == 13);
        adapter.setLabel(pkInfo.getWinner());
        adapter.setNewData(sortTeamsByScore(pkInfo.getPkTeams()));
    }

    /**
     * Redraws from the PK the room holds now (AvRoomDataManager.roomPkInfo); with no PK running
     * nothing is drawn.
     */
    public void refresh() {
        setupAdapter(AvRoomDataManager.get().roomPkInfo);
    }

    /**
     * Builds a new adapter and layout manager to match the team count, then draws once. A null PK
     * or one with no teams returns before any adapter exists.
     */
    public void setupAdapter(RoomPkInfo pkInfo) {
        this.pkInfo = pkInfo;
        if (pkInfo == null || ListUtils.isEmpty(pkInfo.getPkTeams()))
            return;

        if (this.pkInfo.getPkTeams().size() == 2) {
            adapter = new PkTwoSmallAdapter();
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = new PkSmallAdapter();
            // Vertical scrolling is turned off for the multi-team list.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setBackgroundResource(R.drawable.shape_white_round_8dp);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            binding.recyclerView.setLayoutParams(layoutParams);
            binding.contentLayout.setBackgroundResource(R.drawable.bg_pk_small_2);
        }
        // Returning false leaves scrolling and touch handling to the list. A finger lift is
        // forwarded as a click on this view.
        binding.recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    PkSmallView.this.performClick();
                }
                return false;
            }
        });

        updateViews(this.pkInfo, PkModel.getMax(this.pkInfo));
    }

    private boolean isKeyboardVisible() {
        if (!(getContext() instanceof Activity))
            return false;
        //窗口的高度
        int screenHeight = ((Activity) getContext()).getWindow().getDecorView().getHeight();
        //窗口的可见区域
        Rect r = new Rect();
        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        //可见区域底部小于窗口高度的2/3时视为键盘弹出
        boolean isKeyboardShow = screenHeight * 2 / 3 > r.bottom;
        return isKeyboardShow;
    }

    /**
     * Sorts in place in descending score order with a bubble sort, so the list held by pkInfo is
     * itself reordered. Two teams keep their given order, so the first team stays at position 0
     * and keeps its colour. The strict < keeps ties in place; scores [3, 9, 5] become [9, 5, 3].
     */
    private List<RoomPkInfo.PkTeamsBean> sortTeamsByScore(List<RoomPkInfo.PkTeamsBean> pkTeams) {
        int size = pkTeams.size();
        if (size == 2)
            return pkTeams;

        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size - 1 - i; j++) {
                if (pkTeams.get(j).getScore() < pkTeams.get(j + 1).getScore()) {
                    RoomPkInfo.PkTeamsBean temp = pkTeams.get(j);
                    pkTeams.set(j, pkTeams.get(j + 1));
                    pkTeams.set(j + 1, temp);
                }
            }
        }
        return pkTeams;
    }

    private void updateProgress(RoomPkInfo pkInfo, int totalNum) {
        // The first team's score is the progress and the combined maximum is the bar's max, so the
        // marker shows the first team's share.
        binding.rootFrame.setVisibility(VISIBLE);
        if (totalNum != 0) {
            binding.seekBar.setMax(totalNum);
            binding.seekBar.setProgress(pkInfo.getPkTeams().get(0).getScore());
        } else {
            // With a zero total, max 2 and progress 1 put the marker at the midpoint and avoid
            // dividing by zero below.
            binding.seekBar.setMax(2);
            binding.seekBar.setProgress(1);
        }
        // Repeats the placement from the layout listener. If the frame has not been laid out yet,
        // the width is 0 and the marker goes to -6 until that listener runs.
        int x = binding.rootFrame.getWidth() * binding.seekBar.getProgress() / binding.seekBar.getMax();
        binding.animationView.setX(x - 6);
    }
}
