/*
 * A grid layout manager that turns off its own vertical scrolling and keeps auto-measure on, so a
 * scrolling parent moves the items instead.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView 等可滚动父布局里时按全部条目的高度测量的 GridLayoutManager
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
