/*
 * SwipeRefreshLayout subclass whose dispatchTouchEvent only forwards to the parent, so touch
 * handling is unchanged.
 */
package com.bravatro.hanhan.home.weight;

import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class    SimpleRefreshLayout extends SwipeRefreshLayout {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    protected SimpleRefreshLayout() {
        super(null);
    }


}
