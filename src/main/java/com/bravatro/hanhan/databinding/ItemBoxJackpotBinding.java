/*
 * Abstract base for the prize row binding, holding the bindable PrizeInfo field mItem that the
 * subclass's setItem fills and executeBindings reads.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public abstract class ItemBoxJackpotBinding extends ViewDataBinding {
  @Bindable
  protected PrizeInfo mItem;

  protected ItemBoxJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
