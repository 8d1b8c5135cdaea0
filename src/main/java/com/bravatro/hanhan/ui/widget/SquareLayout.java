/*
 * Measures a RelativeLayout in two passes. The first pass takes a provisional size from the
 * parent's specs. The second runs the full RelativeLayout measure with both axes fixed to that
 * provisional width, so the children are laid out inside a width-by-width box.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * This is a square layout; its height follows the measured width.
 */
public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Both specs are EXACTLY width, so the parent's height spec is dropped: a width of AT_MOST
        // 400 with a height of EXACTLY 100 ends up 400x400.
        super.onMeasure(childWidthMeasureSpec, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    }
}
