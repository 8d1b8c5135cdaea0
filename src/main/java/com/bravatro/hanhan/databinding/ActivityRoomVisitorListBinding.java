/*
 * Declares the visitor list binding, with a bindable list view model and public handles to the
 * recycler view and its swipe-refresh container. Subclasses implement setViewModel to store the
 * model and trigger a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomVisitorListBinding extends ViewDataBinding {
  @Bindable
  protected BaseListViewModel viewModel;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The title bar argument is accepted but not kept in a field.
   */
  protected ActivityRoomVisitorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
}
