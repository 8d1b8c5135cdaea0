package com.bravatro.hanhan.avroom.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets a layout of room buttons be dragged up and down inside its parent while a tap still
 * reaches its children. MoveLinearLayout, MoveReativeLayout and MoveConstraintLayout hand their
 * touch events to one of these.
 */
public class VerticalDragHelper {

    private final View view;
    private final int touchSlop;
    private float downRawY;
    private float downTranslationY;
    private boolean dragging;

    public VerticalDragHelper(View view) {
        this.view = view;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = ev.getRawY();
                downTranslationY = view.getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    /** @return whether the event was handled; false leaves it to the view's own onTouchEvent */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = ev.getRawY();
                downTranslationY = view.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(downTranslationY + ev.getRawY() - downRawY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float translationY) {
        View parent = (View) view.getParent();
        if (parent != null) {
            float min = -view.getTop();
            float max = parent.getHeight() - view.getBottom();
            translationY = Math.max(min, Math.min(max, translationY));
        }
        view.setTranslationY(translationY);
    }
}
