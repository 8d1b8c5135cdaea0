// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: RecyclerView item touch listener turning taps and long presses into item / child-view callbacks (positions exclude header rows).
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;

/**
 * A GestureDetector, rebuilt whenever a different RecyclerView is seen, turns taps and long
 * presses into callbacks; touches are never intercepted, so rows still scroll. The position is
 * shifted back by the adapter's header count and dropped if negative. A hit on the innermost
 * visible, clickable child with an id, searched topmost first, gives the child callbacks, and
 * otherwise the item ones. setShouldDetectGesture(false) pauses detection.
 */
public abstract class SimpleClickListener<T> implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    private boolean shouldDetectGesture = true;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);

    public void setShouldDetectGesture(boolean shouldDetectGesture) {
        this.shouldDetectGesture = shouldDetectGesture;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    return dispatch(ev, false);
                }

                @Override
                public void onLongPress(MotionEvent ev) {
                    dispatch(ev, true);
                }
            });
        }
        if (shouldDetectGesture) {
            gestureDetector.onTouchEvent(e);
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @SuppressWarnings("unchecked")
    private boolean dispatch(MotionEvent e, boolean longPress) {
        View item = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (item == null || recyclerView.getAdapter() == null) {
            return false;
        }
        int position = recyclerView.getChildAdapterPosition(item);
        if (recyclerView.getAdapter() instanceof IRecyclerView) {
            position -= ((IRecyclerView) recyclerView.getAdapter()).getHeaderLayoutCount();
        }
        if (position < 0) {
            return false;
        }
        T adapter = (T) recyclerView.getAdapter();
        View child = findClickableChild(item, (int) e.getRawX(), (int) e.getRawY());
        if (child != null) {
            if (longPress) {
                onItemChildLongClick(adapter, child, position);
            } else {
                onItemChildClick(adapter, child, position);
            }
        } else if (longPress) {
            onItemLongClick(adapter, item, position);
        } else {
            onItemClick(adapter, item, position);
        }
        return true;
    }

    /** The innermost clickable descendant with an id under the touch point, or null. */
    private View findClickableChild(View parent, int rawX, int rawY) {
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View v = group.getChildAt(i);
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            Rect r = new Rect();
            if (!v.getGlobalVisibleRect(r) || !r.contains(rawX, rawY)) {
                continue;
            }
            View inner = findClickableChild(v, rawX, rawY);
            if (inner != null) {
                return inner;
            }
            if (v.isClickable() && v.getId() != View.NO_ID) {
                return v;
            }
        }
        return null;
    }
}
