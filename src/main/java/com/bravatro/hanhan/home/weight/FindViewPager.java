/*
 * A ViewPager that also takes over clearly horizontal drags that its default interception
 * declined, so child views cannot keep swipes meant for paging.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class FindViewPager extends ViewPager {

    private float touchSlop;
    private float startX;
    private float startY;

    public FindViewPager(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public FindViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The scaled touch slop is in pixels for this device, the distance a finger must move
        // before it counts as a drag.
        touchSlop = viewConfiguration.getScaledTouchSlop();

    }

    /**
     * 通过判断事件来确定是否需要拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The parent is called first on every event so ViewPager keeps its own drag tracking
        // current, even when this method returns true.
        boolean see = super.onInterceptTouchEvent(ev);
        float x = ev.getX();
        float y = ev.getY();

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // The down position is the origin for the distances measured on each later move.
                startX = x;
                startY = y;
                break;

            case MotionEvent.ACTION_MOVE:

                float dx = Math.abs(x - startX);
                float dy = Math.abs(y - startY);

                // Intercepts when horizontal travel passes the slop and is more than twice the
                // vertical travel. With slop 16, dx 40 and dy 15, 40 > 16 and 20 > 15, so it
                // intercepts. With dy 25, 20 is not greater than 25, so the move is left to the
                // child.
                if (!see && dx > touchSlop && dx * 0.5f > dy) {
                    return true;
                }

                break;

        }
        return see;
    }
}
