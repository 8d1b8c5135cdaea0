package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.home.viewmodel.ActionItemVm;

/**
 * Base binding for the ad item. It exposes no views, only the bound ActionItemVm.
 */
public abstract class ItemFindAdvBinding extends ViewDataBinding {
  @Bindable
  protected ActionItemVm mViewModel;

  protected ItemFindAdvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
