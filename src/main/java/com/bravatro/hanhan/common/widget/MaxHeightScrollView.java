/*
 * NestedScrollView that caps its own height at a maxHeight attribute read at construction. A zero
 * or absent value leaves measuring unchanged.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bravatro.hanhan.R;

public class MaxHeightScrollView extends NestedScrollView {
    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private int maxHeight;

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightScrollView);

        // Read as a pixel size; it defaults to 0 when the attribute is absent.
        maxHeight = a.getDimensionPixelSize(0, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMeasureSpec_custom = heightMeasureSpec;
        if (maxHeight > 0) {
            // Replaces the parent's height spec with AT_MOST maxHeight. Example: with maxHeight
            // 300 px, 500 px of content measures 300 and scrolls, while 200 px of content measures
            // 200.
            heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(
                    maxHeight, MeasureSpec.AT_MOST
            );
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
}
