/*
 * Abstract binding for a list layout built from a LinearLayout, a SwipeRefreshLayout and a
 * RecyclerView, with a bindable BaseListViewModel field. Subclasses implement the two setters,
 * which also receive the values routed through setVariable.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentBoxPrizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected BaseListViewModel viewModel;

  protected FragmentBoxPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout container, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
