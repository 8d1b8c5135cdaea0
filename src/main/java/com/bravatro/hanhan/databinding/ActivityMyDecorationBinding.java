/*
 * Holds typed references to a layout's view stub, sliding tab strip and pager, plus a bindable
 * click listener. A concrete subclass passes the three views in through the constructor and
 * implements setClick to store the listener and schedule a rebind. getClick only reads the stored
 * field back.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMyDecorationBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy carDetailStub;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setClick and read back by getClick. Null is allowed.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityMyDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy carDetailStub,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailStub = carDetailStub;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
