/*
 * ViewPager that lets a nested paged view inside its current page handle horizontal swipes until
 * that view reaches its first or last page. On each touch it finds the child page nearest the
 * scroll position and looks inside it for an IndicatorView with id indicator_view. If that
 * indicator has more than one page, the swipe direction and the indicator position decide
 * interception; otherwise normal ViewPager behavior applies. downX carries the touch-down position
 * into later move events.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.zhpan.indicator.IndicatorView;

public class GiftViewPager extends ViewPager {

    private float downX;

    public GiftViewPager(@NonNull Context context) {
        super(context);
    }

    public GiftViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The page of the current item is the child laid out at the current scroll position.
        View view = findCurrentPageView();
        if (view != null) {
            IndicatorView indicator = view.findViewById(R.id.indicator_view);
            // With no indicator, or only one inner page, the event goes straight to the default
            // interception.
            if (indicator != null&&indicator.getPageSize()>1) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = ev.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float x = ev.getX();
                        // Only take over the swipe at the first or last inner page
                        if (x > downX) {
                            // A rightward drag (toward the previous page) is taken over only when
                            // the inner view is on its first page. Example: at position 1 of 3
                            // this returns false, leaving the swipe to the child.
                            return indicator.getCurrentPosition() == 0;
                        } else if (x < downX) {
                            // A leftward drag is taken over only on the inner view's last page,
                            // position pageSize - 1.
                            return indicator.getCurrentPosition() == indicator.getPageSize() - 1;
                        }
                        // A move with no horizontal change falls through to super.
                        break;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Nullable
    private View findCurrentPageView() {
        View current = null;
        int best = Integer.MAX_VALUE;
        int target = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - target);
            if (distance < best) {
                best = distance;
                current = child;
            }
        }
        return current;
    }
}
