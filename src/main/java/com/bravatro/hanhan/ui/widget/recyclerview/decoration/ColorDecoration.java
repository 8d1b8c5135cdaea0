/*
 * Gives each item a gap of dividerWidth on its right and dividerHeight below it. When includeEdge
 * is set, it adds the same gaps above the first line and left of the first span. onDraw fills only
 * the right and bottom gaps, never the edge gaps. Both methods read only the final fields set in
 * the constructor.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给每个item右侧留 dividerWidth、下方留 dividerHeight 的间隔，并用 color 填充（color 为 0 时只留空）；
 * includeEdge 为 true 时第一行上方和第一列左侧也留间隔
 */
public class ColorDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int color;
    private final int dividerWidth;
    private final int dividerHeight;
    private final boolean includeEdge;

    public ColorDecoration(int color, int dividerWidth, int dividerHeight, boolean includeEdge) {
        this.color = color;
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
        this.includeEdge = includeEdge;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every item gets the right and bottom gaps, even one with no adapter position. Edge gaps
        // are only added on top of these.
        outRect.set(0, 0, dividerWidth, dividerHeight);
        if (includeEdge && position != RecyclerView.NO_POSITION) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // These defaults cover a layout manager that is neither grid nor linear: only position
            // 0 counts as first line and first span, laid out vertically.
            boolean firstLine = position == 0;
            boolean firstSpan = position == 0;
            boolean vertical = true;
            if (lm instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) lm;
                GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
                int spanCount = glm.getSpanCount();
                // Example with spanCount 3 and single-span items: position 4 has span index 1 and
                // span group 1, so it gets no edge gap.
                firstSpan = lookup.getSpanIndex(position, spanCount) == 0;
                firstLine = lookup.getSpanGroupIndex(position, spanCount) == 0;
                vertical = glm.getOrientation() == LinearLayoutManager.VERTICAL;
            } else if (lm instanceof LinearLayoutManager) {
                // A linear list has one item per line, so every item is first in its span.
                firstSpan = true;
                vertical = ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.VERTICAL;
            }
            // In a vertical list the first row gets the top gap. In a horizontal list the roles
            // swap: the first span gets the top gap and the first line gets the left gap.
            if (vertical ? firstLine : firstSpan) {
                outRect.top = dividerHeight;
            }
            if (vertical ? firstSpan : firstLine) {
                outRect.left = dividerWidth;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A color of 0 is fully transparent, so nothing is drawn and the gaps stay as empty space.
        if (color == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (dividerHeight > 0) {
                // This strip reaches dividerWidth past the child's right edge, so it also fills
                // the corner where the right and bottom gaps meet.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerWidth, child.getBottom() + dividerHeight, paint);
            }
            if (dividerWidth > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
            }
        }
    }
}
