/*
 * Shows an in-app push notice as a PushTipsView laid over the top of an activity's decor view,
 * with one tracked tip per window keyed by the decor view's hashCode. showTips either builds a new
 * tip through showView or refreshes the existing one through updateView. A new tip slides down
 * over 200ms, then a 5-second RxJava timer calls detachView, which slides it back up and removes
 * it. A click on the tip, or a call to suddenDetachView, removes it at once and cancels that
 * window's timer. release also empties both maps and disposes every tracked timer.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 推送提示
 */
public class PushTipsHelper {

    /**
     * The tip shown in each window, keyed by the decor view's hashCode. An entry is added when the
     * entry slide starts and dropped by detachView or suddenDetachView.
     */
    private HashMap<Integer, PushTipsView> mViewMap;
    /**
     * Holds every auto-hide timer so release can dispose all of them in one call. It is null after
     * release until the next showTips.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * The auto-hide timer for each window key, kept apart from the composite so suddenDetachView
     * can cancel one window's timer without touching the others.
     */
    private HashMap<Integer, Disposable> mTimerMap = new HashMap<>();

    /**
     * Only the view map is built here; the timer map is set at its declaration, and the composite
     * is created lazily in showTips.
     */
    public PushTipsHelper() {
        if (null == mViewMap)
            mViewMap = new HashMap<>();
    }

    /**
     * 隐藏提示view
     */
    public void detachView(@NonNull final Activity activity) {
        // Slides the tip up 114dp over 200ms and removes the view when the slide ends; does nothing
        // if this window has no tip. Exceptions are printed and swallowed.
        try {
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            final int key = decorView.hashCode();
            if (mViewMap.containsKey(key)) {
                final PushTipsView pushTipsView = mViewMap.get(key);
                // Forgotten at once so a push during the exit slide creates a fresh tip.
                mViewMap.remove(key);
                // The timer is not disposed here. When the 5-second timer is the caller, it has
                // already emitted its single value, so only the map entry needs dropping.
                mTimerMap.remove(key);
                // With the listener cleared, a click during the exit slide no longer reaches
                // suddenDetachView.
                pushTipsView.setOnTipClickListener(null);
                // Runs the reverse of showView's slide: from the resting place to 114dp above it,
                // over the same 200ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(pushTipsView, "translationY", 0, -UIUtil.dip2px(activity, 114));
                animator.setDuration(200);
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The entry was already dropped from the map when the slide began.
                        decorView.removeView(pushTipsView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * suddenDetachView runs first because it needs the map entries to find this activity's view.
     * After that, state is cleared for every window, and disposing the composite cancels other
     * windows' pending timers too.
     */
    public void release(@NonNull final Activity activity) {
        suddenDetachView(activity);
        if (mViewMap != null)
            mViewMap.clear();
        mTimerMap.clear();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Setting this to null makes the next showTips build a new composite. A disposed
            // CompositeDisposable would dispose anything added to it straight away.
            mCompositeDisposable = null;
        }
    }

    /**
     * 添加、显示
     */
    public void showTips(@NonNull Activity activity, PushMsgBean pushMsgBean) {
        try {
            // Recreated lazily because release sets it to null.
            if (mCompositeDisposable == null) {
                mCompositeDisposable = new CompositeDisposable();
            }
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int key = decorView.hashCode();
            // With no tip for this window, a new one is built. Otherwise only the text is
            // refreshed in place, and its running 5-second timer keeps its original deadline.
            if (!mViewMap.containsKey(key)) {
                showView(activity, pushMsgBean);
            } else {
                updateView(key, pushMsgBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示view
     */
    public void showView(@NonNull final Activity context, PushMsgBean pushMsgBean) {
        ViewGroup decorView = context.getWindow().getDecorView() instanceof ViewGroup
                ? (ViewGroup) context.getWindow().getDecorView() : null;
        decorView = (ViewGroup) context.getWindow().getDecorView();
        final ViewGroup targetDecorView = decorView;
        // This key is captured for the listeners, so later lookups need the same window's decor
        // view.
        final int key = targetDecorView.hashCode();
        // Full width and content height, pinned to the top just below the status bar through
        // topMargin and TOP gravity.
        final ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) params).topMargin = ScreenUtil.getStatusBarHeight(context);
        ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        final PushTipsView pushTipsView = new PushTipsView(context);
        pushTipsView.setContent(pushMsgBean);
        // PushTipsView runs its own routing first, then calls this, so the tip disappears at once
        // without the exit slide.
        pushTipsView.setOnTipClickListener(new PushTipsView.OnTipClickListener() {
            @Override
            public void onTipClick() {
                suddenDetachView(context);
            }
        });
        // Starts 114dp above its place and moves to translationY 0 over 200ms at constant speed,
        // so the tip slides down into view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(pushTipsView, "translationY", -UIUtil.dip2px(context, 114), 0);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is attached and registered when the animation starts, not when showView
                // is called. Until then, showTips for this window still takes the showView branch.
                targetDecorView.addView(pushTipsView, params);
                mViewMap.put(key, pushTipsView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Five seconds after the tip settles, detachView runs on the main thread, where
                // view changes must happen. The wait itself runs on the io scheduler.
                Disposable disposable = Observable.timer(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> detachView(context));
                // When the composite is null this timer is not tracked by it.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(disposable);
                }
                // Stored per window so that suddenDetachView can cancel this one timer.
                mTimerMap.put(key, disposable);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 突然隐藏提示view
     */
    public void suddenDetachView(@NonNull final Activity activity) {
        // Removes the tip with no animation and cancels only this window's auto-hide timer.
        try {
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int key = decorView.hashCode();
            if (mViewMap.containsKey(key)) {
                // Disposing here stops the old timer from firing later and sliding away a newer
                // tip shown in the same window.
                Disposable timer = mTimerMap.remove(key);
                if (timer != null) {
                    timer.dispose();
                    if (mCompositeDisposable != null) {
                        // delete only takes the timer out of the composite without disposing it
                        // again, so finished timers do not pile up there.
                        mCompositeDisposable.delete(timer);
                    }
                }
                PushTipsView pushTipsView = mViewMap.get(key);
                pushTipsView.setOnTipClickListener(null);
                decorView.removeView(pushTipsView);
                mViewMap.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新已显示的提示内容
     */
    public void updateView(int hashCode, PushMsgBean pushMsgBean) {
        // Keys with no tip are ignored. A shown tip keeps its position and timer, and only its
        // contents change.
        if (mViewMap.containsKey(hashCode)) {
            mViewMap.get(hashCode).setContent(pushMsgBean);
        }
    }
}
