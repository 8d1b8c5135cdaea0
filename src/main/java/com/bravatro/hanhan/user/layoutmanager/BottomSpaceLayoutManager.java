package com.bravatro.hanhan.user.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that, when asked to bring an item to the top, adds blank space below the
 * last item if what follows the item is shorter than the list, so a short last section can still
 * reach the top.
 */
public class BottomSpaceLayoutManager extends LinearLayoutManager {
    private RecyclerView.Adapter<?> adapter;
    private int bottomSpace;

    public BottomSpaceLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void attachAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        bottomSpace = 0;
        View target = findViewByPosition(position);
        View last = adapter == null ? null : findViewByPosition(adapter.getItemCount() - 1);
        // Only measurable when both the target and the last item are laid out.
        if (target != null && last != null) {
            int below = getDecoratedBottom(last) - getDecoratedTop(target);
            bottomSpace = Math.max(0, getHeight() - super.getPaddingBottom() - super.getPaddingTop() - below - offset);
        }
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public int getPaddingBottom() {
        return super.getPaddingBottom() + bottomSpace;
    }
}
