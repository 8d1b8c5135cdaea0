/*
 * Connects a ViewPager to a MagicIndicator by registering a page change listener that passes each
 * callback on unchanged.
 */
package com.bravatro.hanhan.ui.widget.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 简化和ViewPager绑定
 */
public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Each call adds another listener and nothing here removes one, so binding the same pair
        // twice forwards every event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
