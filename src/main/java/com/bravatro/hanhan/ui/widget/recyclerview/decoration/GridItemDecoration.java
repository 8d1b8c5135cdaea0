/*
 * Spaces grid items with horizontalSpan between columns and verticalSpan between rows, and fills
 * those gaps with color. getItemOffsets splits each column gap between the two neighbouring items
 * so every column keeps the same width. onDraw recomputes the same offsets for each visible child
 * and paints them. Instances come only from Builder, which turns dimension resources into pixels.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间隔：列与列之间 horizontalSpan，行与行之间 verticalSpan，间隔用 color 填充
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager other than GridLayoutManager counts as one column.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        // The column is taken from the position alone, so this assumes each item takes one span.
        int column = position % spanCount;
        // Example with spanCount 3 and horizontalSpan 30: column 0 gets left 0 and right 20,
        // column 1 gets 10 and 10, column 2 gets 20 and 0. Each inner gap is 30, the outer edges
        // are 0, and every item loses 20.
        outRect.left = column * horizontalSpan / spanCount;
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        // Only items past the first row get a top gap, so there is no space above the first row or
        // below the last.
        if (position >= spanCount) {
            outRect.top = verticalSpan;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A new Rect is made for each child. getItemOffsets sets top only for later rows and
            // sets nothing for items with no position, so a reused Rect would keep the previous
            // child's values.
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            // The left and right strips start above the child by the top gap, so the corners where
            // the gaps cross are filled too.
            c.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop() - offsets.top, child.getRight() + offsets.right, child.getBottom(), paint);
            c.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int dimenRes) {
            // The dimension is converted to whole pixels when set. If the setter is never called,
            // the span stays 0.
            this.horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int dimenRes) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * This takes a color value, not a resource id. Left unset, it is 0, which draws nothing
         * visible.
         */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color);
        }
    }
}
