/*
 * Holds references to five views of one layout (a content LinearLayout, a SearchLabelLayout, an
 * EditText, a SlidingTabLayout and a ViewPager) plus a bindable click listener. The subclass's
 * setClick stores the listener and schedules a rebind. getClick returns the last listener stored,
 * or null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import com.flyco.tablayout.SlidingTabLayout;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.ui.widget.SearchLabelLayout;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SearchLabelLayout labelLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SlidingTabLayout tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameter order mirrors field order. The subclass passes the views from slots 1 to 5 in this
   * sequence, so reordering either side would misassign the fields.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      SearchLabelLayout labelLayout,
      EditText searchEdit,
      SlidingTabLayout tabIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.labelLayout = labelLayout;
    this.searchEdit = searchEdit;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
