/*
 * A FrameLayout subclass with no behaviour beyond its parent; it only passes context and
 * attributes through.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 包住可滑动内容的容器，布局里只作为内容的父布局使用
 */
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
