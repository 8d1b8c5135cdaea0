/*
 * Exposes two view handles, a plain View and a TextView, as public final fields. A concrete
 * subclass fills them from the inflated layout, and the class adds no other behavior.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View circleTvAdd;

  @NonNull
  public final TextView circleTvNoDataHint;

  protected LayoutCircleListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleTvAdd,
      TextView circleTvNoDataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvAdd = circleTvAdd;
    this.circleTvNoDataHint = circleTvNoDataHint;
  }
}
