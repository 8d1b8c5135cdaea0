/*
 * Divides a fixed horizontal spacing across the columns of a GridLayoutManager so that gaps are
 * even and every cell loses the same width. Items spanning a whole row get no offset. Any other
 * layout manager, or none, leaves the offsets as the base class set them.
 */
package com.bravatro.hanhan.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecommendThreeNModelDecoration extends RecyclerView.ItemDecoration {

    /**
     * Column c of n gets left = spacing·c/n and right = spacing·(n−1−c)/n. For example, with
     * spacing 30 and 3 columns this gives 0/20, 10/10 and 20/0. Each cell loses 20, and each gap
     * adds up to 30.
     */
    private void setOffsets(Rect rect, int column, int spanCount) {
        rect.left = spacing * (column) / spanCount;
        rect.right = spacing * (spanCount - 1 - column) / spanCount;
    }

    private int spacing;

    public RecommendThreeNModelDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //判断自己的layoutManager是不是GridLayoutManager，是才进行操作
        if (parent.getLayoutManager() == null) return;
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        int position = parent.getChildAdapterPosition(view);
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        // The column is the position modulo the span count, which matches the visual column only
        // while the items before it each take one span.
        int column = position % spanCount;
        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
        if (spanSize == spanCount) {
            //占满一整行的条目不设置间隔
            outRect.set(0, 0, 0, 0);
        } else {
            setOffsets(outRect, column, spanCount);
        }
    }
}
