/*
 * A pager title that blends its text colour between the inherited normal and selected colours, and
 * scales between mMinScale and 1, as the page scroll fraction changes.
 */
package com.bravatro.hanhan.ui.widget.XRecyclerView;

import android.content.Context;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.ArgbEvaluatorHolder;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带颜色渐变和缩放的指示器标题
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // Scale grows linearly with enterPercent: with the default of 0.75, halfway gives 0.875
        // and full entry gives 1.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // The mirror of onEnter, shrinking from 1 back down to mMinScale.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    /**
     * Left empty so that the colour and scale set by onEnter and onLeave stay as they are.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
