/*
 * Exposes the visitor screen's SlidingTabLayout and ViewPager to callers. The TitleBar passed to
 * the constructor is accepted but not kept in any field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityVisitorBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityVisitorBinding(Object bindingComponent, View root, int localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , com.bravatro.hanhan.base.TitleBar titleBar
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observer table from it.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
