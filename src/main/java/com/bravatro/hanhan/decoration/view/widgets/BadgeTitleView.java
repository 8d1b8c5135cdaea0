/*
 * Pager tab title that pairs a scaling text title with a small badge dot, so a tab can show a
 * marker beside its label. Both children are built in code when the view is constructed; the title
 * sits centred and the badge is laid out against the title through the title's id. Every
 * IPagerTitleView callback and every styling setter is passed straight to the title, so scrolling
 * and selection restyle only the text and never touch the badge.
 */
package com.bravatro.hanhan.decoration.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * <p> 车辆类型指示器 </p>
 */
public class BadgeTitleView extends RelativeLayout implements IPagerTitleView {
    private ScaleTransitionPagerTitleView titleView;
    private View badgeView;

    public BadgeTitleView(Context context) {
        this(context, null);
    }

    public BadgeTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the children exist whichever constructor the layout
     * system or code uses.
     */
    public BadgeTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        titleView = new ScaleTransitionPagerTitleView(context);
        badgeView = new View(context);
        badgeView.setBackground(context.getResources().getDrawable(R.drawable.bg_car_tab_badge));
        // Size and margin are raw pixels, so the badge is 20 by 20 px and does not scale with
        // screen density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(20, 20);
        // RelativeLayout resolves this rule by id at layout time, so it can point at the title
        // even though the title gets that id and is added only further down.
        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.car_indicator);
        params.leftMargin = 10;
        params.addRule(RelativeLayout.CENTER_VERTICAL, 1);
        badgeView.setLayoutParams(params);
        badgeView.setId(R.id.car_badge);
        // The badge starts hidden; CarTabAdapter finds it by this id.
        badgeView.setVisibility(GONE);
        addView(badgeView);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setLayoutParams(params2);
        titleView.setId(R.id.car_indicator);
        addView(titleView);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.onDeselected(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        titleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        titleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.onSelected(index, totalCount);
    }

    public void setMinScale(float minScale) {
        titleView.setMinScale(minScale);
    }

    public void setNormalColor(int normalColor) {
        titleView.setNormalColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        titleView.setSelectedColor(selectedColor);
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    public void setTextSize(float textSize) {
        titleView.setTextSize(textSize);
    }

}
