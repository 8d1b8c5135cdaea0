/*
 * Holds fixed references to a list screen's RecyclerView, its RelativeLayout root, a StatusLayout
 * and a SwipeRefreshLayout, plus the BaseListViewModel bound to them; the subclass finds the views
 * and pushes model values into them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.common.widget.StatusLayout;

public abstract class LayoutRefreshRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final StatusLayout slContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected BaseListViewModel viewModel;

  protected LayoutRefreshRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout container, StatusLayout slContainer,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.slContainer = slContainer;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns whichever model was last stored, or null before any was set.
   */
  @Nullable
  public BaseListViewModel getViewModel() {
    return viewModel;
  }
}
