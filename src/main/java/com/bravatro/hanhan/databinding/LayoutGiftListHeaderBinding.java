/*
 * Exposes two text views of a header layout as public final fields. The protected constructor
 * assigns them once, after LayoutGiftListHeaderBindingImpl has found both views by id.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGiftListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final TextView giftTvNoDataHint;

  protected LayoutGiftListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftNumber, TextView giftTvNoDataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftNumber = giftNumber;
    this.giftTvNoDataHint = giftTvNoDataHint;
  }
}
