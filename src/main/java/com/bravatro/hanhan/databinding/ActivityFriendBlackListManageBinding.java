/*
 * Holds typed references to an ImageView and a RecyclerView from a layout, assigned once when the
 * subclass constructor passes in the views it has looked up by slot.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFriendBlackListManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters are positional: the subclass passes slot 1 as backView and slot 2 as recyclerView.
   */
  protected ActivityFriendBlackListManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.recyclerView = recyclerView;
  }
}
