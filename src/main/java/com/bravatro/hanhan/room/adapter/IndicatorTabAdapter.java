/*
 * Supplies a tab strip with one scaling title per string in the list and a rounded line indicator
 * under the selected tab. The tab at selectedIndex gets fake bold text when its view is built.
 * Clicks report the tapped index to the registered listener, which decides what to switch to.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * 头部带选中线的适配器
 */

public class IndicatorTabAdapter extends CommonNavigatorAdapter{

    public interface OnTabSelectListener {
        void onTabItemSelect(int index);
    }

    private OnTabSelectListener listener;

    private List<String> titles;

    /**
     * Read only while a title view is being built, so changing it affects the bold styling of
     * views created afterwards, not of views already shown.
     */
    private int selectedIndex = 0;

    public IndicatorTabAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int selectedColor = Color.parseColor("#262626");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(8);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(12);
        indicator.setColors(selectedColor);
        // Full-size layout params with a bottom margin lift the line above the strip's bottom
        // edge; the line sizes above and this margin are raw pixel values, not dip conversions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = 10;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        int normalColor = Color.parseColor("#8C8C8C");
        int selectedColor = Color.parseColor("#262626");
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setTextSize(20);
        if(index == selectedIndex){
            titleView.getPaint().setFakeBoldText(true);
        }else{
            titleView.getPaint().setFakeBoldText(false);
        }
        titleView.setMinScale(0.8f);
        // Width and height are only known after layout, so the pivot is set in a posted task;
        // halving with a shift centres it, e.g. a 120 by 40 view pivots at 60, 20, so scaling
        // shrinks toward the middle.
        titleView.post(() -> {
            titleView.setPivotX(titleView.getWidth() >> 1);
            titleView.setPivotY( titleView.getHeight()>> 1);
        });
        titleView.setText(titles.get(index));
        // The listener is read at click time, so one set after the views are built still receives
        // clicks.
        titleView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        return titleView;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
    }

}
