/*
 * Declares the select-location binding: its two text views, a clickable frame, and a bindable
 * click listener that the subclass applies to all three.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout clickableFrame;

  /**
   * Stores the three views as given. The click listener is not a constructor argument; it arrives
   * later through the subclass's setter.
   */
  protected ActivitySelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText,
      FrameLayout clickableFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.clickableFrame = clickableFrame;
  }
}
