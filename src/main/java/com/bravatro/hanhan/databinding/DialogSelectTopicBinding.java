/*
 * Holds the topic dialog's FrameLayout, SlidingTabLayout and ViewPager as public final fields,
 * assigned once in the constructor from views a subclass has mapped.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class DialogSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected DialogSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    // localFieldCount goes straight to ViewDataBinding for observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
