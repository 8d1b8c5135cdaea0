/*
 * FrameLayout that measures itself with its width spec standing in for the height spec.
 */
package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoomSquareLayout extends FrameLayout {

    public RoomSquareLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * The parent's height constraint is discarded: given an exact 300px width, the layout is
     * measured 300px tall, whatever height was offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度与宽度一致，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public RoomSquareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomSquareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
