/*
 * Wraps another IPagerTitleView in a FrameLayout and overlays a small red dot near its top-end
 * corner. Every pager callback is forwarded to the wrapped title view. onEnter also hides the dot
 * and, at index 3, clears the shared RedPointState.showRedPoint flag. Callers show the dot through
 * setPointVisibility.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.room.adapter.RedPointState;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
public class MagicIndicatorWrapper extends FrameLayout implements IPagerTitleView {

    private final View mPointView;
    private IPagerTitleView mChildTitleView;

    public MagicIndicatorWrapper(@NonNull Context context, IPagerTitleView childTitleView) {
        super(context);
        this.mChildTitleView = childTitleView;
        mPointView = new View(context);
        // A 6 dp dot anchored at the end edge, 11 dp below the top and 12 dp in from the end.
        LayoutParams layoutParams = new LayoutParams(DisplayUtils.dp2px(6), DisplayUtils.dp2px(6), Gravity.END);
        layoutParams.setMargins(0, ScreenUtil.dip2px(11), ScreenUtil.dip2px(12), 0);
        mPointView.setLayoutParams(layoutParams);
        mPointView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_red_solid_round));
        mPointView.setVisibility(GONE);
        // The dot is added first, so the title view added after it draws on top where the two
        // overlap.
        addView(mPointView);
        // The cast requires the wrapped title view to be a View.
        addView((View) childTitleView);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mChildTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mChildTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        // Only entering the tab at index 3 resets the shared flag, while entering any tab hides
        // this wrapper's own dot.
        if (index == 3) {
           RedPointState.showRedPoint = false;
        }
        setPointVisibility(GONE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mChildTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mChildTitleView.onSelected(index, totalCount);
    }

    public void setPointVisibility(int visibility) {
        mPointView.setVisibility(visibility);
        invalidate();
    }
}
