/*
 * Callbacks that CommonNavigator forwards to its indicator: the pager's scroll, selection and
 * state events, plus the title coordinates measured after each layout.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 抽象的viewpager指示器，适用于CommonNavigator
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
