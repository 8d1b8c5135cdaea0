package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout of room buttons that the user can drag up and down inside its parent; a tap still reaches
 * the children.
 */
public class MoveConstraintLayout extends ConstraintLayout {

    private final VerticalDragHelper dragHelper;

    public MoveConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = new VerticalDragHelper(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return dragHelper.onTouchEvent(ev) || super.onTouchEvent(ev);
    }
}
