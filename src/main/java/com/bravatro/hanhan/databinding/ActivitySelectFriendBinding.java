/*
 * Holds typed references to the select-friend layout's title bar, view pager and two
 * MagicIndicator widgets, which callers reach directly through the public final fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivitySelectFriendBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Each view is stored as passed. _localFieldCount goes to the base class as the number of
   * observable slots, and the subclass passes 0.
   */
  protected ActivitySelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, MagicIndicator viewIndicator, ViewPager viewPager, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }
}
