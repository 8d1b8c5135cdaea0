/*
 * Adds vertical spacing to each item of a RecyclerView laid out by a GridLayoutManager; with any
 * other layout manager, items keep zero offsets.
 */
package com.bravatro.hanhan.room.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RoomNewUserPagerItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public RoomNewUserPagerItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Top and bottom both get the spacing, so adjacent rows sit 2 × spacing apart; left
            // and right stay 0.
            outRect.bottom = outRect.top = spacing;
        }
    }
}
