/*
 * Holds references to a sliding tab layout and two separate ViewPager fields, viewpager and
 * viewPager, each mapped from its own layout id. There are no bindable variables, so the binding
 * serves only as typed view access.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentGuardianRankBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentGuardianRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewpager, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.viewPager = viewPager;
  }
}
