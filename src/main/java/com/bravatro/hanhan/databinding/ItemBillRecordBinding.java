/*
 * Abstract base for a bill record row binding. It holds the bound BillRecordItemInfo in mItem,
 * which the generated subclass sets and reads when it rebinds the row.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class ItemBillRecordBinding extends ViewDataBinding {
  @Bindable
  protected BillRecordItemInfo mItem;

  protected ItemBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
