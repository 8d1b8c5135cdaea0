/*
 * Draws the left compound drawable and the text as one block centred horizontally, by switching to
 * start gravity and shifting the canvas. Without a left drawable it draws normally.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 左侧图标和文字作为一个整体水平居中显示的 TextView
 */
public class DMDrawableCenterTextView extends DMTextView {

    public DMDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            canvas.save();
            // Shift by half of the free width. Example: width 300, no padding, text 100, icon 40
            // and drawable padding 8 give content 148 and a shift of 76 px.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
