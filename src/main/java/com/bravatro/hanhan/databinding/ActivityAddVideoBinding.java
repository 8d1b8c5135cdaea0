/*
 * Declares the add-video screen's views that callers use directly (the tab indicator, the search
 * text, the title bar and the pager) together with the bindable click listener mClick; the
 * implementation passes the views in through this constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnClickListener mClick;

  protected ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      TextView searchText,
      TitleBar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.searchText = searchText;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the listener in mClick and schedules a rebind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  /**
   * Returns the value setClick stored last, null before any call.
   */
  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
