/*
 * Abstract base for the income record row binding, holding the bindable BillRecordItemInfo field
 * mItem that the subclass's setItem fills and executeBindings reads.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class ItemBlackRecordIncomeBinding extends ViewDataBinding {
  @Bindable
  protected BillRecordItemInfo mItem;

  protected ItemBlackRecordIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
