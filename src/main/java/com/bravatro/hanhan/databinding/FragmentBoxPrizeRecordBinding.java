/*
 * Abstract binding that exposes a LinearLayout, two SegmentTabLayout fields and a ViewPager from
 * one layout, and declares a click-listener setter for the concrete subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentBoxPrizeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Parameters arrive in slot order from the subclass, tabContainer first and tabLayout last. The
   * order of assignment in the body has no effect because each field is set once.
   */
  protected FragmentBoxPrizeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabContainer, SegmentTabLayout segmentTabLayout,
      ViewPager viewPager,
      SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.segmentTabLayout = segmentTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
