/*
 * ViewFlipper that shows one line of text per message and cycles through them every 3000 ms; each
 * new message enters with the in-animation while the previous one plays the out-animation.
 * startWithList resets and refills it.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bravatro.hanhan.R;

import java.util.List;

/**
 * 垂直轮播的跑马灯：每次翻到下一条，新的一条从下方进入，旧的一条淡出
 */
public class MarqueeView extends ViewFlipper {

    protected int inAnimResId = R.anim.pubactivity_push_up_in;
    protected int outAnimResId = R.anim.alpha_1_to_0;
    /**
     * 当前绑定的条目下标
     */
    protected int position;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flip interval is in milliseconds.
        setFlipInterval(3000);
    }

    public void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
    }

    /**
     * 每条文字一个 TextView；多于一条时开始轮播
     */
    public void startWithList(List<String> messages) {
        // The reset happens before the empty check, so a null or empty list leaves the flipper
        // empty and stopped.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        position = 0;
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // The animations are reloaded from the resource ids on every call.
        setInAndOutAnimation(inAnimResId, outAnimResId);
        for (String message : messages) {
            TextView textView = new TextView(getContext());
            textView.setText(message);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
        // A single message is shown without flipping.
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
