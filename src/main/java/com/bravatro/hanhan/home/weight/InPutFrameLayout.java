/*
 * FrameLayout that consumes every touch reaching its own onTouchEvent, so touches its children
 * leave unhandled stop here instead of passing to views behind it.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InPutFrameLayout extends FrameLayout {
    public InPutFrameLayout(@NonNull Context context) {
        super(context);
    }

    public InPutFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InPutFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN also makes this layout receive the rest of that gesture.
        return true;
    }
}
