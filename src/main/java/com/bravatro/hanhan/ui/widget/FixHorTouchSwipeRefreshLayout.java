/*
 * Makes a pull-to-refresh container give up a gesture once it has moved far enough sideways. A
 * horizontal swipe inside it then stays with the child view instead of starting a refresh.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FixHorTouchSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Raw screen X of the last ACTION_DOWN, used as the origin for measuring horizontal travel.
     */
    private float mPreX;
    /**
     * System touch slop in pixels, read in each constructor that sets it.
     */
    private int mTouchSlop;
    public FixHorTouchSwipeRefreshLayout(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float eventX = event.getRawX();
                float xDiff = Math.abs(eventX - mPreX);
                // The threshold is slop plus 60 px. With a 24 px slop, 85 px of sideways travel
                // returns false, so the gesture is left to the child.
                if (xDiff > mTouchSlop + 60) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }

    public FixHorTouchSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
