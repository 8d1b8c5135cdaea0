/*
 * A linear layout manager with auto-measure on and vertical scrolling turned off, for lists inside
 * a scrolling parent.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 放在 ScrollView 等可滚动父布局里时按全部条目的高度测量的 LinearLayoutManager
 * （wrap_content 时 RecyclerView 的自动测量即按全部条目计算）
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling is off whatever the orientation. Horizontal scrolling keeps the
        // LinearLayoutManager default.
        return false;
    }
}
