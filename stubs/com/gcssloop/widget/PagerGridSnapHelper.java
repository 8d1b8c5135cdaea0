// Stand-in for PagerGridLayoutManager (com.gcssloop.widget), which no registry serves: snaps a
// PagerGridLayoutManager to whole pages, flinging at most one page at a time.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            int page = layoutManager.getPosition(targetView) / lm.getPerPage();
            out[0] = page * lm.getPageWidth() - lm.getOffsetX();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getChildCount() == 0) {
            return null;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int width = Math.max(lm.getPageWidth(), 1);
        int page = (lm.getOffsetX() + width / 2) / width;
        return firstViewOfPage(lm, page);
    }

    private View firstViewOfPage(PagerGridLayoutManager lm, int page) {
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (child != null && lm.getPosition(child) / lm.getPerPage() == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int width = Math.max(lm.getPageWidth(), 1);
        int page = lm.getOffsetX() / width;
        // Only the sign of velocityX counts here and velocityY is ignored. Any fling with positive
        // velocityX moves on by one page from the floor page, while any other fling settles on
        // that floor page. The library also handles vertical paging in this step.
        if (velocityX > 0) {
            page++;
        }
        int last = (layoutManager.getItemCount() - 1) / lm.getPerPage();
        return Math.max(0, Math.min(page, last)) * lm.getPerPage();
    }
}
