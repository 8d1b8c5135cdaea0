/*
 * Lets layout XML attach a Banner adapter built from a factory and a list, and optionally set the
 * play delay and animation duration.
 */
package com.bravatro.hanhan.bindadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;

import com.bravatro.hanhan.home.adapter.FindAdvBannerAdapter;
import com.bravatro.hanhan.ui.widget.Banner;

public class BindingAdapterForBanner {
    @BindingAdapter(value = {"bannerAdapter", "bannerItemList", "bannerPlayDelay", "animInterval"}, requireAll = false)
    public static <T> void setBannerAdapter(Banner banner, FindAdvBannerAdapter.FindAdvBannerAdapterFactory<T> bannerFactory, ObservableList<T> advBanner,
            int bannerPlayDelay, int animInterval) {
        // A new adapter is created from the factory on every rebind.
        banner.setAdapter(bannerFactory.create(banner.getContext(), advBanner));

        // An unset int attribute arrives as 0, so 0 or less leaves the banner's own delay
        // unchanged. The same holds for animInterval.
        if (bannerPlayDelay > 0) {
            banner.setPlayDelay(bannerPlayDelay);
        }
        if (animInterval > 0) {
            banner.setAnimationDurtion(animInterval);
        }
    }
}
