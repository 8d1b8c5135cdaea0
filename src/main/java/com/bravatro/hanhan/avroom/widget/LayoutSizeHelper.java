/*
 * Gives a RecyclerView layout manager size queries that do not depend on orientation: the main
 * axis is the scroll direction and the cross axis is perpendicular to it. A factory picks one of
 * two anonymous implementations. The horizontal one maps main to width and cross to height, and
 * the vertical one does the reverse, so callers can measure children and free space without
 * branching on orientation. Every space figure subtracts the layout manager's padding, and every
 * child size adds the child's margins to its decorated measured size.
 */
package com.bravatro.hanhan.avroom.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 根据方向计算布局尺寸的辅助类
 */
public abstract class LayoutSizeHelper {

    protected final RecyclerView.LayoutManager layoutManager;

    /**
     * Accepts only RecyclerView.HORIZONTAL or RecyclerView.VERTICAL; any other value throws
     * IllegalArgumentException instead of returning null.
     */
    public static LayoutSizeHelper createForOrientation(RecyclerView.LayoutManager layoutManager,
                                                        int orientation) {
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                return createHorizontal(layoutManager);

            case RecyclerView.VERTICAL:
                return createVertical(layoutManager);

            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    public static LayoutSizeHelper createHorizontal(
            RecyclerView.LayoutManager layoutManager) {
        return new LayoutSizeHelper(layoutManager) {
            @Override
            public int getPerpendicularSpace() {
                // Cross-axis space inside the padding. For example, a height of 600 with top
                // padding 20 and bottom padding 30 gives 550.
                return layoutManager.getHeight() -
                        layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getDecoratedCrossSize(View child) {
                // The cast assumes RecyclerView.LayoutParams; a child with any other params type
                // throws ClassCastException here.
                RecyclerView.LayoutParams lp =
                        (RecyclerView.LayoutParams) child.getLayoutParams();

                // Decorated height already includes item decoration insets, and the margins are
                // added on top. For example, 100 measured plus margins of 8 and 8 gives 116.
                return layoutManager.getDecoratedMeasuredHeight(child) +
                        lp.topMargin + lp.bottomMargin;
            }

            @Override
            public int getDecoratedMainSize(View child) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

                return layoutManager.getDecoratedMeasuredWidth(child) +
                        lp.leftMargin + lp.rightMargin;
            }

            @Override
            public int getTotalSpace() {
                // Space along the scroll direction that is available to items: the width minus the
                // left and right padding.
                return layoutManager.getWidth() -
                        layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            }

            @Override
            public int getStartPadding() {
                // Horizontal layout starts at the left edge, so the start padding is the left
                // padding.
                return layoutManager.getPaddingLeft();
            }
        };
    }

    public static LayoutSizeHelper createVertical(
            RecyclerView.LayoutManager layoutManager) {
        return new LayoutSizeHelper(layoutManager) {
            @Override
            public int getPerpendicularSpace() {
                // Same as the horizontal case with the axes swapped: the cross space is the width
                // minus the horizontal padding.
                return layoutManager.getWidth() -
                        layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            }

            @Override
            public int getDecoratedCrossSize(View child) {
                RecyclerView.LayoutParams lp =
                        (RecyclerView.LayoutParams) child.getLayoutParams();

                return layoutManager.getDecoratedMeasuredWidth(child) +
                        lp.leftMargin + lp.rightMargin;
            }

            @Override
            public int getDecoratedMainSize(View child) {
                RecyclerView.LayoutParams lp =
                        (RecyclerView.LayoutParams) child.getLayoutParams();

                return layoutManager.getDecoratedMeasuredHeight(child) +
                        lp.topMargin + lp.bottomMargin;
            }

            @Override
            public int getTotalSpace() {
                return layoutManager.getHeight() -
                        layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getStartPadding() {
                // Vertical layout starts at the top, so the start padding is the top padding.
                return layoutManager.getPaddingTop();
            }
        };
    }

    /**
     * Private, so instances come only from the factory methods; the anonymous subclasses can still
     * call it because they are nested in this class.
     */
    private LayoutSizeHelper(RecyclerView.LayoutManager layoutManager) {
        new Rect();
        this.layoutManager = layoutManager;
    }

    public abstract int getPerpendicularSpace();

    public abstract int getDecoratedCrossSize(View child);

    public abstract int getDecoratedMainSize(View child);

    public abstract int getTotalSpace();

    public abstract int getStartPadding();
}
