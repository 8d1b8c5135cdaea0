/*
 * Smooth scroller that takes its scroll direction from the given LinearLayoutManager. On the
 * vertical axis, it lines the target item up with the start edge of the list.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSnappedSmoothScroller extends LinearSmoothScroller {

    private final LinearLayoutManager layoutManager;

    public TopSnappedSmoothScroller(@NonNull Context context, @NonNull LinearLayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

}
