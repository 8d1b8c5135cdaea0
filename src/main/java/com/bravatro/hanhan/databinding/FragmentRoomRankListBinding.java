/*
 * Exposes the rank list's all, day and week radio buttons and a view pager as final fields, with
 * no binding variables. It declares no inflate or bind helpers of its own.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentRoomRankListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final RadioButton dayRadioButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RadioButton weekRadioButton;

  protected FragmentRoomRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRadioButton,
      RadioButton dayRadioButton,
      ViewPager viewPager,
      RadioButton weekRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadioButton = allRadioButton;
    this.dayRadioButton = dayRadioButton;
    this.viewPager = viewPager;
    this.weekRadioButton = weekRadioButton;
  }
}
