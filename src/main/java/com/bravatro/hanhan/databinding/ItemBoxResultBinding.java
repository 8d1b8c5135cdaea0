package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

/**
 * Base for a box result row bound to a PrizeInfo; mItem is its only bindable variable.
 */
public abstract class ItemBoxResultBinding extends ViewDataBinding {
  @Bindable
  protected PrizeInfo mItem;

  protected ItemBoxResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
