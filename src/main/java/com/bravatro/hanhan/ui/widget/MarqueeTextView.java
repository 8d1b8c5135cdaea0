/*
 * Scrolls single-line text from the right edge to the left with a linear Scroller. The view's
 * scroll starts at minus its width, so the text begins just off the right edge, and it travels
 * text width plus view width until the text has gone off the left. computeScroll advances the
 * Scroller each frame and, in loop mode, restarts it when it finishes.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：从右侧进入、向左滚出，duration 为滚完一次的时长（0.1 秒）
 */
public class MarqueeTextView extends AppCompatTextView {
    private static final int DEFAULT_DURATION = 100;
    private Scroller mScroller;
    private boolean mLoop;//无时长启动的跑马灯循环滚动

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setHorizontallyScrolling(true);
    }

    public void marqueeStart() {
        marqueeStart(DEFAULT_DURATION);
        // The loop flag is set after the call because marqueeStart(int) clears it.
        mLoop = true;
    }

    public void marqueeStart(int duration) {
        mLoop = false;
        if (mScroller == null) {
            mScroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(mScroller);
        }
        int textWidth = (int) getPaint().measureText(getText().toString());
        int startX = -getWidth();
        // Duration is in tenths of a second: the default 100 gives 10000 ms, and a value of 0 or
        // less becomes 1 ms.
        mScroller.startScroll(startX, 0, textWidth + getWidth(), 0, Math.max(duration * 100, 1));
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mLoop && mScroller.isFinished()) {
            marqueeStart();
        }
        if (mScroller != null && mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }
}
