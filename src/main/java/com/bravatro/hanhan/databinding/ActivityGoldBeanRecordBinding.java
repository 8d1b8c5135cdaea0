/*
 * Holds a SlidingTabLayout and a ViewPager from a layout for callers to configure; the TitleBar
 * passed to the constructor is not stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityGoldBeanRecordBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive as tabLayout, titleBar, viewPager, which the subclass fills from slots 2, 1
   * and 3 in that order.
   */
  protected ActivityGoldBeanRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
