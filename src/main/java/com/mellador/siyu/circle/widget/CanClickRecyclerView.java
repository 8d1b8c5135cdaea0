/*
 * Grows to the full height of its content. It can also report touches that land outside any item
 * to an optional listener, which then decides whether those touches are consumed.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CanClickRecyclerView extends RecyclerView {
    public CanClickRecyclerView(Context context) {
        super(context);
    }

    public CanClickRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanClickRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with an almost unbounded height so that all items are laid out
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the 30 bits a MeasureSpec keeps for size, since the top
        // two bits hold the mode.
        super.onMeasure(widthSpec, heightSpec);
    }

    OnTouchInvalidPositionListener touchListener;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchListener == null) return super.onTouchEvent(e);
        // A disabled view still swallows touches when it is clickable, as View does.
        if (!isEnabled()) {
            return isClickable() || isLongClickable();
        }
        View child = findChildViewUnder((int) e.getX(), (int) e.getY());
        // Blank space gives a null child, which has no adapter position. super still sees the
        // event so scrolling keeps working, and the listener gets the masked action, such as
        // ACTION_DOWN.
        if (getChildAdapterPosition(child) == NO_POSITION) {
            super.onTouchEvent(e);
            return touchListener.onTouchInvalid(e.getActionMasked());
        } else {
            return super.onTouchEvent(e);
        }

    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        touchListener = listener;
    }

    public interface OnTouchInvalidPositionListener {
        boolean onTouchInvalid(int motionEvent);
    }
}
