/*
 * Lets the user drag any enabled child sideways with ViewDragHelper and animates it back when
 * released. Touch events reach the helper first through interception and then through
 * onTouchEvent, and computeScroll drives the return animation frame by frame.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * 子 View 可以被左右拖动的 FrameLayout（ViewDragHelper），松手后回到原位
 */
public class VDHLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child.isEnabled();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Horizontal movement is unbounded, so a child can be dragged past either edge.
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Returning the current top locks the vertical position.
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A nonzero range lets the helper intercept horizontal drags once they pass the
                // touch slop.
                return getMeasuredWidth();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // The child settles back to the left padding edge and keeps its top, so children
                // are expected to start there.
                dragHelper.settleCapturedViewAt(getPaddingLeft(), releasedChild.getTop());
                invalidate();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Every event is consumed so that the helper keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
