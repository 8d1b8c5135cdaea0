// Stand-in for vlayout 1.2.40 (com.alibaba.android.vlayout): the served AAR is built on the
// pre-androidx android.support.v7 RecyclerView, which the app's androidx RecyclerView cannot take.
// Items in rows of spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private SpanSizeLookup spanSizeLookup;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /** With autoExpand (the default) the items of a last, part-filled row share its whole width. */
    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getItemSpan(int position) {
        if (spanSizeLookup != null) {
            return Math.min(spanCount, Math.max(1, spanSizeLookup.getSpanSize(position)));
        }
        int start = getRange().getLower();
        int count = getRange().getUpper() - start + 1;
        int lastRow = count % spanCount;
        if (autoExpand && lastRow != 0 && position - start >= count - lastRow) {
            return spanCount / lastRow;
        }
        return 1;
    }

    public abstract static class SpanSizeLookup {
        /** Columns taken by the item at this position of the whole list. */
        public abstract int getSpanSize(int position);
    }
}
