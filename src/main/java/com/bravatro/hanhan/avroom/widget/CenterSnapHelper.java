/*
 * Turns flings on a RecyclerView that uses a ViewPagerLayoutManager into page-wise moves, and
 * centers pages after scrolling. onFling projects the fling with the Scroller, converts that
 * distance into a page count and passes the target position to
 * PageScrollHelper.smoothScrollByPage. scrollToSnap smooth-scrolls by the layout manager's offset
 * to center and reports the current position. The recyclerView and scroller fields must be set
 * before either method runs, and the snapping flag is shared with the scroll listener built in the
 * constructor.
 */
package com.bravatro.hanhan.avroom.widget;

import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    RecyclerView recyclerView;
    Scroller scroller;
    /**
     * Set while a centering scroll started by scrollToSnap is in flight, so the idle event that
     * ends that scroll clears the flag instead of snapping again.
     */
    private boolean snapping = false;

    public CenterSnapHelper() {
        new RecyclerView.OnScrollListener() {
            boolean scrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
                ViewPagerLayoutManager.OnPageChangeListener onPageListener = layoutManager.onPageChangeListener;
                if (onPageListener != null) {
                    onPageListener.onPageScrollStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                    scrolled = false;
                    if (!snapping) {
                        snapping = true;
                        scrollToSnap(layoutManager, onPageListener);
                    } else {
                        snapping = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx != 0 || dy != 0) {
                    scrolled = true;
                }
            }
        };
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }

        // A finite layout already at either end returns false, which lets RecyclerView run its own
        // fling.
        if (!layoutManager.isInfinite() && (layoutManager.offset == layoutManager.getMaxOffset() || layoutManager.offset == layoutManager.getMinOffset())) {
            return false;
        }

        int minFlingVelocity = recyclerView.getMinFlingVelocity();
        // The fling starts at 0 with no bounds and is used only for its result:
        // getFinalX/getFinalY give how far this velocity would travel.
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

        if (layoutManager.orientation == RecyclerView.VERTICAL && Math.abs(velocityY) > minFlingVelocity) {
            int curPos = layoutManager.getCurrentPositionOffset();
            // E.g. finalY 900, interval 300 and distance ratio 1 give 3 pages, while a
            // Float.MAX_VALUE ratio truncates to 0. With reverse layout, both the position and the
            // count are negated.
            int moveCount = (int) (scroller.getFinalY() / layoutManager.interval / layoutManager.getDistanceRatio());
            PageScrollHelper.smoothScrollByPage(recyclerView, layoutManager,
                    layoutManager.getReverseLayout() ? -curPos - moveCount : curPos + moveCount);
            return true;
        }
        if (layoutManager.orientation == RecyclerView.HORIZONTAL && Math.abs(velocityX) > minFlingVelocity) {
            int curPos = layoutManager.getCurrentPositionOffset();
            int moveCount = (int) (scroller.getFinalX() / layoutManager.interval / layoutManager.getDistanceRatio());
            PageScrollHelper.smoothScrollByPage(recyclerView, layoutManager,
                    layoutManager.getReverseLayout() ? -curPos - moveCount : curPos + moveCount);
        }
        // A slow fling starts no scroll but still returns true, so RecyclerView does not fling
        // either.
        return true;
    }

    void scrollToSnap(ViewPagerLayoutManager layoutManager, ViewPagerLayoutManager.OnPageChangeListener onPageListener) {
        // When already centered, no scroll follows that could clear snapping, so it is cleared
        // here. onPageSelected fires immediately in either case.
        int distance = layoutManager.getOffsetToCenter();
        if (distance != 0) {
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                recyclerView.smoothScrollBy(0, distance);
            } else {
                recyclerView.smoothScrollBy(distance, 0);
            }
        } else {
            snapping = false;
        }
        if (onPageListener != null) {
            onPageListener.onPageSelected(layoutManager.getCurrentPosition());
        }
    }
}
