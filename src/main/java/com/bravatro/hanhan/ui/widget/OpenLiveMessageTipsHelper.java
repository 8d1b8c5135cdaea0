/*
 * Shows live-start notices as a banner that slides in below the status bar of an activity's
 * window, with one banner per window keyed by the decor view's hashCode. mViewMap holds the banner
 * on screen for each window, and mIMMessageMap holds queued notices by room uid in insertion
 * order. showTips either shows a notice directly or, when a banner is already up, queues the
 * notice and slides the old banner out. After every removal, showBefore shows the newest notice
 * still queued. A user dismissal drops that notice from the queue, and release clears everything
 * without animation.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public class OpenLiveMessageTipsHelper {

    /**
     * The banner currently attached to each window, keyed by the decor view's hashCode.
     */
    private LinkedHashMap<Integer, SubscribeOpenLiveView> mViewMap;
    /**
     * Notices by room uid in insertion order. Callers check containsKey before put, so re-adding a
     * uid that is already queued does not move it to the end.
     */
    private LinkedHashMap<String, OpenLiveNotifyInfo> mIMMessageMap;

    private CompositeDisposable mCompositeDisposable;

    public OpenLiveMessageTipsHelper() {
        if (mViewMap == null) {
            mViewMap = new LinkedHashMap<>();
        }

        if (mIMMessageMap == null) {
            mIMMessageMap = new LinkedHashMap<>();
        }

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * 平滑移除view，并自动判断view队列是否有剩余
     *
     * @param context:   context
     * @param isReplace: 是否是replace view.
     */
    private void detachView(@NonNull Activity context, boolean isReplace) {
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        // showView and showTips compute the same key, so all methods agree on which window a
        // banner belongs to.
        int key = decorView.hashCode();

        if (mViewMap.containsKey(key)) {
            SubscribeOpenLiveView subscribeOpenLiveView = mViewMap.get(key);
            // 关闭回调
            subscribeOpenLiveView.setOnLiveMsgListener(null);

            final String fromAccount = subscribeOpenLiveView.getRoomUid();
            // Slides the banner up by 179dp over 200ms; the view is removed only when this
            // animation ends.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(subscribeOpenLiveView, "translationY",
                    -UIUtil.dip2px(context, 179));
            objectAnimator .setDuration(200);
            objectAnimator .setInterpolator(new LinearInterpolator());
            objectAnimator .addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // do nothing
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A replace keeps the outgoing notice queued so it can come back later, while
                    // a user dismissal drops it.
                    if (!isReplace  // 不是replace view
                            && !TextUtils.isEmpty(fromAccount)
                            && mIMMessageMap.containsKey(fromAccount)) {
                        mIMMessageMap.remove(fromAccount);
                    }

                    // If the map no longer points to this banner, for example because
                    // suddenDetachView removed it during the animation, stop here. This avoids
                    // removing the view twice and running showBefore again.
                    if (mViewMap.get(key) != subscribeOpenLiveView) {
                        return;
                    }

                    mViewMap.remove(key);
                    decorView.removeView(subscribeOpenLiveView);

                    // Example: the queue holds {A, B} after B replaced A; when B is dismissed it
                    // leaves the queue, and showBefore brings A back.
                    showBefore(context);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // do nothing
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // do nothing
                }
            });
            objectAnimator .start();
        }

    }

    /**
     * 若消息map有剩余，则显示
     */
    private void showBefore(@NonNull Activity activity) {
        if (mIMMessageMap != null) {
            ArrayList<Map.Entry<String, OpenLiveNotifyInfo>> infoArrayList =
                    new ArrayList<Map.Entry<String, OpenLiveNotifyInfo>>(mIMMessageMap.entrySet());
            // Starting the iterator at the end and taking previous() picks the last-inserted
            // entry; an empty map shows nothing.
            ListIterator<Map.Entry<String, OpenLiveNotifyInfo>> iterator = infoArrayList.listIterator(mIMMessageMap.size());
            if (iterator.hasPrevious()) {
                showView(activity, iterator.previous().getValue());
            }
        }
    }

    /**
     * These three counters track ignore taps across successive banners, because they live on the
     * helper and not on any one banner.
     */
    private long mFirstClickTime = 0L;

    private int mClickCount = 0;

    private long mContinuityTime = 0L;

    private void showView(@NonNull Activity activity, OpenLiveNotifyInfo openLiveNotifyInfo) {
        if (openLiveNotifyInfo == null) {
            return;
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int key = decorView.hashCode();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A top margin equal to the status bar height keeps the banner below the status bar.
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(activity);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        SubscribeOpenLiveView subscribeOpenLiveView = new SubscribeOpenLiveView(activity);
        subscribeOpenLiveView.setContent(openLiveNotifyInfo);
        subscribeOpenLiveView.setOnLiveMsgListener(new SubscribeOpenLiveView.OnLiveMsgListener() {
            @Override
            public void onEnterRoom() {
                StatisticPointUtils.reportEvent("global", "subscribe_to_the_popup_window", "go_to_listen");

                // The banner is dismissed before entering the room, whose id is parsed from the
                // notice's room uid.
                detachView(activity, false);

                EnterRoomHelper.getInstance()
                        .enterRoomWithType(activity, NumberUtils.parse(openLiveNotifyInfo.getRoomUid()),
                                0, 20, -1);
            }

            @Override
            public void onIgnoreClick() {
                detachView(activity, false);

                StatisticPointUtils.reportEvent("global", "subscribe_to_the_popup_window", "lose_sight_of");

                // Once the settings hint has been shown, this preference is false and ignore taps
                // are no longer counted.
                if (!SharedPreferenceUtils.get("key_first_show_open_live", true)) {
                    return;
                }

                // Counts ignore taps made within 60 seconds of the first one. Taps at 0s, 20s and
                // 50s give counts 1, 2 and 3 and open the dialog. A tap 70s after the first resets
                // the count to 0, so the next tap starts a new window.
                if (mClickCount == 0) {
                    mFirstClickTime = TimeUtil.currentTimeMillis();
                    mContinuityTime = 0L;
                } else {
                    mContinuityTime = (TimeUtil.currentTimeMillis() - mFirstClickTime) / 1000;
                }

                if (mContinuityTime < 60) {
                    mClickCount++;
                } else {
                    mClickCount = 0;
                }

                if (mClickCount == 3) {
                    showHideDialog(activity);
                }
            }

            @Override
            public void close() {
                detachView(activity, false);
            }
        });

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(subscribeOpenLiveView, "translationY",
                -UIUtil.dip2px(activity, 179), 0);
        objectAnimator .setDuration(200);
        objectAnimator .setInterpolator(new LinearInterpolator());
        objectAnimator .addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // add view
                if (!mViewMap.containsKey(key)) {
                    mViewMap.put(key, subscribeOpenLiveView);
                }
                if (!mIMMessageMap.containsKey(openLiveNotifyInfo.getRoomUid())) {
                    mIMMessageMap.put(openLiveNotifyInfo.getRoomUid(), openLiveNotifyInfo);
                }

                // The banner is inserted at an index of at most 2, so decor children at higher
                // indexes are drawn over it.
                decorView.addView(subscribeOpenLiveView, Math.min(decorView.getChildCount(), 2), layoutParams);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // do nothing
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // do nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // do nothing
            }
        });
        objectAnimator .start();
    }

    private void showHideDialog(@NonNull Activity context) {
        // The preference is cleared before the dialog opens, so the hint appears once whichever
        // button is pressed.
        SharedPreferenceUtils.put("key_first_show_open_live", false);
        ((BaseActivity) context).getDialogManager()
                .showOkCancelMessageDialog("如不想收到此类消息，可前往设置页进行隐藏", "前往设置", "再想想",
                        false, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UiHelper.openSetting(context);
                    }
                    @Override
                    public void onCancel() {
                        DialogManager.OkCancelDialogListener.super.onCancel();
                    }
                });
    }

    /**
     * 突然的移除，不带动画。
     *
     * @param context: context
     */
    private void suddenDetachView(@NonNull Activity context) {
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        int key = decorView.hashCode();

        if (mViewMap.containsKey(key)) {
            SubscribeOpenLiveView subscribeOpenLiveView = mViewMap.get(key);
            // Removes the banner at once, drops its notice from the queue, then shows the newest
            // remaining notice, if there is one.
            subscribeOpenLiveView.setOnLiveMsgListener(null);

            // remove from im map list
            String fromAccount = subscribeOpenLiveView.getRoomUid();
            if (!TextUtils.isEmpty(fromAccount)
                    && mIMMessageMap.containsKey(fromAccount)) {
                mIMMessageMap.remove(fromAccount);
            }

            mViewMap.remove(key);
            decorView.removeView(subscribeOpenLiveView);

            showBefore(context);
        }
    }

    public void release(@NonNull Activity activity) {
        // The message queue is cleared first so no queued tip is shown; the view map is cleared
        // after the view is detached.
        mIMMessageMap.clear();
        suddenDetachView(activity);

        if (mViewMap != null) {
            mViewMap.clear();
        }

        if (mIMMessageMap != null) {
            mIMMessageMap.clear();
        }

        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    /**
     * Queues the notice unless its room uid is already queued, then slides the current banner out
     * with isReplace true so the detach end handler shows the newest queued notice. Example: while
     * A is showing, B arrives; the queue becomes {A, B}, A slides out but stays queued, and B is
     * shown.
     */
    public void replaceView(@NonNull Activity activity, OpenLiveNotifyInfo openLiveNotifyInfo) {
        if (openLiveNotifyInfo == null) {
            return;
        }

        final String fromAccount = openLiveNotifyInfo.getRoomUid();
        if (!mIMMessageMap.containsKey(fromAccount)) {
            mIMMessageMap.put(fromAccount, openLiveNotifyInfo);
        }

        detachView(activity, true);
    }

    /**
     * Shows the notice directly when this window has no banner, and otherwise goes through
     * replaceView. A null notice is ignored on both paths.
     */
    public void showTips(@NonNull Activity activity, OpenLiveNotifyInfo openLiveNotifyInfo) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int key = decorView.hashCode();

        if (!mViewMap.containsKey(key)) {
            showView(activity, openLiveNotifyInfo);
        } else {
            replaceView(activity, openLiveNotifyInfo);
        }
    }
}
