/*
 * Extends the rolling pager so that touching it takes the gesture from enclosing views. Every
 * dispatched event disables the attached SwipeRefreshLayout and asks the parent not to intercept.
 * During a move the parent is released again when the drag looks vertical or began near the left
 * edge. isTouch reports whether a gesture is in progress.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.rollviewpager.RollPagerView;

/**
 * 触摸事件处理的轮播图
 */
public class Banner extends RollPagerView {

    private SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Set by any dispatched event and cleared by ACTION_UP or ACTION_CANCEL.
     */
    private boolean isTouch;

    public Banner(Context context) {
        super(context);
    }


    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Path lengths of the current gesture, the last position and the x where it began, all reset
     * on ACTION_DOWN.
     */
    private float xDistance, yDistance, xLast, yLast, mLeft;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        isTouch = true;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                mLeft = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Absolute steps are added, so moving right 30 px and back left 30 px still adds
                // 60 to xDistance.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // The parent may intercept when the touch began within 100 px of the left edge or
                // vertical travel leads. For example, 40 px across and 80 px down lets a vertical
                // scroll take over; otherwise the banner keeps the gesture.
                if (mLeft < 100 || xDistance < yDistance) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);

                }
                int direction = 0;
                if (yDistance > 100) {
                    if (xDistance < 100)
                        direction = -1;
                    else if (xDistance == 100) {
                        direction = 0;
                    } else {
                        direction = 1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                break;

            case MotionEvent.ACTION_CANCEL:

                isTouch = false;
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouch() {
        return isTouch;
    }

    /**
     * 防止与swipeRefreshLayout滑动冲突
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
