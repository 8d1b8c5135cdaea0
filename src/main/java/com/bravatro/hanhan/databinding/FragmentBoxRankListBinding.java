/*
 * Abstract binding for a refreshable list layout. It exposes a RecyclerView, a SwipeRefreshLayout
 * and a TextView, plus a bindable BaseListViewModel that the concrete subclass reads while
 * binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentBoxRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyView;

  @Bindable
  protected BaseListViewModel viewModel;

  /**
   * The subclass calls this with views already cast from the mapped array, and the local field
   * count passes straight to ViewDataBinding.
   */
  protected FragmentBoxRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }
}
