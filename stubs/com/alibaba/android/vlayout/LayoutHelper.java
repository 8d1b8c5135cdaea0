// Stand-in for vlayout 1.2.40 (com.alibaba.android.vlayout): the served AAR is built on the
// pre-androidx android.support.v7 RecyclerView, which the app's androidx RecyclerView cannot take.
// Says how one sub-adapter's items are laid out; DelegateAdapter sets the range of positions it
// covers in the whole list.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    private Range<Integer> range = new Range<>(-1, -1);
    private int marginBottom;

    public final Range<Integer> getRange() {
        return range;
    }

    public void setRange(int start, int end) {
        range = new Range<>(start, end);
    }

    /** Items side by side in one row. */
    public int getSpanCount() {
        return 1;
    }

    /** Columns taken by the item at this position (of the whole list), out of getSpanCount(). */
    public int getItemSpan(int position) {
        return 1;
    }

    /** Space left after the last item of this section. */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getMarginBottom() {
        return marginBottom;
    }
}
