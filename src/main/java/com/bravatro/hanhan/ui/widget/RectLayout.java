/*
 * A RelativeLayout whose height follows its measured width by a ratio. The ratio is read from the
 * first RectLayout styleable attribute or set later through setHwRatio. A ratio of zero or less
 * keeps normal measuring.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bravatro.hanhan.R;

public class RectLayout extends RelativeLayout {

    //宽高比例
    private float hwRatio = -1;

    public RectLayout(Context context) {
        super(context);
    }

    public RectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.RectLayout, defStyle, 0);
        // Index 0 of the RectLayout styleable. The default of -1 switches ratio sizing off.
        hwRatio = typeArray.getFloat(0, -1);
        typeArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hwRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // 以宽度为准
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int newHeightMeasureSpec = 0;
        if (hwRatio > 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() * hwRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, hwRatio > 0 ? newHeightMeasureSpec : heightMeasureSpec);
    }

    public void setHwRatio(float hwRatio) {
        this.hwRatio = hwRatio;
        // requestLayout makes the next measure pass use the new ratio.
        requestLayout();
    }

}
