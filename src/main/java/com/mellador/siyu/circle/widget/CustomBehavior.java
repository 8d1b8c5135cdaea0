/*
 * Moves a TextView as a nested CoordinatorLayout moves vertically. The text slides from a fixed
 * left offset toward the horizontal screen center and rises as it goes.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.xchat_android_library.utils.ScreenUtils;

public class CustomBehavior extends CoordinatorLayout.Behavior<TextView> {
    private Context context;
    private int startX;
    private int centerX;

    /**
     * This two-argument constructor lets the behavior be created from a layout_behavior attribute
     * in XML.
     */
    public CustomBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        startX = ScreenUtil.dip2px(100);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        // centerX is refreshed here so it uses the child's current width.
        centerX = ScreenUtils.getScreenWidth(context) / 2 - child.getWidth() / 2;
        return dependency instanceof CoordinatorLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {
        // A dependency y of 510 gives pct 0, which puts the text at startX and y 160. A y of 210
        // gives pct 1, which puts it at centerX and y 110. Since pct is not clamped, other values
        // extrapolate.
        float pct = (510 - dependency.getY()) / 300;
        child.setY(160 - 20 * 2.5f * pct);
        child.setX(startX + (centerX - startX) * pct);
        return true;
    }

}
