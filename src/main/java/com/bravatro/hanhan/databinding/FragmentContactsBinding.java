/*
 * Holds the two contacts-screen views, a SlidingTabLayout and a ViewPager, as public final fields
 * that callers read directly. The concrete subclass finds both views and passes them into the
 * constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContactsContainer;

  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout,
      ViewPager vpContactsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContactsContainer = vpContactsContainer;
  }
}
