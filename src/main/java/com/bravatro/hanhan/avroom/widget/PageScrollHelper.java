/*
 * Scrolls a RecyclerView smoothly by a whole number of pages, using the distance the
 * ViewPagerLayoutManager reports and applying it along that manager's orientation.
 */
package com.bravatro.hanhan.avroom.widget;

import androidx.recyclerview.widget.RecyclerView;

public class PageScrollHelper {
    /**
     * 按页滚动
     * @param page 滚动几页
     */
    static void smoothScrollByPage(RecyclerView recyclerView , ViewPagerLayoutManager layoutManager , int page ) {
        int move = layoutManager.getScrollDistance(page);
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, move);
        } else {
            recyclerView.smoothScrollBy(move, 0);
        }
    }

}
