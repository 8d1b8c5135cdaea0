/*
 * A ViewPager that ignores touch. Both interception and touch handling return false, so swipes
 * never turn the page and touches go to its children or parent views; the page can still be
 * changed from code.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RoomRankNoChangePageViewPager extends ViewPager {
    /**
     * 不拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * 拦截的手势事件后执行
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    protected RoomRankNoChangePageViewPager() {
        super(null);
    }

    public RoomRankNoChangePageViewPager(Context context) {
        super(context);
    }

    public RoomRankNoChangePageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
