/*
 * Declares the views and the bindable model for a generated pull-to-refresh list binding: a
 * RecyclerView and a SwipeRefreshLayout. The constructor stores both once, and the concrete
 * subclass reads and rebinds the model.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentAttentionRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass setter writes this, and each rebind reads it. It may be null.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected FragmentAttentionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
