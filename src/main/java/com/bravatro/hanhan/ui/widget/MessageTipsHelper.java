/*
 * Shows a banner for an incoming IM message at the top of an activity's window, one banner per
 * window, keyed by the hash code of the window's decor view. showTips either starts a new banner
 * through showView or replaces the text of the banner already shown. A new banner is registered
 * and added when its 200 ms slide-in starts, and once the slide ends a 2-second timer calls
 * detachView, which slides it back up and then removes it. Closing cancels that timer and slides
 * out; tapping the banner reports a statistic and removes it at once. Timers sit in a per-banner
 * container and in a shared one that release disposes.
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
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MessageTipsHelper {
    /**
     * Maps a decor view hash code to the banner in that window; an entry exists from the start of
     * the slide-in until the view is removed.
     */
    private HashMap<Integer, MessageTipsView> mViewMap;
    /**
     * Collects every auto-dismiss timer; release sets it to null, after which new timers are held
     * only by their banner's own container.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Holds only the most recently started timer; each new banner overwrites it.
     */
    private Disposable subscribe;

    public MessageTipsHelper() {
        if (mViewMap == null) {
            mViewMap = new HashMap<>();
        }

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Clears the listener first, so close and taps on a departing banner do nothing. The map entry
     * is dropped only at animation end, so a showTips call during the slide-out updates the
     * departing view instead of creating a new one. Returns at once if the window has no banner.
     */
    public void detachView(@NonNull Activity context){
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (!mViewMap.containsKey(key)) {
            return;
        }
        MessageTipsView view = mViewMap.get(key);
        view.setOnMessageTipListener(null);
        // Slides to 114 dp above the resting place, the same distance the banner entered from.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",-DisplayUtils.dpToPx(114.0F));
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mViewMap.remove(key);
                decorView.removeView(view);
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
     * Removes this activity's tip at once. While other windows still show a tip, their entries and
     * timers stay; otherwise drops all entries and the container. After that, later timers are no
     * longer collected.
     */
    public void release(@NonNull Activity context) {
        suddenDetachView(context);
        if (!mViewMap.isEmpty()) {
            return;
        }
        if (mViewMap != null) {
            mViewMap.clear();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

    }

    /**
     * Example: the first message in a window goes to showView; a second message before dismissal
     * only changes the text through updateView, and the 2-second timer already running is not
     * restarted.
     */
    public void showTips(@NonNull Activity context, IMMessage message) {
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();

        if (!mViewMap.containsKey(key)) {
            //如果当前页面没有提示，新建提示视图，并添加到页面上
            showView(context, message);
        } else {
            //当前页面已有提示，刷新该视图
            updateView(key, message);
        }
    }

    /**
     * Does nothing for a null message.
     */
    public void showView(@NonNull Activity context, IMMessage message) {

        if (message == null) {
            return;
        }

        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin of the status bar height keeps the banner below the status bar.
        params.topMargin = ScreenUtil.getStatusBarHeight(context);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        MessageTipsView view = new MessageTipsView(context);
        // Per-banner timer container, disposed on close or tap so the auto-dismiss can't fire
        // after a manual dismissal.
        final CompositeDisposable timers = new CompositeDisposable();
        view.setContent(message);
        view.setOnMessageTipListener(new MessageTipsView.OnMessageTipListener() {
            @Override
            public void close() {
                // Cancels this tip's pending 2-second timer so it can't run detachView again.
                timers.dispose();
                detachView(context);
            }

            @Override
            public void onP2PClick() {
                StatisticPointUtils.reportEvent("global", "friends_message_popup", "click_on");
                timers.dispose();
                suddenDetachView(context);
            }
        });
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",-DisplayUtils.dpToPx(114.0F), 0);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The banner becomes visible to showTips and detachView from the moment the
                // slide-in starts.
                if (!mViewMap.containsKey(key)) {
                    mViewMap.put(key, view);
                }
                // Inserts at index min(childCount, 3): with 2 children the banner is appended at
                // index 2; with 5 it goes to index 3, and the children after it draw on top.
                decorView.addView(view,Math.min(decorView.getChildCount(), 3), params);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The timer waits on the io scheduler and delivers on the main thread, where
                // detachView changes views.
                subscribe = Single.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> detachView(context));
                timers.add(subscribe);

                // This field is null after release; the timer is then held only by timers.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(subscribe);
                }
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
     * Removes the banner at once without animation and without disposing its timer; a timer that
     * fires later finds no entry, so detachView returns.
     */
    public void suddenDetachView(@NonNull Activity context){
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (!mViewMap.containsKey(key)) {
            return;
        }
        MessageTipsView view = mViewMap.get(key);
        view.setOnMessageTipListener(null);
        mViewMap.remove(key);
        decorView.removeView(view);
    }

    /**
     * Changes the content of the existing banner in place, leaving its position, animation and
     * pending timer as they are; does nothing when the key has no banner.
     */
    public void updateView(int key, IMMessage message) {
        if (!mViewMap.containsKey(key)) {
            return;
        }
        mViewMap.get(key).setContent(message);
    }



}
