/*
 * Shows incoming IMMessage banners that slide down under the status bar of an activity's decor
 * view, at most one per decor view, registered in mViewMap by the decor view's hashCode. Messages
 * wait in mIMMessageMap, one per sender account, in order of arrival. Whenever a banner leaves,
 * showBefore displays the most recently queued message. showTips is the entry point: an SQLite
 * helper lets each sender raise a banner only once, and then either a first banner is shown or the
 * message is queued and the current banner slides out via replaceView. release empties everything.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.utils.AttentionTipsSQLiteHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class AttentionMessageTipsHelper {
    /**
     * Holds one banner per decor view, keyed by decorView.hashCode(); an entry is added when the
     * slide-in starts and removed when the banner leaves.
     */
    private LinkedHashMap<Integer, AttentionMessageTipsView> mViewMap; //默认一个
    /**
     * Pending messages keyed by sender account in first-insertion order; a sender already present
     * keeps its original message and position.
     */
    private LinkedHashMap<String, IMMessage> mIMMessageMap;
    private CompositeDisposable mCompositeDisposable;
    private AttentionTipsSQLiteHelper mHelper;

    /**
     * Number of ignore clicks in the window that began at mFirstClickTime; mContinuityTime holds
     * the seconds since that start.
     */
    private int mClickCount = 0;
    private long mFirstClickTime = 0;
    private long mContinuityTime = 0;

    public AttentionMessageTipsHelper() {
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
     * Slides the banner up by 179 dp over 200 ms and removes it at the end. With isReplace false,
     * the sender's message leaves the queue. With true it stays, because replaceView has just
     * queued the newer message for showBefore to pick up.
     */
    private void detachView(@NonNull final Activity context, final boolean isReplace) {
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            final AttentionMessageTipsView amtv = mViewMap.get(key);
            // Clearing the listener first keeps further clicks on the departing banner from
            // starting another detach.
            amtv.setOnAttentionTipListener(null);

            final String fromAccount = amtv.getFromAccount();

            ObjectAnimator animator = ObjectAnimator.ofFloat(amtv, "translationY", -UIUtil.dip2px(context, 179.0)); // 179：View高
            animator.setDuration(200);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isReplace) {
                        if (!TextUtils.isEmpty(fromAccount) && mIMMessageMap.containsKey(fromAccount)) {
                            mIMMessageMap.remove(fromAccount);
                        }
                    }
                    // Removes the banner only if it is still the one registered for this decor
                    // view, so an older animation cannot tear down a different banner.
                    if (mViewMap.get(key) == amtv) {
                        mViewMap.remove(key);
                        decorView.removeView(amtv);
                        showBefore(context);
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
    }

    /**
     * 展示前面那条内容
     */
    private void showBefore(@NonNull Activity context) {
        if (mIMMessageMap == null) {
            return;
        }
        // Walks back from the end of the insertion-ordered entries and shows only the last one; an
        // empty queue shows nothing. For example, with senders A then B queued, B is shown.
        List<Map.Entry<String, IMMessage>> list = new ArrayList<>(mIMMessageMap.entrySet());
        ListIterator iterator = list.listIterator(mIMMessageMap.size());
        while (iterator.hasPrevious()) {
            Map.Entry<String, IMMessage> entry = (Map.Entry<String, IMMessage>) iterator.previous();
            IMMessage content = entry.getValue();
            showView(context, content);
            break;
        }
    }

    /**
     * 显示那个提示对话框
     *
     * @param context
     */
    private void showHideDialog(@NonNull final Activity context) {
        // The guidance preference is cleared before the dialog shows, so the dialog appears at
        // most once; OK opens the settings page.
        SharedPreferenceUtils.put("first_show_attention_msg", false);
        ((BaseActivity) context).getDialogManager().showOkCancelMessageDialog("\u5982\u4e0d\u60f3\u6536\u5230\u6b64\u7c7b\u6d88\u606f\uff0c\u53ef\u524d\u5f80\u8bbe\u7f6e\u9875\u8fdb\u884c\u9690\u85cf", "\u524d\u5f80\u8bbe\u7f6e", "\u518d\u60f3\u60f3", false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                UiHelper.openSetting(context);
            }

            @Override
            public void onCancel() {
                DialogListenerDefaults.apply(this);
            }
        });
    }

    /**
     * 包含了显示、替换View
     *
     * @param context
     * @param imMessage
     */
    private void showView(@NonNull final Activity context, IMMessage imMessage) {
        if (imMessage == null) { // 没有未读消息
            return;
        }
        final String fromAccount = imMessage.getFromAccount(); // 发来消息者ID
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, pinned to the top of the decor view just below the status bar.
        params.topMargin = ScreenUtil.getStatusBarHeight(context);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        final AttentionMessageTipsView attentionMessageTipsView = new AttentionMessageTipsView(context); // 初始化View
        attentionMessageTipsView.setContent(imMessage);
        attentionMessageTipsView.setOnAttentionTipListener(new AttentionMessageTipsView.OnAttentionTipListener() {
            @Override
            public void close() {
                detachView(context, false);
            }

            @Override
            public void onIgnoreClick() {
                StatisticPointUtils.reportEvent("global", "focus_on_the_pop_up", "lose_sight_of");

                // 当前处理
                detachView(context, false);

                // 是否开启了引导
                boolean isShow = SharedPreferenceUtils.get("first_show_attention_msg", true);
                if (!isShow) { // 没开启
                    return;
                }

                // 如果用户点击了3次且时间按间都在1分钟内，弹框
                if (mClickCount == 0) { // 第一次点击
                    mFirstClickTime = TimeUtil.currentTimeMillis();
                    mContinuityTime = 0;
                } else {
                    // Seconds since the first ignore of the window, by integer division of the
                    // milliseconds.
                    mContinuityTime = (TimeUtil.currentTimeMillis() - mFirstClickTime) / 1000;
                }

                // Trace: the first ignore sets the start time and a count of 1, an ignore at 20 s
                // gives 2, and one at 50 s gives 3 and the dialog. An ignore 70 s after the start
                // resets the count to 0, so the next ignore opens a new window.
                if (mContinuityTime < 60) { // 在一分钟内
                    mClickCount++;
                } else {
                    mClickCount = 0;
                }

                // Exactly 3 triggers the dialog; because the dialog clears the preference, later
                // ignores return early above.
                if (mClickCount == 3) {
                    showHideDialog(context);
                }
            }

            @Override
            public void onUserInfoClick() {
                StatisticPointUtils.reportEvent("global", "focus_on_the_pop_up", "check_the_data");
                // fromAccount must parse as a decimal long, or Long.parseLong throws
                // NumberFormatException; the banner is then removed without animation.
                UiHelper.openPersonalHomePage((Context) context, Long.parseLong(fromAccount)); // 发来消息者Id
                suddenDetachView(context);
            }
        });

        // Slides in from 179 dp above its resting place down to 0 in 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(attentionMessageTipsView, "translationY", -UIUtil.dip2px(context, 179.0), 0); // 是垂直的布局
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator()); // 线性方式
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Registering and adding happen when the animation starts, so the view is in the
                // hierarchy for the whole slide-in; index 1 places it after the decor's first
                // child.
                if (!mViewMap.containsKey(key)) {
                    mViewMap.put(key, attentionMessageTipsView);
                }

                if (!mIMMessageMap.containsKey(fromAccount)) {
                    mIMMessageMap.put(fromAccount, imMessage);
                }
                decorView.addView(attentionMessageTipsView, 1, params);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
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
     * 隐藏
     *
     * @param context
     */
    private void suddenDetachView(@NonNull final Activity context) {
        // Does the same removal as detachView but without animation, and drops the sender from the
        // queue before the next queued message is shown.
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            final AttentionMessageTipsView amtv = mViewMap.get(key);
            amtv.setOnAttentionTipListener(null);

            final String fromAccount = amtv.getFromAccount();
            if (!TextUtils.isEmpty(fromAccount) && mIMMessageMap.containsKey(fromAccount)) {
                mIMMessageMap.remove(fromAccount);
            }
            mViewMap.remove(key);
            decorView.removeView(amtv);
            showBefore(context);
        }
    }

    /**
     * 释放资源
     */
    public void release(@NonNull Activity context) {
        // Empties the queue, removes any shown banner immediately, then clears the view map and
        // disposes the subscriptions.
        if (mIMMessageMap != null) {
            // The queue is emptied before suddenDetachView so that its showBefore call finds
            // nothing and no new banner appears.
            mIMMessageMap.clear();
        }
        suddenDetachView(context);
        if (mViewMap != null) {
            mViewMap.clear();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        if (mHelper != null) {
            mHelper = null;
        }
    }

    /**
     * 切换View
     *
     * @param context
     * @param imMessage
     */
    public void replaceView(@NonNull Activity context, IMMessage imMessage) {
        if (imMessage == null) { // 空的
            return;
        }

        String fromAccount = imMessage.getFromAccount();
        // The new message joins the queue unless its sender is already waiting. Because detachView
        // with isReplace keeps the current sender queued, that message can show again after the
        // new one leaves.
        if (!mIMMessageMap.containsKey(fromAccount)) {
            mIMMessageMap.put(fromAccount, imMessage); // 放到队列
        }

        // 隐藏之前的显示新的
        detachView(context, true);
    }

    public void showTips(@NonNull Activity context, IMMessage imMessage) {
        if (mHelper == null) {
            // Created lazily and given the application context rather than the activity.
            mHelper = new AttentionTipsSQLiteHelper(context.getApplicationContext());
        }

        // imMessage must be non-null, since its sender account is read first.
        String cid = imMessage.getFromAccount();
        if (mHelper.hasData(cid)) { // 已经显示过就不再显示
            return;
        }

        // SQLite存一下
        if (!mHelper.hasData(cid)) {
            // The sender is recorded before display, so even a message that is only queued and
            // never shown marks its sender as done.
            mHelper.insertData(cid);
        }

        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView(); // 获取Window Top
        int key = decorView.hashCode();
        // With no banner on this decor view the message is shown directly; otherwise it is queued
        // and the current banner slides out.
        if (!mViewMap.containsKey(key)) { // 显示
            showView(context, imMessage); // 显示
        } else {
            replaceView(context, imMessage); // 切换
        }
    }
}
