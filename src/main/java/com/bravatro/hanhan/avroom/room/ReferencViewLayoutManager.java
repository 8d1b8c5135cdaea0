/*
 * Places each RecyclerView item exactly over the matching child of a reference ViewGroup: item i
 * takes the left, top, right and bottom of container child i. Layout runs once per child that the
 * container holds, and the list sizes itself to the container's measured size, so both views cover
 * the same area. When the container holds exactly six children, every item is shifted right by
 * 11dp.
 */
package com.bravatro.hanhan.avroom.room;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * The reference container is fixed at construction; a null container makes layout place nothing
 * and measuring fall back to the default.
 */
public class ReferencViewLayoutManager extends RecyclerView.LayoutManager {
    private final ViewGroup container;

    public ReferencViewLayoutManager(ViewGroup container) {
        this.container = container;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // 收回
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        // Every attached view is moved to scrap first, so each layout pass rebuilds all positions
        // and getViewForPosition can hand the scrapped views back.
        detachAndScrapAttachedViews(recycler);

        // Without reference children there is no position to copy, so the list stays empty after
        // scrapping.
        if (container == null || container.getChildCount() == 0) {
            return;
        }

        int count = container.getChildCount();

        // 布局：按参照容器中对应子View的位置摆放，6个时整体右移11dp
        for (int i = 0; i < count; i++) {
            View itemView = container.getChildAt(i);
            // 拿到 View
            View view = recycler.getViewForPosition(i);
            // 添加View到RecyclerView
            addView(view);
            // 测量 子View
            measureChildWithMargins(view, 0, 0);
            // Width and height come from the reference child, not from the measured item; the
            // measured size is ignored. Example: with six children and 22px for 11dp, a child at
            // left 100 and right 200 gives an item from 122 to 222.
            layoutDecorated(view, itemView.getLeft() + ScreenUtil.dip2px(count == 6 ? 11.0f : 0.0f),
                    itemView.getTop(),
                    itemView.getRight() + ScreenUtil.dip2px(count == 6 ? 11.0f : 0.0f),
                    itemView.getBottom());
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // Takes the container's measured size (the container is measured before this list, in the
        // same pass; its laid-out size is still 0 x 0 then).
        if (container != null) {
            setMeasuredDimension(container.getMeasuredWidth(), container.getMeasuredHeight());
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
