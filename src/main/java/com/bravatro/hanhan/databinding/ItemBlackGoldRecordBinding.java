/*
 * Abstract base for a bill record row bound to a BillRecordItemInfo. setItem is left to the
 * generated subclass, and getItem returns mItem as last assigned, or null before any assignment.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class ItemBlackGoldRecordBinding extends ViewDataBinding {
  @Bindable
  protected BillRecordItemInfo mItem;

  protected ItemBlackGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BillRecordItemInfo item);

  @Nullable
  public BillRecordItemInfo getItem() {
    return mItem;
  }
}
