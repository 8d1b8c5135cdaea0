/*
 * Runs a self-reposting launcher on a main-thread Handler. Every 1.5 s it takes the head of a
 * queue of views and animates it across the full width over 6 s on the next of three rows. Each
 * animator stays in running until it ends; the view is then removed and, in loop mode, queued
 * again. addText and resume restart the launcher immediately, pause and gc remove it, and
 * trimCache keeps the queue within maxCache after each insertion.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 弹幕：加入的 View 依次从右向左飘过，每条一行，三行轮流使用。循环模式下飘完的条目重新排队，
 * 最多缓存 maxCache 条（超过时丢掉最早的）。pause 停止发射新条目，resume 继续，gc 清空全部
 */
public class BulletView extends FrameLayout {
    private static final int ROWS = 3;
    private static final long LAUNCH_INTERVAL_MS = 1500;
    private static final long FLY_DURATION_MS = 6000;

    /**
     * All queue and view work is posted to the main looper, so callers are expected to call in
     * from the main thread as well.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<View> queue = new LinkedList<>();
    private final List<ObjectAnimator> running = new ArrayList<>();
    private boolean loopMode;
    private int maxCache = Integer.MAX_VALUE;
    private boolean paused;
    private int nextRow;

    /**
     * Launches one view and then reposts itself, so while not paused it ticks every
     * LAUNCH_INTERVAL_MS even when the queue is empty.
     */
    private final Runnable launcher = new Runnable() {
        @Override
        public void run() {
            launchNext();
            handler.postDelayed(this, LAUNCH_INTERVAL_MS);
        }
    };

    public BulletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopMode(boolean loopMode) {
        this.loopMode = loopMode;
    }

    public void setMaxCache(int maxCache) {
        this.maxCache = maxCache;
        trimCache();
    }

    public void addText(View view) {
        queue.add(view);
        trimCache();
        if (!paused) {
            // Removing the launcher before posting keeps exactly one chain alive; without this,
            // each addText would start another chain and launches would come faster.
            handler.removeCallbacks(launcher);
            handler.post(launcher);
        }
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(launcher);
    }

    public void resume() {
        paused = false;
        // The same single-chain guard as in addText.
        handler.removeCallbacks(launcher);
        handler.post(launcher);
    }

    /**
     * 停止发射并清空排队和正在飘的条目
     */
    public void gc() {
        handler.removeCallbacks(launcher);
        queue.clear();
        // Iterates over a copy because cancel also ends the animator, and its end listener removes
        // it from running during the loop.
        for (ObjectAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }

    private void trimCache() {
        while (queue.size() > maxCache) {
            // Drops the oldest entries first; with maxCache 2 and views A, B, C queued, B and C
            // remain.
            queue.removeFirst();
        }
    }

    private void launchNext() {
        // Before the first layout the width is 0, so the view stays queued and a later tick tries
        // again.
        if (queue.isEmpty() || getWidth() == 0) {
            return;
        }
        final View view = queue.removeFirst();
        // addView throws for a view that already has a parent, so this tick launches nothing.
        if (view.getParent() != null) {
            // 上一轮还没飘完，放回队尾
            queue.add(view);
            return;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each row is a third of the view's height; with a height of 300, rows start at 0, 100 and
        // 200 and are used in turn.
        lp.topMargin = getHeight() / ROWS * nextRow;
        nextRow = (nextRow + 1) % ROWS;
        addView(view, lp);
        // Measured here because the new child has not been laid out yet, and its width sets where
        // the animation stops.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Runs from the right edge to fully off the left; with width 1080 and a 200 px view,
        // translationX goes from 1080 to -200.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, getWidth(), -view.getMeasuredWidth());
        animator.setDuration(FLY_DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel is followed by an end, so this flag lets the end handler skip
                // requeueing views that gc cleared.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                removeView(view);
                if (loopMode && !cancelled) {
                    queue.add(view);
                    trimCache();
                }
            }
        });
        running.add(animator);
        animator.start();
    }
}
