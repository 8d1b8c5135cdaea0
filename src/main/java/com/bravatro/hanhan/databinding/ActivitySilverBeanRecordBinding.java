/*
 * Abstract binding for a record screen that pairs a SlidingTabLayout with a ViewPager under a
 * title bar. The constructor passes the root to ViewDataBinding and stores the three views as
 * public fields, which a subclass supplies after locating them in the layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.base.TitleBar;

/**
 * 银豆记录的ViewBinding对象
 */
public abstract class ActivitySilverBeanRecordBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  protected ActivitySilverBeanRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
