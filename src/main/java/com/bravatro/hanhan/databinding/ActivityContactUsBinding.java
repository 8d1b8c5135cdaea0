/*
 * Holds the single TitleBar reference of a layout, passed in by a subclass constructor; no
 * bindable variables are declared.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
