/*
 * Exposes the toolbar's back ImageView and Material TabLayout as public final fields, set once by
 * the subclass constructor and read by the code that owns the binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The personal page's toolbar: back and the section tabs (info, gifts, moments).
 */
public abstract class IncludePersonalHomepageToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is 0 from the subclass, so nothing observable is tracked.
   */
  protected IncludePersonalHomepageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
  }
}
