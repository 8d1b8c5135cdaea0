/*
 * Horizontal scroll view used as a swipe-to-reveal row: its LinearLayout child holds the content,
 * with a menu as the second item fixed at 80dp wide. When the finger lifts, the view snaps fully
 * open or fully closed depending on how far it has been dragged.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;

/**
 * 滑动view
 *
 */

public class SliddingView extends HorizontalScrollView {
    private View menuView;
    private int menuWidth;
    private LinearLayout container;
    /**
     * Makes the layout setup run once, on the first measure.
     */
    private boolean measured;


    public SliddingView(Context context, AttributeSet st) {
        super(context, st);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!measured) {
            // Requires child 0 to be a LinearLayout with at least two children; otherwise the cast
            // or the getChildAt(1) lookup fails.
            container = (LinearLayout) getChildAt(0); //获得控件的容器 linearlayout
            menuView = container.getChildAt(1); //获得容器的第二个部分，就是我们的按钮，0为第一个部分，从0开始计数
            ViewGroup.LayoutParams p = menuView.getLayoutParams(); //获得layoutparams
            menuWidth = UIUtil.dip2px(getContext(), 80);
            // Set after super.onMeasure, so the new width takes effect on a later measure pass.
            p.width = menuWidth; //按钮宽度设为80dp
            measured = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Snaps at the halfway point. At density 2, menuWidth is 160px, so a scroll of
                // 80px or more opens the menu and less than that closes it.
                if (getScrollX() >= menuWidth / 2) {
                    smoothScrollTo(menuWidth, 0);//手指抬起时超过一半菜单宽度则展开菜单
                } else {
                    smoothScrollTo(0, 0);//否则收起菜单
                }
                // The up event is consumed here, so the parent's own fling handling on release is
                // skipped.
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
