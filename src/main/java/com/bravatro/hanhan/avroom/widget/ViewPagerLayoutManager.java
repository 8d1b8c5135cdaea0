/*
 * Each layout pass measures the first item to set itemSize, lets the subclass set up and choose
 * the interval, clamps the scroll offset, and then re-adds only the items whose ratio falls inside
 * the subclass's remove window. Scrolling converts pixels to offset units through
 * getDistanceRatio, moves offset (clamped unless infinite) and runs the same layout pass. Offset
 * and interval are therefore the shared state that every placement and position query reads. In
 * infinite mode item indices run past both ends and wrap onto adapter positions.
 */
package com.bravatro.hanhan.avroom.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Page-style layout manager: items sit one interval apart along a scroll offset, and subclasses
 * place each item (computeOffset along the scroll direction, computeTranslation across it) and
 * transform it from its ratio, the item's distance from the center in offset units.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * Size along the scroll axis of the item at adapter position 0, measured on each layout pass
     * before setUp runs.
     */
    protected int itemSize;
    /**
     * Scroll position in offset units; item i sits at the center when offset equals i * interval,
     * or -i * interval when reversed.
     */
    protected float offset;
    /**
     * Offset units between neighbouring items, taken from computeInterval on every layout pass.
     */
    protected float interval;
    protected int orientation = RecyclerView.HORIZONTAL;
    protected boolean reverseLayout;
    protected boolean infinite;
    protected OnPageChangeListener onPageChangeListener;

    /**
     * Pixel shift of the item from the center along the scroll axis for the given ratio.
     */
    protected abstract int computeOffset(View view, float ratio);

    /**
     * Pixel shift of the item across the scroll axis for the given ratio.
     */
    protected abstract int computeTranslation(View view, float ratio);

    protected abstract float computeRatio(View view, float translation);

    protected abstract void setUp();

    protected abstract float computeInterval();

    /**
     * Lower end of the ratio window; items with a ratio below it are not laid out, unless the
     * window is empty (min not below max), in which case nothing is culled.
     */
    protected abstract float minRemoveOffset();

    protected abstract float maxRemoveOffset();

    /**
     * Called after the item is placed, so scale, alpha or rotation apply on top of the laid-out
     * position.
     */
    protected abstract void transformItem(View view, float ratio);

    /**
     * Scrolled pixels per offset unit.
     */
    protected float getDistanceRatio() {
        return 1f;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items every view is recycled and the offset returns to 0, so a later refill
        // starts at the first page.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, 0, 0);
        // itemSize is set before setUp and computeInterval run, so both may read it.
        itemSize = orientation == RecyclerView.VERTICAL
                ? getDecoratedMeasuredHeight(scrap) : getDecoratedMeasuredWidth(scrap);
        recycler.recycleView(scrap);
        setUp();
        interval = computeInterval();
        // The offset is clamped on every layout, even in infinite mode; with 5 items and an
        // interval of 100 it stays within 0..400.
        offset = Math.max(getMinOffset(), Math.min(offset, getMaxOffset()));
        layoutItems(recycler);
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        // All children are detached to scrap first and then re-added from it, so views still in
        // range are reused rather than rebound.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        float min = minRemoveOffset();
        float max = maxRemoveOffset();
        int first = 0;
        int last = count - 1;
        // Only indices whose ratio can land in the window are visited: with interval 100, offset
        // 250 and a window of -150..150, lo = 100 and hi = 400, giving indices 1 to 4.
        if (infinite && interval > 0 && min < max) {
            float lo = reverseLayout ? -(offset + max) : offset + min;
            float hi = reverseLayout ? -(offset + min) : offset + max;
            first = (int) Math.ceil(lo / interval);
            last = (int) Math.floor(hi / interval);
        } else if (infinite) {
            int current = reverseLayout ? -getCurrentPositionOffset() : getCurrentPositionOffset();
            first = current - count / 2;
            last = first + count - 1;
        }
        for (int i = first; i <= last; i++) {
            float ratio = (reverseLayout ? -i : i) * interval - offset;
            if (min < max && (ratio < min || ratio > max)) {
                continue;
            }
            // Wraps negative and overlarge indices onto adapter positions: index -1 with 5 items
            // gives ((-1 % 5) + 5) % 5 = 4.
            View view = recycler.getViewForPosition(infinite ? ((i % count) + count) % count : i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int along = computeOffset(view, ratio);
            int across = computeTranslation(view, ratio);
            // Items start centered in the layout, and the subclass offsets shift them along or
            // across the scroll axis.
            int left = (getWidth() - w) / 2 + (orientation == RecyclerView.VERTICAL ? across : along);
            int top = (getHeight() - h) / 2 + (orientation == RecyclerView.VERTICAL ? along : across);
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            transformItem(view, ratio);
        }
        // Clears scrap left over from the detach step that was not re-added in this pass.
        recycler.clear();
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    /**
     * Returns the pixels actually consumed; a value below delta tells RecyclerView that an edge
     * was reached.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float moved = delta / getDistanceRatio();
        float target = offset + moved;
        if (!infinite) {
            target = Math.max(getMinOffset(), Math.min(target, getMaxOffset()));
        }
        // Converted back to pixels: with a distance ratio of 1, offset 380, max 400 and delta 50,
        // the target clamps to 400 and 20 is consumed.
        int consumed = (int) ((target - offset) * getDistanceRatio());
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    public float getMaxOffset() {
        // Reversed layouts scroll through negative offsets, so the range becomes -(count - 1) *
        // interval..0 instead of 0..(count - 1) * interval.
        return reverseLayout ? 0 : (getItemCount() - 1) * interval;
    }

    public float getMinOffset() {
        return reverseLayout ? -(getItemCount() - 1) * interval : 0;
    }

    /**
     * Page index nearest to the current offset, negative when the layout is reversed.
     */
    public int getCurrentPositionOffset() {
        // Guards against division by zero before the first layout has set interval.
        if (interval == 0) {
            return 0;
        }
        // Rounds to the nearest page: offset 260 with interval 100 gives 3.
        return Math.round(offset / interval);
    }

    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0) {
            return 0;
        }
        int current = reverseLayout ? -getCurrentPositionOffset() : getCurrentPositionOffset();
        // Negation and wrapping map to 0..count-1: a reversed offset of -300 with interval 100
        // gives current 3, so position 3.
        int position = ((current % count) + count) % count;
        return position;
    }

    /**
     * Pixels to scroll so that the nearest page sits at the center.
     */
    public int getOffsetToCenter() {
        // With offset 260 and interval 100 the nearest page is 3, so 300 - 260 = 40 pixels at a
        // distance ratio of 1.
        return (int) ((getCurrentPositionOffset() * interval - offset) * getDistanceRatio());
    }

    /**
     * Pixels to scroll so that the page with this position offset sits at the center.
     */
    public int getScrollDistance(int page) {
        // page is a position offset, so it is negative for reversed layouts; it can also lie
        // beyond the item count in infinite mode.
        return (int) ((page * interval - offset) * getDistanceRatio());
    }
}
