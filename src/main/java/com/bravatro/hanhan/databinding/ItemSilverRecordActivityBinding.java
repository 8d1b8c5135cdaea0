/*
 * Base binding with no view fields or variables; its constructor only hands the root and field
 * count to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSilverRecordActivityBinding extends ViewDataBinding {
  protected ItemSilverRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
