/*
 * A NestedScrollView that logs every change of its scroll offset and reports it to one optional
 * listener. onScrollChanged first lets the parent update, then forwards the new and old positions
 * with this view as the source.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

public class ObservableScrollView extends NestedScrollView {

    // ScrollView 滑动监听接口
    public interface ScrollViewListener {

        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

    }

    /**
     * Holds at most one listener. Setting a new one replaces the old one, and null stops the
     * callbacks.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        AbsNimLog.i("ObservableScrollView", "x->" + x + " y->" + y + " oldx->" + oldx + " oldy" + oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

}
