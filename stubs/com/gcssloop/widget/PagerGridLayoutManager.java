// Stand-in for PagerGridLayoutManager (com.gcssloop.widget), which no registry serves: lays items
// out row by row in pages of rows x columns, the pages side by side horizontally, and tells a
// PageListener the page count and the page shown.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offsetX;
    private int pageCount = -1;
    private int pageIndex = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
        // The orientation is stored but nothing reads it: canScrollHorizontally is always true,
        // and pages always sit side by side horizontally, whereas the public manager also pages
        // vertically when built with its vertical constant.
        this.orientation = orientation;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
        pageCount = -1;
        pageIndex = -1;
        notifyPages();
    }

    int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getOffsetX() {
        return offsetX;
    }

    int getPerPage() {
        return rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            notifyPages();
            return;
        }
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
        notifyPages();
    }

    private int maxOffset() {
        int pages = (getItemCount() + getPerPage() - 1) / getPerPage();
        return Math.max(0, (pages - 1) * getPageWidth());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        int cellWidth = pageWidth / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / getPerPage();
            int inPage = i % getPerPage();
            int left = getPaddingLeft() + page * pageWidth + (inPage % columns) * cellWidth - offsetX;
            int top = getPaddingTop() + (inPage / columns) * cellHeight;
            if (left + cellWidth <= 0 || left >= getWidth()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, getWidth() - cellWidth, getHeight() - cellHeight);
            layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        notifyPages();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offsetX = Math.min((position / getPerPage()) * getPageWidth(), maxOffset());
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int targetLeft = (targetPosition / getPerPage()) * getPageWidth();
        return new PointF(Integer.signum(targetLeft - offsetX), 0);
    }

    private void notifyPages() {
        if (pageListener == null || getPageWidth() <= 0) {
            return;
        }
        int pages = (getItemCount() + getPerPage() - 1) / getPerPage();
        if (pages != pageCount) {
            pageCount = pages;
            pageListener.onPageSizeChanged(pages);
        }
        int index = (offsetX + getPageWidth() / 2) / getPageWidth();
        if (index != pageIndex) {
            pageIndex = index;
            pageListener.onPageSelect(index);
        }
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
