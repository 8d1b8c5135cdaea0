/*
 * Callbacks a navigator receives from MagicIndicator: page scroll events plus attach and detach
 * notifications.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.abs;

/**
 * MagicIndicator 的导航器，接收 ViewPager 的滚动回调
 */
public interface IPagerNavigator {

    /**
     * The parameters match ViewPager's onPageScrolled, which MagicIndicator passes straight
     * through.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 当IPagerNavigator被添加到MagicIndicator时调用
     */
    void onAttachToMagicIndicator();

    /**
     * 当IPagerNavigator从MagicIndicator上移除时调用
     */
    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
